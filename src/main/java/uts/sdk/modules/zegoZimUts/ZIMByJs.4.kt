package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toDeferred
import kotlinx.coroutines.Deferred

// JS-facing suspend wrappers for message reactions, message replies, room management,
// room attributes and group management. Each wrapper converts its JSON arguments into
// the native config or info objects and returns the result as a Deferred.
open class ZIMByJs : ZIM() {

    open suspend fun queryGroupMessageReceiptUnreadMemberListByJs(messageJSON: ZIMMessageJSONObject, groupID: String, config: ZIMGroupMessageReceiptMemberQueryConfigJSONObject): Deferred<ZIMGroupMessageReceiptMemberListQueriedResult> {
        // The message is rebuilt from the JS object field by field and passed to the ZIMMessage
        // constructor by position. The order here must match that constructor's parameter order
        // exactly. Many neighbouring parameters share a type (strings, sizes, widths and heights),
        // so a swapped pair still compiles and silently puts values in the wrong field. The same
        // argument list is repeated in the four wrappers below, so any change to the constructor
        // has to be made identically in all five places.
        val message = ZIMMessage(messageJSON.type, messageJSON.extendedData, messageJSON.localExtendedData, messageJSON.mentionedUserIDs, messageJSON.isMentionAll, messageJSON.message, messageJSON.title, messageJSON.summary, messageJSON.messageList, messageJSON.combineID, messageJSON.subType, messageJSON.searchedContent, messageJSON.messageInfoList, messageJSON.fileLocalPath, messageJSON.fileDownloadUrl, messageJSON.fileName, messageJSON.fileSize, messageJSON.fileUID, messageJSON.thumbnailDownloadUrl, messageJSON.thumbnailLocalPath, messageJSON.largeImageDownloadUrl, messageJSON.largeImageLocalPath, messageJSON.originalImageWidth, messageJSON.originalImageHeight, messageJSON.thumbnailWidth, messageJSON.thumbnailHeight, messageJSON.largeImageWidth, messageJSON.largeImageHeight, messageJSON.audioDuration, messageJSON.videoDuration, messageJSON.videoFirstFrameDownloadUrl, messageJSON.videoFirstFrameLocalPath, messageJSON.videoFirstFrameWidth, messageJSON.videoFirstFrameHeight, messageJSON.revokeType, messageJSON.revokeStatus, messageJSON.revokeTimestamp, messageJSON.operatedUserID, messageJSON.revokeExtendedData, messageJSON.originalMessageType, messageJSON.originalTextMessageContent, messageJSON.event, messageJSON.operatedUser, messageJSON.targetUserList, messageJSON.changeInfo, messageJSON.localMessageID, messageJSON.messageID, messageJSON.senderUserID, messageJSON.timestamp, messageJSON.conversationID, messageJSON.conversationType, messageJSON.direction, messageJSON.sentStatus, messageJSON.orderKey, messageJSON.messageSeq, messageJSON.receiptStatus, messageJSON.reactions, messageJSON.isUserInserted, messageJSON.isServerMessage, messageJSON.isBroadcastMessage, messageJSON.isGroupTargetedMessage, messageJSON.editorUserID, messageJSON.editedTime, messageJSON.pinnedUserID, messageJSON.pinnedTime, messageJSON.rootRepliedCount, messageJSON.repliedInfo)
        // count and nextFlag are forwarded unchanged from the JS config. Their defaults and limits
        // are left to the native query.
        return queryGroupMessageReceiptUnreadMemberList(message, groupID, ZIMGroupMessageReceiptMemberQueryConfig(config.count, config.nextFlag)).toDeferred()
    }

    open suspend fun addMessageReactionByJs(reaction: String, messageJSON: ZIMMessageJSONObject): Deferred<ZIMMessageReactionAddedResult> {
        // This is the same positional ZIMMessage conversion as in
        // queryGroupMessageReceiptUnreadMemberListByJs and must stay in step with it.
        val message = ZIMMessage(messageJSON.type, messageJSON.extendedData, messageJSON.localExtendedData, messageJSON.mentionedUserIDs, messageJSON.isMentionAll, messageJSON.message, messageJSON.title, messageJSON.summary, messageJSON.messageList, messageJSON.combineID, messageJSON.subType, messageJSON.searchedContent, messageJSON.messageInfoList, messageJSON.fileLocalPath, messageJSON.fileDownloadUrl, messageJSON.fileName, messageJSON.fileSize, messageJSON.fileUID, messageJSON.thumbnailDownloadUrl, messageJSON.thumbnailLocalPath, messageJSON.largeImageDownloadUrl, messageJSON.largeImageLocalPath, messageJSON.originalImageWidth, messageJSON.originalImageHeight, messageJSON.thumbnailWidth, messageJSON.thumbnailHeight, messageJSON.largeImageWidth, messageJSON.largeImageHeight, messageJSON.audioDuration, messageJSON.videoDuration, messageJSON.videoFirstFrameDownloadUrl, messageJSON.videoFirstFrameLocalPath, messageJSON.videoFirstFrameWidth, messageJSON.videoFirstFrameHeight, messageJSON.revokeType, messageJSON.revokeStatus, messageJSON.revokeTimestamp, messageJSON.operatedUserID, messageJSON.revokeExtendedData, messageJSON.originalMessageType, messageJSON.originalTextMessageContent, messageJSON.event, messageJSON.operatedUser, messageJSON.targetUserList, messageJSON.changeInfo, messageJSON.localMessageID, messageJSON.messageID, messageJSON.senderUserID, messageJSON.timestamp, messageJSON.conversationID, messageJSON.conversationType, messageJSON.direction, messageJSON.sentStatus, messageJSON.orderKey, messageJSON.messageSeq, messageJSON.receiptStatus, messageJSON.reactions, messageJSON.isUserInserted, messageJSON.isServerMessage, messageJSON.isBroadcastMessage, messageJSON.isGroupTargetedMessage, messageJSON.editorUserID, messageJSON.editedTime, messageJSON.pinnedUserID, messageJSON.pinnedTime, messageJSON.rootRepliedCount, messageJSON.repliedInfo)
        // The reaction string comes first and the message second here and in
        // deleteMessageReactionByJs. This is the reverse of the query wrappers, where the message
        // comes first.
        return addMessageReaction(reaction, message).toDeferred()
    }

    open suspend fun deleteMessageReactionByJs(reaction: String, messageJSON: ZIMMessageJSONObject): Deferred<ZIMMessageReactionDeletedResult> {
        // This is the same positional ZIMMessage conversion as above and must stay in step with
        // it.
        val message = ZIMMessage(messageJSON.type, messageJSON.extendedData, messageJSON.localExtendedData, messageJSON.mentionedUserIDs, messageJSON.isMentionAll, messageJSON.message, messageJSON.title, messageJSON.summary, messageJSON.messageList, messageJSON.combineID, messageJSON.subType, messageJSON.searchedContent, messageJSON.messageInfoList, messageJSON.fileLocalPath, messageJSON.fileDownloadUrl, messageJSON.fileName, messageJSON.fileSize, messageJSON.fileUID, messageJSON.thumbnailDownloadUrl, messageJSON.thumbnailLocalPath, messageJSON.largeImageDownloadUrl, messageJSON.largeImageLocalPath, messageJSON.originalImageWidth, messageJSON.originalImageHeight, messageJSON.thumbnailWidth, messageJSON.thumbnailHeight, messageJSON.largeImageWidth, messageJSON.largeImageHeight, messageJSON.audioDuration, messageJSON.videoDuration, messageJSON.videoFirstFrameDownloadUrl, messageJSON.videoFirstFrameLocalPath, messageJSON.videoFirstFrameWidth, messageJSON.videoFirstFrameHeight, messageJSON.revokeType, messageJSON.revokeStatus, messageJSON.revokeTimestamp, messageJSON.operatedUserID, messageJSON.revokeExtendedData, messageJSON.originalMessageType, messageJSON.originalTextMessageContent, messageJSON.event, messageJSON.operatedUser, messageJSON.targetUserList, messageJSON.changeInfo, messageJSON.localMessageID, messageJSON.messageID, messageJSON.senderUserID, messageJSON.timestamp, messageJSON.conversationID, messageJSON.conversationType, messageJSON.direction, messageJSON.sentStatus, messageJSON.orderKey, messageJSON.messageSeq, messageJSON.receiptStatus, messageJSON.reactions, messageJSON.isUserInserted, messageJSON.isServerMessage, messageJSON.isBroadcastMessage, messageJSON.isGroupTargetedMessage, messageJSON.editorUserID, messageJSON.editedTime, messageJSON.pinnedUserID, messageJSON.pinnedTime, messageJSON.rootRepliedCount, messageJSON.repliedInfo)
        return deleteMessageReaction(reaction, message).toDeferred()
    }

    open suspend fun queryMessageReactionUserListByJs(messageJSON: ZIMMessageJSONObject, config: ZIMMessageReactionUserQueryConfigJSONObject): Deferred<ZIMMessageReactionUserListQueriedResult> {
        // This is the same positional ZIMMessage conversion as above and must stay in step with
        // it.
        val message = ZIMMessage(messageJSON.type, messageJSON.extendedData, messageJSON.localExtendedData, messageJSON.mentionedUserIDs, messageJSON.isMentionAll, messageJSON.message, messageJSON.title, messageJSON.summary, messageJSON.messageList, messageJSON.combineID, messageJSON.subType, messageJSON.searchedContent, messageJSON.messageInfoList, messageJSON.fileLocalPath, messageJSON.fileDownloadUrl, messageJSON.fileName, messageJSON.fileSize, messageJSON.fileUID, messageJSON.thumbnailDownloadUrl, messageJSON.thumbnailLocalPath, messageJSON.largeImageDownloadUrl, messageJSON.largeImageLocalPath, messageJSON.originalImageWidth, messageJSON.originalImageHeight, messageJSON.thumbnailWidth, messageJSON.thumbnailHeight, messageJSON.largeImageWidth, messageJSON.largeImageHeight, messageJSON.audioDuration, messageJSON.videoDuration, messageJSON.videoFirstFrameDownloadUrl, messageJSON.videoFirstFrameLocalPath, messageJSON.videoFirstFrameWidth, messageJSON.videoFirstFrameHeight, messageJSON.revokeType, messageJSON.revokeStatus, messageJSON.revokeTimestamp, messageJSON.operatedUserID, messageJSON.revokeExtendedData, messageJSON.originalMessageType, messageJSON.originalTextMessageContent, messageJSON.event, messageJSON.operatedUser, messageJSON.targetUserList, messageJSON.changeInfo, messageJSON.localMessageID, messageJSON.messageID, messageJSON.senderUserID, messageJSON.timestamp, messageJSON.conversationID, messageJSON.conversationType, messageJSON.direction, messageJSON.sentStatus, messageJSON.orderKey, messageJSON.messageSeq, messageJSON.receiptStatus, messageJSON.reactions, messageJSON.isUserInserted, messageJSON.isServerMessage, messageJSON.isBroadcastMessage, messageJSON.isGroupTargetedMessage, messageJSON.editorUserID, messageJSON.editedTime, messageJSON.pinnedUserID, messageJSON.pinnedTime, messageJSON.rootRepliedCount, messageJSON.repliedInfo)
        // The config arguments are reactionType, count, nextFlag, in that order.
        return queryMessageReactionUserList(message, ZIMMessageReactionUserQueryConfig(config.reactionType, config.count, config.nextFlag)).toDeferred()
    }

    open suspend fun queryMessageRepliedListByJs(messageJSON: ZIMMessageJSONObject, config: ZIMMessageRepliedListQueryConfigJSONObject): Deferred<ZIMMessageRepliedListQueriedResult> {
        // This is the same positional ZIMMessage conversion as above and must stay in step with
        // it.
        val message = ZIMMessage(messageJSON.type, messageJSON.extendedData, messageJSON.localExtendedData, messageJSON.mentionedUserIDs, messageJSON.isMentionAll, messageJSON.message, messageJSON.title, messageJSON.summary, messageJSON.messageList, messageJSON.combineID, messageJSON.subType, messageJSON.searchedContent, messageJSON.messageInfoList, messageJSON.fileLocalPath, messageJSON.fileDownloadUrl, messageJSON.fileName, messageJSON.fileSize, messageJSON.fileUID, messageJSON.thumbnailDownloadUrl, messageJSON.thumbnailLocalPath, messageJSON.largeImageDownloadUrl, messageJSON.largeImageLocalPath, messageJSON.originalImageWidth, messageJSON.originalImageHeight, messageJSON.thumbnailWidth, messageJSON.thumbnailHeight, messageJSON.largeImageWidth, messageJSON.largeImageHeight, messageJSON.audioDuration, messageJSON.videoDuration, messageJSON.videoFirstFrameDownloadUrl, messageJSON.videoFirstFrameLocalPath, messageJSON.videoFirstFrameWidth, messageJSON.videoFirstFrameHeight, messageJSON.revokeType, messageJSON.revokeStatus, messageJSON.revokeTimestamp, messageJSON.operatedUserID, messageJSON.revokeExtendedData, messageJSON.originalMessageType, messageJSON.originalTextMessageContent, messageJSON.event, messageJSON.operatedUser, messageJSON.targetUserList, messageJSON.changeInfo, messageJSON.localMessageID, messageJSON.messageID, messageJSON.senderUserID, messageJSON.timestamp, messageJSON.conversationID, messageJSON.conversationType, messageJSON.direction, messageJSON.sentStatus, messageJSON.orderKey, messageJSON.messageSeq, messageJSON.receiptStatus, messageJSON.reactions, messageJSON.isUserInserted, messageJSON.isServerMessage, messageJSON.isBroadcastMessage, messageJSON.isGroupTargetedMessage, messageJSON.editorUserID, messageJSON.editedTime, messageJSON.pinnedUserID, messageJSON.pinnedTime, messageJSON.rootRepliedCount, messageJSON.repliedInfo)
        return queryMessageRepliedList(message, ZIMMessageRepliedListQueryConfig(config.count, config.nextFlag)).toDeferred()
    }

    open suspend fun createRoomByJs(roomInfo: ZIMRoomInfoJSONObject, advancedConfig: ZIMRoomAdvancedConfigJSONObject?): Deferred<ZIMRoomCreatedResult> {
        // A missing advancedConfig is passed on as null, not as an empty ZIMRoomAdvancedConfig.
        // The room info copies only roomID and roomName.
        return createRoom(ZIMRoomInfo(roomInfo.roomID, roomInfo.roomName), if (advancedConfig != null) ZIMRoomAdvancedConfig(advancedConfig.roomAttributes, advancedConfig.roomDestroyDelayTime) else null).toDeferred()
    }

    open suspend fun enterRoomByJs(roomInfo: ZIMRoomInfoJSONObject, advancedConfig: ZIMRoomAdvancedConfigJSONObject?): Deferred<ZIMRoomEnteredResult> {
        // This converts the room info and the optional advanced config the same way as
        // createRoomByJs, with null passed straight through.
        return enterRoom(ZIMRoomInfo(roomInfo.roomID, roomInfo.roomName), if (advancedConfig != null) ZIMRoomAdvancedConfig(advancedConfig.roomAttributes, advancedConfig.roomDestroyDelayTime) else null).toDeferred()
    }

    open suspend fun switchRoomByJs(fromRoomID: String, roomInfo: ZIMRoomInfoJSONObject, isForce: Boolean, advancedConfig: ZIMRoomAdvancedConfigJSONObject?): Deferred<ZIMRoomSwitchedResult> {
        // fromRoomID and the target room ID are both strings, so the argument order matters.
        // isForce is passed through unchanged.
        return switchRoom(fromRoomID, ZIMRoomInfo(roomInfo.roomID, roomInfo.roomName), isForce, if (advancedConfig != null) ZIMRoomAdvancedConfig(advancedConfig.roomAttributes, advancedConfig.roomDestroyDelayTime) else null).toDeferred()
    }

    open suspend fun joinRoomByJs(roomID: String): Deferred<ZIMRoomJoinedResult> {
        return joinRoom(roomID).toDeferred()
    }

    open suspend fun leaveRoomByJs(roomID: String): Deferred<ZIMRoomLeftResult> {
        return leaveRoom(roomID).toDeferred()
    }

    open suspend fun leaveAllRoomByJs(): Deferred<ZIMRoomAllLeftResult> {
        return leaveAllRoom().toDeferred()
    }

    open suspend fun queryRoomMembersByJs(memberIDs: UTSArray<String>, roomID: String): Deferred<ZIMRoomMembersQueriedResult> {
        // memberIDs comes before roomID. This is the reverse of most room wrappers here, so
        // callers must keep this order.
        return queryRoomMembers(memberIDs, roomID).toDeferred()
    }

    open suspend fun queryRoomMemberListByJs(roomID: String, config: ZIMRoomMemberQueryConfigJSONObject): Deferred<ZIMRoomMemberQueriedResult> {
        return queryRoomMemberList(roomID, ZIMRoomMemberQueryConfig(config.count, config.nextFlag)).toDeferred()
    }

    open suspend fun queryRoomOnlineMemberCountByJs(roomID: String): Deferred<ZIMRoomOnlineMemberCountQueriedResult> {
        return queryRoomOnlineMemberCount(roomID).toDeferred()
    }

    open suspend fun setRoomAttributesByJs(roomAttribute: UTSJSONObject, roomID: String, config: ZIMRoomAttributesSetConfigJSONObject): Deferred<ZIMRoomAttributesOperatedResult> {
        // The three config Booleans are positional: isForce, isUpdateOwner,
        // isDeleteAfterOwnerLeft. Swapping any two still compiles but changes the behaviour.
        return setRoomAttributes(roomAttribute, roomID, ZIMRoomAttributesSetConfig(config.isForce, config.isUpdateOwner, config.isDeleteAfterOwnerLeft)).toDeferred()
    }

    open suspend fun deleteRoomAttributesByJs(keys: UTSArray<String>, roomID: String, config: ZIMRoomAttributesDeleteConfigJSONObject): Deferred<ZIMRoomAttributesOperatedResult> {
        // The delete config carries only isForce. The owner-related flags from the set config do
        // not apply here.
        return deleteRoomAttributes(keys, roomID, ZIMRoomAttributesDeleteConfig(config.isForce)).toDeferred()
    }

    /**
     * Unlike the other wrappers, this is neither suspend nor returning a Deferred, so the begin
     * step gives the caller no result. The outcome of the batch is reported by
     * endRoomAttributesBatchOperationByJs for the same roomID. The flags follow the same
     * positional order as in setRoomAttributesByJs.
     */
    open fun beginRoomAttributesBatchOperationByJs(roomID: String, config: ZIMRoomAttributesBatchOperationConfigJSONObject) {
        beginRoomAttributesBatchOperation(roomID, ZIMRoomAttributesBatchOperationConfig(config.isForce, config.isUpdateOwner, config.isDeleteAfterOwnerLeft))
    }

    /**
     * This returns the batch result for roomID and must be called with the same roomID that was
     * passed to beginRoomAttributesBatchOperationByJs.
     */
    open suspend fun endRoomAttributesBatchOperationByJs(roomID: String): Deferred<ZIMRoomAttributesBatchOperatedResult> {
        return endRoomAttributesBatchOperation(roomID).toDeferred()
    }

    open suspend fun queryRoomAllAttributesByJs(roomID: String): Deferred<ZIMRoomAttributesQueriedResult> {
        return queryRoomAllAttributes(roomID).toDeferred()
    }

    open suspend fun setRoomMembersAttributesByJs(roomMemberAttribute: UTSJSONObject, memberIDs: UTSArray<String>, roomID: String, config: ZIMRoomMemberAttributesSetConfigJSONObject): Deferred<ZIMRoomMembersAttributesOperatedResult> {
        // The attribute map and member list come before roomID. Only isDeleteAfterOwnerLeft is
        // carried into the config.
        return setRoomMembersAttributes(roomMemberAttribute, memberIDs, roomID, ZIMRoomMemberAttributesSetConfig(config.isDeleteAfterOwnerLeft)).toDeferred()
    }

    open suspend fun queryRoomMembersAttributesByJs(memberIDs: UTSArray<String>, roomID: String): Deferred<ZIMRoomMembersAttributesQueriedResult> {
        return queryRoomMembersAttributes(memberIDs, roomID).toDeferred()
    }

    open suspend fun queryRoomMemberAttributesListByJs(roomID: String, config: ZIMRoomMemberAttributesQueryConfigJSONObject): Deferred<ZIMRoomMemberAttributesListQueriedResult> {
        // count and nextFlag are forwarded unchanged from the JS config.
        return queryRoomMemberAttributesList(roomID, ZIMRoomMemberAttributesQueryConfig(config.count, config.nextFlag)).toDeferred()
    }

    open suspend fun createGroupByJs(groupInfo: ZIMGroupInfoJSONObject, memberIDs: UTSArray<String>, advancedConfig: ZIMGroupAdvancedConfigJSONObject?): Deferred<ZIMGroupCreatedResult> {
        // ZIMGroupInfo takes three strings by position: groupID, groupName, groupAvatarUrl. The
        // six advanced-config fields are also positional. A missing advancedConfig becomes null
        // rather than a default config.
        return createGroup(ZIMGroupInfo(groupInfo.groupID, groupInfo.groupName, groupInfo.groupAvatarUrl), memberIDs, if (advancedConfig != null) ZIMGroupAdvancedConfig(advancedConfig.groupNotice, advancedConfig.groupAttributes, advancedConfig.maxMemberCount, advancedConfig.joinMode, advancedConfig.inviteMode, advancedConfig.beInviteMode) else null).toDeferred()
    }

    open suspend fun joinGroupByJs(groupID: String): Deferred<ZIMGroupJoinedResult> {
        return joinGroup(groupID).toDeferred()
    }

    open suspend fun leaveGroupByJs(groupID: String): Deferred<ZIMGroupLeftResult> {
        return leaveGroup(groupID).toDeferred()
    }

    open suspend fun dismissGroupByJs(groupID: String): Deferred<ZIMGroupDismissedResult> {
        return dismissGroup(groupID).toDeferred()
    }

    open suspend fun queryGroupInfoByJs(groupID: String): Deferred<ZIMGroupInfoQueriedResult> {
        return queryGroupInfo(groupID).toDeferred()
    }

    open suspend fun queryGroupListByJs(): Deferred<ZIMGroupListQueriedResult> {
        return queryGroupList().toDeferred()
    }

    open suspend fun updateGroupNameByJs(groupName: String, groupID: String): Deferred<ZIMGroupNameUpdatedResult> {
        // groupName comes before groupID, and both are strings. Swapping them compiles but renames
        // the wrong target.
        return updateGroupName(groupName, groupID).toDeferred()
    }

}
