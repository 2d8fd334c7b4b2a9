/*
 * Wraps each invoked message in ZIMMessageSentResult for resolve; it has no reject path.
 */
package uts.sdk.modules.zegoZimUts

internal class SendMessageResultLambda(private val resolve: (result: ZIMMessageSentResult) -> Unit): Function1<ZIMMessage, Unit> {
    override fun invoke(data: ZIMMessage) {
        resolve(ZIMMessageSentResult(data));
    }
}
