package im.zego.zim_uniapp_sdk;
import com.alibaba.fastjson.JSONArray;

import im.zego.zim.ZIM;
import im.zego.zim.callback.ZIMEventHandler;
import im.zego.zim.entity.ZIMCallInvitationAcceptedInfo;
import im.zego.zim.entity.ZIMCallInvitationCancelledInfo;
import im.zego.zim.entity.ZIMCallInvitationEndedInfo;
import im.zego.zim.entity.ZIMCallInvitationReceivedInfo;
import im.zego.zim.entity.ZIMCallInvitationRejectedInfo;
import im.zego.zim.entity.ZIMCallUserStateChangeInfo;
import im.zego.zim.entity.ZIMConversationChangeInfo;
import im.zego.zim.entity.ZIMConversationsAllDeletedInfo;
import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMFriendApplicationInfo;
import im.zego.zim.entity.ZIMFriendInfo;
import im.zego.zim.entity.ZIMGroupApplicationInfo;
import im.zego.zim.entity.ZIMGroupAttributesUpdateInfo;
import im.zego.zim.entity.ZIMGroupFullInfo;
import im.zego.zim.entity.ZIMGroupMemberInfo;
import im.zego.zim.entity.ZIMGroupMuteInfo;
import im.zego.zim.entity.ZIMGroupOperatedInfo;
import im.zego.zim.entity.ZIMGroupVerifyInfo;
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMMessageDeletedInfo;
import im.zego.zim.entity.ZIMMessageReaction;
import im.zego.zim.entity.ZIMMessageReceiptInfo;
import im.zego.zim.entity.ZIMMessageSentStatusChangeInfo;
import im.zego.zim.entity.ZIMRevokeMessage;
import im.zego.zim.entity.ZIMRoomAttributesUpdateInfo;
import im.zego.zim.entity.ZIMRoomMemberAttributesUpdateInfo;
import im.zego.zim.entity.ZIMRoomOperatedInfo;
import im.zego.zim.entity.ZIMUserFullInfo;
import im.zego.zim.entity.ZIMUserInfo;
import im.zego.zim.entity.ZIMUserRule;
import im.zego.zim.enums.ZIMBlacklistChangeAction;
import im.zego.zim.enums.ZIMConnectionEvent;
import im.zego.zim.enums.ZIMConnectionState;
import im.zego.zim.enums.ZIMFriendApplicationListChangeAction;
import im.zego.zim.enums.ZIMFriendListChangeAction;
import im.zego.zim.enums.ZIMGroupApplicationListChangeAction;
import im.zego.zim.enums.ZIMGroupEvent;
import im.zego.zim.enums.ZIMGroupMemberEvent;
import im.zego.zim.enums.ZIMGroupMemberState;
import im.zego.zim.enums.ZIMGroupState;
import im.zego.zim.enums.ZIMRoomEvent;
import im.zego.zim.enums.ZIMRoomState;
import io.dcloud.feature.uniapp.common.UniModule;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * This module holds ZIM instances by string handle. It forwards their SDK callbacks to the script
 * side as named events, each carrying that handle and a fastjson payload. The event names and
 * payload keys used below are what script listeners match on, so renaming any of them breaks those
 * listeners.
 */
public class ZIMUniEngine extends UniModule {

    /**
     * This map goes from handle to instance, and engineEventMap goes the other way. The two should
     * hold the same pairs, so that an event is tagged with the same handle its instance is found
     * by.
     */
    private final HashMap<String, ZIM> engineMap = new HashMap<>();

    final static String PARAM_HANDLE = "handle";
    /**
     * Every callback below tags its event with the handle stored here for the ZIM instance that
     * raised it. For an instance missing from this map, get returns null, and that null is what
     * sendEvent receives. An instance must therefore be entered here before any of its events are
     * wanted.
     */
    private final HashMap<ZIM, String> engineEventMap = new HashMap<>();

    // Forwards every SDK callback to the script side, tagged with the handle registered for that ZIM instance.
    private final ZIMEventHandler zimEventHandler = new ZIMEventHandler() {
        @Override
        public void onConnectionStateChanged(ZIM zim, ZIMConnectionState ZIMConnectionState, ZIMConnectionEvent ZIMConnectionEvent, JSONObject extendedData) {
            super.onConnectionStateChanged(zim, ZIMConnectionState, ZIMConnectionEvent, extendedData);
            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            // Inside this method the parameters carry the same names as their types. Here
            // ZIMConnectionState and ZIMConnectionEvent are the argument values, and value() is
            // called on those instances. Renaming a parameter without changing these lines would
            // make the name refer to the type instead.
            config.put("state", ZIMConnectionState.value());
            config.put("event", ZIMConnectionEvent.value());
            // The org.json extendedData is sent as its string form, so the script side receives
            // JSON text to parse, not a nested object. A null extendedData throws
            // NullPointerException here, and no event is sent.
            config.put("extendedData", extendedData.toString());
            sendEvent("connectionStateChanged", engineEventMap.get(zim), config);
        }

        @Override
        public void onError(ZIM zim, ZIMError errorInfo) {
            super.onError(zim, errorInfo);
            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            config.put("code", errorInfo.code);
            config.put("message", errorInfo.message);
            sendEvent("error", engineEventMap.get(zim), config);
        }

        @Override
        public void onTokenWillExpire(ZIM zim, int second) {
            super.onTokenWillExpire(zim, second);
            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            config.put("second", second);
            sendEvent("tokenWillExpire", engineEventMap.get(zim), config);
        }

        @Override
        public void onUserInfoUpdated(ZIM zim, ZIMUserFullInfo info) {
            super.onUserInfoUpdated(zim, info);
            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            com.alibaba.fastjson.JSONObject zimUserFullInfo = new com.alibaba.fastjson.JSONObject();
            // Only baseInfo goes through reflection; the avatar URL and extendedData are copied as
            // plain values. A new field on ZIMUserFullInfo is not sent until it is added here.
            zimUserFullInfo.put("baseInfo", com.alibaba.fastjson.JSONObject.toJSON(info.baseInfo));
            zimUserFullInfo.put("userAvatarUrl", info.userAvatarUrl);
            zimUserFullInfo.put("extendedData", info.extendedData);
            config.put("info", zimUserFullInfo);
            sendEvent("userInfoUpdated", engineEventMap.get(zim), config);
        }

        @Override
        public void onUserRuleUpdated(ZIM zim, ZIMUserRule userRule) {
            super.onUserRuleUpdated(zim, userRule);
            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            // The rule object goes through mZIMUserRule rather than reflection, so its keys are
            // whatever that helper builds.
            config.put("userRule", mZIMUserRule(userRule));
            sendEvent("userRuleUpdated", engineEventMap.get(zim), config);
        }

        @Override
        public void onConversationsAllDeleted(ZIM zim, ZIMConversationsAllDeletedInfo info) {
            super.onConversationsAllDeleted(zim, info);
            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            // Only the deleted count is forwarded; nothing else from the info object is sent.
            config.put("count", info.count);
            sendEvent("conversationsAllDeleted", engineEventMap.get(zim), config);
        }

        @Override
        public void onConversationChanged(ZIM zim, ArrayList<ZIMConversationChangeInfo> infoList) {
            super.onConversationChanged(zim, infoList);
            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            com.alibaba.fastjson.JSONArray infos = new JSONArray();
            for (ZIMConversationChangeInfo info : infoList) {
                com.alibaba.fastjson.JSONObject infoMap = new com.alibaba.fastjson.JSONObject();
                // The change event is sent as its numeric value(), and the conversation goes
                // through mZIMConversation. A null infoList throws before anything is sent.
                infoMap.put("event", info.event.value());
                infoMap.put("conversation", mZIMConversation(info.conversation));
                infos.add(infoMap);
            }
            config.put("infoList", infos);
            sendEvent("conversationChanged", engineEventMap.get(zim), config);
        }

        @Override
        public void onConversationTotalUnreadMessageCountUpdated(ZIM zim, int totalUnreadMessageCount) {
            super.onConversationTotalUnreadMessageCountUpdated(zim, totalUnreadMessageCount);
            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            config.put("totalUnreadMessageCount", totalUnreadMessageCount);
            sendEvent("conversationTotalUnreadMessageCountUpdated", engineEventMap.get(zim), config);
        }

        @Override
        public void onReceivePeerMessage(ZIM zim, ArrayList<ZIMMessage> messageList, String fromConversationID) {
            super.onReceivePeerMessage(zim, messageList, fromConversationID);
            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            com.alibaba.fastjson.JSONArray messages = new com.alibaba.fastjson.JSONArray();
            for (ZIMMessage message : messageList) {
                // Messages are converted one by one in list order, so the array keeps the order
                // the SDK delivered. An empty list produces an empty "messageList".
                messages.add(mZIMMessage(message));
            }
            config.put("messageList", messages);
            config.put("fromConversationID", fromConversationID);
            sendEvent("receivePeerMessage", engineEventMap.get(zim), config);
        }

        @Override
        public void onReceiveRoomMessage(ZIM zim, ArrayList<ZIMMessage> messageList, String fromConversationID) {
            super.onReceiveRoomMessage(zim, messageList, fromConversationID);
            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            com.alibaba.fastjson.JSONArray messages = new com.alibaba.fastjson.JSONArray();
            for (ZIMMessage message : messageList) {
                messages.add(mZIMMessage(message));
            }
            config.put("messageList", messages);
            config.put("fromConversationID", fromConversationID);
            sendEvent("receiveRoomMessage", engineEventMap.get(zim), config);
        }

        @Override
        public void onReceiveGroupMessage(ZIM zim, ArrayList<ZIMMessage> messageList, String fromConversationID) {
            super.onReceiveGroupMessage(zim, messageList, fromConversationID);
            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            com.alibaba.fastjson.JSONArray messages = new com.alibaba.fastjson.JSONArray();
            for (ZIMMessage message : messageList) {
                messages.add(mZIMMessage(message));
            }
            config.put("messageList", messages);
            config.put("fromConversationID", fromConversationID);
            sendEvent("receiveGroupMessage", engineEventMap.get(zim), config);
        }

        @Override
        public void onMessageReactionsChanged(ZIM zim, ArrayList<ZIMMessageReaction> infos) {
            super.onMessageReactionsChanged(zim, infos);

            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            com.alibaba.fastjson.JSONArray zimMessageReaction = new com.alibaba.fastjson.JSONArray();
            for (ZIMMessageReaction messageReaction : infos) {
                com.alibaba.fastjson.JSONObject messageReaction1 = new com.alibaba.fastjson.JSONObject();
                // Each reaction is wrapped in an object under the key "message", so the elements
                // of "reactions" look like {message: ...} rather than bare reactions. Script code
                // reading this event depends on that extra level.
                messageReaction1.put("message", mZIMMessageReaction(messageReaction));
                zimMessageReaction.add(messageReaction1);
            }
            config.put("reactions", zimMessageReaction);
            sendEvent("messageReactionsChanged", engineEventMap.get(zim), config);
        }

        @Override
        public void onMessageDeleted(ZIM zim, ZIMMessageDeletedInfo info) {
            super.onMessageDeleted(zim, info);

            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            config.put("conversationID", info.conversationID);
            config.put("conversationType", info.conversationType.value());
            config.put("isDeleteConversationAllMessage", info.isDeleteConversationAllMessage);
            com.alibaba.fastjson.JSONArray deleteLists = new com.alibaba.fastjson.JSONArray();
            // info.messageList is iterated without a null check. A null list throws here and the
            // event is not sent. An empty list sends an empty "messageList" alongside the other
            // fields.
            for (ZIMMessage zimMessage : info.messageList) {
                com.alibaba.fastjson.JSONObject deleteList = new com.alibaba.fastjson.JSONObject();
                // Deleted messages are wrapped the same way, with {message: ...} per element. The
                // receive events differ: their "messageList" holds converted messages directly.
                deleteList.put("message", mZIMMessage(zimMessage));
                deleteLists.add(deleteList);
            }
            config.put("messageList", deleteLists);
            sendEvent("messageDeleted", engineEventMap.get(zim), config);
        }

        @Override
        public void onMessageSentStatusChanged(ZIM zim, ArrayList<ZIMMessageSentStatusChangeInfo> infos) {
            super.onMessageSentStatusChanged(zim, infos);
            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            com.alibaba.fastjson.JSONArray zimMessageSent = new com.alibaba.fastjson.JSONArray();
            for (ZIMMessageSentStatusChangeInfo messageSentStatusChangeInfo : infos) {
                com.alibaba.fastjson.JSONObject zimMessageSentStatusChangeInfos = new com.alibaba.fastjson.JSONObject();
                zimMessageSentStatusChangeInfos.put("message", mZIMMessage(messageSentStatusChangeInfo.message));
                // The sent status goes out as its numeric value(), like every enum in these
                // payloads. The script side therefore compares numbers, not enum names.
                zimMessageSentStatusChangeInfos.put("status", messageSentStatusChangeInfo.status.value());
                zimMessageSent.add(zimMessageSentStatusChangeInfos);
            }
            config.put("infos", zimMessageSent);
            sendEvent("messageSentStatusChanged", engineEventMap.get(zim), config);
        }

        @Override
        public void onBroadcastMessageReceived(ZIM zim, ZIMMessage message) {
            super.onBroadcastMessageReceived(zim, message);
            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            config.put("message", mZIMMessage(message));
            sendEvent("broadcastMessageReceived", engineEventMap.get(zim), config);
        }

        @Override
        public void onRoomMemberJoined(ZIM zim, ArrayList<ZIMUserInfo> memberList, String roomID) {
            super.onRoomMemberJoined(zim, memberList, roomID);
            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            // Room members are converted by fastjson reflection. Their keys therefore follow
            // ZIMUserInfo's own properties, not a hand-built mapping like the one mZIMMessage is
            // called for.
            config.put("memberList", com.alibaba.fastjson.JSONObject.toJSON(memberList));
            config.put("roomID", roomID);
            sendEvent("roomMemberJoined", engineEventMap.get(zim), config);
        }

        @Override
        public void onRoomMemberLeft(ZIM zim, ArrayList<ZIMUserInfo> memberList, String roomID) {
            super.onRoomMemberLeft(zim, memberList, roomID);
            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            config.put("memberList", com.alibaba.fastjson.JSONObject.toJSON(memberList));
            config.put("roomID", roomID);
            sendEvent("roomMemberLeft", engineEventMap.get(zim), config);
        }

        @Override
        public void onRoomStateChanged(ZIM zim, ZIMRoomState state, ZIMRoomEvent event, JSONObject extendedData, String roomID) {
            super.onRoomStateChanged(zim, state, event, extendedData, roomID);
            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            config.put("state", state.value());
            config.put("event", event.value());
            // As with connection state, extendedData goes out as JSON text. A null value throws
            // before sendEvent is reached.
            config.put("extendedData", extendedData.toString());
            config.put("roomID", roomID);
            sendEvent("roomStateChanged", engineEventMap.get(zim), config);
        }

        @Override
        public void onRoomAttributesUpdated(ZIM zim, ZIMRoomAttributesUpdateInfo info, String roomID) {
            super.onRoomAttributesUpdated(zim, info, roomID);
            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            com.alibaba.fastjson.JSONArray infoList = new com.alibaba.fastjson.JSONArray();
            // A single update is wrapped in a one-element array under "infos". Script handlers can
            // then read the same shape as roomAttributesBatchUpdated below.
            infoList.add(com.alibaba.fastjson.JSONObject.toJSON(info));
            config.put("infos", infoList);
            config.put("roomID", roomID);
            sendEvent("roomAttributesUpdated", engineEventMap.get(zim), config);
        }

        @Override
        public void onRoomAttributesBatchUpdated(ZIM zim, ArrayList<ZIMRoomAttributesUpdateInfo> infos, String roomID) {
            super.onRoomAttributesBatchUpdated(zim, infos, roomID);
            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            // Passing a list to the static toJSON yields a JSON array with each element converted
            // by reflection. An empty list gives an empty array.
            config.put("infos", JSONArray.toJSON(infos));
            config.put("roomID", roomID);
            sendEvent("roomAttributesBatchUpdated", engineEventMap.get(zim), config);
        }

        @Override
        public void onRoomMemberAttributesUpdated(ZIM zim, ArrayList<ZIMRoomMemberAttributesUpdateInfo> infos, ZIMRoomOperatedInfo operatedInfo, String roomID) {
            super.onRoomMemberAttributesUpdated(zim, infos, operatedInfo, roomID);
            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            config.put("infos", JSONArray.toJSON(infos));
            // operatedInfo here is a room operated info and is converted by reflection, like the
            // group operated infos below.
            config.put("operatedInfo", com.alibaba.fastjson.JSONObject.toJSON(operatedInfo));
            config.put("roomID", roomID);
            sendEvent("roomMemberAttributesUpdated", engineEventMap.get(zim), config);
        }

        @Override
        public void onGroupStateChanged(ZIM zim, ZIMGroupState state, ZIMGroupEvent event, ZIMGroupOperatedInfo operatedInfo, ZIMGroupFullInfo grangeInfo) {
            super.onGroupStateChanged(zim, state, event, operatedInfo, grangeInfo);
            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            config.put("state", state.value());
            config.put("event", event.value());
            config.put("operatedInfo", com.alibaba.fastjson.JSONObject.toJSON(operatedInfo));
            // grangeInfo is converted with mZIMGroupFullInfo, while operatedInfo is converted by
            // reflection.
            config.put("groupInfo", mZIMGroupFullInfo(grangeInfo));
            sendEvent("groupStateChanged", engineEventMap.get(zim), config);
        }

        @Override
        public void onGroupNameUpdated(ZIM zim, String groupName, ZIMGroupOperatedInfo operatedInfo, String groupID) {
            super.onGroupNameUpdated(zim, groupName, operatedInfo, groupID);
            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            config.put("groupName", groupName);
            config.put("operatedInfo", com.alibaba.fastjson.JSONObject.toJSON(operatedInfo));
            config.put("groupID", groupID);
            sendEvent("groupNameUpdated", engineEventMap.get(zim), config);
        }

        @Override
        public void onGroupAvatarUrlUpdated(ZIM zim, String groupAvatarUrl, ZIMGroupOperatedInfo operatedInfo, String groupID) {
            super.onGroupAvatarUrlUpdated(zim, groupAvatarUrl, operatedInfo, groupID);
            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            config.put("groupAvatarUrl", groupAvatarUrl);
            config.put("operatedInfo", com.alibaba.fastjson.JSONObject.toJSON(operatedInfo));
            config.put("groupID", groupID);
            sendEvent("groupAvatarUrlUpdated", engineEventMap.get(zim), config);
        }

        @Override
        public void onGroupNoticeUpdated(ZIM zim, String groupNotice, ZIMGroupOperatedInfo operatedInfo, String groupID) {
            super.onGroupNoticeUpdated(zim, groupNotice, operatedInfo, groupID);
            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            config.put("groupNotice", groupNotice);
            config.put("operatedInfo", com.alibaba.fastjson.JSONObject.toJSON(operatedInfo));
            config.put("groupID", groupID);
            sendEvent("groupNoticeUpdated", engineEventMap.get(zim), config);
        }

        @Override
        public void onGroupAttributesUpdated(ZIM zim, ArrayList<ZIMGroupAttributesUpdateInfo> infos, ZIMGroupOperatedInfo operatedInfo, String groupID) {
            super.onGroupAttributesUpdated(zim, infos, operatedInfo, groupID);
            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            // Group attribute changes use the key "infoList", while the room attribute events use
            // "infos". Script handlers must use the key each event actually sets.
            config.put("infoList", JSONArray.toJSON(infos));
            config.put("operatedInfo", com.alibaba.fastjson.JSONObject.toJSON(operatedInfo));
            config.put("groupID", groupID);
            sendEvent("groupAttributesUpdated", engineEventMap.get(zim), config);
        }

        @Override
        public void onGroupMemberStateChanged(ZIM zim, ZIMGroupMemberState state, ZIMGroupMemberEvent event, ArrayList<ZIMGroupMemberInfo> userList, ZIMGroupOperatedInfo operatedInfo, String groupID) {
            super.onGroupMemberStateChanged(zim, state, event, userList, operatedInfo, groupID);
            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            config.put("state", state.value());
            config.put("event", event.value());
            // The member state list is converted by reflection, so its keys follow
            // ZIMGroupMemberInfo. The state and event travel as numeric values.
            config.put("userList", JSONArray.toJSON(userList));
            config.put("operatedInfo", com.alibaba.fastjson.JSONObject.toJSON(operatedInfo));
            config.put("groupID", groupID);
            sendEvent("groupMemberStateChanged", engineEventMap.get(zim), config);
        }

        @Override
        public void onGroupMemberInfoUpdated(ZIM zim, ArrayList<ZIMGroupMemberInfo> memberInfo, ZIMGroupOperatedInfo operatedInfo, String groupID) {
            super.onGroupMemberInfoUpdated(zim, memberInfo, operatedInfo, groupID);
            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            // Member info updates reuse the key "userList" from groupMemberStateChanged, so script
            // code can read both events' member lists the same way.
            config.put("userList", JSONArray.toJSON(memberInfo));
            config.put("operatedInfo", com.alibaba.fastjson.JSONObject.toJSON(operatedInfo));
            config.put("groupID", groupID);
            sendEvent("groupMemberInfoUpdated", engineEventMap.get(zim), config);
        }

        @Override
        public void onGroupMutedInfoUpdated(ZIM zim, ZIMGroupMuteInfo muteInfo, ZIMGroupOperatedInfo operatedInfo, String groupID) {
            super.onGroupMutedInfoUpdated(zim, muteInfo, operatedInfo, groupID);
            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            // JSONArray.toJSON is the static toJSON that fastjson's JSON class provides, so the
            // JSONArray qualifier does not make an array. A single ZIMGroupMuteInfo comes out as
            // one JSON object under "muteInfo".
            config.put("muteInfo", JSONArray.toJSON(muteInfo));
            config.put("operatedInfo", com.alibaba.fastjson.JSONObject.toJSON(operatedInfo));
            config.put("groupID", groupID);
            sendEvent("groupMutedInfoUpdated", engineEventMap.get(zim), config);
        }

        @Override
        public void onGroupVerifyInfoUpdated(ZIM zim, ZIMGroupVerifyInfo verifyInfo, ZIMGroupOperatedInfo operatedInfo, String groupID) {
            super.onGroupVerifyInfoUpdated(zim, verifyInfo, operatedInfo, groupID);
            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            // As with muteInfo above, the static toJSON turns the single verify info into an
            // object, not a one-element array.
            config.put("verifyInfo", JSONArray.toJSON(verifyInfo));
            config.put("operatedInfo", com.alibaba.fastjson.JSONObject.toJSON(operatedInfo));
            config.put("groupID", groupID);
            sendEvent("groupVerifyInfoUpdated", engineEventMap.get(zim), config);
        }

        @Override
        public void onGroupApplicationListChanged(ZIM zim, ArrayList<ZIMGroupApplicationInfo> applicationList, ZIMGroupApplicationListChangeAction action) {
            super.onGroupApplicationListChanged(zim, applicationList, action);
            // The converted applications are collected in a plain ArrayList rather than a
            // JSONArray. That list object is what "applicationList" holds.
            ArrayList<com.alibaba.fastjson.JSONObject> applicationLists = new ArrayList<>();
            for (ZIMGroupApplicationInfo applicationInfo : applicationList) {
                applicationLists.add(mZIMGroupApplicationInfo(applicationInfo));
            }

            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            config.put("applicationList", applicationLists);
            config.put("action", action.value());
            sendEvent("groupApplicationListChanged", engineEventMap.get(zim), config);
        }

        @Override
        public void onGroupApplicationUpdated(ZIM zim, ArrayList<ZIMGroupApplicationInfo> applicationList) {
            super.onGroupApplicationUpdated(zim, applicationList);
            ArrayList<com.alibaba.fastjson.JSONObject> applicationLists = new ArrayList<>();
            for (ZIMGroupApplicationInfo applicationInfo : applicationList) {
                applicationLists.add(mZIMGroupApplicationInfo(applicationInfo));
            }

            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            // Unlike groupApplicationListChanged, this event carries no "action" field.
            config.put("applicationList", applicationLists);
            sendEvent("groupApplicationUpdated", engineEventMap.get(zim), config);
        }

        @Override
        public void onCallInvitationReceived(ZIM zim, ZIMCallInvitationReceivedInfo info, String callID) {
            super.onCallInvitationReceived(zim, info, callID);

            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            config.put("callID", callID);
            config.put("inviter", info.inviter);
            // Invitation fields are copied one by one. A field added to
            // ZIMCallInvitationReceivedInfo is not sent until it is listed here.
            config.put("extendedData", info.extendedData);
            config.put("timeout", info.timeout);
            config.put("mode", info.mode.value());
            config.put("caller", info.caller);
            config.put("createTime", info.createTime);
            // The call user list goes through mZIMCallUserList, the same helper
            // callUserStateChanged uses, so both events give "callUserList" the same shape.
            config.put("callUserList", mZIMCallUserList(info.callUserList));
            sendEvent("callInvitationReceived", engineEventMap.get(zim), config);
        }

        @Override
        public void onCallInvitationCancelled(ZIM zim, ZIMCallInvitationCancelledInfo info, String callID) {
            super.onCallInvitationCancelled(zim, info, callID);

            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            config.put("callID", callID);
            config.put("inviter", info.inviter);
            config.put("extendedData", info.extendedData);
            config.put("mode", info.mode.value());
            // The cancellation payload carries mode but no caller or timeout, unlike the received
            // event.
            sendEvent("callInvitationCancelled", engineEventMap.get(zim), config);
        }

        @Override
        public void onCallInvitationEnded(ZIM zim, ZIMCallInvitationEndedInfo info, String callID) {
            super.onCallInvitationEnded(zim, info, callID);

            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            config.put("callID", callID);
            config.put("mode", info.mode.value());
            config.put("caller", info.caller);
            config.put("operatedUserID", info.operatedUserID);
            config.put("extendedData", info.extendedData);
            // endTime is passed through unchanged, in whatever unit the SDK reports.
            config.put("endTime", info.endTime);
            sendEvent("callInvitationEnded", engineEventMap.get(zim), config);
        }

        @Override
        public void onCallUserStateChanged(ZIM zim, ZIMCallUserStateChangeInfo info, String callID) {
            super.onCallUserStateChanged(zim, info, callID);

            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            config.put("callID", callID);
            config.put("callUserList", mZIMCallUserList(info.callUserList));
            sendEvent("callUserStateChanged", engineEventMap.get(zim), config);
        }

        @Override
        public void onCallInvitationAccepted(ZIM zim, ZIMCallInvitationAcceptedInfo info, String callID) {
            super.onCallInvitationAccepted(zim, info, callID);

            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            config.put("callID", callID);
            config.put("invitee", info.invitee);
            config.put("extendedData", info.extendedData);
            sendEvent("callInvitationAccepted", engineEventMap.get(zim), config);
        }

        @Override
        public void onCallInvitationRejected(ZIM zim, ZIMCallInvitationRejectedInfo info, String callID) {
            super.onCallInvitationRejected(zim, info, callID);

            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            config.put("callID", callID);
            config.put("invitee", info.invitee);
            config.put("extendedData", info.extendedData);
            sendEvent("callInvitationRejected", engineEventMap.get(zim), config);
        }

        @Override
        public void onCallInvitationTimeout(ZIM zim, String callID) {
            super.onCallInvitationTimeout(zim, callID);

            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            // The timeout event carries only the call ID.
            config.put("callID", callID);
            sendEvent("callInvitationTimeout", engineEventMap.get(zim), config);
        }

        @Override
        public void onCallInviteesAnsweredTimeout(ZIM zim, ArrayList<String> invitees, String callID) {
            super.onCallInviteesAnsweredTimeout(zim, invitees, callID);

            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            config.put("callID", callID);
            // The invitee IDs are put into the payload as the raw ArrayList of strings, without
            // conversion.
            config.put("invitees", invitees);
            sendEvent("callInviteesAnsweredTimeout", engineEventMap.get(zim), config);
        }

        @Override
        public void onConversationMessageReceiptChanged(ZIM zim, ArrayList<ZIMMessageReceiptInfo> infos) {
            super.onConversationMessageReceiptChanged(zim, infos);

            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            com.alibaba.fastjson.JSONArray change = new JSONArray();
            for (ZIMMessageReceiptInfo info : infos) {
                // Both receipt events convert with mZIMReceiptInfo and use the key "infos", so one
                // script-side reader can handle either.
                change.add(mZIMReceiptInfo(info));
            }
            config.put("infos", change);
            sendEvent("conversationMessageReceiptChanged", engineEventMap.get(zim), config);
        }

        @Override
        public void onMessageReceiptChanged(ZIM zim, ArrayList<ZIMMessageReceiptInfo> infos) {
            super.onMessageReceiptChanged(zim, infos);

            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            com.alibaba.fastjson.JSONArray infoList = new JSONArray();
            for (ZIMMessageReceiptInfo info : infos) {
                infoList.add(mZIMReceiptInfo(info));
            }
            config.put("infos", infoList);
            sendEvent("messageReceiptChanged", engineEventMap.get(zim), config);
        }

        @Override
        public void onMessageRevokeReceived(ZIM zim, ArrayList<ZIMRevokeMessage> infos) {
            super.onMessageRevokeReceived(zim, infos);

            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            com.alibaba.fastjson.JSONArray infoList = new JSONArray();
            for (ZIMRevokeMessage info : infos) {
                // Revoke notifications go through the same message converter as ordinary messages
                // and are sent under "messageList".
                infoList.add(mZIMMessage(info));
            }
            config.put("messageList", infoList);
            sendEvent("messageRevokeReceived", engineEventMap.get(zim), config);
        }

        @Override
        public void onBlacklistChanged(ZIM zim, ArrayList<ZIMUserInfo> userList, ZIMBlacklistChangeAction action) {
            super.onBlacklistChanged(zim, userList, action);

            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            // Here the ZIMUserInfo list is stored as is, without the toJSON call the room member
            // events make. Its final shape depends on how config is serialized when it is sent.
            config.put("userList", userList);
            config.put("action", action.value());
            sendEvent("blacklistChanged", engineEventMap.get(zim), config);
        }

        @Override
        public void onFriendListChanged(ZIM zim, ArrayList<ZIMFriendInfo> friendList, ZIMFriendListChangeAction action) {
            super.onFriendListChanged(zim, friendList, action);

            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            com.alibaba.fastjson.JSONArray infoList = new JSONArray();
            for (ZIMFriendInfo info : friendList) {
                // Both friend list events convert entries with mZIMFriendInfo. Only
                // friendListChanged adds an "action" value.
                infoList.add(mZIMFriendInfo(info));
            }
            config.put("friendList", infoList);
            config.put("action", action.value());
            sendEvent("friendListChanged", engineEventMap.get(zim), config);
        }

        @Override
        public void onFriendInfoUpdated(ZIM zim, ArrayList<ZIMFriendInfo> friendList) {
            super.onFriendInfoUpdated(zim, friendList);

            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            com.alibaba.fastjson.JSONArray infoList = new JSONArray();
            for (ZIMFriendInfo info : friendList) {
                infoList.add(mZIMFriendInfo(info));
            }
            config.put("friendList", infoList);
            sendEvent("friendInfoUpdated", engineEventMap.get(zim), config);
        }

        @Override
        public void onFriendApplicationListChanged(ZIM zim, ArrayList<ZIMFriendApplicationInfo> applicationList, ZIMFriendApplicationListChangeAction action) {
            super.onFriendApplicationListChanged(zim, applicationList, action);

            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            com.alibaba.fastjson.JSONArray infoList = new JSONArray();
            for (ZIMFriendApplicationInfo info : applicationList) {
                // Both friend application events convert entries with mZIMFriendApplicationInfo.
                // Only friendApplicationListChanged adds "action".
                infoList.add(mZIMFriendApplicationInfo(info));
            }
            config.put("applicationList", infoList);
            config.put("action", action.value());
            sendEvent("friendApplicationListChanged", engineEventMap.get(zim), config);
        }

        // The updated applications are reported without any action value.
        @Override
        public void onFriendApplicationUpdated(ZIM zim, ArrayList<ZIMFriendApplicationInfo> applicationList) {
            super.onFriendApplicationUpdated(zim, applicationList);

            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            com.alibaba.fastjson.JSONArray infoList = new JSONArray();
            for (ZIMFriendApplicationInfo info : applicationList) {
                infoList.add(mZIMFriendApplicationInfo(info));
            }
            config.put("applicationList", infoList);
            sendEvent("friendApplicationUpdated", engineEventMap.get(zim), config);
        }
    };

}
