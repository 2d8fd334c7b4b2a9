/*
 * Wraps a UTSCallback as a function over ZIMEventOfRoomMemberChangedResult, passing each
 * left-event object unchanged to the stored callback.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class IZIMByJsProxyRoomMemberLeftCallback : (ZIMEventOfRoomMemberChangedResult) -> Unit {
    private var callback : UTSCallback;
    constructor(callback: UTSCallback) : super(){
        this.callback = callback;
    }
    override fun invoke(data: ZIMEventOfRoomMemberChangedResult) {
        this.callback.invoke(data);
    }
}
