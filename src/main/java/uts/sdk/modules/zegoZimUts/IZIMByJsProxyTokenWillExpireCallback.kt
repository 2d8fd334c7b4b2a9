/*
 * Adapts a UTSCallback into a function over ZIMEventOfTokenWillExpireResult, forwarding each
 * result unchanged to the stored callback.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class IZIMByJsProxyTokenWillExpireCallback : (ZIMEventOfTokenWillExpireResult) -> Unit {
    private var callback : UTSCallback;
    constructor(callback: UTSCallback) : super(){
        this.callback = callback;
    }
    override fun invoke(data: ZIMEventOfTokenWillExpireResult) {
        this.callback.invoke(data);
    }
}
