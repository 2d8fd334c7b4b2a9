/*
 * Adapts a UTSCallback into a function over ZIMEventOfConversationMessageReceivedResult, handing
 * each received result unchanged to the callback captured at construction.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class IZIMByJsProxyRoomMessageReceivedCallback: (ZIMEventOfConversationMessageReceivedResult) -> Unit {
    private var callback : UTSCallback;
    constructor(callback: UTSCallback) : super(){
        this.callback = callback;
    }
    override fun invoke(data: ZIMEventOfConversationMessageReceivedResult) {
        this.callback.invoke(data);
    }
}
