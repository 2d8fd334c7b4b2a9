package uts.sdk.modules.zegoZpnsUts;

public final class R {
   
    private R() {}
}
