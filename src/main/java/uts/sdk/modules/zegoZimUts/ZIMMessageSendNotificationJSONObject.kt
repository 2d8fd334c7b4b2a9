/*
 * Holds the same three callbacks as untyped UTSCallback values; onMessageAttached is lateinit and
 * must be assigned before it is read.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject

open class ZIMMessageSendNotificationJSONObject : UTSJSONObject() {
    open lateinit var onMessageAttached: UTSCallback
    open var onMediaUploadingProgress: UTSCallback? = null
    open var onMultipleMediaUploadingProgress: UTSCallback? = null
}
