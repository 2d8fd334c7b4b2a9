/*
 * Resolves each message it is invoked with, wrapped in a ZIMMessageSentResult; there is no reject
 * path.
 */
package uts.sdk.modules.zegoZimUts

internal class ZIMReplyMessageCallback(
	private val resolve: (ZIMMessageSentResult) -> Unit
) : ((ZIMMessage) -> Unit) {
	override fun invoke(data: ZIMMessage) {
		this.resolve(
			ZIMMessageSentResult(
				data
			)
		)
	}
}
