/*
 * Adapts the group-attributes-operated callback, resolving with the group ID and the keys the SDK
 * reported as errors.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMGroupAttributesOperatedCallback
import im.zego.zim.entity.ZIMError
import io.dcloud.uts.UTSArray

@Suppress("DEPRECATION_ERROR")
internal class SetGroupAttributesCallback(private val reject: (error: Any) -> Unit, private val resolve: (result: ZIMGroupAttributesOperatedResult) -> Unit): ZIMGroupAttributesOperatedCallback {
    override fun onGroupAttributesOperated(groupID: String, errorKeys: ArrayList<String>, errorInfo: ZIMError) {
        if (isSucc(errorInfo, reject)) {
            // errorKeys pass through UTSArray.fromNative and a cast to UTSArray<String>, so a
            // successful result can still carry keys.
            resolve(ZIMGroupAttributesOperatedResult(groupID, UTSArray.fromNative(errorKeys) as UTSArray<String>));
        }
    }
}
