package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

/**
 * Call Management - Callee configuration.
 */
open class ZIMCallRejectConfigJSONObject: UTSJSONObject() {
    /**
     * Extended Message Field
     */
    lateinit var extendedData: String;
}
