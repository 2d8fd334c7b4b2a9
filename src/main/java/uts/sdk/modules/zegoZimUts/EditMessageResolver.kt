/*
 * Function object that wraps a module-side ZIMMessage in a ZIMMessageEditedResult and hands it to
 * resolve.
 */
package uts.sdk.modules.zegoZimUts

class EditMessageResolver(
    private val resolve: (ZIMMessageEditedResult) -> Unit
) : (ZIMMessage) -> Unit {
    override fun invoke(data: ZIMMessage) {
        resolve.invoke(ZIMMessageEditedResult(
            message = data
        ))
    }
}
