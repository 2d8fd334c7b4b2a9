/*
 * Receives events from the push SDK and logs each reported error with its push source and error
 * code.
 */
package uts.sdk.modules.zegoZpnsUts

import im.zego.zpns.callback.ZPNsPushEventHandler
import im.zego.zpns.enums.ZPNsConstants
import im.zego.zpns.enums.ZPNsErrorCode

import io.dcloud.uts.console

open class ZPNsPushEventHandlerImpl : ZPNsPushEventHandler() {

    /**
     * The new ZPNsEventHandlerImpl is not stored, so only the effects of its constructor remain.
     */
    init {
        ZPNsEventHandlerImpl()
    }

    override fun onError(source: ZPNsConstants.PushSource, error: ZPNsErrorCode) {
        console.log(ZPNsLogTag + "onError", source, error)
    }
}
