/*
 * Delivers the SDK's blacklist check reply. The Boolean flag is wrapped in a
 * ZIMBlacklistCheckedResult and passed to resolve only when isSucc accepts errorInfo. reject is
 * handed to isSucc and is not called directly here.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMBlacklistCheckedCallback
import im.zego.zim.entity.ZIMError

internal class ZIMCheckUserIsInBlacklistCallback(
    private val reject: (err: Any) -> Unit,
    private val resolve: (result: ZIMBlacklistCheckedResult) -> Unit
) : ZIMBlacklistCheckedCallback {

    @Override
    override fun onBlacklistChecked(isUserInBlacklist: Boolean, errorInfo: ZIMError) {
        if (isSucc(errorInfo, reject)) {
            val res = ZIMBlacklistCheckedResult(
                isUserInBlacklist = isUserInBlacklist
            )
            resolve(res)
        }
    }

}
