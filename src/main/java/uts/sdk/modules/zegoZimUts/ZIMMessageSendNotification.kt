/*
 * Bundles send callbacks; onMessageAttached is a required function.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSObject

open class ZIMMessageSendNotification (
    open var onMessageAttached: (message: ZIMMessage) -> Unit,
    open var onMediaUploadingProgress: ((message: ZIMMessage, current: Number, total: Number) -> Unit)? = null,
    open var onMultipleMediaUploadingProgress: ((message: ZIMMessage, fileIndex: Number, current: Number, total: Number, totalFileCount: Number, totalProgress: Number) -> Unit)? = null,
) : UTSObject() {}
