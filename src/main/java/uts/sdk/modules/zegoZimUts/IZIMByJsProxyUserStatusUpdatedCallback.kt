/*
 * Wraps a UTSCallback as a function over ZIMEventOfUserStatusUpdatedResult, handing each status
 * update unchanged to the callback stored at construction.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class IZIMByJsProxyUserStatusUpdatedCallback : (ZIMEventOfUserStatusUpdatedResult) -> Unit {
    private var callback : UTSCallback;
    constructor(callback: UTSCallback) : super(){
        this.callback = callback;
    }
    override fun invoke(data: ZIMEventOfUserStatusUpdatedResult) {
        this.callback.invoke(data);
    }
}
