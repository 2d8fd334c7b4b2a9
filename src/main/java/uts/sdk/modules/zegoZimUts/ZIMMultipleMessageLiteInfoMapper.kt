/*
 * Builds a ZIM SDK message lite info from the plugin-side ZIMMessageLiteInfo, picking the concrete
 * subclass by its numeric type code. Each branch creates the subtype and copies its own fields,
 * replacing null strings with empty ones and null numbers with zero. Shared media fields are
 * copied afterwards for any result that is a media lite info.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.entity.ZIMAudioMessageLiteInfo
import im.zego.zim.entity.ZIMCustomMessageLiteInfo
import im.zego.zim.entity.ZIMFileMessageLiteInfo
import im.zego.zim.entity.ZIMImageMessageLiteInfo
import im.zego.zim.entity.ZIMMediaMessageLiteInfo
import im.zego.zim.entity.ZIMTextMessageLiteInfo
import im.zego.zim.entity.ZIMVideoMessageLiteInfo

import io.dcloud.uts.numberEquals

val oZIMMultipleMessageLiteInfo = fun(info: ZIMMessageLiteInfo): im.zego.zim.entity.ZIMMessageLiteInfo {
    // Fallback: a type code that matches no branch, such as 5, returns this plain base instance
    // with no fields set.
    var liteInfo: im.zego.zim.entity.ZIMMessageLiteInfo = im.zego.zim.entity.ZIMMessageLiteInfo()
    val type = info.type
    when {
        numberEquals(type, 1) -> { // ZIMTextMessage
            liteInfo = ZIMTextMessageLiteInfo()
            liteInfo.message = info.message ?: ""
        }
        
        numberEquals(type, 200) -> { // ZIMCustomMessage
            liteInfo = ZIMCustomMessageLiteInfo()
            liteInfo.message = info.message ?: ""
            // subType arrives as a Number and is narrowed to Int, defaulting to 0 when absent.
            liteInfo.subType = (info.subType ?: 0).toInt()
            liteInfo.searchedContent = info.searchedContent ?: ""
        }

        numberEquals(type, 11) -> { // ZIMImageMessage
            liteInfo = ZIMImageMessageLiteInfo()
            liteInfo.thumbnailDownloadUrl = info.thumbnailDownloadUrl ?: ""
            liteInfo.thumbnailLocalPath = info.thumbnailLocalPath ?: ""
            liteInfo.largeImageDownloadUrl = info.largeImageDownloadUrl ?: ""
            liteInfo.largeImageLocalPath = info.largeImageLocalPath ?: ""
            liteInfo.originalImageWidth = (info.originalImageWidth ?: 0).toInt()
            liteInfo.originalImageHeight = (info.originalImageHeight ?: 0).toInt()
            liteInfo.thumbnailWidth = (info.thumbnailWidth ?: 0).toInt()
            liteInfo.thumbnailHeight = (info.thumbnailHeight ?: 0).toInt()
            liteInfo.largeImageWidth = (info.largeImageWidth ?: 0).toInt()
            liteInfo.largeImageHeight = (info.largeImageHeight ?: 0).toInt()
        }

        // File messages set nothing here; their URL, path, name and size come only from the shared
        // media block below.
        numberEquals(type, 12) -> { // ZIMFileMessage
            liteInfo = ZIMFileMessageLiteInfo()
        }

        numberEquals(type, 13) -> { // ZIMAudioMessage
            liteInfo = ZIMAudioMessageLiteInfo()
            // Durations are widened to Long, dimensions are converted to Int.
            liteInfo.audioDuration = (info.audioDuration ?: 0).toLong()
        }

        numberEquals(type, 14) -> { // ZIMVideoMessage
            liteInfo = ZIMVideoMessageLiteInfo()
            liteInfo.videoDuration = (info.videoDuration ?: 0).toLong()
            liteInfo.videoFirstFrameDownloadUrl = info.videoFirstFrameDownloadUrl ?: ""
            liteInfo.videoFirstFrameLocalPath = info.videoFirstFrameLocalPath ?: ""
            liteInfo.videoFirstFrameWidth = (info.videoFirstFrameWidth ?: 0).toInt()
            liteInfo.videoFirstFrameHeight = (info.videoFirstFrameHeight ?: 0).toInt()
        }
    }

    // Runs after the when, so every subtype that extends the media base gets these fields from one
    // copy instead of one per branch.
    if (liteInfo is ZIMMediaMessageLiteInfo) {
        liteInfo.fileDownloadUrl = info.fileDownloadUrl ?: ""
        liteInfo.fileLocalPath = (info.fileLocalPath ?: "") as String
        liteInfo.fileName = info.fileName ?: ""
        // fileSize is widened to Long, so a size such as 3000000000 bytes fits without Int
        // overflow.
        liteInfo.fileSize = (info.fileSize ?: 0).toLong()
    }

    return liteInfo
}
