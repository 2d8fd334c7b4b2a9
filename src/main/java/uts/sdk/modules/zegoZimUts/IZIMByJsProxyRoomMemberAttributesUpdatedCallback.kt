/*
 * Adapts a UTSCallback into a Kotlin function over ZIMEventOfRoomMembersAttributesUpdatedResult,
 * forwarding each event object unchanged to the callback stored at construction.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class IZIMByJsProxyRoomMemberAttributesUpdatedCallback : (ZIMEventOfRoomMembersAttributesUpdatedResult) -> Unit {
    private var callback : UTSCallback;
    constructor(callback: UTSCallback) : super(){
        this.callback = callback;
    }
    override fun invoke(data: ZIMEventOfRoomMembersAttributesUpdatedResult) {
        this.callback.invoke(data);
    }
}
