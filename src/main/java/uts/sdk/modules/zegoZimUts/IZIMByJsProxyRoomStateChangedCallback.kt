/*
 * Wraps a UTSCallback as a function over ZIMEventOfRoomStateChangedResult, forwarding each
 * state-change result unchanged to the stored callback.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class IZIMByJsProxyRoomStateChangedCallback: (ZIMEventOfRoomStateChangedResult) -> Unit {
    private var callback : UTSCallback;
    constructor(callback: UTSCallback) : super(){
        this.callback = callback;
    }
    override fun invoke(data: ZIMEventOfRoomStateChangedResult) {
        this.callback.invoke(data);
    }
}
