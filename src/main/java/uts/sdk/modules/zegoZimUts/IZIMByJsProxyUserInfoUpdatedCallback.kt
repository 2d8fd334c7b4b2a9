/*
 * Wraps a UTSCallback as a function over ZIMEventOfUserInfoUpdatedResult, passing each update
 * unchanged to the stored callback.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class IZIMByJsProxyUserInfoUpdatedCallback : (ZIMEventOfUserInfoUpdatedResult) -> Unit {
    private var callback : UTSCallback;
    constructor(callback: UTSCallback) : super(){
        this.callback = callback;
    }
    override fun invoke(data: ZIMEventOfUserInfoUpdatedResult) {
        this.callback.invoke(data);
    }
}
