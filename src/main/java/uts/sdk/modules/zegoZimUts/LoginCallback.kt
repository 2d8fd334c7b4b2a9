/*
 * Adapts the SDK's login callback. When isSucc accepts the error info, it resolves with Unit,
 * since login returns no data.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMLoggedInCallback

class LoginCallback(
    private val reject: (Any) -> Unit,
    private val resolve: (Unit) -> Unit
) : ZIMLoggedInCallback {
    override fun onLoggedIn(errorInfo: im.zego.zim.entity.ZIMError) {
        if (isSucc(errorInfo, reject)) {
            resolve.invoke(Unit)
        }
    }
}
