/*
 * Bridges the ZIM Android SDK's event callbacks to listeners set from the script side. The SDK
 * calls an override on this handler, and the override checks whether the matching listener is set
 * in eventMap. If it is, the override converts the SDK arguments into the module's own result
 * types and invokes that listener. Nested SDK entities and lists are converted by the
 * mZIM-prefixed functions and mMap, and each output is cast to the expected module type. Enums are
 * passed as their value(), and JSONObject payloads are re-parsed through JSON.parseObject.
 * eventMap is the only field and is read afresh on every event, so listeners can be assigned or
 * replaced at any time.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.entity.ZIMCallInvitationCancelledInfo
import im.zego.zim.entity.ZIMCallInvitationCreatedInfo
import im.zego.zim.entity.ZIMCallInvitationEndedInfo
import im.zego.zim.entity.ZIMCallInvitationReceivedInfo
import im.zego.zim.entity.ZIMCallInvitationTimeoutInfo
import im.zego.zim.entity.ZIMCallUserStateChangeInfo
import im.zego.zim.entity.ZIMConversationsAllDeletedInfo
import im.zego.zim.entity.ZIMMessageDeletedInfo
import im.zego.zim.entity.ZIMRevokeMessage
import im.zego.zim.enums.ZIMBlacklistChangeAction
import im.zego.zim.enums.ZIMConnectionEvent
import im.zego.zim.enums.ZIMConnectionState
import im.zego.zim.enums.ZIMConversationSyncState
import im.zego.zim.enums.ZIMFriendApplicationListChangeAction
import im.zego.zim.enums.ZIMFriendListChangeAction
import im.zego.zim.enums.ZIMGroupApplicationListChangeAction
import im.zego.zim.enums.ZIMGroupEvent
import im.zego.zim.enums.ZIMGroupMemberEvent
import im.zego.zim.enums.ZIMGroupMemberState
import im.zego.zim.enums.ZIMGroupState
import im.zego.zim.enums.ZIMRoomEvent
import im.zego.zim.enums.ZIMRoomState

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA

import java.util.ArrayList

import org.json.JSONObject

/**
 * Subclasses the SDK's im.zego.zim.callback.ZIMEventHandler, which is why that base is written
 * fully qualified. Unqualified names such as ZIMEventHandler, ZIMError or ZIMMessage in this file
 * resolve to same-package module types. The SDK classes imported by name (the call-invitation info
 * classes, ZIMConversationsAllDeletedInfo, ZIMMessageDeletedInfo, ZIMRevokeMessage and the enums)
 * keep their SDK meaning, because explicit imports take precedence.
 */
open class ZIMEventHandlerImpl (): im.zego.zim.callback.ZIMEventHandler() {
    /**
     * Holds one nullable listener per event. Every override reads this property at the moment it
     * fires, so assigning a different ZIMEventHandler here redirects all later events delivered to
     * this instance.
     */
    var eventMap : ZIMEventHandler = ZIMEventHandler();

    /**
     * Converts the SDK error into the module's ZIMError, built from the code's value() and the
     * message; nothing is forwarded when no onError listener is set.
     */
    override fun onError(zim : im.zego.zim.ZIM , errorInfo : im.zego.zim.entity.ZIMError ) {
       // The null check skips building the result object when nobody listens. The safe call below
       // reads the property again, so a listener cleared in between is simply not invoked; every
       // override below follows this same two-step pattern.
       if(this.eventMap.onError != null){

        // code.value() replaces the SDK error-code enum with its value, so the module ZIMError
        // holds no SDK enum.
        var onErrorRes =  ZIMError(
            errorInfo.code.value(),
            errorInfo.message
        )
        this.eventMap.onError?.invoke(onErrorRes);
      }
    }

    /**
     * extendedData arrives as an org.json JSONObject. It is serialized to text and parsed with the
     * UTS JSON.parseObject, so the listener receives a UTS object instead of the Android type.
     */
    override fun onConnectionStateChanged(zim : im.zego.zim.ZIM, state : ZIMConnectionState, event : ZIMConnectionEvent, extendedData : JSONObject) {
        if(this.eventMap.onConnectionStateChanged != null){
            // The `!!` turns a null parse result into a NullPointerException thrown out of this
            // callback, so the extended data has to serialize to a JSON object.
            this.eventMap.onConnectionStateChanged?.invoke(
                ZIMEventOfConnectionStateChangedResult(
                    state.value(),
                    event.value(),
                    JSON.parseObject(extendedData.toString())!!,
                )
            );
        }
    }

    /**
     * The SDK's remaining-seconds count is forwarded unchanged inside
     * ZIMEventOfTokenWillExpireResult.
     */
    override fun onTokenWillExpire(zim : im.zego.zim.ZIM, second : Int) {
        if(this.eventMap.onTokenWillExpire != null){
            this.eventMap.onTokenWillExpire?.invoke(
                ZIMEventOfTokenWillExpireResult(second)
            );
        }
    }

    override fun onUserInfoUpdated(zim : im.zego.zim.ZIM, info : im.zego.zim.entity.ZIMUserFullInfo) {
        if(this.eventMap.onUserInfoUpdated != null){
            // mZIMUserFullInfo is called as a function on the SDK entity, and its result is cast
            // to the module ZIMUserFullInfo. A different return type would fail with
            // ClassCastException here, before the listener runs.
            var userInfoUpdatedresult :ZIMEventOfUserInfoUpdatedResult = ZIMEventOfUserInfoUpdatedResult(
                mZIMUserFullInfo.invoke(info) as ZIMUserFullInfo
            );
            this.eventMap.onUserInfoUpdated?.invoke(
               userInfoUpdatedresult
            );
        }
    }

    /**
     * Only the offline push rule is carried over into the module's ZIMUserRule, converted by
     * mZIMUserOfflinePushRule with the same cast pattern.
     */
    override fun onUserRuleUpdated(zim : im.zego.zim.ZIM, info : im.zego.zim.entity.ZIMUserRule) {
        if(this.eventMap.onUserRuleUpdated != null){
            this.eventMap.onUserRuleUpdated?.invoke(
                ZIMEventOfUserRuleUpdatedResult(
                    ZIMUserRule(
                        mZIMUserOfflinePushRule.invoke(info.offlinePushRule) as ZIMUserOfflinePushRule,
                    )
                )
            );
        }
    }

    /**
     * The whole status list is converted in one call by mZIMUserStatusList. Because of JVM
     * erasure, the cast to UTSArray<ZIMUserStatus> checks only the container, so a wrong element
     * type would surface only when the listener reads it.
     */
    override fun onUserStatusUpdated(zim : im.zego.zim.ZIM,  infos : ArrayList<im.zego.zim.entity.ZIMUserStatus>) {
        if(this.eventMap.onUserStatusUpdated != null){
            this.eventMap.onUserStatusUpdated?.invoke(
                ZIMEventOfUserStatusUpdatedResult(
                    mZIMUserStatusList.invoke(infos) as UTSArray<ZIMUserStatus>
                )
            );
        }
    }

    /**
     * Conversation changes are batched: the listener is invoked once per SDK call with the
     * converted list, not once per conversation.
     */
    override fun onConversationChanged(zim : im.zego.zim.ZIM, infos : ArrayList<im.zego.zim.entity.ZIMConversationChangeInfo>) {
        if(this.eventMap.onConversationChanged != null){
            this.eventMap.onConversationChanged?.invoke(
                ZIMEventOfConversationChangedResult(
                    mZIMConversationChangeInfoList.invoke(infos) as UTSArray<ZIMConversationChangeInfo>
                )
            );
        }
    }
    /**
     * state.value() hands the listener the enum's value instead of the SDK enum, keeping SDK types
     * out of the script side.
     */
    override fun onConversationSyncStateChanged(zim : im.zego.zim.ZIM , state : ZIMConversationSyncState) {
        if(this.eventMap.onConversationSyncStateChanged != null){
            this.eventMap.onConversationSyncStateChanged?.invoke(
                ZIMEventOfConversationSyncStateChangedResult(
                    state.value()
                )
            );
        }
    }

    /**
     * The total unread count is passed through as the raw Int, with no conversion.
     */
    override fun onConversationTotalUnreadMessageCountUpdated(
        zim : im.zego.zim.ZIM,
        count : Int
    ) {
        if(this.eventMap.onConversationTotalUnreadMessageCountUpdated != null){
            this.eventMap.onConversationTotalUnreadMessageCountUpdated?.invoke(
                ZIMEventOfConversationTotalUnreadMessageCountUpdatedResult(
                    count
                )
            );
        }
    }

    /**
     * From ZIMConversationsAllDeletedInfo, only count is forwarded.
     */
    override fun onConversationsAllDeleted(zim : im.zego.zim.ZIM  , info : ZIMConversationsAllDeletedInfo  ) {
        if(this.eventMap.onConversationsAllDeleted != null){
            this.eventMap.onConversationsAllDeleted?.invoke(
                ZIMEventOfConversationsAllDeletedResult(
                    info.count
                )
            );
        }
    }

    /**
     * Shares ZIMEventOfMessageReceiptChangedResult and mZIMMessageReceiptInfoList with
     * onMessageReceiptChanged. The two listeners get the same shape and differ only in which SDK
     * callback fired.
     */
    override fun onConversationMessageReceiptChanged(zim : im.zego.zim.ZIM, infos : ArrayList<im.zego.zim.entity.ZIMMessageReceiptInfo>) {
        if(this.eventMap.onConversationMessageReceiptChanged != null){
            this.eventMap.onConversationMessageReceiptChanged?.invoke(
                ZIMEventOfMessageReceiptChangedResult(
                    mZIMMessageReceiptInfoList.invoke(infos) as UTSArray<ZIMMessageReceiptInfo>
                )
            );
        }
    }

    /**
     * The peer, room and group message callbacks build the same
     * ZIMEventOfConversationMessageReceivedResult. It holds the converted messages, the source
     * conversation ID and a ZIMMessageReceivedInfo carrying only isOfflineMessage. The three
     * callbacks differ only in which listener receives the result.
     */
    override fun onPeerMessageReceived(
        zim : im.zego.zim.ZIM,
        infos : ArrayList<im.zego.zim.entity.ZIMMessage>,
        info : im.zego.zim.entity.ZIMMessageReceivedInfo,
        fromConversationID : String
    ) {
        if(this.eventMap.onPeerMessageReceived != null){
            this.eventMap.onPeerMessageReceived?.invoke(
                ZIMEventOfConversationMessageReceivedResult(
                    mZIMMessageList.invoke(infos) as UTSArray<ZIMMessage>,
                    fromConversationID,
                    ZIMMessageReceivedInfo(
                        info.isOfflineMessage
                    )
                )
            );
        }
    }
     /**
      * Same conversion as onPeerMessageReceived, delivered to onRoomMessageReceived.
      */
     override fun onRoomMessageReceived(
        zim : im.zego.zim.ZIM,
        infos : ArrayList<im.zego.zim.entity.ZIMMessage>,
        info : im.zego.zim.entity.ZIMMessageReceivedInfo,
        fromConversationID : String
    ){
        if(this.eventMap.onRoomMessageReceived != null){

            this.eventMap.onRoomMessageReceived?.invoke(
                ZIMEventOfConversationMessageReceivedResult(
                    mZIMMessageList.invoke(infos) as UTSArray<ZIMMessage>,
                    fromConversationID,
                    ZIMMessageReceivedInfo(
				        info.isOfflineMessage
                    )
                )
            );
        }
    }
     /**
      * Same conversion again, delivered to onGroupMessageReceived.
      */
     override fun onGroupMessageReceived(
        zim : im.zego.zim.ZIM,
        infos : ArrayList<im.zego.zim.entity.ZIMMessage>,
        info : im.zego.zim.entity.ZIMMessageReceivedInfo,
        fromConversationID : String
    ){
        if(this.eventMap.onGroupMessageReceived != null){
            this.eventMap.onGroupMessageReceived?.invoke(
                ZIMEventOfConversationMessageReceivedResult(
                    mZIMMessageList.invoke(infos) as UTSArray<ZIMMessage>,
                    fromConversationID,
                    ZIMMessageReceivedInfo(
                       info.isOfflineMessage
                    )
                )
            );
        }
    }
    /**
     * A broadcast carries a single message, so mZIMMessage is used instead of the list converter.
     */
    override fun onBroadcastMessageReceived(zim : im.zego.zim.ZIM, info : im.zego.zim.entity.ZIMMessage) {
        if(this.eventMap.onBroadcastMessageReceived != null){
            this.eventMap.onBroadcastMessageReceived?.invoke(
                ZIMEventOfBroadcastMessageReceivedResult(
                    mZIMMessage.invoke(info) as ZIMMessage
                )
            );
        }
    }
    /**
     * mZIMMessageSentStatusChangeInfoList converts all status changes of this SDK call in one
     * batch.
     */
    override fun onMessageSentStatusChanged(zim : im.zego.zim.ZIM, infos : ArrayList<im.zego.zim.entity.ZIMMessageSentStatusChangeInfo>) {
        if(this.eventMap.onMessageSentStatusChanged != null){
            this.eventMap.onMessageSentStatusChanged?.invoke(
                ZIMEventOfMessageSentStatusChangedResult(
                    mZIMMessageSentStatusChangeInfoList.invoke(infos) as UTSArray<ZIMMessageSentStatusChangeInfo>
                )
            );
        }
    }

    /**
     * conversationType and messageDeleteType go out as value(), while conversationID and
     * isDeleteConversationAllMessage are copied as they are. info.messageList goes through the
     * same list converter as received messages. The arguments are positional, so their order must
     * match the ZIMEventOfMessageDeletedResult constructor.
     */
    override fun onMessageDeleted(zim : im.zego.zim.ZIM, info : ZIMMessageDeletedInfo) {
        if(this.eventMap.onMessageDeleted != null){

            this.eventMap.onMessageDeleted?.invoke(
                ZIMEventOfMessageDeletedResult(
                    info.conversationID,
                    info.conversationType.value(),
                    info.isDeleteConversationAllMessage,
                    info.messageDeleteType.value(),
                    mZIMMessageList.invoke(info.messageList) as UTSArray<ZIMMessage>
                )
            );
        }
    }
    /**
     * Edited messages use the same mZIMMessageList conversion as received ones.
     */
    override fun onMessageEdited(zim : im.zego.zim.ZIM, infos : ArrayList<im.zego.zim.entity.ZIMMessage>) {
        if(this.eventMap.onMessageEdited != null){
            this.eventMap.onMessageEdited?.invoke(
                ZIMEventOfMessageEditedResult(
                    mZIMMessageList.invoke(infos) as UTSArray<ZIMMessage>
                )
            );
        }
    }
    override fun onMessageRevokeReceived(zim : im.zego.zim.ZIM, infos : ArrayList<ZIMRevokeMessage>) {
        if(this.eventMap.onMessageRevokeReceived != null){
            // Generics are erased at runtime, so the cast to ArrayList<ZIMMessage> only changes
            // the static element type. The revoke entries themselves are passed unchanged into
            // mZIMMessageList.
            this.eventMap.onMessageRevokeReceived?.invoke(
                ZIMEventOfMessageRevokeReceivedResult(
                    mZIMMessageList.invoke(infos as ArrayList<im.zego.zim.entity.ZIMMessage>) as UTSArray<ZIMMessage>
                )
            );
        }
    }
    /**
     * Uses the same result type and converter as onConversationMessageReceiptChanged, delivered to
     * a separate listener.
     */
    override fun onMessageReceiptChanged(zim : im.zego.zim.ZIM, infos : ArrayList<im.zego.zim.entity.ZIMMessageReceiptInfo>) {
        if(this.eventMap.onMessageReceiptChanged != null){
            this.eventMap.onMessageReceiptChanged?.invoke(
                ZIMEventOfMessageReceiptChangedResult(
                    mZIMMessageReceiptInfoList.invoke(infos) as UTSArray<ZIMMessageReceiptInfo>
                )
            );
        }
    }

    /**
     * Reaction lists are converted by mZIMMessageReactionList and cast to
     * UTSArray<ZIMMessageReaction>.
     */
    override fun onMessageReactionsChanged(zim : im.zego.zim.ZIM, infos : ArrayList<im.zego.zim.entity.ZIMMessageReaction>) {
        if(this.eventMap.onMessageReactionsChanged!= null){
            this.eventMap.onMessageReactionsChanged?.invoke(
                ZIMEventOfMessageReactionsChangedResult(
                    mZIMMessageReactionList.invoke(infos) as UTSArray<ZIMMessageReaction>
                )
            );
        }
    }

    /**
     * Messages whose replied info changed use the standard mZIMMessageList conversion.
     */
    override fun onMessageRepliedInfoChanged(zim : im.zego.zim.ZIM, infos : ArrayList<im.zego.zim.entity.ZIMMessage>) {
        if(this.eventMap.onMessageRepliedInfoChanged != null){
            this.eventMap.onMessageRepliedInfoChanged?.invoke(
                ZIMEventOfMessageRepliedInfoChangedResult(
                    mZIMMessageList.invoke(infos) as UTSArray<ZIMMessage>
                )
            );
        }
    }
    /**
     * mZIMMessageRootRepliedCountInfoList converts the per-root reply counts as one list.
     */
    override fun onMessageRepliedCountChanged(zim : im.zego.zim.ZIM, infos : ArrayList<im.zego.zim.entity.ZIMMessageRootRepliedCountInfo>) {
        if(this.eventMap.onMessageRepliedCountChanged != null){
            this.eventMap.onMessageRepliedCountChanged?.invoke(
                ZIMEventOfMessageRepliedCountChangedResult(
                    mZIMMessageRootRepliedCountInfoList.invoke(infos) as UTSArray<ZIMMessageRootRepliedCountInfo>
                )
            );
        }
    }

    /**
     * mZIMMessagePinStatusChangeInfoList converts the pin changes, with the same null check and
     * safe call as the other overrides.
     */
    override fun onMessagePinStatusChanged(
        zim : im.zego.zim.ZIM,
        infos : ArrayList<im.zego.zim.entity.ZIMMessagePinStatusChangeInfo>
    ) {
        if (this.eventMap.onMessagePinStatusChanged != null) {
            this.eventMap.onMessagePinStatusChanged?.invoke(
                ZIMEventOfMessagePinStatusChangedResult(
                    mZIMMessagePinStatusChangeInfoList.invoke(infos) as UTSArray<ZIMMessagePinStatusChangeInfo>
                )
            );
        }
    }
    /**
     * Uses the same JSON round trip as onConnectionStateChanged. roomID comes first in the result,
     * although it is the last SDK parameter.
     */
    override fun onRoomStateChanged(
        zim : im.zego.zim.ZIM,
        state : ZIMRoomState,
        event : ZIMRoomEvent,
        extendedData : JSONObject,
        roomID : String
    ) {
        if(this.eventMap.onRoomStateChanged != null){
            // The `!!` after parseObject throws here too if parsing yields null.
            this.eventMap.onRoomStateChanged?.invoke(
                ZIMEventOfRoomStateChangedResult(
                    roomID,
                    state.value(),
                    event.value(),
                    JSON.parseObject(extendedData.toString())!!
                )
            );
        }
    }
    /**
     * Joined and left members both produce ZIMEventOfRoomMemberChangedResult, so listeners tell
     * the two apart only by which callback field fired.
     */
    override fun onRoomMemberJoined(zim : im.zego.zim.ZIM, infos : ArrayList<im.zego.zim.entity.ZIMUserInfo>, roomID : String) {
        if(this.eventMap.onRoomMemberJoined != null){
            this.eventMap.onRoomMemberJoined?.invoke(
                ZIMEventOfRoomMemberChangedResult(
                    roomID,
                    mZIMUserInfoList.invoke(infos) as UTSArray<ZIMUserInfo>
                )
            );
        }
    }
     /**
      * Mirror of onRoomMemberJoined for departing members, with the same converter and result
      * type.
      */
     override fun onRoomMemberLeft(
        zim : im.zego.zim.ZIM,
        infos : ArrayList<im.zego.zim.entity.ZIMUserInfo>,
        roomID : String
    ) {
        if(this.eventMap.onRoomMemberLeft != null){
            this.eventMap.onRoomMemberLeft?.invoke(
                ZIMEventOfRoomMemberChangedResult(
                    roomID,
                    mZIMUserInfoList.invoke(infos) as UTSArray<ZIMUserInfo>
                )
            );
        }
    }
    /**
     * A single update is wrapped with _uA into a one-element array. This event and
     * onRoomAttributesBatchUpdated therefore deliver the same
     * ZIMEventOfRoomAttributesUpdatedResult shape; one SDK update gives an array of length one.
     * roomAttributes is converted with mMap and cast to UTSJSONObject.
     */
    override fun onRoomAttributesUpdated(zim : im.zego.zim.ZIM , info : im.zego.zim.entity.ZIMRoomAttributesUpdateInfo , roomID : String ) {
        if(this.eventMap.onRoomAttributesUpdated != null){
            this.eventMap.onRoomAttributesUpdated?.invoke(
                ZIMEventOfRoomAttributesUpdatedResult(
                    roomID,
                    _uA(
                        ZIMRoomAttributesUpdateInfo(
                            info.action.value(),
                            mMap.invoke(info.roomAttributes) as UTSJSONObject
                        )
                    )
                )
            );
        }
    }
    /**
     * Batch variant: the whole list goes through mZIMRoomAttributesUpdateInfoList instead of being
     * wrapped by hand.
     */
    override fun onRoomAttributesBatchUpdated(zim : im.zego.zim.ZIM,infos : ArrayList<im.zego.zim.entity.ZIMRoomAttributesUpdateInfo>,roomID : String)  {
        if(this.eventMap.onRoomAttributesBatchUpdated != null){
            this.eventMap.onRoomAttributesBatchUpdated?.invoke(
                ZIMEventOfRoomAttributesUpdatedResult(
                    roomID,
                    mZIMRoomAttributesUpdateInfoList.invoke(infos)  as UTSArray<ZIMRoomAttributesUpdateInfo>
                )
            );
        }
    }

    /**
     * From the operated info, only userID is copied into the module's ZIMRoomOperatedInfo; the
     * member attribute updates are converted as a list.
     */
    override fun onRoomMemberAttributesUpdated(
        zim : im.zego.zim.ZIM,
        infos : ArrayList<im.zego.zim.entity.ZIMRoomMemberAttributesUpdateInfo>,
        operatedInfo : im.zego.zim.entity.ZIMRoomOperatedInfo,
        roomID : String
    ) {
         if(this.eventMap.onRoomMemberAttributesUpdated != null){
            this.eventMap.onRoomMemberAttributesUpdated?.invoke(
                ZIMEventOfRoomMembersAttributesUpdatedResult(
                    roomID,
                    mZIMRoomMemberAttributesUpdateInfoList.invoke(infos) as UTSArray<ZIMRoomMemberAttributesUpdateInfo>,
                    ZIMRoomOperatedInfo(
                        operatedInfo.userID,
                    )
                )
            );
        }
    }

    /********************************************************* 群组 ******************************************************************** */
    override fun onGroupStateChanged(
        zim : im.zego.zim.ZIM,
        state : ZIMGroupState,
        event : ZIMGroupEvent,
        operatedInfo : im.zego.zim.entity.ZIMGroupOperatedInfo,
        groupInfo : im.zego.zim.entity.ZIMGroupFullInfo
    ) {
        // Group callbacks share mZIMGroupOperatedInfo for the operator, each result cast to the
        // module ZIMGroupOperatedInfo. Here state and event go out as value(), together with the
        // full group info converted by mZIMGroupFullInfo.
        if(this.eventMap.onGroupStateChanged != null){
             this.eventMap.onGroupStateChanged?.invoke(
                ZIMEventOfGroupStateChangedResult(
                    state.value(),
                    event.value(),
                    mZIMGroupOperatedInfo.invoke(operatedInfo) as ZIMGroupOperatedInfo,
                    mZIMGroupFullInfo.invoke(groupInfo) as ZIMGroupFullInfo,
                )
            );
        }
    }
    /**
     * The name, avatar URL and notice updates follow one pattern: groupID, then the new value as a
     * String, then the converted operator.
     */
    override fun onGroupNameUpdated(
        zim : im.zego.zim.ZIM,
        groupName : String,
        operatedInfo : im.zego.zim.entity.ZIMGroupOperatedInfo,
        groupID : String
    ) {
        if(this.eventMap.onGroupNameUpdated != null){
            this.eventMap.onGroupNameUpdated?.invoke(
                ZIMEventOfGroupNameUpdatedResult(
                    groupID,
                    groupName,
                    mZIMGroupOperatedInfo.invoke(operatedInfo) as ZIMGroupOperatedInfo,
                )
            );
        }
    }
    /**
     * Same pattern as onGroupNameUpdated, carrying the avatar URL.
     */
    override fun onGroupAvatarUrlUpdated(
        zim : im.zego.zim.ZIM,
        groupAvatarUrl : String,
        operatedInfo : im.zego.zim.entity.ZIMGroupOperatedInfo,
        groupID : String
    ) {
        if(this.eventMap.onGroupAvatarUrlUpdated != null){
            this.eventMap.onGroupAvatarUrlUpdated?.invoke(
                ZIMEventOfGroupAvatarUrlUpdatedResult(
                    groupID,
                    groupAvatarUrl,
                    mZIMGroupOperatedInfo.invoke(operatedInfo) as ZIMGroupOperatedInfo,
                )
            );
        }
    }
    /**
     * Same pattern as onGroupNameUpdated, carrying the notice text.
     */
    override fun onGroupNoticeUpdated(
        zim : im.zego.zim.ZIM,
        groupNotice : String,
        operatedInfo : im.zego.zim.entity.ZIMGroupOperatedInfo,
        groupID : String
    ) {
        if(this.eventMap.onGroupNoticeUpdated != null){
            this.eventMap.onGroupNoticeUpdated?.invoke(
                ZIMEventOfGroupNoticeUpdatedResult(
                    groupID,
                    groupNotice,
                    mZIMGroupOperatedInfo.invoke(operatedInfo) as ZIMGroupOperatedInfo,
                )
            );
        }
    }
    /**
     * Unlike the other group updates, the SDK passes the operator as a plain user ID string here,
     * and it is forwarded without conversion.
     */
    override fun onGroupAliasUpdated(zim : im.zego.zim.ZIM, groupAlias : String, operatedUserID : String, groupID : String) {
        if(this.eventMap.onGroupAliasUpdated != null){
            this.eventMap.onGroupAliasUpdated?.invoke(
                ZIMEventOfGroupAliasUpdatedResult(
                    groupID,
                    groupAlias,
                    operatedUserID,
                )
            );
        }
    }
    /**
     * Attribute updates are converted as a list and paired with the converted operator.
     */
    override fun onGroupAttributesUpdated(
        zim : im.zego.zim.ZIM,
        infos : ArrayList<im.zego.zim.entity.ZIMGroupAttributesUpdateInfo>,
        operatedInfo : im.zego.zim.entity.ZIMGroupOperatedInfo,
        groupID : String
    ) {
        if(this.eventMap.onGroupAttributesUpdated != null){
            this.eventMap.onGroupAttributesUpdated?.invoke(
                ZIMEventOfGroupAttributesUpdatedResult(
                    groupID,
                    mZIMGroupAttributesUpdateInfoList.invoke(infos) as UTSArray<ZIMGroupAttributesUpdateInfo>,
                    mZIMGroupOperatedInfo.invoke(operatedInfo)  as ZIMGroupOperatedInfo
                )
            );
        }
    }
    /**
     * mZIMGroupMuteInfo converts the mute settings, which are forwarded with groupID and the
     * operator.
     */
    override fun onGroupMutedInfoUpdated(
        zim : im.zego.zim.ZIM,
        info : im.zego.zim.entity.ZIMGroupMuteInfo,
        operatedInfo : im.zego.zim.entity.ZIMGroupOperatedInfo,
        groupID : String
    ) {
        if(this.eventMap.onGroupMutedInfoUpdated!= null){
            this.eventMap.onGroupMutedInfoUpdated?.invoke(
                ZIMEventOfGroupMutedInfoUpdatedResult(
                    groupID,
                    mZIMGroupMuteInfo.invoke(info) as ZIMGroupMuteInfo,
                    mZIMGroupOperatedInfo.invoke(operatedInfo)  as ZIMGroupOperatedInfo,
                )
            );
        }
    }
    /**
     * mZIMGroupVerifyInfo converts the verification settings, which are forwarded with groupID and
     * the operator.
     */
    override fun onGroupVerifyInfoUpdated(zim : im.zego.zim.ZIM, info : im.zego.zim.entity.ZIMGroupVerifyInfo, operatedInfo : im.zego.zim.entity.ZIMGroupOperatedInfo, groupID : String){
        if(this.eventMap.onGroupVerifyInfoUpdated != null){
            this.eventMap.onGroupVerifyInfoUpdated?.invoke(
                ZIMEventOfGroupVerifyInfoUpdatedResult(
                    groupID,
                    mZIMGroupVerifyInfo.invoke(info)  as ZIMGroupVerifyInfo,
                    mZIMGroupOperatedInfo.invoke(operatedInfo) as ZIMGroupOperatedInfo,
                )
            );
        }
    }
    /**
     * One event can cover several members, all sharing the same state, event and operator; state
     * and event go out as value().
     */
    override fun onGroupMemberStateChanged(zim : im.zego.zim.ZIM,
        state:ZIMGroupMemberState,
        event:ZIMGroupMemberEvent,
        infos:ArrayList<im.zego.zim.entity.ZIMGroupMemberInfo>,
        operatedInfo:im.zego.zim.entity.ZIMGroupOperatedInfo,
        groupID:String,
    ){
        if(this.eventMap.onGroupMemberStateChanged != null){
            this.eventMap.onGroupMemberStateChanged?.invoke(
                ZIMEventOfGroupMemberStateChangedResult(
                    groupID,
                    state.value(),
                    event.value() ,
                    mZIMGroupMemberInfoList.invoke(infos)  as UTSArray<ZIMGroupMemberInfo>,
                    mZIMGroupOperatedInfo.invoke(operatedInfo) as ZIMGroupOperatedInfo,
                )
            );
        }
    }
    /**
     * Member info updates carry the converted member list and operator, with no state or event
     * values.
     */
    override fun onGroupMemberInfoUpdated(
        zim : im.zego.zim.ZIM,
        infos : ArrayList<im.zego.zim.entity.ZIMGroupMemberInfo>,
        operatedInfo : im.zego.zim.entity.ZIMGroupOperatedInfo,
        groupID : String      
    ){
         if(this.eventMap.onGroupMemberInfoUpdated != null){
            this.eventMap.onGroupMemberInfoUpdated?.invoke(
                ZIMEventOfGroupMemberInfoUpdatedResult(
                    groupID,
                    mZIMGroupMemberInfoList.invoke(infos) as UTSArray<ZIMGroupMemberInfo>,
                    mZIMGroupOperatedInfo.invoke(operatedInfo) as ZIMGroupOperatedInfo,
                )
            );
        }
    }

    /**
     * Application updates carry only the converted application list.
     */
    override fun onGroupApplicationUpdated(
        zim : im.zego.zim.ZIM,
        infos : ArrayList<im.zego.zim.entity.ZIMGroupApplicationInfo>
    ){
        if(this.eventMap.onGroupApplicationUpdated != null){
            this.eventMap.onGroupApplicationUpdated?.invoke(
                ZIMEventOfGroupApplicationUpdatedResult(
                    mZIMGroupApplicationInfoList.invoke(infos) as UTSArray<ZIMGroupApplicationInfo>,
                )
            );
        }
    }

    /**
     * The action goes out as value() ahead of the converted application list.
     */
    override fun onGroupApplicationListChanged(
        zim : im.zego.zim.ZIM,
        infos : ArrayList<im.zego.zim.entity.ZIMGroupApplicationInfo>,
        action:ZIMGroupApplicationListChangeAction
    ){
        if(this.eventMap.onGroupApplicationListChanged != null){
            this.eventMap.onGroupApplicationListChanged?.invoke(
                ZIMEventOfGroupApplicationListChangedResult(
                    action.value() ,
                    mZIMGroupApplicationInfoList.invoke(infos) as UTSArray<ZIMGroupApplicationInfo> ,
                )
            );
        }
    }

    /********************************************************* 呼叫 ******************************************************************** */
    override fun onCallInvitationCreated(
        zim : im.zego.zim.ZIM,
        info : ZIMCallInvitationCreatedInfo,
        callID:String
    ){
         // The created info's fields are passed positionally. mode goes out as value(); caller,
         // extendedData, timeout and createTime are unchanged; callUserList is converted by
         // mZIMCallUserInfoList.
         if(this.eventMap.onCallInvitationCreated != null){
            this.eventMap.onCallInvitationCreated?.invoke(
                ZIMEventOfCallInvitationCreatedResult(
                    callID,
                    info.mode.value(),
                    info.caller ,
                    info.extendedData,
                    info.timeout,
                    info.createTime ,
                    mZIMCallUserInfoList.invoke(info.callUserList) as UTSArray<ZIMCallUserInfo>
                )
            );
        }
    }

    override fun onCallInvitationReceived(
        zim : im.zego.zim.ZIM,
        info:ZIMCallInvitationReceivedInfo,
        callID:String
    ){
        // Same fields as onCallInvitationCreated, with inviter inserted after caller, so the
        // argument order must stay aligned with ZIMEventOfCallInvitationReceivedResult.
        if(this.eventMap.onCallInvitationReceived != null){
            this.eventMap.onCallInvitationReceived?.invoke(
                ZIMEventOfCallInvitationReceivedResult(
                    callID,
                    info.mode.value(),
                    info.caller ,
                    info.inviter ,
                    info.extendedData,
                    info.timeout,
                    info.createTime ,
                    mZIMCallUserInfoList.invoke(info.callUserList) as UTSArray<ZIMCallUserInfo>
                )
            );
        }
    }

    override fun onCallInvitationCancelled(
        zim: im.zego.zim.ZIM,
        info:ZIMCallInvitationCancelledInfo,
        callID:String
    ){
        // A cancellation forwards only mode, inviter and extendedData.
        if(this.eventMap.onCallInvitationCancelled != null){
            this.eventMap.onCallInvitationCancelled?.invoke(
                ZIMEventOfCallInvitationCancelledResult(
                    callID,
                    info.mode.value(),
                    info.inviter ,
                    info.extendedData,
                )
            );
        }
    }

    override fun onCallInvitationTimeout(
        zim: im.zego.zim.ZIM,
        info:ZIMCallInvitationTimeoutInfo  ,
        callID:String
    ){
         // A timeout forwards just the call ID and the mode value.
         if(this.eventMap.onCallInvitationTimeout != null){
            this.eventMap.onCallInvitationTimeout?.invoke(
                ZIMEventOfCallInvitationTimeoutResult(
                    callID,
                    info.mode.value()
                )
            );
        }
    }

    override fun onCallInvitationEnded(
        zim: im.zego.zim.ZIM,
        info:ZIMCallInvitationEndedInfo,
        callID:String
    ){
         // The end event forwards the mode value, caller, the user who ended the call,
         // extendedData and endTime.
         if(this.eventMap.onCallInvitationEnded != null){
            this.eventMap.onCallInvitationEnded?.invoke(
                ZIMEventOfCallInvitationEndedResult(
                    callID,
                    info.mode.value(),
                    info.caller ,
                    info.operatedUserID ,
                    info.extendedData,
                    info.endTime
                )
            );
        }
    }

    override fun onCallUserStateChanged(
        zim: im.zego.zim.ZIM,
        info:ZIMCallUserStateChangeInfo,
        callID:String
    ){
         // Only the updated call user list is forwarded, converted by the same
         // mZIMCallUserInfoList as the invitation events.
         if(this.eventMap.onCallUserStateChanged != null){
            this.eventMap.onCallUserStateChanged?.invoke(
                ZIMEventOfCallUserStateChangedResult(
                    callID,
                    mZIMCallUserInfoList.invoke(info.callUserList) as UTSArray<ZIMCallUserInfo>
                )
            );
        }
    }

     /********************************************************* 黑名单与好友 ******************************************************************** */

    override fun onBlacklistChanged(
        zim: im.zego.zim.ZIM,
        infos : ArrayList<im.zego.zim.entity.ZIMUserInfo>,
        action: ZIMBlacklistChangeAction
    ){
         // Blacklist changes reuse mZIMUserInfoList, as the room member events do, with the action
         // value placed first.
         if(this.eventMap.onBlacklistChanged != null){
            this.eventMap.onBlacklistChanged?.invoke(
                ZIMEventOfBlacklistChangedResult(
                    action.value(),
                    mZIMUserInfoList.invoke(infos) as UTSArray<ZIMUserInfo>
                )
            );
        }
    }

    override fun onFriendInfoUpdated(
        zim: im.zego.zim.ZIM,
        infos : ArrayList<im.zego.zim.entity.ZIMFriendInfo>
    ){
         // Friend info updates and friend list changes share mZIMFriendInfoList, so both listeners
         // receive the same element type.
         if(this.eventMap.onFriendInfoUpdated != null){
            this.eventMap.onFriendInfoUpdated?.invoke(
                ZIMEventOfFriendInfoUpdatedResult(
                    mZIMFriendInfoList.invoke(infos) as UTSArray<ZIMFriendInfo>
                )
            );
        }
    };

    override fun onFriendListChanged(
        zim: im.zego.zim.ZIM,
        infos : ArrayList<im.zego.zim.entity.ZIMFriendInfo>,
        action:ZIMFriendListChangeAction
    ){
         // The action value comes first, then the converted friend list.
         if(this.eventMap.onFriendListChanged != null){
            this.eventMap.onFriendListChanged?.invoke(
                ZIMEventOfFriendListChangedResult(
                    action.value(),
                    mZIMFriendInfoList.invoke(infos) as UTSArray<ZIMFriendInfo>
                )
            );
        }
    }

    override fun onFriendApplicationUpdated(
        zim: im.zego.zim.ZIM,
        infos : ArrayList<im.zego.zim.entity.ZIMFriendApplicationInfo>
    ){
         // Friend application updates and friend application list changes share
         // mZIMFriendApplicationInfoList.
         if(this.eventMap.onFriendApplicationUpdated != null){
            this.eventMap.onFriendApplicationUpdated?.invoke(
                ZIMEventOfFriendApplicationUpdatedResult(
                    mZIMFriendApplicationInfoList.invoke(infos) as UTSArray<ZIMFriendApplicationInfo>
                )
            );
        }
    }

    override fun onFriendApplicationListChanged(
        zim: im.zego.zim.ZIM,
        infos : ArrayList<im.zego.zim.entity.ZIMFriendApplicationInfo>,
        action: ZIMFriendApplicationListChangeAction
    ){
         // The action value comes first, then the converted application list, matching the order
         // used for group application list changes.
         if(this.eventMap.onFriendApplicationListChanged != null){
            this.eventMap.onFriendApplicationListChanged?.invoke(
                ZIMEventOfFriendApplicationListChangedResult(
                    action.value(),
                      mZIMFriendApplicationInfoList.invoke(infos) as UTSArray<ZIMFriendApplicationInfo>
                )
            );
        }
    }
}
