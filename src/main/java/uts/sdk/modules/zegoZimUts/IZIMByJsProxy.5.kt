package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toDeferred
import kotlinx.coroutines.Deferred

// Suspend wrappers that forward room, group and group member calls to the IZIM instance.
open class IZIMByJsProxy {
	/**
	 * get__instance() is looked up again on every call, so nothing is cached in this proxy. Each
	 * result is handed back through toDeferred, not awaited here.
	 */
	open suspend fun enterRoomByJs(roomInfo: ZIMRoomInfoJSONObject, advancedConfig: ZIMRoomAdvancedConfigJSONObject?): Deferred<ZIMRoomEnteredResult> {
		// ZIMRoomInfo and ZIMRoomAdvancedConfig are built positionally. Reordering the JSON fields
		// or the constructor parameters silently swaps values.
		return toDeferred(get__instance().enterRoom(ZIMRoomInfo(roomInfo.roomID, roomInfo.roomName), if (advancedConfig != null) {
			ZIMRoomAdvancedConfig(advancedConfig.roomAttributes, advancedConfig.roomDestroyDelayTime);
		} else {
			// A missing advancedConfig is forwarded as null, not replaced with a default config.
			null;
		}))
	}
	
	/**
	 * The target roomID is passed separately from roomInfo.roomID. Both are forwarded unchanged
	 * and are not compared here.
	 */
	open suspend fun switchRoomByJs(roomID: String, roomInfo: ZIMRoomInfoJSONObject, leaveCurrent: Boolean, advancedConfig: ZIMRoomAdvancedConfigJSONObject?): Deferred<ZIMRoomSwitchedResult> {
		return toDeferred(get__instance().switchRoom(roomID, ZIMRoomInfo(roomInfo.roomID, roomInfo.roomName), leaveCurrent, if (advancedConfig != null) {
			ZIMRoomAdvancedConfig(advancedConfig.roomAttributes, advancedConfig.roomDestroyDelayTime);
		} else {
			null;
		}))
	}
	
	open suspend fun joinRoomByJs(roomID: String): Deferred<ZIMRoomJoinedResult> {
		return toDeferred(get__instance().joinRoom(roomID))
	}
	
	open suspend fun leaveRoomByJs(roomID: String): Deferred<ZIMRoomLeftResult> {
		return toDeferred(get__instance().leaveRoom(roomID))
	}
	
	open suspend fun leaveAllRoomByJs(): Deferred<ZIMRoomAllLeftResult> {
		return toDeferred(get__instance().leaveAllRoom())
	}
	
	/**
	 * This API takes userIDs before roomID, while the paged queries below take roomID first. Keep
	 * argument order per method when editing calls.
	 */
	open suspend fun queryRoomMembersByJs(userIDs: UTSArray<String>, roomID: String): Deferred<ZIMRoomMembersQueriedResult> {
		return toDeferred(get__instance().queryRoomMembers(userIDs, roomID))
	}
	
	open suspend fun queryRoomMemberListByJs(roomID: String, config: ZIMRoomMemberQueryConfigJSONObject): Deferred<ZIMRoomMemberQueriedResult> {
		// count and nextFlag are copied as given. No default, range check or validation of an
		// empty roomID happens in this layer.
		return toDeferred(get__instance().queryRoomMemberList(roomID, ZIMRoomMemberQueryConfig(config.count, config.nextFlag)))
	}
	
	open suspend fun queryRoomOnlineMemberCountByJs(roomID: String): Deferred<ZIMRoomOnlineMemberCountQueriedResult> {
		return toDeferred(get__instance().queryRoomOnlineMemberCount(roomID))
	}
	
	open suspend fun setRoomAttributesByJs(attributes: UTSJSONObject, roomID: String, config: ZIMRoomAttributesSetConfigJSONObject): Deferred<ZIMRoomAttributesOperatedResult> {
		// The three flags are positional, in the order isForce, isUpdateOwner,
		// isDeleteAfterOwnerLeft. The attributes object is passed through without conversion.
		return toDeferred(get__instance().setRoomAttributes(attributes, roomID, ZIMRoomAttributesSetConfig(config.isForce, config.isUpdateOwner, config.isDeleteAfterOwnerLeft)))
	}
	
	open suspend fun deleteRoomAttributesByJs(keys: UTSArray<String>, roomID: String, config: ZIMRoomAttributesDeleteConfigJSONObject): Deferred<ZIMRoomAttributesOperatedResult> {
		return toDeferred(get__instance().deleteRoomAttributes(keys, roomID, ZIMRoomAttributesDeleteConfig(config.isForce)))
	}
	
	/**
	 * This is the only method here that is neither suspend nor wrapped in toDeferred, so the JS
	 * side gets no result from it. Any outcome of the batch comes from
	 * endRoomAttributesBatchOperationByJs called with the same roomID.
	 */
	open fun beginRoomAttributesBatchOperationByJs(roomID: String, config: ZIMRoomAttributesBatchOperationConfigJSONObject) {
		return get__instance().beginRoomAttributesBatchOperation(roomID, ZIMRoomAttributesBatchOperationConfig(config.isForce, config.isUpdateOwner, config.isDeleteAfterOwnerLeft))
	}
	
	/**
	 * This closes the batch that beginRoomAttributesBatchOperationByJs opened for this roomID.
	 * Calling it without a matching begin is passed straight to the instance, with no check here.
	 */
	open suspend fun endRoomAttributesBatchOperationByJs(roomID: String): Deferred<ZIMRoomAttributesBatchOperatedResult> {
		return toDeferred(get__instance().endRoomAttributesBatchOperation(roomID))
	}
	
	open suspend fun queryRoomAllAttributesByJs(roomID: String): Deferred<ZIMRoomAttributesQueriedResult> {
		return toDeferred(get__instance().queryRoomAllAttributes(roomID))
	}
	
	open suspend fun setRoomMembersAttributesByJs(attributes: UTSJSONObject, userIDs: UTSArray<String>, roomID: String, config: ZIMRoomMemberAttributesSetConfigJSONObject): Deferred<ZIMRoomMembersAttributesOperatedResult> {
		// Only isDeleteAfterOwnerLeft is taken from the config here. Any other fields on the JSON
		// object are ignored.
		return toDeferred(get__instance().setRoomMembersAttributes(attributes, userIDs, roomID, ZIMRoomMemberAttributesSetConfig(config.isDeleteAfterOwnerLeft)))
	}
	
	open suspend fun queryRoomMembersAttributesByJs(userIDs: UTSArray<String>, roomID: String): Deferred<ZIMRoomMembersAttributesQueriedResult> {
		return toDeferred(get__instance().queryRoomMembersAttributes(userIDs, roomID))
	}
	
	open suspend fun queryRoomMemberAttributesListByJs(roomID: String, config: ZIMRoomMemberAttributesQueryConfigJSONObject): Deferred<ZIMRoomMemberAttributesListQueriedResult> {
		return toDeferred(
			get__instance().queryRoomMemberAttributesList(roomID, ZIMRoomMemberAttributesQueryConfig(config.count, config.nextFlag))
				
		)
	}
	
	open suspend fun createGroupByJs(groupInfo: ZIMGroupInfoJSONObject, userIDs: UTSArray<String>, advancedConfig: ZIMGroupAdvancedConfigJSONObject?): Deferred<ZIMGroupCreatedResult> {
		return toDeferred(get__instance().createGroup(ZIMGroupInfo(groupInfo.groupID, groupInfo.groupName, groupInfo.groupAvatarUrl), userIDs, if (advancedConfig != null) {
			// The six fields are positional. maxMemberCount and the three mode values are Numbers
			// forwarded without range checks.
			ZIMGroupAdvancedConfig(advancedConfig.groupNotice, advancedConfig.groupAttributes, advancedConfig.maxMemberCount, advancedConfig.joinMode, advancedConfig.inviteMode, advancedConfig.beInviteMode);
		} else {
			// A null advancedConfig is forwarded as null, so the group is created with whatever
			// the instance applies when no config is given.
			null;
		}))
	}
	
	open suspend fun joinGroupByJs(groupID: String): Deferred<ZIMGroupJoinedResult> {
		return toDeferred(get__instance().joinGroup(groupID))
	}
	
	open suspend fun leaveGroupByJs(groupID: String): Deferred<ZIMGroupLeftResult> {
		return toDeferred(get__instance().leaveGroup(groupID))
	}
	
	open suspend fun dismissGroupByJs(groupID: String): Deferred<ZIMGroupDismissedResult> {
		return toDeferred(get__instance().dismissGroup(groupID))
	}
	
	open suspend fun queryGroupInfoByJs(groupID: String): Deferred<ZIMGroupInfoQueriedResult> {
		return toDeferred(get__instance().queryGroupInfo(groupID))
	}
	
	open suspend fun queryGroupListByJs(): Deferred<ZIMGroupListQueriedResult> {
		return toDeferred(get__instance().queryGroupList())
	}
	
	open suspend fun updateGroupNameByJs(groupID: String, groupName: String): Deferred<ZIMGroupNameUpdatedResult> {
		return toDeferred(get__instance().updateGroupName(groupID, groupName))
	}
	
	open suspend fun updateGroupAvatarUrlByJs(groupID: String, avatarUrl: String): Deferred<ZIMGroupAvatarUrlUpdatedResult> {
		return toDeferred(get__instance().updateGroupAvatarUrl(groupID, avatarUrl))
	}
	
	open suspend fun updateGroupNoticeByJs(groupID: String, notice: String): Deferred<ZIMGroupNoticeUpdatedResult> {
		return toDeferred(get__instance().updateGroupNotice(groupID, notice))
	}
	
	open suspend fun updateGroupAliasByJs(groupID: String, alias: String): Deferred<ZIMGroupAliasUpdatedResult> {
		return toDeferred(get__instance().updateGroupAlias(groupID, alias))
	}
	
	open suspend fun muteGroupByJs(isMute: Boolean, groupID: String, config: ZIMGroupMuteConfigJSONObject): Deferred<ZIMGroupMutedResult> {
		// mode, duration and roles are copied unchanged. isMute selects muting or unmuting with
		// the same config.
		return toDeferred(get__instance().muteGroup(isMute, groupID, ZIMGroupMuteConfig(config.mode, config.duration, config.roles)))
	}
	
	open suspend fun setGroupAttributesByJs(attributes: UTSJSONObject, groupID: String): Deferred<ZIMGroupAttributesOperatedResult> {
		return toDeferred(get__instance().setGroupAttributes(attributes, groupID))
	}
	
	open suspend fun deleteGroupAttributesByJs(keys: UTSArray<String>, groupID: String): Deferred<ZIMGroupAttributesOperatedResult> {
		return toDeferred(get__instance().deleteGroupAttributes(keys, groupID))
	}
	
	open suspend fun queryGroupAttributesByJs(keys: UTSArray<String>, groupID: String): Deferred<ZIMGroupAttributesQueriedResult> {
		return toDeferred(get__instance().queryGroupAttributes(keys, groupID))
	}
	
	open suspend fun queryGroupAllAttributesByJs(groupID: String): Deferred<ZIMGroupAttributesQueriedResult> {
		return toDeferred(get__instance().queryGroupAllAttributes(groupID))
	}
	
	/**
	 * role is a raw Number passed straight through, with no mapping to named roles here.
	 */
	open suspend fun setGroupMemberRoleByJs(role: Number, groupID: String, userID: String): Deferred<ZIMGroupMemberRoleUpdatedResult> {
		return toDeferred(get__instance().setGroupMemberRole(role, groupID, userID))
	}
	
	open suspend fun setGroupMemberNicknameByJs(groupID: String, userID: String, nickname: String): Deferred<ZIMGroupMemberNicknameUpdatedResult> {
		return toDeferred(get__instance().setGroupMemberNickname(groupID, userID, nickname))
	}
	
	open suspend fun transferGroupOwnerByJs(groupID: String, toUserID: String): Deferred<ZIMGroupOwnerTransferredResult> {
		return toDeferred(get__instance().transferGroupOwner(groupID, toUserID))
	}
	
	/**
	 * userIDs comes before groupID, as in the other bulk member calls. An empty array is forwarded
	 * as is.
	 */
	open suspend fun inviteUsersIntoGroupByJs(userIDs: UTSArray<String>, groupID: String): Deferred<ZIMGroupUsersInvitedResult> {
		return toDeferred(get__instance().inviteUsersIntoGroup(userIDs, groupID))
	}
	
	open suspend fun kickGroupMembersByJs(userIDs: UTSArray<String>, groupID: String): Deferred<ZIMGroupMemberKickedResult> {
		return toDeferred(get__instance().kickGroupMembers(userIDs, groupID))
	}
	
	open suspend fun queryGroupMemberCountByJs(groupID: String): Deferred<ZIMGroupMemberCountQueriedResult> {
		return toDeferred(get__instance().queryGroupMemberCount(groupID))
	}
	
	open suspend fun queryGroupMemberInfoByJs(groupID: String, userID: String): Deferred<ZIMGroupMemberInfoQueriedResult> {
		return toDeferred(get__instance().queryGroupMemberInfo(groupID, userID))
	}
	
	open suspend fun queryGroupMemberListByJs(groupID: String, config: ZIMGroupMemberQueryConfigJSONObject): Deferred<ZIMGroupMemberListQueriedResult> {
		return toDeferred(get__instance().queryGroupMemberList(groupID, ZIMGroupMemberQueryConfig(config.count, config.nextFlag)))
	}
	
	open suspend fun muteGroupMembersByJs(isMute: Boolean, userIDs: UTSArray<String>, groupID: String, config: ZIMGroupMemberMuteConfigJSONObject): Deferred<ZIMGroupMembersMutedResult> {
		// Only duration is read from the config.
		return toDeferred(get__instance().muteGroupMembers(isMute, userIDs, groupID, ZIMGroupMemberMuteConfig(config.duration)))
	}
	
	open suspend fun queryGroupMemberMutedListByJs(groupID: String, config: ZIMGroupMemberQueryConfigJSONObject): Deferred<ZIMGroupMemberMutedListQueriedResult> {
		// The muted-list query reuses the same query config type as queryGroupMemberListByJs, so
		// both page with count and nextFlag.
		return toDeferred(get__instance().queryGroupMemberMutedList(groupID, ZIMGroupMemberQueryConfig(config.count, config.nextFlag)))
	}
	
	/**
	 * The mode values in this and the next two setters are plain Numbers, forwarded unchecked.
	 */
	open suspend fun updateGroupJoinModeByJs(joinMode: Number, groupID: String): Deferred<ZIMGroupJoinModeUpdatedResult> {
		return toDeferred(get__instance().updateGroupJoinMode(joinMode, groupID))
	}
	
	open suspend fun updateGroupInviteModeByJs(inviteMode: Number, groupID: String): Deferred<ZIMGroupInviteModeUpdatedResult> {
		return toDeferred(get__instance().updateGroupInviteMode(inviteMode, groupID))
	}
	
	open suspend fun updateGroupBeInviteModeByJs(beInviteMode: Number, groupID: String): Deferred<ZIMGroupBeInviteModeUpdatedResult> {
		return toDeferred(get__instance().updateGroupBeInviteMode(beInviteMode, groupID))
	}
	
	open suspend fun sendGroupJoinApplicationByJs(groupID: String, config: ZIMGroupJoinApplicationSendConfigJSONObject): Deferred<ZIMGroupJoinApplicationSentResult> {
		// pushConfig is passed through as the JSON object holds it. A null or absent value is not
		// defaulted here.
		return toDeferred(get__instance().sendGroupJoinApplication(groupID, ZIMGroupJoinApplicationSendConfig(config.wording, config.pushConfig)))
	}
	
	open suspend fun acceptGroupJoinApplicationByJs(groupID: String, userID: String, config: ZIMGroupJoinApplicationAcceptConfigJSONObject): Deferred<ZIMGroupJoinApplicationAcceptedResult> {
		return toDeferred(get__instance().acceptGroupJoinApplication(groupID, userID, ZIMGroupJoinApplicationAcceptConfig(config.pushConfig)))
	}
	
	open suspend fun rejectGroupJoinApplicationByJs(groupID: String, userID: String, config: ZIMGroupJoinApplicationRejectConfigJSONObject): Deferred<ZIMGroupJoinApplicationRejectedResult> {
		return toDeferred(get__instance().rejectGroupJoinApplication(groupID, userID, ZIMGroupJoinApplicationRejectConfig(config.pushConfig)))
	}
	
	open suspend fun sendGroupInviteApplicationsByJs(userIDs: UTSArray<String>, groupID: String, config: ZIMGroupInviteApplicationSendConfigJSONObject): Deferred<ZIMGroupInviteApplicationsSentResult> {
		// One call sends applications to all userIDs at once. wording and pushConfig apply to
		// every recipient.
		return toDeferred(get__instance().sendGroupInviteApplications(userIDs, groupID, ZIMGroupInviteApplicationSendConfig(config.wording, config.pushConfig)))
	}
	
	open suspend fun acceptGroupInviteApplicationByJs(groupID: String, userID: String, config: ZIMGroupInviteApplicationAcceptConfigJSONObject): Deferred<ZIMGroupInviteApplicationAcceptedResult> {
		return toDeferred(get__instance().acceptGroupInviteApplication(groupID, userID, ZIMGroupInviteApplicationAcceptConfig(config.pushConfig)))
	}
	
}
