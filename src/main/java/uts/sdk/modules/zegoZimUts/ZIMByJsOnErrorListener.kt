/*
 * Wraps a UTSCallback as a function of ZIMError, passing each error to it unchanged.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class ZIMByJsOnErrorListener(
	private val callback: UTSCallback
) : ((ZIMError) -> Unit) {
	override fun invoke(error: ZIMError) {
		callback.invoke(error)
	}
}
