package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSCallback
import io.dcloud.uts.toDeferred

import kotlinx.coroutines.Deferred

/**
 * Each ...ByJs method turns JSON-shaped arguments into the native ZIM types, calls the same-named
 * method on the object from get__instance(), and returns its result as a Deferred. The instance is
 * fetched on every call, not cached in this proxy.
 */
open class IZIMByJsProxy {

  /**
   * Only messageInfoIndex is copied into the download config. The callback reports progress as
   * (message, currentFileSize, totalFileSize).
   */
  open suspend fun downloadMediaFileByJs (jsonMessage:ZIMMessageJSONObject, fileType:Number, downloadConfig:ZIMMediaDownloadConfigJSONObject, callback: UTSCallback): Deferred<ZIMMediaDownloadedResult> {
    var _this = this.get__instance()
    // The ZIMMessage arguments are positional, so their order must match the constructor's
    // parameter order. Swapping two fields of the same type, such as a width and a height, still
    // compiles but builds a wrong message. The same list appears in every method below and must be
    // kept in step with it.
    var message = ZIMMessage( jsonMessage.type,jsonMessage.extendedData,jsonMessage.localExtendedData,jsonMessage.mentionedUserIDs,jsonMessage.isMentionAll,jsonMessage.message,jsonMessage.title,jsonMessage.summary,jsonMessage.messageList,jsonMessage.combineID,jsonMessage.subType,jsonMessage.searchedContent,jsonMessage.messageInfoList,jsonMessage.fileLocalPath,jsonMessage.fileDownloadUrl,jsonMessage.fileName,jsonMessage.fileSize,jsonMessage.fileUID,jsonMessage.thumbnailDownloadUrl,jsonMessage.thumbnailLocalPath,jsonMessage.largeImageDownloadUrl,jsonMessage.largeImageLocalPath,jsonMessage.originalImageWidth,jsonMessage.originalImageHeight,jsonMessage.thumbnailWidth,jsonMessage.thumbnailHeight,jsonMessage.largeImageWidth,jsonMessage.largeImageHeight,jsonMessage.audioDuration,jsonMessage.videoDuration,jsonMessage.videoFirstFrameDownloadUrl,jsonMessage.videoFirstFrameLocalPath,jsonMessage.videoFirstFrameWidth,jsonMessage.videoFirstFrameHeight,jsonMessage.revokeType,jsonMessage.revokeStatus,jsonMessage.revokeTimestamp,jsonMessage.operatedUserID,jsonMessage.revokeExtendedData,jsonMessage.originalMessageType,jsonMessage.originalTextMessageContent,jsonMessage.event,jsonMessage.operatedUser,jsonMessage.targetUserList,jsonMessage.changeInfo,jsonMessage.localMessageID,jsonMessage.messageID,jsonMessage.senderUserID,jsonMessage.timestamp,jsonMessage.conversationID,jsonMessage.conversationType,jsonMessage.direction,jsonMessage.sentStatus,jsonMessage.orderKey,jsonMessage.messageSeq,jsonMessage.receiptStatus,jsonMessage.reactions,jsonMessage.isUserInserted,jsonMessage.isServerMessage,jsonMessage.isBroadcastMessage,jsonMessage.isGroupTargetedMessage,jsonMessage.editorUserID,jsonMessage.editedTime,jsonMessage.pinnedUserID,jsonMessage.pinnedTime,jsonMessage.rootRepliedCount,jsonMessage.repliedInfo)
    // The JS side sends plain objects, so the native config has to be rebuilt here before it is
    // passed on.
    var config = ZIMMediaDownloadConfig(downloadConfig.messageInfoIndex)
    // 定义回调函数
      return _this.downloadMediaFile(message, fileType, config,if(callback.fnJS != null){callback.fnJS as (ZIMMessage, Number, Number) -> Unit }else{callback.fnJS = fun(message: ZIMMessage,currentFileSize: Number,totalFileSize: Number){ 
        // This wrapper is created only when fnJS is still null, and it is stored back into fnJS.
        // Passing the same UTSCallback again reuses the stored function instead of making a new
        // one.
        callback.invoke(message, currentFileSize, totalFileSize)
      }
      // The !! cannot throw here, because fnJS was assigned on the line above. The cast checks
      // only that fnJS is a three-argument function. Its argument types are erased and are not
      // checked until it is called, so an fnJS left with another arity by a different method fails
      // at this cast.
      callback.fnJS!! as (ZIMMessage, Number, Number) -> Unit}).toDeferred()
}

/**
 * The callback receives (importedMessageCount, totalMessageCount). The returned Deferred carries
 * no value.
 */
open suspend fun importLocalMessagesByJs (filePath:String, importConfig:ZIMMessageImportConfigJSONObject, callback: UTSCallback): Deferred<Unit> {
    var _this = this.get__instance()
    var config = ZIMMessageImportConfig()
    // 定义回调函数
      return _this.importLocalMessages(filePath, config,if(callback.fnJS != null){callback.fnJS as (Number, Number) -> Unit }else{callback.fnJS = fun(importedMessageCount: Number,totalMessageCount: Number){ 
        // This wrapper is cached in fnJS like the download callback, but it takes two arguments.
        // One UTSCallback should therefore not be shared with downloadMediaFileByJs.
        callback.invoke(importedMessageCount, totalMessageCount)
      }
      callback.fnJS!! as (Number, Number) -> Unit}).toDeferred()
}

/**
 * The callback receives (exportedMessageCount, totalMessageCount). The returned Deferred carries
 * no value.
 */
open suspend fun exportLocalMessagesByJs (filePath:String, exportConfig:ZIMMessageExportConfigJSONObject, callback: UTSCallback): Deferred<Unit> {
    var _this = this.get__instance()
    var config = ZIMMessageExportConfig()
    // 定义回调函数
      return _this.exportLocalMessages(filePath, config,if(callback.fnJS != null){callback.fnJS as (Number, Number) -> Unit }else{callback.fnJS = fun(exportedMessageCount: Number,totalMessageCount: Number){ 
        // This wrapper is cached in fnJS as a two-argument function, the same shape as the import
        // callback.
        callback.invoke(exportedMessageCount, totalMessageCount)
      }
      callback.fnJS!! as (Number, Number) -> Unit}).toDeferred()
}

/**
 * Only isAlsoDeleteServerMessage is read from deleteConfig.
 */
open suspend fun deleteMessagesByJs (array:UTSArray<ZIMMessageJSONObject>, conversationID:String, conversationType:Number, deleteConfig:ZIMMessageDeleteConfigJSONObject): Deferred<ZIMMessageDeletedResult> {
    var _this = this.get__instance()
    
    // Every element is rebuilt with the full ZIMMessage constructor, in array order. An empty
    // array is passed on as an empty list.
    return _this.deleteMessages(array.map(fun(item:ZIMMessageJSONObject):ZIMMessage {
      return ZIMMessage( item.type,item.extendedData,item.localExtendedData,item.mentionedUserIDs,item.isMentionAll,item.message,item.title,item.summary,item.messageList,item.combineID,item.subType,item.searchedContent,item.messageInfoList,item.fileLocalPath,item.fileDownloadUrl,item.fileName,item.fileSize,item.fileUID,item.thumbnailDownloadUrl,item.thumbnailLocalPath,item.largeImageDownloadUrl,item.largeImageLocalPath,item.originalImageWidth,item.originalImageHeight,item.thumbnailWidth,item.thumbnailHeight,item.largeImageWidth,item.largeImageHeight,item.audioDuration,item.videoDuration,item.videoFirstFrameDownloadUrl,item.videoFirstFrameLocalPath,item.videoFirstFrameWidth,item.videoFirstFrameHeight,item.revokeType,item.revokeStatus,item.revokeTimestamp,item.operatedUserID,item.revokeExtendedData,item.originalMessageType,item.originalTextMessageContent,item.event,item.operatedUser,item.targetUserList,item.changeInfo,item.localMessageID,item.messageID,item.senderUserID,item.timestamp,item.conversationID,item.conversationType,item.direction,item.sentStatus,item.orderKey,item.messageSeq,item.receiptStatus,item.reactions,item.isUserInserted,item.isServerMessage,item.isBroadcastMessage,item.isGroupTargetedMessage,item.editorUserID,item.editedTime,item.pinnedUserID,item.pinnedTime,item.rootRepliedCount,item.repliedInfo)
    }), conversationID, conversationType, ZIMMessageDeleteConfig(deleteConfig.isAlsoDeleteServerMessage)).toDeferred()
}

/**
 * The whole conversation is named by conversationID and conversationType, so no messages are
 * converted here.
 */
open suspend fun deleteAllMessageByJs (conversationID:String, conversationType:Number, deleteConfig:ZIMMessageDeleteConfigJSONObject): Deferred<ZIMMessageDeletedResult> {
    var _this = this.get__instance()
    
    return _this.deleteAllMessage(conversationID, conversationType, ZIMMessageDeleteConfig(deleteConfig.isAlsoDeleteServerMessage)).toDeferred()
}

open suspend fun queryHistoryMessageByJs (conversationID:String, conversationType:Number, queryConfig:ZIMMessageQueryConfigJSONObject): Deferred<ZIMMessageQueriedResult> {
    var _this = this.get__instance()
    
    // count, reverse and nextMessage go through unchanged. nextMessage is passed as received, not
    // rebuilt into a ZIMMessage the way message arguments are elsewhere in this class.
    return _this.queryHistoryMessage(conversationID, conversationType, ZIMMessageQueryConfig(queryConfig.count, queryConfig.reverse, queryConfig.nextMessage)).toDeferred()
}

open suspend fun queryMessagesByJs (array:UTSArray<Number>, conversationID:String, conversationType:Number): Deferred<ZIMMessageQueriedResult> {
    var _this = this.get__instance()
    
    // The numbers in array are forwarded as-is, with no conversion or de-duplication.
    return _this.queryMessages(array, conversationID, conversationType).toDeferred()
}

/**
 * conversationID, conversationType and senderUserID are passed as separate arguments, alongside
 * the copies of the same fields that the rebuilt message carries.
 */
open suspend fun insertMessageToLocalDBByJs (jsonMessage:ZIMMessageJSONObject, conversationID:String, conversationType:Number, senderUserID:String): Deferred<ZIMMessageInsertedResult> {
    var _this = this.get__instance()
    var message = ZIMMessage( jsonMessage.type,jsonMessage.extendedData,jsonMessage.localExtendedData,jsonMessage.mentionedUserIDs,jsonMessage.isMentionAll,jsonMessage.message,jsonMessage.title,jsonMessage.summary,jsonMessage.messageList,jsonMessage.combineID,jsonMessage.subType,jsonMessage.searchedContent,jsonMessage.messageInfoList,jsonMessage.fileLocalPath,jsonMessage.fileDownloadUrl,jsonMessage.fileName,jsonMessage.fileSize,jsonMessage.fileUID,jsonMessage.thumbnailDownloadUrl,jsonMessage.thumbnailLocalPath,jsonMessage.largeImageDownloadUrl,jsonMessage.largeImageLocalPath,jsonMessage.originalImageWidth,jsonMessage.originalImageHeight,jsonMessage.thumbnailWidth,jsonMessage.thumbnailHeight,jsonMessage.largeImageWidth,jsonMessage.largeImageHeight,jsonMessage.audioDuration,jsonMessage.videoDuration,jsonMessage.videoFirstFrameDownloadUrl,jsonMessage.videoFirstFrameLocalPath,jsonMessage.videoFirstFrameWidth,jsonMessage.videoFirstFrameHeight,jsonMessage.revokeType,jsonMessage.revokeStatus,jsonMessage.revokeTimestamp,jsonMessage.operatedUserID,jsonMessage.revokeExtendedData,jsonMessage.originalMessageType,jsonMessage.originalTextMessageContent,jsonMessage.event,jsonMessage.operatedUser,jsonMessage.targetUserList,jsonMessage.changeInfo,jsonMessage.localMessageID,jsonMessage.messageID,jsonMessage.senderUserID,jsonMessage.timestamp,jsonMessage.conversationID,jsonMessage.conversationType,jsonMessage.direction,jsonMessage.sentStatus,jsonMessage.orderKey,jsonMessage.messageSeq,jsonMessage.receiptStatus,jsonMessage.reactions,jsonMessage.isUserInserted,jsonMessage.isServerMessage,jsonMessage.isBroadcastMessage,jsonMessage.isGroupTargetedMessage,jsonMessage.editorUserID,jsonMessage.editedTime,jsonMessage.pinnedUserID,jsonMessage.pinnedTime,jsonMessage.rootRepliedCount,jsonMessage.repliedInfo)
    return _this.insertMessageToLocalDB(message, conversationID, conversationType, senderUserID).toDeferred()
}

open suspend fun updateMessageLocalExtendedDataByJs (localExtendedData:String, jsonMessage:ZIMMessageJSONObject): Deferred<ZIMMessageLocalExtendedDataUpdatedResult> {
    var _this = this.get__instance()
    var message = ZIMMessage( jsonMessage.type,jsonMessage.extendedData,jsonMessage.localExtendedData,jsonMessage.mentionedUserIDs,jsonMessage.isMentionAll,jsonMessage.message,jsonMessage.title,jsonMessage.summary,jsonMessage.messageList,jsonMessage.combineID,jsonMessage.subType,jsonMessage.searchedContent,jsonMessage.messageInfoList,jsonMessage.fileLocalPath,jsonMessage.fileDownloadUrl,jsonMessage.fileName,jsonMessage.fileSize,jsonMessage.fileUID,jsonMessage.thumbnailDownloadUrl,jsonMessage.thumbnailLocalPath,jsonMessage.largeImageDownloadUrl,jsonMessage.largeImageLocalPath,jsonMessage.originalImageWidth,jsonMessage.originalImageHeight,jsonMessage.thumbnailWidth,jsonMessage.thumbnailHeight,jsonMessage.largeImageWidth,jsonMessage.largeImageHeight,jsonMessage.audioDuration,jsonMessage.videoDuration,jsonMessage.videoFirstFrameDownloadUrl,jsonMessage.videoFirstFrameLocalPath,jsonMessage.videoFirstFrameWidth,jsonMessage.videoFirstFrameHeight,jsonMessage.revokeType,jsonMessage.revokeStatus,jsonMessage.revokeTimestamp,jsonMessage.operatedUserID,jsonMessage.revokeExtendedData,jsonMessage.originalMessageType,jsonMessage.originalTextMessageContent,jsonMessage.event,jsonMessage.operatedUser,jsonMessage.targetUserList,jsonMessage.changeInfo,jsonMessage.localMessageID,jsonMessage.messageID,jsonMessage.senderUserID,jsonMessage.timestamp,jsonMessage.conversationID,jsonMessage.conversationType,jsonMessage.direction,jsonMessage.sentStatus,jsonMessage.orderKey,jsonMessage.messageSeq,jsonMessage.receiptStatus,jsonMessage.reactions,jsonMessage.isUserInserted,jsonMessage.isServerMessage,jsonMessage.isBroadcastMessage,jsonMessage.isGroupTargetedMessage,jsonMessage.editorUserID,jsonMessage.editedTime,jsonMessage.pinnedUserID,jsonMessage.pinnedTime,jsonMessage.rootRepliedCount,jsonMessage.repliedInfo)
    // The new localExtendedData is passed separately. The message still holds the old value from
    // jsonMessage.localExtendedData.
    return _this.updateMessageLocalExtendedData(localExtendedData, message).toDeferred()
}

open suspend fun revokeMessageByJs (jsonMessage:ZIMMessageJSONObject, revokeConfig:ZIMMessageRevokeConfigJSONObject): Deferred<ZIMMessageRevokedResult> {
    var _this = this.get__instance()
    var message = ZIMMessage( jsonMessage.type,jsonMessage.extendedData,jsonMessage.localExtendedData,jsonMessage.mentionedUserIDs,jsonMessage.isMentionAll,jsonMessage.message,jsonMessage.title,jsonMessage.summary,jsonMessage.messageList,jsonMessage.combineID,jsonMessage.subType,jsonMessage.searchedContent,jsonMessage.messageInfoList,jsonMessage.fileLocalPath,jsonMessage.fileDownloadUrl,jsonMessage.fileName,jsonMessage.fileSize,jsonMessage.fileUID,jsonMessage.thumbnailDownloadUrl,jsonMessage.thumbnailLocalPath,jsonMessage.largeImageDownloadUrl,jsonMessage.largeImageLocalPath,jsonMessage.originalImageWidth,jsonMessage.originalImageHeight,jsonMessage.thumbnailWidth,jsonMessage.thumbnailHeight,jsonMessage.largeImageWidth,jsonMessage.largeImageHeight,jsonMessage.audioDuration,jsonMessage.videoDuration,jsonMessage.videoFirstFrameDownloadUrl,jsonMessage.videoFirstFrameLocalPath,jsonMessage.videoFirstFrameWidth,jsonMessage.videoFirstFrameHeight,jsonMessage.revokeType,jsonMessage.revokeStatus,jsonMessage.revokeTimestamp,jsonMessage.operatedUserID,jsonMessage.revokeExtendedData,jsonMessage.originalMessageType,jsonMessage.originalTextMessageContent,jsonMessage.event,jsonMessage.operatedUser,jsonMessage.targetUserList,jsonMessage.changeInfo,jsonMessage.localMessageID,jsonMessage.messageID,jsonMessage.senderUserID,jsonMessage.timestamp,jsonMessage.conversationID,jsonMessage.conversationType,jsonMessage.direction,jsonMessage.sentStatus,jsonMessage.orderKey,jsonMessage.messageSeq,jsonMessage.receiptStatus,jsonMessage.reactions,jsonMessage.isUserInserted,jsonMessage.isServerMessage,jsonMessage.isBroadcastMessage,jsonMessage.isGroupTargetedMessage,jsonMessage.editorUserID,jsonMessage.editedTime,jsonMessage.pinnedUserID,jsonMessage.pinnedTime,jsonMessage.rootRepliedCount,jsonMessage.repliedInfo)
    // The revoke config takes its revokeExtendedData from revokeConfig. The message field with the
    // same name is not used for this.
    return _this.revokeMessage(message, ZIMMessageRevokeConfig(revokeConfig.revokeExtendedData, revokeConfig.pushConfig)).toDeferred()
}

/**
 * The JSON message is rebuilt in full before it is passed on, even though the query needs only one
 * message.
 */
open suspend fun queryCombineMessageDetailByJs (jsonMessage:ZIMMessageJSONObject): Deferred<ZIMCombineMessageDetailQueriedResult> {
    var _this = this.get__instance()
    var message = ZIMMessage( jsonMessage.type,jsonMessage.extendedData,jsonMessage.localExtendedData,jsonMessage.mentionedUserIDs,jsonMessage.isMentionAll,jsonMessage.message,jsonMessage.title,jsonMessage.summary,jsonMessage.messageList,jsonMessage.combineID,jsonMessage.subType,jsonMessage.searchedContent,jsonMessage.messageInfoList,jsonMessage.fileLocalPath,jsonMessage.fileDownloadUrl,jsonMessage.fileName,jsonMessage.fileSize,jsonMessage.fileUID,jsonMessage.thumbnailDownloadUrl,jsonMessage.thumbnailLocalPath,jsonMessage.largeImageDownloadUrl,jsonMessage.largeImageLocalPath,jsonMessage.originalImageWidth,jsonMessage.originalImageHeight,jsonMessage.thumbnailWidth,jsonMessage.thumbnailHeight,jsonMessage.largeImageWidth,jsonMessage.largeImageHeight,jsonMessage.audioDuration,jsonMessage.videoDuration,jsonMessage.videoFirstFrameDownloadUrl,jsonMessage.videoFirstFrameLocalPath,jsonMessage.videoFirstFrameWidth,jsonMessage.videoFirstFrameHeight,jsonMessage.revokeType,jsonMessage.revokeStatus,jsonMessage.revokeTimestamp,jsonMessage.operatedUserID,jsonMessage.revokeExtendedData,jsonMessage.originalMessageType,jsonMessage.originalTextMessageContent,jsonMessage.event,jsonMessage.operatedUser,jsonMessage.targetUserList,jsonMessage.changeInfo,jsonMessage.localMessageID,jsonMessage.messageID,jsonMessage.senderUserID,jsonMessage.timestamp,jsonMessage.conversationID,jsonMessage.conversationType,jsonMessage.direction,jsonMessage.sentStatus,jsonMessage.orderKey,jsonMessage.messageSeq,jsonMessage.receiptStatus,jsonMessage.reactions,jsonMessage.isUserInserted,jsonMessage.isServerMessage,jsonMessage.isBroadcastMessage,jsonMessage.isGroupTargetedMessage,jsonMessage.editorUserID,jsonMessage.editedTime,jsonMessage.pinnedUserID,jsonMessage.pinnedTime,jsonMessage.rootRepliedCount,jsonMessage.repliedInfo)
    // The suspend function does not await the call. It returns the Deferred right away, and the
    // caller must await it to get the result or the failure.
    return _this.queryCombineMessageDetail(message).toDeferred()
}

}
