package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSCallback
import io.dcloud.uts.toDeferred
import kotlinx.coroutines.Deferred

/**
 * Each method adapts JS-side arguments to the native ZIM call of the same name without the ByJs
 * suffix, passing them in the same order. JSON objects become native types, and the base result is
 * wrapped with toDeferred so it can be awaited as a Deferred.
 */
open class ZIMByJs : ZIM() {
        open suspend fun importLocalMessagesByJs(
        	s: String,
        	messageJSON: ZIMMessageImportConfigJSONObject,
        	callback: UTSCallback
        ): Deferred<Unit> {
            
        	//Make parameters
        
			val arg0 = s
        
			val arg1 = ZIMMessageImportConfig()
        
			// The function stored in callback.fnJS is reused on later calls. Only the first call
			// with a given callback builds the wrapper, so every later call passes the same
			// function object.
			val arg2: Any?
			if (callback.fnJS != null) {
				arg2 = callback.fnJS
			} else {
				// The wrapper is stored on the callback before use, which is what lets the branch
				// above find it next time. Progress arrives as two Numbers and is forwarded in the
				// same order.
				callback.fnJS = fun(importedMessageCount: Number, totalMessageCount: Number) {
					// The imported count goes first and the total second, matching the parameter
					// order of the progress function.
					callback.invoke(importedMessageCount, totalMessageCount)
				}
				arg2 = callback.fnJS
				
			}

           	//Return value
        	return importLocalMessages(arg0, arg1,
        		arg2 as (importedMessageCount: Number, totalMessageCount: Number) -> Unit).toDeferred()
        }
        
        open suspend fun exportLocalMessagesByJs(
        	s: String,
        	messageJSON: ZIMMessageExportConfigJSONObject,
        	callback: UTSCallback
        ): Deferred<Unit> {
        	//Make parameters
        
			val arg0 = s
        
			val arg1 = ZIMMessageExportConfig()
        
			// Same reuse rule as in importLocalMessagesByJs: an fnJS already on the callback wins
			// over a new wrapper.
			val arg2: Any?
			if (callback.fnJS != null) {
				arg2 = callback.fnJS
			} else {
				// The exported count comes first and the total second, and both are forwarded
				// unchanged to callback.invoke.
				callback.fnJS = fun(exportedMessageCount: Number, totalMessageCount: Number) {
					callback.invoke(exportedMessageCount, totalMessageCount)
				}
				arg2 = callback.fnJS
				
			}

           	//Return value
        	return exportLocalMessages(arg0, arg1,
        		arg2 as (exportedMessageCount: Number, totalMessageCount: Number) -> Unit).toDeferred()
        }
        
        /**
         * Each JSON item becomes one ZIMMessage in the same order, and an empty array yields an
         * empty list. The ZIMMessage constructor is called positionally with every field. A new or
         * reordered field must be changed in every copy of this argument list in this class, or
         * values land in the wrong slots.
         */
        open suspend fun deleteMessagesByJs(
        	array: UTSArray<ZIMMessageJSONObject>,
        	s: String,
        	conversationType: Number,
        	messageJSON: ZIMMessageDeleteConfigJSONObject
        ): Deferred<ZIMMessageDeletedResult> {
        	//Make parameters
        
			val arg0 = array.map { item: ZIMMessageJSONObject ->
				ZIMMessage(
 item.type,
 item.extendedData,
 item.localExtendedData,
 item.mentionedUserIDs,
 item.isMentionAll,
 item.message,
 item.title,
 item.summary,
 item.messageList,
 item.combineID,
 item.subType,
 item.searchedContent,
 item.messageInfoList,
 item.fileLocalPath,
 item.fileDownloadUrl,
 item.fileName,
 item.fileSize,
 item.fileUID,
 item.thumbnailDownloadUrl,
 item.thumbnailLocalPath,
 item.largeImageDownloadUrl,
 item.largeImageLocalPath,
 item.originalImageWidth,
 item.originalImageHeight,
 item.thumbnailWidth,
 item.thumbnailHeight,
 item.largeImageWidth,
 item.largeImageHeight,
 item.audioDuration,
 item.videoDuration,
 item.videoFirstFrameDownloadUrl,
 item.videoFirstFrameLocalPath,
 item.videoFirstFrameWidth,
 item.videoFirstFrameHeight,
 item.revokeType,
 item.revokeStatus,
 item.revokeTimestamp,
 item.operatedUserID,
 item.revokeExtendedData,
 item.originalMessageType,
 item.originalTextMessageContent,
 item.event,
 item.operatedUser,
 item.targetUserList,
 item.changeInfo,
 item.localMessageID,
 item.messageID,
 item.senderUserID,
 item.timestamp,
 item.conversationID,
 item.conversationType,
 item.direction,
 item.sentStatus,
 item.orderKey,
 item.messageSeq,
 item.receiptStatus,
 item.reactions,
 item.isUserInserted,
 item.isServerMessage,
 item.isBroadcastMessage,
 item.isGroupTargetedMessage,
 item.editorUserID,
 item.editedTime,
 item.pinnedUserID,
 item.pinnedTime,
 item.rootRepliedCount,
 item.repliedInfo)
			}
		
			val arg1 = s
        
			val arg2 = conversationType
        
			// Only isAlsoDeleteServerMessage is carried over from messageJSON into the native
			// delete config.
			val arg3 = ZIMMessageDeleteConfig(messageJSON.isAlsoDeleteServerMessage)
        
           	//Return value
        	return deleteMessages(arg0, arg1, arg2, arg3).toDeferred()
        }
        
        /**
         * This takes no message list. The conversation named by s and conversationType is passed
         * through, together with the same delete config shape used by deleteMessagesByJs.
         */
        open suspend fun deleteAllMessageByJs(
        	s: String,
        	conversationType: Number,
        	messageJSON: ZIMMessageDeleteConfigJSONObject
        ): Deferred<ZIMMessageDeletedResult> {
        	//Make parameters
        
			val arg0 = s
        
			val arg1 = conversationType
        
			// As in deleteMessagesByJs, the config is built from isAlsoDeleteServerMessage alone.
			val arg2 = ZIMMessageDeleteConfig(messageJSON.isAlsoDeleteServerMessage)
        
           	//Return value
        	return deleteAllMessage(arg0, arg1, arg2).toDeferred()
        }
        
        open suspend fun queryHistoryMessageByJs(
        	s: String,
        	conversationType: Number,
        	messageJSON: ZIMMessageQueryConfigJSONObject
        ): Deferred<ZIMMessageQueriedResult> {
        	//Make parameters
        
			val arg0 = s
        
			val arg1 = conversationType
        
			// The fields are passed positionally as count, reverse, nextMessage, so this order
			// must match ZIMMessageQueryConfig's constructor. nextMessage is passed as it comes
			// from the JSON object, with no ZIMMessage conversion here.
			val arg2 = ZIMMessageQueryConfig(messageJSON.count, messageJSON.reverse, messageJSON.nextMessage)
        
           	//Return value
        	return queryHistoryMessage(arg0, arg1, arg2).toDeferred()
        }
        
    	/**
    	 * Unlike the methods that take message objects, the Number array is handed over as is. No
    	 * per-item conversion is done.
    	 */
    	open suspend fun queryMessagesByJs(
            array: UTSArray<Number>,
            s: String,
            conversationType: Number
        ): Deferred<ZIMMessageQueriedResult> {
            
        	//Make parameters

			val arg0 = array
        
			val arg1 = s
        
			val arg2 = conversationType
        
           	//Return value
        	return queryMessages(arg0, arg1, arg2).toDeferred()
            
        }
        
        /**
         * messageJSON.senderUserID goes inside the message, while senderUserID is also passed as a
         * separate argument. The two are not compared or merged here.
         */
        open suspend fun insertMessageToLocalDBByJs(
        	messageJSON: ZIMMessageJSONObject,
        	s: String,
        	conversationType: Number,
        	senderUserID: String
        ): Deferred<ZIMMessageInsertedResult> {
        	//Make parameters
        
			val arg0 = ZIMMessage(
 messageJSON.type,
 messageJSON.extendedData,
 messageJSON.localExtendedData,
 messageJSON.mentionedUserIDs,
 messageJSON.isMentionAll,
 messageJSON.message,
 messageJSON.title,
 messageJSON.summary,
 messageJSON.messageList,
 messageJSON.combineID,
 messageJSON.subType,
 messageJSON.searchedContent,
 messageJSON.messageInfoList,
 messageJSON.fileLocalPath,
 messageJSON.fileDownloadUrl,
 messageJSON.fileName,
 messageJSON.fileSize,
 messageJSON.fileUID,
 messageJSON.thumbnailDownloadUrl,
 messageJSON.thumbnailLocalPath,
 messageJSON.largeImageDownloadUrl,
 messageJSON.largeImageLocalPath,
 messageJSON.originalImageWidth,
 messageJSON.originalImageHeight,
 messageJSON.thumbnailWidth,
 messageJSON.thumbnailHeight,
 messageJSON.largeImageWidth,
 messageJSON.largeImageHeight,
 messageJSON.audioDuration,
 messageJSON.videoDuration,
 messageJSON.videoFirstFrameDownloadUrl,
 messageJSON.videoFirstFrameLocalPath,
 messageJSON.videoFirstFrameWidth,
 messageJSON.videoFirstFrameHeight,
 messageJSON.revokeType,
 messageJSON.revokeStatus,
 messageJSON.revokeTimestamp,
 messageJSON.operatedUserID,
 messageJSON.revokeExtendedData,
 messageJSON.originalMessageType,
 messageJSON.originalTextMessageContent,
 messageJSON.event,
 messageJSON.operatedUser,
 messageJSON.targetUserList,
 messageJSON.changeInfo,
 messageJSON.localMessageID,
 messageJSON.messageID,
 messageJSON.senderUserID,
 messageJSON.timestamp,
 messageJSON.conversationID,
 messageJSON.conversationType,
 messageJSON.direction,
 messageJSON.sentStatus,
 messageJSON.orderKey,
 messageJSON.messageSeq,
 messageJSON.receiptStatus,
 messageJSON.reactions,
 messageJSON.isUserInserted,
 messageJSON.isServerMessage,
 messageJSON.isBroadcastMessage,
 messageJSON.isGroupTargetedMessage,
 messageJSON.editorUserID,
 messageJSON.editedTime,
 messageJSON.pinnedUserID,
 messageJSON.pinnedTime,
 messageJSON.rootRepliedCount,
 messageJSON.repliedInfo)

			val arg1 = s
        
			val arg2 = conversationType
        
			val arg3 = senderUserID
        
           	//Return value
        	return insertMessageToLocalDB(arg0, arg1, arg2, arg3).toDeferred()
        }
        
        open suspend fun updateMessageLocalExtendedDataByJs(
        	s: String,
        	messageJSON: ZIMMessageJSONObject
        ): Deferred<ZIMMessageLocalExtendedDataUpdatedResult> {
        
        	//Make parameters
        
			val arg0 = s
        
			// The whole message is rebuilt from messageJSON, not only localExtendedData. The
			// native call receives every field the JS object carries.
			val arg1 = ZIMMessage(
 messageJSON.type,
 messageJSON.extendedData,
 messageJSON.localExtendedData,
 messageJSON.mentionedUserIDs,
 messageJSON.isMentionAll,
 messageJSON.message,
 messageJSON.title,
 messageJSON.summary,
 messageJSON.messageList,
 messageJSON.combineID,
 messageJSON.subType,
 messageJSON.searchedContent,
 messageJSON.messageInfoList,
 messageJSON.fileLocalPath,
 messageJSON.fileDownloadUrl,
 messageJSON.fileName,
 messageJSON.fileSize,
 messageJSON.fileUID,
 messageJSON.thumbnailDownloadUrl,
 messageJSON.thumbnailLocalPath,
 messageJSON.largeImageDownloadUrl,
 messageJSON.largeImageLocalPath,
 messageJSON.originalImageWidth,
 messageJSON.originalImageHeight,
 messageJSON.thumbnailWidth,
 messageJSON.thumbnailHeight,
 messageJSON.largeImageWidth,
 messageJSON.largeImageHeight,
 messageJSON.audioDuration,
 messageJSON.videoDuration,
 messageJSON.videoFirstFrameDownloadUrl,
 messageJSON.videoFirstFrameLocalPath,
 messageJSON.videoFirstFrameWidth,
 messageJSON.videoFirstFrameHeight,
 messageJSON.revokeType,
 messageJSON.revokeStatus,
 messageJSON.revokeTimestamp,
 messageJSON.operatedUserID,
 messageJSON.revokeExtendedData,
 messageJSON.originalMessageType,
 messageJSON.originalTextMessageContent,
 messageJSON.event,
 messageJSON.operatedUser,
 messageJSON.targetUserList,
 messageJSON.changeInfo,
 messageJSON.localMessageID,
 messageJSON.messageID,
 messageJSON.senderUserID,
 messageJSON.timestamp,
 messageJSON.conversationID,
 messageJSON.conversationType,
 messageJSON.direction,
 messageJSON.sentStatus,
 messageJSON.orderKey,
 messageJSON.messageSeq,
 messageJSON.receiptStatus,
 messageJSON.reactions,
 messageJSON.isUserInserted,
 messageJSON.isServerMessage,
 messageJSON.isBroadcastMessage,
 messageJSON.isGroupTargetedMessage,
 messageJSON.editorUserID,
 messageJSON.editedTime,
 messageJSON.pinnedUserID,
 messageJSON.pinnedTime,
 messageJSON.rootRepliedCount,
 messageJSON.repliedInfo)

           	//Return value
        	return updateMessageLocalExtendedData(arg0, arg1).toDeferred()
        }
        
        /**
         * The message is rebuilt with the same positional field list as the other methods, so the
         * revoke call receives every field from messageJSON.
         */
        open suspend fun revokeMessageByJs(
        	messageJSON: ZIMMessageJSONObject,
        	revokeConfigJSON: ZIMMessageRevokeConfigJSONObject
        ): Deferred<ZIMMessageRevokedResult> {
             //Make parameters
        
			val arg0 = ZIMMessage(
 messageJSON.type,
 messageJSON.extendedData,
 messageJSON.localExtendedData,
 messageJSON.mentionedUserIDs,
 messageJSON.isMentionAll,
 messageJSON.message,
 messageJSON.title,
 messageJSON.summary,
 messageJSON.messageList,
 messageJSON.combineID,
 messageJSON.subType,
 messageJSON.searchedContent,
 messageJSON.messageInfoList,
 messageJSON.fileLocalPath,
 messageJSON.fileDownloadUrl,
 messageJSON.fileName,
 messageJSON.fileSize,
 messageJSON.fileUID,
 messageJSON.thumbnailDownloadUrl,
 messageJSON.thumbnailLocalPath,
 messageJSON.largeImageDownloadUrl,
 messageJSON.largeImageLocalPath,
 messageJSON.originalImageWidth,
 messageJSON.originalImageHeight,
 messageJSON.thumbnailWidth,
 messageJSON.thumbnailHeight,
 messageJSON.largeImageWidth,
 messageJSON.largeImageHeight,
 messageJSON.audioDuration,
 messageJSON.videoDuration,
 messageJSON.videoFirstFrameDownloadUrl,
 messageJSON.videoFirstFrameLocalPath,
 messageJSON.videoFirstFrameWidth,
 messageJSON.videoFirstFrameHeight,
 messageJSON.revokeType,
 messageJSON.revokeStatus,
 messageJSON.revokeTimestamp,
 messageJSON.operatedUserID,
 messageJSON.revokeExtendedData,
 messageJSON.originalMessageType,
 messageJSON.originalTextMessageContent,
 messageJSON.event,
 messageJSON.operatedUser,
 messageJSON.targetUserList,
 messageJSON.changeInfo,
 messageJSON.localMessageID,
 messageJSON.messageID,
 messageJSON.senderUserID,
 messageJSON.timestamp,
 messageJSON.conversationID,
 messageJSON.conversationType,
 messageJSON.direction,
 messageJSON.sentStatus,
 messageJSON.orderKey,
 messageJSON.messageSeq,
 messageJSON.receiptStatus,
 messageJSON.reactions,
 messageJSON.isUserInserted,
 messageJSON.isServerMessage,
 messageJSON.isBroadcastMessage,
 messageJSON.isGroupTargetedMessage,
 messageJSON.editorUserID,
 messageJSON.editedTime,
 messageJSON.pinnedUserID,
 messageJSON.pinnedTime,
 messageJSON.rootRepliedCount,
 messageJSON.repliedInfo)
 
			// revokeExtendedData and pushConfig are taken straight from the JSON object, in
			// constructor order.
			val arg1 = ZIMMessageRevokeConfig(revokeConfigJSON.revokeExtendedData, revokeConfigJSON.pushConfig)
        	
           	//Return value
        	return revokeMessage(arg0, arg1).toDeferred()
        }
        
        /**
         * The combine message is passed with all of its fields, including messageList and
         * combineID, exactly as received.
         */
        open suspend fun queryCombineMessageDetailByJs(
        	messageJSON: ZIMMessageJSONObject
        ): Deferred<ZIMCombineMessageDetailQueriedResult> {
         
        	
        	//Make parameters
        
			val arg0 = ZIMMessage(
 messageJSON.type,
 messageJSON.extendedData,
 messageJSON.localExtendedData,
 messageJSON.mentionedUserIDs,
 messageJSON.isMentionAll,
 messageJSON.message,
 messageJSON.title,
 messageJSON.summary,
 messageJSON.messageList,
 messageJSON.combineID,
 messageJSON.subType,
 messageJSON.searchedContent,
 messageJSON.messageInfoList,
 messageJSON.fileLocalPath,
 messageJSON.fileDownloadUrl,
 messageJSON.fileName,
 messageJSON.fileSize,
 messageJSON.fileUID,
 messageJSON.thumbnailDownloadUrl,
 messageJSON.thumbnailLocalPath,
 messageJSON.largeImageDownloadUrl,
 messageJSON.largeImageLocalPath,
 messageJSON.originalImageWidth,
 messageJSON.originalImageHeight,
 messageJSON.thumbnailWidth,
 messageJSON.thumbnailHeight,
 messageJSON.largeImageWidth,
 messageJSON.largeImageHeight,
 messageJSON.audioDuration,
 messageJSON.videoDuration,
 messageJSON.videoFirstFrameDownloadUrl,
 messageJSON.videoFirstFrameLocalPath,
 messageJSON.videoFirstFrameWidth,
 messageJSON.videoFirstFrameHeight,
 messageJSON.revokeType,
 messageJSON.revokeStatus,
 messageJSON.revokeTimestamp,
 messageJSON.operatedUserID,
 messageJSON.revokeExtendedData,
 messageJSON.originalMessageType,
 messageJSON.originalTextMessageContent,
 messageJSON.event,
 messageJSON.operatedUser,
 messageJSON.targetUserList,
 messageJSON.changeInfo,
 messageJSON.localMessageID,
 messageJSON.messageID,
 messageJSON.senderUserID,
 messageJSON.timestamp,
 messageJSON.conversationID,
 messageJSON.conversationType,
 messageJSON.direction,
 messageJSON.sentStatus,
 messageJSON.orderKey,
 messageJSON.messageSeq,
 messageJSON.receiptStatus,
 messageJSON.reactions,
 messageJSON.isUserInserted,
 messageJSON.isServerMessage,
 messageJSON.isBroadcastMessage,
 messageJSON.isGroupTargetedMessage,
 messageJSON.editorUserID,
 messageJSON.editedTime,
 messageJSON.pinnedUserID,
 messageJSON.pinnedTime,
 messageJSON.rootRepliedCount,
 messageJSON.repliedInfo)
 
           	//Return value
        	return queryCombineMessageDetail(arg0).toDeferred()
        }
        
        /**
         * The message is rebuilt in full and handed over with the pinned flag. The base call
         * yields no value, so the Deferred completes with Unit.
         */
        open suspend fun pinMessageByJs(
        	messageJSON: ZIMMessageJSONObject,
        	pinned: Boolean
        ): Deferred<Unit> {
         
        	
        	//Make parameters
        
			val arg0 = ZIMMessage(
 messageJSON.type,
 messageJSON.extendedData,
 messageJSON.localExtendedData,
 messageJSON.mentionedUserIDs,
 messageJSON.isMentionAll,
 messageJSON.message,
 messageJSON.title,
 messageJSON.summary,
 messageJSON.messageList,
 messageJSON.combineID,
 messageJSON.subType,
 messageJSON.searchedContent,
 messageJSON.messageInfoList,
 messageJSON.fileLocalPath,
 messageJSON.fileDownloadUrl,
 messageJSON.fileName,
 messageJSON.fileSize,
 messageJSON.fileUID,
 messageJSON.thumbnailDownloadUrl,
 messageJSON.thumbnailLocalPath,
 messageJSON.largeImageDownloadUrl,
 messageJSON.largeImageLocalPath,
 messageJSON.originalImageWidth,
 messageJSON.originalImageHeight,
 messageJSON.thumbnailWidth,
 messageJSON.thumbnailHeight,
 messageJSON.largeImageWidth,
 messageJSON.largeImageHeight,
 messageJSON.audioDuration,
 messageJSON.videoDuration,
 messageJSON.videoFirstFrameDownloadUrl,
 messageJSON.videoFirstFrameLocalPath,
 messageJSON.videoFirstFrameWidth,
 messageJSON.videoFirstFrameHeight,
 messageJSON.revokeType,
 messageJSON.revokeStatus,
 messageJSON.revokeTimestamp,
 messageJSON.operatedUserID,
 messageJSON.revokeExtendedData,
 messageJSON.originalMessageType,
 messageJSON.originalTextMessageContent,
 messageJSON.event,
 messageJSON.operatedUser,
 messageJSON.targetUserList,
 messageJSON.changeInfo,
 messageJSON.localMessageID,
 messageJSON.messageID,
 messageJSON.senderUserID,
 messageJSON.timestamp,
 messageJSON.conversationID,
 messageJSON.conversationType,
 messageJSON.direction,
 messageJSON.sentStatus,
 messageJSON.orderKey,
 messageJSON.messageSeq,
 messageJSON.receiptStatus,
 messageJSON.reactions,
 messageJSON.isUserInserted,
 messageJSON.isServerMessage,
 messageJSON.isBroadcastMessage,
 messageJSON.isGroupTargetedMessage,
 messageJSON.editorUserID,
 messageJSON.editedTime,
 messageJSON.pinnedUserID,
 messageJSON.pinnedTime,
 messageJSON.rootRepliedCount,
 messageJSON.repliedInfo)
 
			// true and false are passed through unchanged. This method picks no pin direction of
			// its own.
			val arg1 = pinned
        
           	//Return value
        	return pinMessage(arg0, arg1).toDeferred()
        }
        
        open suspend fun queryPinnedMessageListByJs(
        	s: String,
        	conversationType: Number
        ): Deferred<ZIMPinnedMessageListQueriedResult> {
        	
           	//Make parameters
        
			val arg0 = s
        
			val arg1 = conversationType
        
           	//Return value
        	return queryPinnedMessageList(arg0, arg1).toDeferred()
        }
        
        open suspend fun sendConversationMessageReceiptReadByJs(
        	s: String,
        	conversationType: Number
        ): Deferred<ZIMConversationMessageReceiptReadSentResult> {
        
        	//Make parameters
        
			val arg0 = s
        
			val arg1 = conversationType
        
           	//Return value
        	return sendConversationMessageReceiptRead(arg0, arg1).toDeferred()
        }
        
        /**
         * The explicit UTSArray<ZIMMessage> type states that map on a UTSArray returns a UTSArray,
         * which is the type the native call is given here.
         */
        open suspend fun sendMessageReceiptsReadByJs(
        	array: UTSArray<ZIMMessageJSONObject>,
        	s: String,
        	conversationType: Number
        ): Deferred<ZIMMessageReceiptsReadSentResult> {
        
        	//Make parameters
        
        	 val arg0: UTSArray<ZIMMessage> = array.map { item: ZIMMessageJSONObject ->
				ZIMMessage(
 item.type,
 item.extendedData,
 item.localExtendedData,
 item.mentionedUserIDs,
 item.isMentionAll,
 item.message,
 item.title,
 item.summary,
 item.messageList,
 item.combineID,
 item.subType,
 item.searchedContent,
 item.messageInfoList,
 item.fileLocalPath,
 item.fileDownloadUrl,
 item.fileName,
 item.fileSize,
 item.fileUID,
 item.thumbnailDownloadUrl,
 item.thumbnailLocalPath,
 item.largeImageDownloadUrl,
 item.largeImageLocalPath,
 item.originalImageWidth,
 item.originalImageHeight,
 item.thumbnailWidth,
 item.thumbnailHeight,
 item.largeImageWidth,
 item.largeImageHeight,
 item.audioDuration,
 item.videoDuration,
 item.videoFirstFrameDownloadUrl,
 item.videoFirstFrameLocalPath,
 item.videoFirstFrameWidth,
 item.videoFirstFrameHeight,
 item.revokeType,
 item.revokeStatus,
 item.revokeTimestamp,
 item.operatedUserID,
 item.revokeExtendedData,
 item.originalMessageType,
 item.originalTextMessageContent,
 item.event,
 item.operatedUser,
 item.targetUserList,
 item.changeInfo,
 item.localMessageID,
 item.messageID,
 item.senderUserID,
 item.timestamp,
 item.conversationID,
 item.conversationType,
 item.direction,
 item.sentStatus,
 item.orderKey,
 item.messageSeq,
 item.receiptStatus,
 item.reactions,
 item.isUserInserted,
 item.isServerMessage,
 item.isBroadcastMessage,
 item.isGroupTargetedMessage,
 item.editorUserID,
 item.editedTime,
 item.pinnedUserID,
 item.pinnedTime,
 item.rootRepliedCount,
 item.repliedInfo)
			}
        
			val arg1 = s
        
			val arg2 = conversationType
        
           	//Return value
        	return sendMessageReceiptsRead(arg0, arg1, arg2).toDeferred()
        }
        
        /**
         * Same per-item conversion as sendMessageReceiptsReadByJs. Output order follows input
         * order, and an empty array gives an empty list.
         */
        open suspend fun queryMessageReceiptsInfoByJs(
        	array: UTSArray<ZIMMessageJSONObject>,
        	s: String,
        	conversationType: Number
        ): Deferred<ZIMMessageReceiptsInfoQueriedResult> {
        
        	//Make parameters

        	 val arg0 = array.map { item: ZIMMessageJSONObject ->
				ZIMMessage(
 item.type,
 item.extendedData,
 item.localExtendedData,
 item.mentionedUserIDs,
 item.isMentionAll,
 item.message,
 item.title,
 item.summary,
 item.messageList,
 item.combineID,
 item.subType,
 item.searchedContent,
 item.messageInfoList,
 item.fileLocalPath,
 item.fileDownloadUrl,
 item.fileName,
 item.fileSize,
 item.fileUID,
 item.thumbnailDownloadUrl,
 item.thumbnailLocalPath,
 item.largeImageDownloadUrl,
 item.largeImageLocalPath,
 item.originalImageWidth,
 item.originalImageHeight,
 item.thumbnailWidth,
 item.thumbnailHeight,
 item.largeImageWidth,
 item.largeImageHeight,
 item.audioDuration,
 item.videoDuration,
 item.videoFirstFrameDownloadUrl,
 item.videoFirstFrameLocalPath,
 item.videoFirstFrameWidth,
 item.videoFirstFrameHeight,
 item.revokeType,
 item.revokeStatus,
 item.revokeTimestamp,
 item.operatedUserID,
 item.revokeExtendedData,
 item.originalMessageType,
 item.originalTextMessageContent,
 item.event,
 item.operatedUser,
 item.targetUserList,
 item.changeInfo,
 item.localMessageID,
 item.messageID,
 item.senderUserID,
 item.timestamp,
 item.conversationID,
 item.conversationType,
 item.direction,
 item.sentStatus,
 item.orderKey,
 item.messageSeq,
 item.receiptStatus,
 item.reactions,
 item.isUserInserted,
 item.isServerMessage,
 item.isBroadcastMessage,
 item.isGroupTargetedMessage,
 item.editorUserID,
 item.editedTime,
 item.pinnedUserID,
 item.pinnedTime,
 item.rootRepliedCount,
 item.repliedInfo)
			}
        
			val arg1 = s
        
			val arg2 = conversationType
        
           	//Return value
        	return queryMessageReceiptsInfo(arg0, arg1, arg2).toDeferred()
        }
        
        /**
         * Three inputs are converted: the message in full, s as given, and a config holding only
         * count and nextFlag.
         */
        open suspend fun queryGroupMessageReceiptReadMemberListByJs(
        	messageJSON: ZIMMessageJSONObject,
        	s: String,
        	queryConfigJSON: ZIMGroupMessageReceiptMemberQueryConfigJSONObject
        ): Deferred<ZIMGroupMessageReceiptMemberListQueriedResult> {
         //Make parameters
			val arg0 = ZIMMessage(
 messageJSON.type,
 messageJSON.extendedData,
 messageJSON.localExtendedData,
 messageJSON.mentionedUserIDs,
 messageJSON.isMentionAll,
 messageJSON.message,
 messageJSON.title,
 messageJSON.summary,
 messageJSON.messageList,
 messageJSON.combineID,
 messageJSON.subType,
 messageJSON.searchedContent,
 messageJSON.messageInfoList,
 messageJSON.fileLocalPath,
 messageJSON.fileDownloadUrl,
 messageJSON.fileName,
 messageJSON.fileSize,
 messageJSON.fileUID,
 messageJSON.thumbnailDownloadUrl,
 messageJSON.thumbnailLocalPath,
 messageJSON.largeImageDownloadUrl,
 messageJSON.largeImageLocalPath,
 messageJSON.originalImageWidth,
 messageJSON.originalImageHeight,
 messageJSON.thumbnailWidth,
 messageJSON.thumbnailHeight,
 messageJSON.largeImageWidth,
 messageJSON.largeImageHeight,
 messageJSON.audioDuration,
 messageJSON.videoDuration,
 messageJSON.videoFirstFrameDownloadUrl,
 messageJSON.videoFirstFrameLocalPath,
 messageJSON.videoFirstFrameWidth,
 messageJSON.videoFirstFrameHeight,
 messageJSON.revokeType,
 messageJSON.revokeStatus,
 messageJSON.revokeTimestamp,
 messageJSON.operatedUserID,
 messageJSON.revokeExtendedData,
 messageJSON.originalMessageType,
 messageJSON.originalTextMessageContent,
 messageJSON.event,
 messageJSON.operatedUser,
 messageJSON.targetUserList,
 messageJSON.changeInfo,
 messageJSON.localMessageID,
 messageJSON.messageID,
 messageJSON.senderUserID,
 messageJSON.timestamp,
 messageJSON.conversationID,
 messageJSON.conversationType,
 messageJSON.direction,
 messageJSON.sentStatus,
 messageJSON.orderKey,
 messageJSON.messageSeq,
 messageJSON.receiptStatus,
 messageJSON.reactions,
 messageJSON.isUserInserted,
 messageJSON.isServerMessage,
 messageJSON.isBroadcastMessage,
 messageJSON.isGroupTargetedMessage,
 messageJSON.editorUserID,
 messageJSON.editedTime,
 messageJSON.pinnedUserID,
 messageJSON.pinnedTime,
 messageJSON.rootRepliedCount,
 messageJSON.repliedInfo)
        
			val arg1 =   s
        
			// count and nextFlag are passed positionally in that order, which must match
			// ZIMGroupMessageReceiptMemberQueryConfig's constructor.
			val arg2 = ZIMGroupMessageReceiptMemberQueryConfig(queryConfigJSON.count, queryConfigJSON.nextFlag)
        
           	//Return value
        	return queryGroupMessageReceiptReadMemberList(arg0, arg1, arg2).toDeferred()
        }
    
    
}
