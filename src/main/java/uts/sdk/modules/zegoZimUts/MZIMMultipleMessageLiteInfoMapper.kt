package uts.sdk.modules.zegoZimUts

import im.zego.zim.entity.ZIMAudioMessageLiteInfo
import im.zego.zim.entity.ZIMCustomMessageLiteInfo
import im.zego.zim.entity.ZIMImageMessageLiteInfo
import im.zego.zim.entity.ZIMMediaMessageLiteInfo
import im.zego.zim.entity.ZIMTextMessageLiteInfo
import im.zego.zim.entity.ZIMVideoMessageLiteInfo

import io.dcloud.uts.numberEquals

/*
 * Dispatch compact message metadata by message type.
 */

val mZIMMultipleMessageLiteInfo : (messageInfo : im.zego.zim.entity.ZIMMessageLiteInfo) -> uts.sdk.modules.zegoZimUts.ZIMMessageLiteInfo = fun(messageInfo : im.zego.zim.entity.ZIMMessageLiteInfo) : uts.sdk.modules.zegoZimUts.ZIMMessageLiteInfo {
    /*
     * Resolve the target message type.
     */

    val messageType : Number = messageInfo.type.value()

    /*
     * Initialize the compact metadata wrapper.
     */

    val compactMessageInfo = uts.sdk.modules.zegoZimUts.ZIMMessageLiteInfo(
        type = messageType // Message type code.
    )

    /*
     * Dispatch by message type code (1 text, 200 custom, 11 image, 13 audio, 14 video)
     * so the matching fields are copied.
     */

    when {
        // Only these five codes copy type-specific fields. Any other code leaves the wrapper
        // holding just the type, plus the file fields below if the object is a media subclass.
        numberEquals(messageType, 1) -> {
            /*
             * Copy text-message fields.
             */

            val textMessageInfo = messageInfo as ZIMTextMessageLiteInfo // Typed text-message metadata snapshot.

            // The cast above throws ClassCastException if an object of another class arrives with
            // code 1. The type code and the runtime class must agree here and in every branch
            // below.
            compactMessageInfo.message = textMessageInfo.message // Text-message body.
        }
        numberEquals(messageType, 200) -> {
            /*
             * Copy custom-message fields.
             */

            val customMessageInfo = messageInfo as ZIMCustomMessageLiteInfo // Typed custom-message metadata snapshot.

            compactMessageInfo.message = customMessageInfo.message // Custom-message content.
            compactMessageInfo.subType = customMessageInfo.subType // Custom subtype code.
            compactMessageInfo.searchedContent = customMessageInfo.searchedContent // Searched content.
        }
        numberEquals(messageType, 11) -> {
            /*
             * Copy image-message fields including original, thumbnail, and large-image metadata.
             */

            val imageMessageInfo = messageInfo as ZIMImageMessageLiteInfo // Typed image-message metadata snapshot.

            // This branch sets no file URL, path, name or size. Those come only from the media
            // block after the switch.
            compactMessageInfo.thumbnailDownloadUrl = imageMessageInfo.thumbnailDownloadUrl // Thumbnail download URL.
            compactMessageInfo.thumbnailLocalPath = imageMessageInfo.thumbnailLocalPath // Thumbnail local path.
            compactMessageInfo.largeImageDownloadUrl = imageMessageInfo.largeImageDownloadUrl // Large-image download URL.
            compactMessageInfo.largeImageLocalPath = imageMessageInfo.largeImageLocalPath // Large-image local path.
            compactMessageInfo.originalImageWidth = imageMessageInfo.originalImageWidth // Original image width.
            compactMessageInfo.originalImageHeight = imageMessageInfo.originalImageHeight // Original image height.
            compactMessageInfo.thumbnailWidth = imageMessageInfo.thumbnailWidth // Thumbnail width.
            compactMessageInfo.thumbnailHeight = imageMessageInfo.thumbnailHeight // Thumbnail height.
            compactMessageInfo.largeImageWidth = imageMessageInfo.largeImageWidth // Large-image width.
            compactMessageInfo.largeImageHeight = imageMessageInfo.largeImageHeight // Large-image height.
        }
        numberEquals(messageType, 13) -> {
            /*
             * Copy audio-message fields.
             */

            val audioMessageInfo = messageInfo as ZIMAudioMessageLiteInfo // Typed audio-message metadata snapshot.

            compactMessageInfo.audioDuration = audioMessageInfo.audioDuration // Audio duration.
        }
        numberEquals(messageType, 14) -> {
            /*
             * Copy video-message fields.
             */

            val videoMessageInfo = messageInfo as ZIMVideoMessageLiteInfo // Typed video-message metadata snapshot.

            compactMessageInfo.videoDuration = videoMessageInfo.videoDuration // Video duration.
            compactMessageInfo.videoFirstFrameDownloadUrl = videoMessageInfo.videoFirstFrameDownloadUrl // First-frame download URL.
            compactMessageInfo.videoFirstFrameLocalPath = videoMessageInfo.videoFirstFrameLocalPath // First-frame local path.
            compactMessageInfo.videoFirstFrameWidth = videoMessageInfo.videoFirstFrameWidth // First-frame width.
            compactMessageInfo.videoFirstFrameHeight = videoMessageInfo.videoFirstFrameHeight // First-frame height.
        }
    }

    /*
     * Copy shared media file metadata when the source object is a media message.
     */

    if (messageInfo is ZIMMediaMessageLiteInfo) {
        // This block runs after the switch and checks the runtime class, not the type code. Any
        // media subclass gets these four fields whatever its code, and they are not overwritten by
        // any branch above.
        compactMessageInfo.fileDownloadUrl = messageInfo.fileDownloadUrl // File download URL.
        compactMessageInfo.fileLocalPath = messageInfo.fileLocalPath // File local path.
        compactMessageInfo.fileName = messageInfo.fileName // File name.
        compactMessageInfo.fileSize = messageInfo.fileSize // File size.
    }

    /*
     * Return the compact metadata snapshot.
     */

    return compactMessageInfo
}
