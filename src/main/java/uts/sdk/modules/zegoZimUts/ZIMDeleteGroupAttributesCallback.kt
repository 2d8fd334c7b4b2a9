/*
 * Reports the outcome of deleting group attributes. On success, the group ID and the keys that
 * could not be deleted are passed to resolve in a ZIMGroupAttributesOperatedResult.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMGroupAttributesOperatedCallback
import im.zego.zim.entity.ZIMError
import io.dcloud.uts.UTSArray
import java.util.ArrayList

internal class ZIMDeleteGroupAttributesCallback(
    private val reject: (err: Any) -> Unit,
    private val resolve: (result: ZIMGroupAttributesOperatedResult) -> Unit
) : ZIMGroupAttributesOperatedCallback {

    @Override
    override fun onGroupAttributesOperated(
        groupID: String,
        errorKeys: ArrayList<String>,
        errorInfo: ZIMError
    ) {
        if (isSucc(errorInfo, reject)) {
            val res = ZIMGroupAttributesOperatedResult(
                groupID = groupID,
                errorKeys = UTSArray.fromNative(errorKeys) as UTSArray<String>
            )
            resolve(res)
        }
    }

}
