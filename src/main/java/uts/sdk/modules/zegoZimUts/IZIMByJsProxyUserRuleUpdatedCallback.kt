/*
 * Adapts a UTSCallback into a function over ZIMEventOfUserRuleUpdatedResult, forwarding each
 * result unchanged to the stored callback.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class IZIMByJsProxyUserRuleUpdatedCallback : (ZIMEventOfUserRuleUpdatedResult) -> Unit {
    private var callback : UTSCallback;
    constructor(callback: UTSCallback) : super(){
        this.callback = callback;
    }
    override fun invoke(data: ZIMEventOfUserRuleUpdatedResult) {
        this.callback.invoke(data);
    }
}
