/*
 * Copies values from the module's ZIMMessage description into an SDK ZIMMessage instance, changing
 * it in place. The mention list, mention-all flag and the two extended-data strings are written
 * first through ordinary setters. When skipFields is false, the remaining fields, which are
 * reached only through reflection, are written one after another in a fixed order. Any exception
 * in that reflective phase ends it silently, so fields written before the failure keep their new
 * values and later ones keep their old values.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.enums.ZIMConversationType
import im.zego.zim.enums.ZIMMessageDirection
import im.zego.zim.enums.ZIMMessageReceiptStatus
import im.zego.zim.enums.ZIMMessageSentStatus

import io.dcloud.uts.parseInt

/**
 * Null values in info become false, 0 or an empty string, except mentionedUserIDs and repliedInfo,
 * which are skipped when null so that obj keeps its current values.
 */
val setZIMMessageValue = fun(obj: im.zego.zim.entity.ZIMMessage, info: ZIMMessage, skipFields: Boolean) {
	info.mentionedUserIDs?.let { it -> 
		obj.setMentionedUserIDs(oStringArray(it))
	}
	obj.setIsMentionAll(info.isMentionAll ?: (false))
	obj.extendedData = (info.extendedData ?: (""))
	obj.localExtendedData = (info.localExtendedData ?: (""))
	// Passing true limits the copy to the four values above, leaving IDs, statuses, sender,
	// conversation and timing fields on obj untouched.
	if (!skipFields) {
		// The SDK message has no setters for these fields, so they are written via reflection
		try {
			// getDeclaredField finds only fields declared directly on this class, so a missing or
			// renamed field throws NoSuchFieldException, which the catch below swallows.
			val ZIMMessage = Class.forName("im.zego.zim.entity.ZIMMessage")
			var messageIDField = ZIMMessage.getDeclaredField("messageID")
			messageIDField.setAccessible(true)
			// A null or empty ID becomes 0L; otherwise the string is parsed in base 10, so "1024"
			// gives 1024L.
			messageIDField.set(obj, if (info.messageID != null && info.messageID != "") parseInt(info.messageID!!, 10).toLong() else 0L)
			// Each field's accessibility is switched back off straight after its write, so the
			// flag is raised only around the set call.
			messageIDField.setAccessible(false)
			var localMessageIDField = ZIMMessage.getDeclaredField("localMessageID")
			localMessageIDField.setAccessible(true)
			localMessageIDField.set(obj, if (info.localMessageID != null && info.localMessageID != "") parseInt(info.localMessageID!!, 10).toLong() else 0L)
			localMessageIDField.setAccessible(false)
			// Reply info is written only when present, and it is passed through
			// oZIMMessageRepliedInfo before being stored.
			info.repliedInfo?.let { it ->
				var repliedInfoField = ZIMMessage.getDeclaredField("repliedInfo")
				repliedInfoField.setAccessible(true)
				repliedInfoField.set(obj, oZIMMessageRepliedInfo(it))
				repliedInfoField.setAccessible(false)
			}
			var conversationTypeField = ZIMMessage.getDeclaredField("conversationType")
			conversationTypeField.setAccessible(true)
			// The numeric code is mapped to the SDK enum. If conversationType is null, !! throws,
			// and the reflective phase ends with only messageID, localMessageID and repliedInfo
			// updated.
			conversationTypeField.set(obj, ZIMConversationType.getZIMConversationType(info.conversationType!!.toInt()))
			conversationTypeField.setAccessible(false)
			var directionField = ZIMMessage.getDeclaredField("direction")
			directionField.setAccessible(true)
			// Direction, sent status and receipt status are mapped the same way and also use !!,
			// so a null value in any of them stops every write that follows.
			directionField.set(obj, ZIMMessageDirection.getZIMMessageDirection(info.direction!!.toInt()))
			directionField.setAccessible(false)
			var sentStatusField = ZIMMessage.getDeclaredField("sentStatus")
			sentStatusField.setAccessible(true)
			sentStatusField.set(obj, ZIMMessageSentStatus.getZIMMessageSentStatus(info.sentStatus!!.toInt()))
			sentStatusField.setAccessible(false)
			var receiptStatusField = ZIMMessage.getDeclaredField("receiptStatus")
			receiptStatusField.setAccessible(true)
			receiptStatusField.set(obj, ZIMMessageReceiptStatus.getZIMMessageReceiptStatus(info.receiptStatus!!.toInt()))
			receiptStatusField.setAccessible(false)
			var isUserInsertedField = ZIMMessage.getDeclaredField("isUserInserted")
			isUserInsertedField.setAccessible(true)
			// The boolean flags here and below fall back to false when info leaves them null.
			isUserInsertedField.set(obj, info.isUserInserted ?: (false))
			isUserInsertedField.setAccessible(false)
			var isServerMessageField = ZIMMessage.getDeclaredField("isServerMessage")
			isServerMessageField.setAccessible(true)
			isServerMessageField.set(obj, info.isServerMessage ?: (false))
			isServerMessageField.setAccessible(false)
			var isBroadcastMessageField = ZIMMessage.getDeclaredField("isBroadcastMessage")
			isBroadcastMessageField.setAccessible(true)
			isBroadcastMessageField.set(obj, info.isBroadcastMessage ?: (false))
			isBroadcastMessageField.setAccessible(false)
			var isGroupTargetedMessageField = ZIMMessage.getDeclaredField("isGroupTargetedMessage")
			isGroupTargetedMessageField.setAccessible(true)
			isGroupTargetedMessageField.set(obj, info.isGroupTargetedMessage ?: (false))
			isGroupTargetedMessageField.setAccessible(false)
			var messageSeqField = ZIMMessage.getDeclaredField("messageSeq")
			messageSeqField.setAccessible(true)
			// Sequence, order key, timestamp, reply count, edit time and pin time all fall back to
			// 0 when absent.
			messageSeqField.set(obj, info.messageSeq ?: (0))
			messageSeqField.setAccessible(false)
			var orderKeyField = ZIMMessage.getDeclaredField("orderKey")
			orderKeyField.setAccessible(true)
			orderKeyField.set(obj, info.orderKey ?: (0))
			orderKeyField.setAccessible(false)
			var timestampField = ZIMMessage.getDeclaredField("timestamp")
			timestampField.setAccessible(true)
			timestampField.set(obj, info.timestamp ?: (0))
			timestampField.setAccessible(false)
			var rootRepliedCountField = ZIMMessage.getDeclaredField("rootRepliedCount")
			rootRepliedCountField.setAccessible(true)
			rootRepliedCountField.set(obj, info.rootRepliedCount ?: (0))
			rootRepliedCountField.setAccessible(false)
			var editedTimeField = ZIMMessage.getDeclaredField("editedTime")
			editedTimeField.setAccessible(true)
			editedTimeField.set(obj, info.editedTime ?: (0))
			editedTimeField.setAccessible(false)
			var editorUserIDField = ZIMMessage.getDeclaredField("editorUserID")
			editorUserIDField.setAccessible(true)
			// User and conversation IDs fall back to an empty string rather than null.
			editorUserIDField.set(obj, info.editorUserID ?: (""))
			editorUserIDField.setAccessible(false)
			var pinnedTimeField = ZIMMessage.getDeclaredField("pinnedTime")
			pinnedTimeField.setAccessible(true)
			pinnedTimeField.set(obj, info.pinnedTime ?: (0))
			pinnedTimeField.setAccessible(false)
			var pinnedUserIDField = ZIMMessage.getDeclaredField("pinnedUserID")
			pinnedUserIDField.setAccessible(true)
			pinnedUserIDField.set(obj, info.pinnedUserID ?: (""))
			pinnedUserIDField.setAccessible(false)
			var senderUserIDField = ZIMMessage.getDeclaredField("senderUserID")
			senderUserIDField.setAccessible(true)
			senderUserIDField.set(obj, info.senderUserID ?: (""))
			senderUserIDField.setAccessible(false)
			// conversationID is written last, so it is the first field left unchanged if any
			// earlier step throws.
			var conversationIDField = ZIMMessage.getDeclaredField("conversationID")
			conversationIDField.setAccessible(true)
			conversationIDField.set(obj, info.conversationID ?: (""))
			conversationIDField.setAccessible(false)
		}
		catch (e: Throwable) {
			
		}
	}
}
