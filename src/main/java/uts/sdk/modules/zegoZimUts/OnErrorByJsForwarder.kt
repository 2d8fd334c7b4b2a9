/*
 * Adapts a UTSCallback into a function of ZIMError and passes each error on unchanged.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

internal class OnErrorByJsForwarder(private val callback: UTSCallback) : (ZIMError) -> Unit {
	override fun invoke(error: ZIMError) {
		callback.invoke(error)
	}
}
