// Stand-in for the uni-app runtime (io.dcloud.feature.uniapp): the base class of a native module.
// The host creates the module and hands it the instance of the page that loaded it.
package io.dcloud.feature.uniapp.common;

public class UniModule {
    public UniSDKInstance mUniSDKInstance;
}
