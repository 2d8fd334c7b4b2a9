/*
 * Exposes the ZIM instant-messaging SDK to uni-app script code through one reflective entry point,
 * callMethod, which finds a handler by name and passes it the request's args object and two
 * callbacks. Each handler looks up an instance through the handle maps, turns fastjson fields into
 * SDK config, message and conversation objects, calls the SDK, and settles the script side from
 * the SDK's completion callback. createEngine and destroyEngine are the only methods that write
 * the two maps, so a handle must pass through createEngine before any other handler can reach the
 * SDK with it. Notifications travel the other way: zimEventHandler, attached to each created
 * instance, maps the instance back to its handle and fires prefixed global events, while media
 * progress and attach notices carry per-request handles. The private m* helpers turn SDK entities
 * into fastjson objects, and the o* helpers rebuild SDK objects, writing non-public message fields
 * by reflection.
 */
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
import im.zego.zim.enums.ZIMPlatformType;
import im.zego.zim.enums.ZIMRoomEvent;
import im.zego.zim.enums.ZIMRoomState;
import io.dcloud.feature.uniapp.common.UniModule;
import java.util.ArrayList;
import java.util.HashMap;
import android.app.Application;
import android.util.Log;
import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.bridge.JSCallback;
import im.zego.zim.callback.ZIMConversationListQueriedCallback;
import im.zego.zim.callback.ZIMConversationQueriedCallback;
import im.zego.zim.callback.ZIMLogUploadedCallback;
import im.zego.zim.callback.ZIMLoggedInCallback;
import im.zego.zim.callback.ZIMSelfUserInfoQueriedCallback;
import im.zego.zim.callback.ZIMTokenRenewedCallback;
import im.zego.zim.callback.ZIMUserAvatarUrlUpdatedCallback;
import im.zego.zim.callback.ZIMUserExtendedDataUpdatedCallback;
import im.zego.zim.callback.ZIMUserNameUpdatedCallback;
import im.zego.zim.callback.ZIMUserOfflinePushRuleUpdatedCallback;
import im.zego.zim.callback.ZIMUsersInfoQueriedCallback;
import im.zego.zim.entity.ZIMAppConfig;
import im.zego.zim.entity.ZIMCacheConfig;
import im.zego.zim.entity.ZIMConversation;
import im.zego.zim.entity.ZIMConversationQueryConfig;
import im.zego.zim.entity.ZIMErrorUserInfo;
import im.zego.zim.entity.ZIMLogConfig;
import im.zego.zim.entity.ZIMLoginConfig;
import im.zego.zim.entity.ZIMSelfUserInfo;
import im.zego.zim.entity.ZIMUserOfflinePushRule;
import im.zego.zim.entity.ZIMUsersInfoQueryConfig;
import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMErrorCode;
import im.zego.zim.enums.ZIMGeofencingType;
import im.zego.zim.internal.util.ZIMLogUtil;
import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import im.zego.zim.callback.ZIMConversationDeletedCallback;
import im.zego.zim.callback.ZIMConversationDraftSetCallback;
import im.zego.zim.callback.ZIMConversationMessagesAllDeletedCallback;
import im.zego.zim.callback.ZIMConversationNotificationStatusSetCallback;
import im.zego.zim.callback.ZIMConversationPinnedListQueriedCallback;
import im.zego.zim.callback.ZIMConversationPinnedStateUpdatedCallback;
import im.zego.zim.callback.ZIMConversationTotalUnreadMessageCountClearedCallback;
import im.zego.zim.callback.ZIMConversationUnreadMessageCountClearedCallback;
import im.zego.zim.callback.ZIMConversationsAllDeletedCallback;
import im.zego.zim.callback.ZIMMediaMessageSentCallback;
import im.zego.zim.callback.ZIMMessageDeletedCallback;
import im.zego.zim.callback.ZIMMessageLocalExtendedDataUpdatedCallback;
import im.zego.zim.callback.ZIMMessageSentCallback;
import im.zego.zim.entity.ZIMConversationDeleteConfig;
import im.zego.zim.entity.ZIMMediaMessage;
import im.zego.zim.entity.ZIMMessageDeleteConfig;
import im.zego.zim.entity.ZIMMessageSendConfig;
import im.zego.zim.enums.ZIMConversationNotificationStatus;
import im.zego.zim.callback.ZIMCombineMessageDetailQueriedCallback;
import im.zego.zim.callback.ZIMConversationMessageReceiptReadSentCallback;
import im.zego.zim.callback.ZIMGroupMessageReceiptMemberListQueriedCallback;
import im.zego.zim.callback.ZIMMediaDownloadedCallback;
import im.zego.zim.callback.ZIMMessageInsertedCallback;
import im.zego.zim.callback.ZIMMessageQueriedCallback;
import im.zego.zim.callback.ZIMMessageReactionAddedCallback;
import im.zego.zim.callback.ZIMMessageReactionDeletedCallback;
import im.zego.zim.callback.ZIMMessageReactionUserListQueriedCallback;
import im.zego.zim.callback.ZIMMessageReceiptsInfoQueriedCallback;
import im.zego.zim.callback.ZIMMessageReceiptsReadSentCallback;
import im.zego.zim.callback.ZIMMessageRevokedCallback;
import im.zego.zim.callback.ZIMRoomCreatedCallback;
import im.zego.zim.entity.ZIMCombineMessage;
import im.zego.zim.entity.ZIMGroupMessageReceiptMemberQueryConfig;
import im.zego.zim.entity.ZIMMessageQueryConfig;
import im.zego.zim.entity.ZIMMessageReactionUserInfo;
import im.zego.zim.entity.ZIMMessageReactionUserQueryConfig;
import im.zego.zim.entity.ZIMMessageRevokeConfig;
import im.zego.zim.entity.ZIMRoomAdvancedConfig;
import im.zego.zim.entity.ZIMRoomFullInfo;
import im.zego.zim.entity.ZIMRoomInfo;
import im.zego.zim.enums.ZIMMediaFileType;
import com.alibaba.fastjson.JSON;
import im.zego.zim.callback.ZIMGroupCreatedCallback;
import im.zego.zim.callback.ZIMRoomAllLeftCallback;
import im.zego.zim.callback.ZIMRoomAttributesBatchOperatedCallback;
import im.zego.zim.callback.ZIMRoomAttributesOperatedCallback;
import im.zego.zim.callback.ZIMRoomAttributesQueriedCallback;
import im.zego.zim.callback.ZIMRoomEnteredCallback;
import im.zego.zim.callback.ZIMRoomJoinedCallback;
import im.zego.zim.callback.ZIMRoomLeftCallback;
import im.zego.zim.callback.ZIMRoomMemberAttributesListQueriedCallback;
import im.zego.zim.callback.ZIMRoomMemberQueriedCallback;
import im.zego.zim.callback.ZIMRoomMembersAttributesOperatedCallback;
import im.zego.zim.callback.ZIMRoomMembersAttributesQueriedCallback;
import im.zego.zim.callback.ZIMRoomMembersQueriedCallback;
import im.zego.zim.callback.ZIMRoomOnlineMemberCountQueriedCallback;
import im.zego.zim.entity.ZIMGroupAdvancedConfig;
import im.zego.zim.entity.ZIMGroupInfo;
import im.zego.zim.entity.ZIMRoomAttributesBatchOperationConfig;
import im.zego.zim.entity.ZIMRoomAttributesDeleteConfig;
import im.zego.zim.entity.ZIMRoomAttributesSetConfig;
import im.zego.zim.entity.ZIMRoomMemberAttributesInfo;
import im.zego.zim.entity.ZIMRoomMemberAttributesOperatedInfo;
import im.zego.zim.entity.ZIMRoomMemberAttributesQueryConfig;
import im.zego.zim.entity.ZIMRoomMemberAttributesSetConfig;
import im.zego.zim.entity.ZIMRoomMemberInfo;
import im.zego.zim.entity.ZIMRoomMemberQueryConfig;
import im.zego.zim.callback.ZIMGroupAttributesOperatedCallback;
import im.zego.zim.callback.ZIMGroupAttributesQueriedCallback;
import im.zego.zim.callback.ZIMGroupAvatarUrlUpdatedCallback;
import im.zego.zim.callback.ZIMGroupDismissedCallback;
import im.zego.zim.callback.ZIMGroupInfoQueriedCallback;
import im.zego.zim.callback.ZIMGroupJoinedCallback;
import im.zego.zim.callback.ZIMGroupLeftCallback;
import im.zego.zim.callback.ZIMGroupListQueriedCallback;
import im.zego.zim.callback.ZIMGroupMemberInfoQueriedCallback;
import im.zego.zim.callback.ZIMGroupMemberKickedCallback;
import im.zego.zim.callback.ZIMGroupMemberNicknameUpdatedCallback;
import im.zego.zim.callback.ZIMGroupMemberRoleUpdatedCallback;
import im.zego.zim.callback.ZIMGroupNameUpdatedCallback;
import im.zego.zim.callback.ZIMGroupNoticeUpdatedCallback;
import im.zego.zim.callback.ZIMGroupOwnerTransferredCallback;
import im.zego.zim.callback.ZIMGroupUsersInvitedCallback;
import im.zego.zim.entity.ZIMGroup;
import im.zego.zim.callback.ZIMGroupApplicationListQueriedCallback;
import im.zego.zim.callback.ZIMGroupBeInviteModeUpdatedCallback;
import im.zego.zim.callback.ZIMGroupInviteApplicationAcceptedCallback;
import im.zego.zim.callback.ZIMGroupInviteApplicationRejectedCallback;
import im.zego.zim.callback.ZIMGroupInviteApplicationsSentCallback;
import im.zego.zim.callback.ZIMGroupInviteModeUpdatedCallback;
import im.zego.zim.callback.ZIMGroupJoinApplicationAcceptedCallback;
import im.zego.zim.callback.ZIMGroupJoinApplicationRejectedCallback;
import im.zego.zim.callback.ZIMGroupJoinApplicationSentCallback;
import im.zego.zim.callback.ZIMGroupJoinModeUpdatedCallback;
import im.zego.zim.callback.ZIMGroupMemberCountQueriedCallback;
import im.zego.zim.callback.ZIMGroupMemberListQueriedCallback;
import im.zego.zim.callback.ZIMGroupMembersMutedCallback;
import im.zego.zim.callback.ZIMGroupMutedCallback;
import im.zego.zim.entity.ZIMGroupApplicationListQueryConfig;
import im.zego.zim.entity.ZIMGroupInviteApplicationAcceptConfig;
import im.zego.zim.entity.ZIMGroupInviteApplicationRejectConfig;
import im.zego.zim.entity.ZIMGroupInviteApplicationSendConfig;
import im.zego.zim.entity.ZIMGroupJoinApplicationAcceptConfig;
import im.zego.zim.entity.ZIMGroupJoinApplicationRejectConfig;
import im.zego.zim.entity.ZIMGroupJoinApplicationSendConfig;
import im.zego.zim.entity.ZIMGroupMemberMuteConfig;
import im.zego.zim.entity.ZIMGroupMemberQueryConfig;
import im.zego.zim.entity.ZIMGroupMuteConfig;
import im.zego.zim.enums.ZIMGroupBeInviteMode;
import im.zego.zim.enums.ZIMGroupInviteMode;
import im.zego.zim.enums.ZIMGroupJoinMode;
import im.zego.zim.enums.ZIMGroupMuteMode;
import im.zego.zim.callback.ZIMBlacklistUsersAddedCallback;
import im.zego.zim.callback.ZIMBlacklistUsersRemovedCallback;
import im.zego.zim.callback.ZIMFriendAddedCallback;
import im.zego.zim.callback.ZIMFriendAliasUpdatedCallback;
import im.zego.zim.callback.ZIMFriendApplicationAcceptedCallback;
import im.zego.zim.callback.ZIMFriendApplicationListQueriedCallback;
import im.zego.zim.callback.ZIMFriendApplicationRejectedCallback;
import im.zego.zim.callback.ZIMFriendApplicationSentCallback;
import im.zego.zim.callback.ZIMFriendAttributesUpdatedCallback;
import im.zego.zim.callback.ZIMFriendListQueriedCallback;
import im.zego.zim.callback.ZIMFriendsDeletedCallback;
import im.zego.zim.callback.ZIMFriendsInfoQueriedCallback;
import im.zego.zim.callback.ZIMFriendsRelationCheckedCallback;
import im.zego.zim.callback.ZIMFriendsSearchedCallback;
import im.zego.zim.entity.ZIMFriendAddConfig;
import im.zego.zim.entity.ZIMFriendApplicationAcceptConfig;
import im.zego.zim.entity.ZIMFriendApplicationListQueryConfig;
import im.zego.zim.entity.ZIMFriendApplicationRejectConfig;
import im.zego.zim.entity.ZIMFriendApplicationSendConfig;
import im.zego.zim.entity.ZIMFriendDeleteConfig;
import im.zego.zim.entity.ZIMFriendListQueryConfig;
import im.zego.zim.entity.ZIMFriendRelationCheckConfig;
import im.zego.zim.entity.ZIMFriendRelationInfo;
import im.zego.zim.entity.ZIMFriendSearchConfig;
import im.zego.zim.enums.ZIMFriendDeleteType;
import im.zego.zim.enums.ZIMFriendRelationCheckType;
import im.zego.zim.callback.ZIMBlacklistCheckedCallback;
import im.zego.zim.callback.ZIMBlacklistQueriedCallback;
import im.zego.zim.callback.ZIMCallAcceptanceSentCallback;
import im.zego.zim.callback.ZIMCallCancelSentCallback;
import im.zego.zim.callback.ZIMCallEndSentCallback;
import im.zego.zim.callback.ZIMCallInvitationListQueriedCallback;
import im.zego.zim.callback.ZIMCallInvitationSentCallback;
import im.zego.zim.callback.ZIMCallJoinSentCallback;
import im.zego.zim.callback.ZIMCallQuitSentCallback;
import im.zego.zim.callback.ZIMCallRejectionSentCallback;
import im.zego.zim.callback.ZIMCallingInvitationSentCallback;
import im.zego.zim.callback.ZIMConversationsSearchedCallback;
import im.zego.zim.entity.ZIMBlacklistQueryConfig;
import im.zego.zim.entity.ZIMCallAcceptConfig;
import im.zego.zim.entity.ZIMCallCancelConfig;
import im.zego.zim.entity.ZIMCallEndConfig;
import im.zego.zim.entity.ZIMCallEndedSentInfo;
import im.zego.zim.entity.ZIMCallInfo;
import im.zego.zim.entity.ZIMCallInvitationQueryConfig;
import im.zego.zim.entity.ZIMCallInvitationSentInfo;
import im.zego.zim.entity.ZIMCallInviteConfig;
import im.zego.zim.entity.ZIMCallJoinConfig;
import im.zego.zim.entity.ZIMCallJoinSentInfo;
import im.zego.zim.entity.ZIMCallQuitConfig;
import im.zego.zim.entity.ZIMCallQuitSentInfo;
import im.zego.zim.entity.ZIMCallRejectConfig;
import im.zego.zim.entity.ZIMCallingInvitationSentInfo;
import im.zego.zim.entity.ZIMCallingInviteConfig;
import im.zego.zim.entity.ZIMConversationSearchConfig;
import im.zego.zim.entity.ZIMConversationSearchInfo;
import im.zego.zim.enums.ZIMCallInvitationMode;
import im.zego.zim.enums.ZIMMessageType;
import im.zego.zim.callback.ZIMFileCacheClearedCallback;
import im.zego.zim.callback.ZIMFileCacheQueriedCallback;
import im.zego.zim.callback.ZIMGroupMembersSearchedCallback;
import im.zego.zim.callback.ZIMGroupsSearchedCallback;
import im.zego.zim.callback.ZIMMessageExportedCallback;
import im.zego.zim.callback.ZIMMessageImportedCallback;
import im.zego.zim.callback.ZIMMessagesGlobalSearchedCallback;
import im.zego.zim.callback.ZIMMessagesSearchedCallback;
import im.zego.zim.entity.ZIMFileCacheClearConfig;
import im.zego.zim.entity.ZIMFileCacheInfo;
import im.zego.zim.entity.ZIMFileCacheQueryConfig;
import im.zego.zim.entity.ZIMGroupMemberSearchConfig;
import im.zego.zim.entity.ZIMGroupMemberSimpleInfo;
import im.zego.zim.entity.ZIMGroupSearchConfig;
import im.zego.zim.entity.ZIMGroupSearchInfo;
import im.zego.zim.entity.ZIMMessageExportConfig;
import im.zego.zim.entity.ZIMMessageImportConfig;
import im.zego.zim.entity.ZIMMessageSearchConfig;
import im.zego.zim.entity.ZIMTipsMessageChangeInfo;
import im.zego.zim.entity.ZIMTipsMessageGroupChangeInfo;
import im.zego.zim.entity.ZIMTipsMessageGroupMemberChangeInfo;
import im.zego.zim.enums.ZIMMessageOrder;
import im.zego.zim.enums.ZIMTipsMessageChangeInfoType;
import im.zego.zim.entity.ZIMAudioMessage;
import im.zego.zim.entity.ZIMBarrageMessage;
import im.zego.zim.entity.ZIMCommandMessage;
import im.zego.zim.entity.ZIMCustomMessage;
import im.zego.zim.entity.ZIMFileMessage;
import im.zego.zim.entity.ZIMGroupConversation;
import im.zego.zim.entity.ZIMImageMessage;
import im.zego.zim.entity.ZIMTextMessage;
import im.zego.zim.entity.ZIMTipsMessage;
import im.zego.zim.entity.ZIMVideoMessage;
import im.zego.zim.enums.ZIMMessageDirection;
import im.zego.zim.enums.ZIMMessageReceiptStatus;
import im.zego.zim.enums.ZIMMessageSentStatus;
import im.zego.zim.enums.ZIMTipsMessageEvent;
import im.zego.zim.entity.ZIMCallUserInfo;
import im.zego.zim.entity.ZIMMessageMentionedInfo;
import im.zego.zim.enums.ZIMMessageMentionedType;
import java.lang.reflect.Field;

/**
 * This module holds ZIM instances by string handle. It forwards their SDK callbacks to the script
 * side as named events, each carrying that handle and a fastjson payload. The event names and
 * payload keys used below are what script listeners match on, so renaming any of them breaks those
 * listeners.
 *
 * Bridges the ZIM SDK to UniApp: JS calls are dispatched by name to the handlers of this
 * class, which call into ZIM and report results back through JSCallback.
 *
 * Uni-app module that turns JS calls into ZIM SDK calls. Every public method reads a "handle" to
 * pick a ZIM instance, then answers through exactly one of its two callbacks.
 *
 * Uni module that bridges JS calls to ZIM instances. Each instance is stored in engineMap under
 * the "handle" string that JS passes with every call. Every method looks the handle up first and
 * rejects with noInstanceError when it is absent, without touching the SDK. Each SDK result
 * becomes a resolve on SUCCESS, or a reject through tranErrorInfo otherwise.
 *
 * Uni-app module that forwards room and group calls from JS to a ZIM instance. Every method takes
 * an argument object holding a "handle" plus the fields for that call, and answers through the
 * resolve or reject JSCallback.
 *
 * Bridges uni-app calls to ZIM group operations. Every method reads the instance "handle" from
 * options and settles the JS side through exactly one of resolve or reject: reject right away when
 * no instance matches, otherwise resolve or reject once the SDK callback fires.
 *
 * uni-app module that forwards group calls from JS to the ZIM SDK. Each method takes a JSON "data"
 * object whose "handle" picks the engine instance, and answers through exactly one of the two
 * JSCallbacks: onError for a missing instance or a non-success SDK code, onSuccess otherwise.
 *
 * Bridges the ZIM friend and blacklist APIs to uni-app JavaScript. Each method takes a JSON
 * request, a resolve callback and a reject callback. Each path ends in exactly one of resolve or
 * reject, provided the SDK callback fires once.
 *
 * Blacklist, call-signalling and conversation search request handlers that
 * forward work to the ZIM engine and report results back through JS callbacks.
 *
 * UniModule that converts ZIM SDK entities to and from fastjson objects exchanged with the uni-app
 * side.
 *
 * Converts between ZIM SDK entities and fastjson objects exchanged with the uni-app JavaScript
 * side. Enum fields cross as their value() integers, not as names.
 */
public class ZIMUniEngine extends UniModule {

    /**
     * Handle-to-instance table that every handler reads before it touches the SDK. Only
     * createEngine adds entries; createEngine, when it replaces an instance, and destroyEngine
     * remove them. engineEventMap is updated in the same places, so the two maps stay exact
     * mirrors of each other.
     */
    private final HashMap<String, ZIM> engineMap = new HashMap<>();

    final static String PARAM_HANDLE = "handle";
    /**
     * Reverse of engineMap, from instance to handle. SDK callbacks receive only the ZIM object, so
     * the event handler uses this map to find the script-side handle an event belongs to. An
     * instance missing from the map still produces events, but their handle is null.
     */
    private final HashMap<ZIM, String> engineEventMap = new HashMap<>();

    // Forwards every SDK callback to the script side, tagged with the handle registered for that ZIM instance.
    private final ZIMEventHandler zimEventHandler = new ZIMEventHandler() {
        @Override
        public void onConnectionStateChanged(ZIM zim, ZIMConnectionState ZIMConnectionState, ZIMConnectionEvent ZIMConnectionEvent, org.json.JSONObject extendedData) {
            // Each override first calls the base method. It then builds one fastjson object and
            // passes it to sendEvent, which wraps it as the only element of the payload's data
            // list, so every listener reads its fields at data[0].
            super.onConnectionStateChanged(zim, ZIMConnectionState, ZIMConnectionEvent, extendedData);
            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            // Enum fields cross as their value() integers, so script listeners compare numbers.
            // This holds for every state, event, action and type field that any event in this
            // handler sends.
            config.put("state", ZIMConnectionState.value());
            config.put("event", ZIMConnectionEvent.value());
            // The org.json extended data is sent as its JSON text, not as a nested object. A
            // listener must parse the string again to read its keys.
            config.put("extendedData", extendedData.toString());
            // The handle comes from engineEventMap. If this instance was never registered, or
            // destroyEngine has already removed it, get returns null and the event still fires
            // with a null handle.
            sendEvent("connectionStateChanged", engineEventMap.get(zim), config);
        }

        @Override
        public void onError(ZIM zim, ZIMError errorInfo) {
            super.onError(zim, errorInfo);
            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            // This is the same {code, message} shape that tranErrorInfo builds for rejected calls,
            // with the code as the ZIMErrorCode value() integer, so script code can use one error
            // decoder for events and rejections.
            config.put("code", errorInfo.code.value());
            config.put("message", errorInfo.message);
            sendEvent("error", engineEventMap.get(zim), config);
        }

        @Override
        public void onTokenWillExpire(ZIM zim, int second) {
            super.onTokenWillExpire(zim, second);
            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            // The second count is passed through unchanged as a plain number, with no conversion
            // or rounding.
            config.put("second", second);
            sendEvent("tokenWillExpire", engineEventMap.get(zim), config);
        }

        @Override
        public void onUserInfoUpdated(ZIM zim, ZIMUserFullInfo info) {
            super.onUserInfoUpdated(zim, info);
            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            com.alibaba.fastjson.JSONObject zimUserFullInfo = new com.alibaba.fastjson.JSONObject();
            // baseInfo goes through fastjson bean conversion, while the avatar URL and extended
            // data are copied as they are. querySelfUserInfo builds its userFullInfo with the same
            // three keys, so listeners and callers can share one parser.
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
            // mZIMUserRule returns null for a null rule, so in that case the payload carries
            // userRule: null instead of the handler failing.
            config.put("userRule", mZIMUserRule(userRule));
            sendEvent("userRuleUpdated", engineEventMap.get(zim), config);
        }

        @Override
        public void onConversationsAllDeleted(ZIM zim, ZIMConversationsAllDeletedInfo info) {
            super.onConversationsAllDeleted(zim, info);
            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            config.put("count", info.count);
            sendEvent("conversationsAllDeleted", engineEventMap.get(zim), config);
        }

        @Override
        public void onConversationChanged(ZIM zim, ArrayList<ZIMConversationChangeInfo> infoList) {
            super.onConversationChanged(zim, infoList);
            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            com.alibaba.fastjson.JSONArray infos = new JSONArray();
            // Each change becomes {event, conversation}. mZIMConversation has no null check and
            // calls value() on type and notificationStatus, so every change must carry a
            // conversation with both set.
            for (ZIMConversationChangeInfo info : infoList) {
                com.alibaba.fastjson.JSONObject infoMap = new com.alibaba.fastjson.JSONObject();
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
            // Each message goes through mZIMMessage, which sends messageID and localMessageID as
            // decimal strings. The peer, room and group receive handlers build identical payloads
            // and differ only in the event name.
            for (ZIMMessage message : messageList) {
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
            // The payload matches receivePeerMessage exactly; only the event name tells the
            // listener the batch came from a room.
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
            // The payload has the same shape again, this time under the group event name.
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
            // Each reaction is wrapped as {message: reactionJSON}, so under this event the key
            // "message" holds a reaction object built by mZIMMessageReaction, not a chat message.
            // For two reactions the payload is {reactions: [{message: r1}, {message: r2}]}.
            for (ZIMMessageReaction messageReaction : infos) {
                com.alibaba.fastjson.JSONObject messageReaction1 = new com.alibaba.fastjson.JSONObject();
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
            // conversationType crosses as its value() integer, and isDeleteConversationAllMessage
            // as a boolean.
            config.put("conversationType", info.conversationType.value());
            config.put("isDeleteConversationAllMessage", info.isDeleteConversationAllMessage);
            com.alibaba.fastjson.JSONArray deleteLists = new com.alibaba.fastjson.JSONArray();
            // Deleted messages are wrapped one level deep as {message: ...}. In the receive
            // events, by contrast, messageList holds the converted messages directly, so listeners
            // must unwrap this one.
            for (ZIMMessage zimMessage : info.messageList) {
                com.alibaba.fastjson.JSONObject deleteList = new com.alibaba.fastjson.JSONObject();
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
                // Each entry pairs the converted message with its new sent status, the status sent
                // as a value() integer.
                com.alibaba.fastjson.JSONObject zimMessageSentStatusChangeInfos = new com.alibaba.fastjson.JSONObject();
                zimMessageSentStatusChangeInfos.put("message", mZIMMessage(messageSentStatusChangeInfo.message));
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
            // A single message, not a list, is converted with mZIMMessage. Its isBroadcastMessage
            // key is read from the message itself.
            config.put("message", mZIMMessage(message));
            sendEvent("broadcastMessageReceived", engineEventMap.get(zim), config);
        }

        @Override
        public void onRoomMemberJoined(ZIM zim, ArrayList<ZIMUserInfo> memberList, String roomID) {
            super.onRoomMemberJoined(zim, memberList, roomID);
            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            // The member list goes through fastjson's generic bean conversion, so each user
            // carries whatever properties fastjson finds on ZIMUserInfo, not the fixed keys that
            // mZIMUserInfo writes elsewhere.
            config.put("memberList", com.alibaba.fastjson.JSONObject.toJSON(memberList));
            config.put("roomID", roomID);
            sendEvent("roomMemberJoined", engineEventMap.get(zim), config);
        }

        @Override
        public void onRoomMemberLeft(ZIM zim, ArrayList<ZIMUserInfo> memberList, String roomID) {
            super.onRoomMemberLeft(zim, memberList, roomID);
            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            // Left members are converted exactly as in roomMemberJoined; only the event name
            // differs.
            config.put("memberList", com.alibaba.fastjson.JSONObject.toJSON(memberList));
            config.put("roomID", roomID);
            sendEvent("roomMemberLeft", engineEventMap.get(zim), config);
        }

        @Override
        public void onRoomStateChanged(ZIM zim, ZIMRoomState state, ZIMRoomEvent event, org.json.JSONObject extendedData, String roomID) {
            super.onRoomStateChanged(zim, state, event, extendedData, roomID);
            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            config.put("state", state.value());
            config.put("event", event.value());
            // As in connectionStateChanged, the extended data is sent as JSON text, and the room
            // ID is added so listeners know which room changed.
            config.put("extendedData", extendedData.toString());
            config.put("roomID", roomID);
            sendEvent("roomStateChanged", engineEventMap.get(zim), config);
        }

        @Override
        public void onRoomAttributesUpdated(ZIM zim, ZIMRoomAttributesUpdateInfo info, String roomID) {
            super.onRoomAttributesUpdated(zim, info, roomID);
            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            com.alibaba.fastjson.JSONArray infoList = new com.alibaba.fastjson.JSONArray();
            // The single update is wrapped in a one-element array under "infos", the same key and
            // shape roomAttributesBatchUpdated uses, so one listener routine can handle both
            // events.
            infoList.add(com.alibaba.fastjson.JSONObject.toJSON(info));
            config.put("infos", infoList);
            config.put("roomID", roomID);
            sendEvent("roomAttributesUpdated", engineEventMap.get(zim), config);
        }

        @Override
        public void onRoomAttributesBatchUpdated(ZIM zim, ArrayList<ZIMRoomAttributesUpdateInfo> infos, String roomID) {
            super.onRoomAttributesBatchUpdated(zim, infos, roomID);
            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            // The whole list is converted by fastjson, and each element keeps the bean properties
            // of ZIMRoomAttributesUpdateInfo.
            config.put("infos", JSONArray.toJSON(infos));
            config.put("roomID", roomID);
            sendEvent("roomAttributesBatchUpdated", engineEventMap.get(zim), config);
        }

        @Override
        public void onRoomMemberAttributesUpdated(ZIM zim, ArrayList<ZIMRoomMemberAttributesUpdateInfo> infos, ZIMRoomOperatedInfo operatedInfo, String roomID) {
            super.onRoomMemberAttributesUpdated(zim, infos, operatedInfo, roomID);
            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            config.put("infos", JSONArray.toJSON(infos));
            // operatedInfo goes through fastjson bean conversion here and in every group event
            // that carries it, so its keys follow the SDK class's properties.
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
            // The group info goes through mZIMGroupFullInfo. That helper returns null for a null
            // argument, but otherwise calls value() on notificationStatus and converts mutedInfo
            // and verifyInfo without null checks.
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
            // Group attribute changes go out under "infoList", whereas the room attribute events
            // use "infos". Listeners must read the key that belongs to the event they handle.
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
            // Affected members go through fastjson bean conversion, so ZIMGroupMemberInfo keeps
            // its own property names. The state and event crossing as integers come first.
            config.put("userList", JSONArray.toJSON(userList));
            config.put("operatedInfo", com.alibaba.fastjson.JSONObject.toJSON(operatedInfo));
            config.put("groupID", groupID);
            sendEvent("groupMemberStateChanged", engineEventMap.get(zim), config);
        }

        @Override
        public void onGroupMemberInfoUpdated(ZIM zim, ArrayList<ZIMGroupMemberInfo> memberInfo, ZIMGroupOperatedInfo operatedInfo, String groupID) {
            super.onGroupMemberInfoUpdated(zim, memberInfo, operatedInfo, groupID);
            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            // Updated member details use the same "userList" key as groupMemberStateChanged, built
            // by the same fastjson conversion.
            config.put("userList", JSONArray.toJSON(memberInfo));
            config.put("operatedInfo", com.alibaba.fastjson.JSONObject.toJSON(operatedInfo));
            config.put("groupID", groupID);
            sendEvent("groupMemberInfoUpdated", engineEventMap.get(zim), config);
        }

        @Override
        public void onGroupMutedInfoUpdated(ZIM zim, ZIMGroupMuteInfo muteInfo, ZIMGroupOperatedInfo operatedInfo, String groupID) {
            super.onGroupMutedInfoUpdated(zim, muteInfo, operatedInfo, groupID);
            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            // JSONArray.toJSON is the static conversion inherited from JSON, so a single mute info
            // becomes an object, not an array. Its keys follow fastjson bean conversion, not the
            // mode, expiredTime and roles layout of mZIMGroupMuteInfo.
            config.put("muteInfo", JSONArray.toJSON(muteInfo));
            config.put("operatedInfo", com.alibaba.fastjson.JSONObject.toJSON(operatedInfo));
            config.put("groupID", groupID);
            sendEvent("groupMutedInfoUpdated", engineEventMap.get(zim), config);
        }

        @Override
        public void onGroupVerifyInfoUpdated(ZIM zim, ZIMGroupVerifyInfo verifyInfo, ZIMGroupOperatedInfo operatedInfo, String groupID) {
            super.onGroupVerifyInfoUpdated(zim, verifyInfo, operatedInfo, groupID);
            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            // The verify info is converted the same way as muteInfo above, giving an object whose
            // keys come from fastjson rather than from mZIMGroupVerifyInfo.
            config.put("verifyInfo", JSONArray.toJSON(verifyInfo));
            config.put("operatedInfo", com.alibaba.fastjson.JSONObject.toJSON(operatedInfo));
            config.put("groupID", groupID);
            sendEvent("groupVerifyInfoUpdated", engineEventMap.get(zim), config);
        }

        @Override
        public void onGroupApplicationListChanged(ZIM zim, ArrayList<ZIMGroupApplicationInfo> applicationList, ZIMGroupApplicationListChangeAction action) {
            super.onGroupApplicationListChanged(zim, applicationList, action);
            // The converted entries are collected in a plain ArrayList of fastjson objects, each
            // built by mZIMGroupApplicationInfo. The friend application events use a JSONArray
            // instead.
            ArrayList<com.alibaba.fastjson.JSONObject> applicationLists = new ArrayList<>();
            for (ZIMGroupApplicationInfo applicationInfo : applicationList) {
                applicationLists.add(mZIMGroupApplicationInfo(applicationInfo));
            }

            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            config.put("applicationList", applicationLists);
            // The change action crosses as its value() integer beside the application list.
            config.put("action", action.value());
            sendEvent("groupApplicationListChanged", engineEventMap.get(zim), config);
        }

        @Override
        public void onGroupApplicationUpdated(ZIM zim, ArrayList<ZIMGroupApplicationInfo> applicationList) {
            super.onGroupApplicationUpdated(zim, applicationList);
            // The entries are converted the same way as for groupApplicationListChanged, but this
            // event carries no action field.
            ArrayList<com.alibaba.fastjson.JSONObject> applicationLists = new ArrayList<>();
            for (ZIMGroupApplicationInfo applicationInfo : applicationList) {
                applicationLists.add(mZIMGroupApplicationInfo(applicationInfo));
            }

            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            config.put("applicationList", applicationLists);
            sendEvent("groupApplicationUpdated", engineEventMap.get(zim), config);
        }

        @Override
        public void onCallInvitationReceived(ZIM zim, ZIMCallInvitationReceivedInfo info, String callID) {
            super.onCallInvitationReceived(zim, info, callID);

            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            // Fields are copied one by one from the received info. callUserList goes through
            // mZIMCallUserList, which iterates the list and so needs it non-null.
            config.put("callID", callID);
            config.put("inviter", info.inviter);
            config.put("extendedData", info.extendedData);
            config.put("timeout", info.timeout);
            config.put("mode", info.mode.value());
            config.put("caller", info.caller);
            config.put("createTime", info.createTime);
            config.put("callUserList", mZIMCallUserList(info.callUserList));
            sendEvent("callInvitationReceived", engineEventMap.get(zim), config);
        }

        @Override
        public void onCallInvitationCancelled(ZIM zim, ZIMCallInvitationCancelledInfo info, String callID) {
            super.onCallInvitationCancelled(zim, info, callID);

            // A cancellation carries only callID, inviter, extended data and mode, with mode as an
            // integer.
            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            config.put("callID", callID);
            config.put("inviter", info.inviter);
            config.put("extendedData", info.extendedData);
            config.put("mode", info.mode.value());
            sendEvent("callInvitationCancelled", engineEventMap.get(zim), config);
        }

        @Override
        public void onCallInvitationEnded(ZIM zim, ZIMCallInvitationEndedInfo info, String callID) {
            super.onCallInvitationEnded(zim, info, callID);

            // Ending reports the mode as an integer, the caller, the operating user, extended data
            // and the end time, each copied from the info.
            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            config.put("callID", callID);
            config.put("mode", info.mode.value());
            config.put("caller", info.caller);
            config.put("operatedUserID", info.operatedUserID);
            config.put("extendedData", info.extendedData);
            config.put("endTime", info.endTime);
            sendEvent("callInvitationEnded", engineEventMap.get(zim), config);
        }

        @Override
        public void onCallUserStateChanged(ZIM zim, ZIMCallUserStateChangeInfo info, String callID) {
            super.onCallUserStateChanged(zim, info, callID);

            // State changes send the whole call user list again, each entry reduced by
            // mZIMCallUserList to userID, state and extended data.
            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            config.put("callID", callID);
            config.put("callUserList", mZIMCallUserList(info.callUserList));
            sendEvent("callUserStateChanged", engineEventMap.get(zim), config);
        }

        @Override
        public void onCallInvitationAccepted(ZIM zim, ZIMCallInvitationAcceptedInfo info, String callID) {
            super.onCallInvitationAccepted(zim, info, callID);

            // Accepted and rejected notices share one shape: callID, invitee and extended data.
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

            // A timeout notice carries only the callID, so listeners must keep their own record of
            // the call.
            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            config.put("callID", callID);
            sendEvent("callInvitationTimeout", engineEventMap.get(zim), config);
        }

        @Override
        public void onCallInviteesAnsweredTimeout(ZIM zim, ArrayList<String> invitees, String callID) {
            super.onCallInviteesAnsweredTimeout(zim, invitees, callID);

            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            config.put("callID", callID);
            // Invitee IDs are strings and are put as the SDK's own list, without conversion.
            config.put("invitees", invitees);
            sendEvent("callInviteesAnsweredTimeout", engineEventMap.get(zim), config);
        }

        @Override
        public void onConversationMessageReceiptChanged(ZIM zim, ArrayList<ZIMMessageReceiptInfo> infos) {
            super.onConversationMessageReceiptChanged(zim, infos);

            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            // Each receipt is converted by mZIMReceiptInfo, which sends messageID as a string so
            // 64-bit IDs reach the script side exactly.
            com.alibaba.fastjson.JSONArray change = new JSONArray();
            for (ZIMMessageReceiptInfo info : infos) {
                change.add(mZIMReceiptInfo(info));
            }
            config.put("infos", change);
            sendEvent("conversationMessageReceiptChanged", engineEventMap.get(zim), config);
        }

        @Override
        public void onMessageReceiptChanged(ZIM zim, ArrayList<ZIMMessageReceiptInfo> infos) {
            super.onMessageReceiptChanged(zim, infos);

            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            // Receipts are converted exactly as in conversationMessageReceiptChanged, under a
            // different event name.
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
                // ZIMRevokeMessage is a ZIMMessage, so mZIMMessage handles it, and its REVOKE
                // branch adds the revoke-specific keys such as revokeType, revokeStatus and
                // originalMessageType.
                infoList.add(mZIMMessage(info));
            }
            config.put("messageList", infoList);
            sendEvent("messageRevokeReceived", engineEventMap.get(zim), config);
        }

        @Override
        public void onBlacklistChanged(ZIM zim, ArrayList<ZIMUserInfo> userList, ZIMBlacklistChangeAction action) {
            super.onBlacklistChanged(zim, userList, action);

            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            // The user list is put as the SDK objects themselves, with no m* helper. Their shape
            // is decided only when the payload is serialized, unlike the friend events, which use
            // mZIMFriendInfo's fixed keys.
            config.put("userList", userList);
            config.put("action", action.value());
            sendEvent("blacklistChanged", engineEventMap.get(zim), config);
        }

        @Override
        public void onFriendListChanged(ZIM zim, ArrayList<ZIMFriendInfo> friendList, ZIMFriendListChangeAction action) {
            super.onFriendListChanged(zim, friendList, action);

            com.alibaba.fastjson.JSONObject config = new com.alibaba.fastjson.JSONObject();
            // Each friend goes through mZIMFriendInfo, giving six fixed keys per entry, with the
            // action as an integer beside the list.
            com.alibaba.fastjson.JSONArray infoList = new JSONArray();
            for (ZIMFriendInfo info : friendList) {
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
            // Updated friend details use the same per-friend conversion as friendListChanged,
            // without an action.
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
            // Applications are converted by mZIMFriendApplicationInfo, in which applyUser stays
            // the raw SDK object.
            com.alibaba.fastjson.JSONArray infoList = new JSONArray();
            for (ZIMFriendApplicationInfo info : applicationList) {
                infoList.add(mZIMFriendApplicationInfo(info));
            }
            config.put("applicationList", infoList);
            config.put("action", action.value());
            sendEvent("friendApplicationListChanged", engineEventMap.get(zim), config);
        }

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


    /**
     * =================================GlobalEvent==================================
     */

    private void sendEvent(String name, String handle, Object... args) {
        // The varargs become the payload's data list. sendEvent("error", h, cfg) fires
        // "im.zego.zim.uniapperror" with {handle: h, data: [cfg]}; prefix() has no trailing
        // separator, so the event name is a plain concatenation.
        List data = Arrays.asList(args);
        Map map = new HashMap();
        map.put("handle", handle);
        map.put("data", data);
        // Once the uni-app instance is destroyed, the event is dropped silently, and no exception
        // reaches the SDK callback that raised it.
        if (!mUniSDKInstance.isDestroy()) {
            mUniSDKInstance.fireGlobalEventCallback(prefix() + name, map);
        }

    }

    private void sendProgressEvent(String name, String handle, Object... args) {
        List data = Arrays.asList(args);
        Map map = new HashMap();
        // Progress events are keyed by "progressHandle", the per-request value the script passed
        // in, not by the instance handle. For an upload at 512 of 2048 bytes, data is [message,
        // 512, 2048].
        map.put("progressHandle", handle);
        map.put("data", data);
        if (!mUniSDKInstance.isDestroy()) {
            mUniSDKInstance.fireGlobalEventCallback(prefix() + name, map);
        }

    }

    private void sendMessageAttachEvent(String messageAttachedHandle, Object... args) {
        List data = Arrays.asList(args);
        Map map = new HashMap();
        // The event name is fixed to messageAttached. The script side tells concurrent sends apart
        // by the messageAttachedHandle it supplied to sendMessage or sendMediaMessage.
        map.put("messageAttachedHandle", messageAttachedHandle);
        map.put("data", data);
        if (!mUniSDKInstance.isDestroy()) {
            mUniSDKInstance.fireGlobalEventCallback(prefix() + "messageAttached", map);
        }
    }

    private void performUniModuleCallback(JSCallback callback, Object value) {
        // A null callback or a destroyed instance discards the value, so in either case the
        // matching script-side promise never settles.
        if (callback != null && !mUniSDKInstance.isDestroy()) {
            callback.invoke(value);
        }
    }

    /**
     * =================================Engine API==================================
     */

    @UniJSMethod(uiThread = false)
    public String prefix() {
        // This string is put in front of every event name with nothing in between. The script side
        // must listen for the joined form, such as "im.zego.zim.uniappconnectionStateChanged".
        return "im.zego.zim.uniapp";
    }

    /**
     * This is the single JS entry point. With uiThread = true, the handler it reaches and any
     * synchronous SDK call inside that handler run on the UI thread.
     */
    @UniJSMethod(uiThread = true)
    public void callMethod(JSONObject object, JSCallback success, JSCallback error) {
        // method must match the exact, case-sensitive name of a handler declared in this class; a
        // null name fails inside getDeclaredMethod.
        String method = object.getString("method");
        Log.i("CallMethod",method);
        // args is null when the request lacks it. The handler then fails on its first read, and
        // that failure comes back as an InvocationTargetError with code -10.
        Object[] methodParams = new Object[]{object.getJSONObject("args"), success, error };
        try {
            // getDeclaredMethod sees only methods declared in this class, of any access, whose
            // parameters are exactly (fastjson JSONObject, JSCallback, JSCallback). The fully
            // qualified com.alibaba.fastjson.JSONObject in some handlers is the same imported
            // type, so those match too. A handler with other parameter types cannot be reached and
            // yields code -2.
            Method target = this.getClass()
                    .getDeclaredMethod(method,
                            JSONObject.class,
                            JSCallback.class,
                            JSCallback.class);
            // invoke uses this module as the receiver. The handler answers through the two
            // callbacks itself, so callMethod returns nothing to JS on success.
            target.invoke(this, methodParams);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            // Unknown method name: the error callback gets code -2 from methodInvalidError.
            performUniModuleCallback(error, methodInvalidError());
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            // Access failures reported by invoke arrive with code -9 and the exception's message.
            performUniModuleCallback(error, IllegalAccessError(e.getMessage()));
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            // An exception thrown inside a handler is unwrapped with getTargetException, and its
            // message goes out with code -10. That message can be null, for example for a bare
            // NullPointerException.
            performUniModuleCallback(error, InvocationTargetError(e.getTargetException().getMessage()));
        }
    }

    public void getVersion(JSONObject args, JSCallback resolve, JSCallback reject){
        // This is a static call needing no handle or instance, so it works before createEngine. It
        // resolves with the bare version string, not an object.
        String s = ZIM.getVersion();
        performUniModuleCallback(resolve, s);
    }


    public void setLogConfig(JSONObject args, JSCallback resolve, JSCallback reject) {
        JSONObject data = args.getJSONObject("config");
        // config's fields are mapped onto ZIMLogConfig by name through fastjson. This static
        // setting applies to the SDK as a whole, and the call resolves with null without waiting
        // for any SDK callback.
        ZIMLogConfig zimLogConfig = JSONObject.toJavaObject(data, ZIMLogConfig.class);
        ZIM.setLogConfig(zimLogConfig);
        performUniModuleCallback(resolve, null);
    }

    public void setAdvancedConfig(JSONObject args, JSCallback resolve, JSCallback reject) {
        // key and value are both read as strings; a missing one is passed to the SDK as null.
        String key = args.getString("key");
        String value = args.getString("value");
        ZIM.setAdvancedConfig(key, value);
        performUniModuleCallback(resolve, null);
    }

    public void setGeofencingConfig(JSONObject args, JSCallback resolve, JSCallback reject) {
        JSONArray areaVal = args.getJSONArray("areaList");
        // type is mapped from its integer value; a missing type reads as 0 before the lookup.
        ZIMGeofencingType zimGeofencingType = ZIMGeofencingType.getZIMGeofencingType(args.getIntValue("type"));
        ArrayList<Integer> areaList = new ArrayList<>();
        // Each area must arrive as an Integer, the boxed type fastjson uses for small whole
        // numbers. Any other element type makes the cast throw, which callMethod reports as code
        // -10, and areaList must be present.
        for (Object area : areaVal) {
            areaList.add((Integer) area);
        }
        // The SDK's boolean result is resolved as {res}. A false result still resolves rather than
        // rejects, so callers must check res themselves.
        Boolean res = ZIM.setGeofencingConfig(areaList, zimGeofencingType);

        JSONObject response = new JSONObject();
        response.put("res", res);
        performUniModuleCallback(resolve, response);
    }

    public void setCacheConfig(JSONObject args, JSCallback resolve, JSCallback reject) {
        JSONObject data = args.getJSONObject("config");
        // config is mapped onto ZIMCacheConfig by field name and applied to the SDK as a whole;
        // the call resolves with null at once.
        ZIMCacheConfig zimCacheConfig = JSONObject.toJavaObject(data, ZIMCacheConfig.class);
        ZIM.setCacheConfig(zimCacheConfig);
        performUniModuleCallback(resolve, null);

    }

    public void writeCustomLog(JSONObject args, JSCallback resolve, JSCallback reject) {
        String msg = args.getString("customLog");
        String moduleName = args.getString("moduleName");
        // ZIMLogUtil.writeCustomLog is not accessible, so it is called through reflection
        Object[] data = new Object[]{msg, moduleName};
        try {
            // The method is looked up with exact (String, String) parameters. setAccessible lets
            // invoke reach it, and the null receiver passed below means a static method is
            // expected.
            Method method = ZIMLogUtil.class.getDeclaredMethod("writeCustomLog", String.class,  String.class);
            method.setAccessible(true);
            method.invoke(null, data);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        performUniModuleCallback(resolve, null);
    }

    public void createEngine(JSONObject args, JSCallback resolve, JSCallback reject) {
        String handle = args.getString("handle");
        // appID is read as a long, and a missing value becomes 0. appSign is read as a string,
        // null when absent.
        long appID = args.getLongValue("appID");
        String appSign = args.getString("appSign");
        ZIMAppConfig appConfig = new ZIMAppConfig();
        appConfig.appID = appID;
        appConfig.appSign = appSign;
        // Whatever instance ZIM.getInstance reports is destroyed before a new one is created.
        // engineEventMap.remove returns that instance's handle, which the outer call then removes
        // from engineMap, so the replaced instance leaves both maps in one step.
        ZIM zim = ZIM.getInstance();
        if(zim != null) {
            zim.destroy();
            // If the old instance was never registered here, the inner remove returns null, and
            // engineMap.remove(null) finds nothing to remove, because no null handle is put by
            // this code unless the request omitted it.
            this.engineMap.remove(this.engineEventMap.remove(zim));
        }
        // The application context, cast to Application, is handed to ZIM.create, so the SDK gets a
        // context that lives as long as the app process rather than a page.
        zim =  ZIM.create(appConfig, (Application) this.mUniSDKInstance.getContext().getApplicationContext());
        if(zim != null) {
            // Both directions are registered before the handler is attached, so the first event
            // the new instance raises already finds its handle in engineEventMap.
            this.engineMap.put(handle, zim);
            this.engineEventMap.put(zim, handle);
            // One shared zimEventHandler serves every instance; events from different instances
            // are told apart only through engineEventMap.
            zim.setEventHandler(zimEventHandler);

            performUniModuleCallback(resolve, null);
        } else {
            // A null result from ZIM.create is rejected with code -1, the same code an unknown
            // handle gets.
            performUniModuleCallback(reject, noInstanceError() );

        }
    }


    public void destroyEngine(JSONObject args, JSCallback resolve, JSCallback reject) {
        String handle = args.getString("handle");
        ZIM engine = this.engineMap.get(handle);
        // An unknown handle is not an error here. Nothing is destroyed and the call still
        // resolves, so calling destroyEngine twice with one handle resolves both times.
        if(engine != null) {
            engine.destroy();
            this.engineMap.remove(handle);
            this.engineEventMap.remove(engine);
        }
        performUniModuleCallback(resolve, null);
    }

    public void uploadLog(JSONObject args, JSCallback resolve, JSCallback reject) {
        String handle = args.getString("handle");
        // A handle that createEngine never registered, or one that destroyEngine removed, gives
        // null here, and the call rejects before any SDK work.
        ZIM zim = this.engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
        } else {
            // The upload is asynchronous, and the script side settles only when onLogUploaded
            // runs.
            zim.uploadLog(new ZIMLogUploadedCallback() {
                @Override
                public void onLogUploaded(ZIMError errorInfo) {
                    // As in every SDK callback in this class, only ZIMErrorCode.SUCCESS resolves;
                    // any other code rejects with tranErrorInfo's {code, message}.
                    if (errorInfo.code == ZIMErrorCode.SUCCESS )  {
                        performUniModuleCallback(resolve, null);
                    } else {
                        performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                    }
                }
            });
        }
    }


    public void login(JSONObject args, JSCallback resolve, JSCallback reject) {
        String handle = args.getString("handle");
        ZIM zim = this.engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError() );
        } else {
            String userID = args.getString("userID");
            // config is required, because reading userName from a missing config object throws,
            // which callMethod reports as code -10. A missing isOfflineLogin reads as false, and a
            // missing userName or token as null.
            JSONObject data = args.getJSONObject("config");
            ZIMLoginConfig zimLoginConfig = new ZIMLoginConfig();
            zimLoginConfig.userName = data.getString("userName");
            zimLoginConfig.token = data.getString("token");
            zimLoginConfig.isOfflineLogin = data.getBooleanValue("isOfflineLogin");

            // userID is read before the config and passed as the SDK's first argument.
            zim.login(userID, zimLoginConfig,  new ZIMLoggedInCallback() {
                @Override
                public void onLoggedIn(ZIMError errorInfo) {
                    if (errorInfo.code == ZIMErrorCode.SUCCESS )  {
                        performUniModuleCallback(resolve, null);
                    } else {
                        performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                    }
                }
            } );
        }
    }

    public void logout(JSONObject args, JSCallback resolve, JSCallback reject) {
        String handle = args.getString("handle");
        ZIM zim = this.engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError() );
        } else {
            // logout has no completion callback, so the call resolves right after the request is
            // made. The resulting state change reaches the script side through the
            // connectionStateChanged event.
            zim.logout();
            performUniModuleCallback(resolve, null);
        }
    }


    public void renewToken(JSONObject args, JSCallback resolve, JSCallback reject) {
        String handle = args.getString("handle");
        ZIM zim = this.engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError() );
        } else {
           String token = args.getString("token");
           // On success the call resolves with the token string the SDK returns, under the key
           // token.
           zim.renewToken(token, new ZIMTokenRenewedCallback() {
               @Override
               public void onTokenRenewed(String s, ZIMError errorInfo) {
                   if (errorInfo.code == ZIMErrorCode.SUCCESS )  {
                       JSONObject data = new JSONObject();
                       data.put("token", s);
                       performUniModuleCallback(resolve, data);
                   } else {
                       performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                   }
               }
           });
        }
    }


    public void queryUsersInfo(JSONObject args, JSCallback resolve, JSCallback reject) {
        String handle = args.getString("handle");
        ZIM zim = this.engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError() );
        } else {
            // userIDs is re-serialized to text and parsed back as a list of strings. Both userIDs
            // and config must be present, or the handler throws before it reaches the SDK.
            List<String> useIDIts = JSONObject.parseArray(args.getJSONArray("userIDs").toJSONString(), String.class);
            JSONObject configData = args.getJSONObject("config");
            ZIMUsersInfoQueryConfig zimUsersInfoQueryConfig = new ZIMUsersInfoQueryConfig();
            // Only isQueryFromServer is read from config, and a missing flag is false.
            zimUsersInfoQueryConfig.isQueryFromServer = configData.getBooleanValue("isQueryFromServer");

            zim.queryUsersInfo(useIDIts, zimUsersInfoQueryConfig, new ZIMUsersInfoQueriedCallback() {
                @Override
                public void onUsersInfoQueried(ArrayList<ZIMUserFullInfo> userList, ArrayList<ZIMErrorUserInfo> errorUserList, ZIMError errorInfo) {
                    if (errorInfo.code == ZIMErrorCode.SUCCESS )  {
                        JSONObject data = new JSONObject();
                        // Both lists go through fastjson bean conversion. Users that could not be
                        // queried appear in errorUserList while the call itself still resolves.
                        data.put("userList", JSONArray.toJSON(userList));
                        data.put("errorUserList", JSONArray.toJSON(errorUserList));
                        performUniModuleCallback(resolve, data);
                    } else {
                        performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                    }
                }
            });
        }
    }

    public void updateUserName(JSONObject args, JSCallback resolve, JSCallback reject) {
        String handle = args.getString("handle");
        ZIM zim = this.engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError() );
        } else {
            String userName = args.getString("userName");
            // The SDK echoes the applied name, and that echo, not the requested value, is what
            // resolves under userName.
            zim.updateUserName(userName, new ZIMUserNameUpdatedCallback() {
                @Override
                public void onUserNameUpdated(String s, ZIMError errorInfo) {
                    if (errorInfo.code == ZIMErrorCode.SUCCESS )  {
                        JSONObject data = new JSONObject();
                        data.put("userName", s);
                        performUniModuleCallback(resolve, data);
                    } else {
                        performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                    }
                }
            });
        }
    }

    public void updateUserAvatarUrl(JSONObject args, JSCallback resolve, JSCallback reject) {
        String handle = args.getString("handle");
        ZIM zim = this.engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError() );
        } else {
            String userAvatarUrl = args.getString("userAvatarUrl");
            // As with the name, the resolved userAvatarUrl is the value the SDK reports back.
            zim.updateUserAvatarUrl(userAvatarUrl, new ZIMUserAvatarUrlUpdatedCallback() {
                @Override
                public void onUserAvatarUrlUpdated(String s, ZIMError errorInfo) {
                    if (errorInfo.code == ZIMErrorCode.SUCCESS )  {
                        JSONObject data = new JSONObject();
                        data.put("userAvatarUrl", s);
                        performUniModuleCallback(resolve, data);
                    } else {
                        performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                    }
                }
            });
        }
    }


    public void updateUserExtendedData(JSONObject args, JSCallback resolve, JSCallback reject) {
        String handle = args.getString("handle");
        ZIM zim = this.engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError() );
        } else {
            String extendedData = args.getString("extendedData");
            // The extended data is an opaque string passed through both ways; the resolved value
            // is the SDK's echo.
            zim.updateUserExtendedData(extendedData, new ZIMUserExtendedDataUpdatedCallback() {
                @Override
                public void onUserExtendedDataUpdated(String s, ZIMError errorInfo) {
                    if (errorInfo.code == ZIMErrorCode.SUCCESS )  {
                        JSONObject data = new JSONObject();
                        data.put("extendedData", s);
                        performUniModuleCallback(resolve, data);
                    } else {
                        performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                    }
                }
            });
        }
    }


    public void updateUserOfflinePushRule(JSONObject args, JSCallback resolve, JSCallback reject) {
        String handle = args.getString("handle");
        ZIM zim = this.engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError() );
        } else {
            // getObject maps the offlinePushRule object onto ZIMUserOfflinePushRule by field name
            // before the SDK call.
            ZIMUserOfflinePushRule rule = args.getObject("offlinePushRule", ZIMUserOfflinePushRule.class);
            zim.updateUserOfflinePushRule(rule, new ZIMUserOfflinePushRuleUpdatedCallback() {
                @Override
                public void onUserOfflinePushRuleInfoUpdated(ZIMUserOfflinePushRule zimUserOfflinePushRule, ZIMError errorInfo) {
                    if (errorInfo.code == ZIMErrorCode.SUCCESS )  {
                        JSONObject data = new JSONObject();
                        // The rule echoed by the SDK is converted back with
                        // mZIMUserOfflinePushRule, turning each platform enum into its value()
                        // integer.
                        data.put("offlinePushRule", mZIMUserOfflinePushRule(zimUserOfflinePushRule));
                        performUniModuleCallback(resolve, data);
                    } else {
                        performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                    }
                }
            });
        }
    }


    /**
     * The result shape is {selfUserInfo: {userFullInfo: {baseInfo, userAvatarUrl, extendedData},
     * userRule}}.
     */
    public void querySelfUserInfo(JSONObject args, JSCallback resolve, JSCallback reject) {
        String handle = args.getString("handle");
        ZIM zim = this.engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError() );
        } else {
            zim.querySelfUserInfo(new ZIMSelfUserInfoQueriedCallback() {
                @Override
                public void onSelfUserInfoQueried(ZIMSelfUserInfo zimSelfUserInfo, ZIMError errorInfo) {
                    if (errorInfo.code == ZIMErrorCode.SUCCESS )  {
                        JSONObject data = new JSONObject();
                        JSONObject userFullInfo = new JSONObject();
                        JSONObject userInfo = new JSONObject();
                        // The SDK's userFullInfo must be non-null here. baseInfo uses fastjson
                        // bean conversion, while the avatar URL and extended data are copied.
                        userInfo.put("baseInfo", JSONObject.toJSON(zimSelfUserInfo.userFullInfo.baseInfo));
                        userInfo.put("userAvatarUrl", zimSelfUserInfo.userFullInfo.userAvatarUrl);
                        userInfo.put("extendedData", zimSelfUserInfo.userFullInfo.extendedData);
                        userFullInfo.put("userFullInfo", userInfo);
                        // userRule may be null, in which case mZIMUserRule yields null and the key
                        // holds null.
                        userFullInfo.put("userRule", mZIMUserRule(zimSelfUserInfo.userRule));
                        data.put("selfUserInfo", userFullInfo);
                        performUniModuleCallback(resolve, data);
                    } else {
                        performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                    }
                }
            });
        }
    }

    /**=================================Conversation API==================================*/

    public void queryConversation(JSONObject args, JSCallback resolve, JSCallback reject) {
        String handle = args.getString("handle");
        ZIM zim = this.engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError() );
        } else {
            String conversationID = args.getString("conversationID");
            // conversationType is the enum's integer value; a missing one reads as 0 before
            // mapping.
            ZIMConversationType zimConversationType = ZIMConversationType.getZIMConversationType(args.getIntValue("conversationType"));
            zim.queryConversation(conversationID, zimConversationType,new ZIMConversationQueriedCallback() {
                @Override
                public void onConversationQueried(ZIMConversation conversation, ZIMError errorInfo) {
                    if (errorInfo.code == ZIMErrorCode.SUCCESS )  {
                        JSONObject data = new JSONObject();
                        data.put("conversation", mZIMConversation(conversation));
                        performUniModuleCallback(resolve, data);
                    } else {
                        performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                    }
                }
            });
        }
    }


    public void queryConversationList(JSONObject args, JSCallback resolve, JSCallback reject) {
        String handle = args.getString("handle");
        ZIM zim = this.engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError() );
        } else {
            JSONObject data = args.getJSONObject("config");
            ZIMConversationQueryConfig config = new ZIMConversationQueryConfig();
            // A missing nextConversation passes null to the SDK. A present one must include
            // mentionedInfoList, because oZIMConversation iterates that array without a null
            // check.
            config.nextConversation = oZIMConversation(data.getJSONObject("nextConversation"));
            // count reads as 0 when absent; config itself must be present, since both reads use it
            // directly.
            config.count = data.getIntValue("count");
            zim.queryConversationList(config, new ZIMConversationListQueriedCallback() {
                @Override
                public void onConversationListQueried(ArrayList<ZIMConversation> list, ZIMError errorInfo) {
                    if (errorInfo.code == ZIMErrorCode.SUCCESS )  {
                        JSONObject result = new JSONObject();
                        JSONArray arr0 = new JSONArray();
                        // Each conversation goes through mZIMConversation, the same converter the
                        // conversationChanged event uses, so query results and events share one
                        // shape.
                        for (ZIMConversation conversation : list) {
                            arr0.add(mZIMConversation(conversation));
                        }
                        result.put("conversationList", arr0);
                        performUniModuleCallback(resolve, result);
                    } else {
                        performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                    }
                }
            });
        }
    }




    public void queryConversationPinnedList(JSONObject param, JSCallback callback, JSCallback errorCallback){
        String handle = param.getString("handle"); //take handle to find multiple zim instance later
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            // Early rejection with code -1; the return keeps the SDK call below from running with
            // a null instance.
            performUniModuleCallback(errorCallback, noInstanceError());
            return;
        }
        JSONObject config = param.getJSONObject("config");
        ZIMConversationQueryConfig queryConfig = new ZIMConversationQueryConfig();
        // The paging config is built exactly as in queryConversationList, with the same
        // requirement that a present nextConversation carry mentionedInfoList.
        queryConfig.nextConversation = oZIMConversation(config.getJSONObject("nextConversation"));
        queryConfig.count = config.getIntValue("count");
        zim.queryConversationPinnedList(queryConfig, new ZIMConversationPinnedListQueriedCallback() {
            @Override
            public void onConversationPinnedListQueried(ArrayList<ZIMConversation> zimConversationList, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    JSONObject result = new JSONObject();
                    JSONArray conversationList = new JSONArray();
                    for (ZIMConversation item: zimConversationList) {
                        conversationList.add(mZIMConversation(item));
                    }
                    result.put("conversationList", conversationList);

                    performUniModuleCallback(callback, result);
                }
                else {
                    performUniModuleCallback(errorCallback, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    public void deleteConversation(JSONObject param, JSCallback callback, JSCallback errorCallback){
        String handle = param.getString("handle"); //take handle to find multiple zim instance later
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(errorCallback, noInstanceError());
            return;
        }
        String conversationID = param.getString("conversationID");
        ZIMConversationType conversationType = ZIMConversationType.getZIMConversationType(param.getIntValue("conversationType"));
        JSONObject config = param.getJSONObject("config");
        // The delete options are mapped onto ZIMConversationDeleteConfig by field name.
        ZIMConversationDeleteConfig deleteConfig = JSONObject.toJavaObject(config, ZIMConversationDeleteConfig.class);
        zim.deleteConversation(conversationID, conversationType, deleteConfig, new ZIMConversationDeletedCallback() {
            @Override
            public void onConversationDeleted(String conversationID, ZIMConversationType conversationType, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    JSONObject result = new JSONObject();
                    // The call resolves with the ID and type the SDK echoes, the type as an
                    // integer.
                    result.put("conversationID", conversationID);
                    result.put("conversationType", conversationType.value());

                    performUniModuleCallback(callback, result);
                }
                else {
                    performUniModuleCallback(errorCallback, tranErrorInfo(errorInfo));
                }
            }
        });

    }

    public void deleteAllConversations(JSONObject param, JSCallback callback, JSCallback errorCallback){
        String handle = param.getString("handle"); //take handle to find multiple zim instance later
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(errorCallback, noInstanceError());
            return;
        }
        JSONObject config = param.getJSONObject("config");
        // deleteAllConversations uses the same config class as deleteConversation but reads no
        // conversation ID or type.
        ZIMConversationDeleteConfig deleteConfig = JSONObject.toJavaObject(config, ZIMConversationDeleteConfig.class);
        zim.deleteAllConversations(deleteConfig, new ZIMConversationsAllDeletedCallback() {
            @Override
            public void onConversationsAllDeleted(ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    // Success resolves with null and carries no count.
                    performUniModuleCallback(callback, null);
                }
                else {
                    performUniModuleCallback(errorCallback, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    public void setConversationNotificationStatus(JSONObject param, JSCallback callback, JSCallback errorCallback){
        String handle = param.getString("handle"); //take handle to find multiple zim instance later
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(errorCallback, noInstanceError());
            return;
        }
        // status is mapped from its integer value before the conversation ID and type are read; a
        // missing status reads as 0.
        ZIMConversationNotificationStatus status = ZIMConversationNotificationStatus.getZIMConversationNotificationStatus(param.getIntValue("status"));
        String conversationID = param.getString("conversationID");
        ZIMConversationType conversationType = ZIMConversationType.getZIMConversationType(param.getIntValue("conversationType"));

        zim.setConversationNotificationStatus(status, conversationID, conversationType, new ZIMConversationNotificationStatusSetCallback() {
            @Override
            public void onConversationNotificationStatusSet(String conversationID, ZIMConversationType conversationType, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    JSONObject result = new JSONObject();
                    result.put("conversationID", conversationID);
                    result.put("conversationType", conversationType.value());

                    performUniModuleCallback(callback, result);
                }
                else {
                    performUniModuleCallback(errorCallback, tranErrorInfo(errorInfo));
                }
            }
        });

    }



    public void updateConversationPinnedState(JSONObject param, JSCallback callback, JSCallback errorCallback){
        String handle = param.getString("handle"); //take handle to find multiple zim instance later
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(errorCallback, noInstanceError());
            return;
        }
        // getBooleanValue gives false when isPinned is absent, so a request without the key passes
        // false to the SDK.
        Boolean isPinned = param.getBooleanValue("isPinned");
        String conversationID = param.getString("conversationID");
        ZIMConversationType zimConversationType = ZIMConversationType.getZIMConversationType(param.getIntValue("conversationType"));
        zim.updateConversationPinnedState(isPinned, conversationID, zimConversationType, new ZIMConversationPinnedStateUpdatedCallback() {
            @Override
            public void onConversationPinnedStateUpdated(String conversationID, ZIMConversationType conversationType, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    JSONObject result = new JSONObject();
                    result.put("conversationID", conversationID);
                    result.put("conversationType", conversationType.value());

                    performUniModuleCallback(callback, result);
                }
                else {
                    performUniModuleCallback(errorCallback, tranErrorInfo(errorInfo));
                }
            }
        });

    }

    public void clearConversationUnreadMessageCount(JSONObject param, JSCallback callback, JSCallback errorCallback){
        String handle = param.getString("handle"); //take handle to find multiple zim instance later
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(errorCallback, noInstanceError());
            return;
        }
        String conversationID = param.getString("conversationID");
        ZIMConversationType zimConversationType = ZIMConversationType.getZIMConversationType(param.getIntValue("conversationType"));
        // This clears the count of a single conversation; clearConversationTotalUnreadMessageCount
        // below needs no ID.
        zim.clearConversationUnreadMessageCount(conversationID, zimConversationType, new ZIMConversationUnreadMessageCountClearedCallback() {
            @Override
            public void onConversationUnreadMessageCountCleared(String conversationID, ZIMConversationType conversationType, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    JSONObject result = new JSONObject();
                    result.put("conversationID", conversationID);
                    result.put("conversationType", conversationType.value());

                    performUniModuleCallback(callback, result);
                }
                else {
                    performUniModuleCallback(errorCallback, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    public void clearConversationTotalUnreadMessageCount(JSONObject param, JSCallback callback, JSCallback errorCallback){
        String handle = param.getString("handle"); //take handle to find multiple zim instance later
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(errorCallback, noInstanceError());
            return;
        }
        zim.clearConversationTotalUnreadMessageCount(new ZIMConversationTotalUnreadMessageCountClearedCallback() {
            @Override
            public void onConversationTotalUnreadMessageCountCleared(ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    // Success resolves with null; the new total, if any, is not part of this
                    // result.
                    performUniModuleCallback(callback, null);
                }
                else {
                    performUniModuleCallback(errorCallback, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    public void sendMessage(JSONObject param, JSCallback callback, JSCallback errorCallback){
        String handle = param.getString("handle"); //take handle to find multiple zim instance later
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(errorCallback, noInstanceError());
            return;
        }
        // oZIMMessage picks the message subclass from the type field, and a missing message object
        // yields null.
        ZIMMessage message = oZIMMessage(param.getJSONObject("message"));
        // The target ID is read from "conversationID" here, while sendMediaMessage reads
        // "toConversationID"; the script side must use the key each handler expects.
        String toConversationID = param.getString("conversationID");
        ZIMConversationType zimConversationType = ZIMConversationType.getZIMConversationType(param.getIntValue("conversationType"));
        JSONObject config = param.getJSONObject("config");
        // Send options are mapped onto ZIMMessageSendConfig by field name.
        ZIMMessageSendConfig sendConfig = JSONObject.toJavaObject(config, ZIMMessageSendConfig.class);

        // messageAttachedHandle is captured by the anonymous callback, so onMessageAttached can
        // tag its event with it after this method has returned.
        String messageAttachedHandle = param.getString("messageAttachedHandle");
        zim.sendMessage(message, toConversationID, zimConversationType, sendConfig, new ZIMMessageSentCallback() {
            @Override
            public void onMessageSent(ZIMMessage message, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    JSONObject result = new JSONObject();
                    // The call resolves with the message object the SDK hands back, converted by
                    // mZIMMessage.
                    result.put("message",mZIMMessage(message));

                    performUniModuleCallback(callback, result);
                }
                else {
                    performUniModuleCallback(errorCallback, tranErrorInfo(errorInfo));
                }
            }

            @Override
            public void onMessageAttached(ZIMMessage message) {
                // The attach notice goes out as a global messageAttached event rather than through
                // a callback, leaving resolve and reject for the final send result.
                sendMessageAttachEvent(messageAttachedHandle, mZIMMessage(message));
            }
        });
    }

    public void updateMessageLocalExtendedData(JSONObject param, JSCallback callback, JSCallback errorCallback){
        String handle = param.getString("handle"); //take handle to find multiple zim instance later
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(errorCallback, noInstanceError());
            return;
        }
        String localExtendedData = param.getString("localExtendedData");
        // The message is rebuilt from JSON by oZIMMessage, with messageID and localMessageID
        // parsed back from their string form.
        ZIMMessage message = oZIMMessage(param.getJSONObject("message"));
        zim.updateMessageLocalExtendedData(localExtendedData, message, new ZIMMessageLocalExtendedDataUpdatedCallback() {
            @Override
            public void onMessageExtendedDataUpdated(ZIMMessage message, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    JSONObject result = new JSONObject();
                    result.put("message",mZIMMessage(message));

                    performUniModuleCallback(callback, result);
                }
                else {
                    performUniModuleCallback(errorCallback, tranErrorInfo(errorInfo));
                }

            }
        });
    }

    public void sendMediaMessage(JSONObject param, JSCallback callback, JSCallback errorCallback){
        String handle = param.getString("handle"); //take handle to find multiple zim instance later
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(errorCallback, noInstanceError());
            return;
        }
        ZIMMessage message = oZIMMessage(param.getJSONObject("message"));
        // The target ID comes from "toConversationID", unlike sendMessage's "conversationID".
        String toConversationID = param.getString("toConversationID");
        ZIMConversationType zimConversationType = ZIMConversationType.getZIMConversationType(param.getIntValue("conversationType"));
        JSONObject config = param.getJSONObject("config");
        ZIMMessageSendConfig sendConfig = JSONObject.toJavaObject(config, ZIMMessageSendConfig.class);

        // Two per-request handles are read: progressHandle tags upload progress events, and
        // messageAttachedHandle tags the attach event.
        String progressHandle = param.getString("progressHandle");
        String messageAttachedHandle = param.getString("messageAttachedHandle");
        // The cast requires a message type for which oZIMMessage builds a ZIMMediaMessage
        // subclass. Otherwise it throws before the SDK is called, and callMethod reports code -10.
        zim.sendMediaMessage((ZIMMediaMessage)message, toConversationID, zimConversationType, sendConfig, new ZIMMediaMessageSentCallback() {
            @Override
            public void onMediaUploadingProgress(ZIMMediaMessage message, long currentFileSize, long totalFileSize) {
                // Progress data is [message, currentFileSize, totalFileSize]; with 1048576 of
                // 4194304 bytes sent it is [msg, 1048576, 4194304].
                sendProgressEvent("mediaUploadingProgress", progressHandle, mZIMMessage(message), currentFileSize, totalFileSize);
            }

            @Override
            public void onMessageAttached(ZIMMediaMessage message) {
                sendMessageAttachEvent(messageAttachedHandle, mZIMMessage(message));
            }

            @Override
            public void onMessageSent(ZIMMediaMessage message, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    JSONObject result = new JSONObject();
                    result.put("message",mZIMMessage(message));

                    performUniModuleCallback(callback, result);
                }
                else {
                    performUniModuleCallback(errorCallback, tranErrorInfo(errorInfo));
                }

            }
        });
    }

    public void deleteMessages(JSONObject param, JSCallback callback, JSCallback errorCallback){
        String handle = param.getString("handle"); //take handle to find multiple zim instance later
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(errorCallback, noInstanceError());
            return;
        }
        JSONArray junMessageList = param.getJSONArray("messageList");
        ArrayList<ZIMMessage> messageList = new ArrayList<>();
        // Each element must be a JSON object; it is cast and rebuilt with oZIMMessage, keeping
        // array order.
        Object[] uniMessageListArray = junMessageList.toArray();
        for (Object object :uniMessageListArray) {
            ZIMMessage message = oZIMMessage((JSONObject) object);
            messageList.add(message);
        }
        String conversationID = param.getString("conversationID");
        ZIMConversationType zimConversationType = ZIMConversationType.getZIMConversationType(param.getIntValue("conversationType"));
        JSONObject config = param.getJSONObject("config");
        // This uses the same delete config class as deleteAllMessage and
        // deleteAllConversationMessages.
        ZIMMessageDeleteConfig deleteConfig = JSONObject.toJavaObject(config, ZIMMessageDeleteConfig.class);
        zim.deleteMessages(messageList, conversationID, zimConversationType, deleteConfig, new ZIMMessageDeletedCallback() {
            @Override
            public void onMessageDeleted(String conversationID, ZIMConversationType conversationType, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    JSONObject result = new JSONObject();
                    result.put("conversationID", conversationID);
                    result.put("conversationType", conversationType.value());

                    performUniModuleCallback(callback, result);

                }
                else {
                    performUniModuleCallback(errorCallback, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    public void deleteAllMessage(JSONObject param, JSCallback callback, JSCallback errorCallback){
        String handle = param.getString("handle"); //take handle to find multiple zim instance later
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(errorCallback, noInstanceError());
            return;
        }

        // The whole conversation is targeted, so no message list is read.
        String conversationID = param.getString("conversationID");
        ZIMConversationType zimConversationType = ZIMConversationType.getZIMConversationType(param.getIntValue("conversationType"));
        JSONObject config = param.getJSONObject("config");
        ZIMMessageDeleteConfig deleteConfig = JSONObject.toJavaObject(config, ZIMMessageDeleteConfig.class);
        zim.deleteAllMessage(conversationID, zimConversationType, deleteConfig, new ZIMMessageDeletedCallback() {
            @Override
            public void onMessageDeleted(String conversationID, ZIMConversationType conversationType, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    JSONObject result = new JSONObject();
                    result.put("conversationID", conversationID);
                    result.put("conversationType", conversationType.value());

                    performUniModuleCallback(callback, result);

                }
                else {
                    performUniModuleCallback(errorCallback, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    public void deleteAllConversationMessages(JSONObject param, JSCallback callback, JSCallback errorCallback){
        String handle = param.getString("handle"); //take handle to find multiple zim instance later
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(errorCallback, noInstanceError());
            return;
        }
        JSONObject config = param.getJSONObject("config");
        ZIMMessageDeleteConfig deleteConfig = JSONObject.toJavaObject(config, ZIMMessageDeleteConfig.class);
        zim.deleteAllConversationMessages(deleteConfig, new ZIMConversationMessagesAllDeletedCallback() {
            @Override
            public void onConversationMessagesAllDeleted(ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    JSONObject result = new JSONObject();
                    // Success resolves with an empty object rather than null.
                    performUniModuleCallback(callback, result);

                }
                else {
                    performUniModuleCallback(errorCallback, tranErrorInfo(errorInfo));
                }

            }
        });
    }

    public void setConversationDraft(JSONObject param, JSCallback callback, JSCallback errorCallback){
        String handle = param.getString("handle"); //take handle to find multiple zim instance later
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(errorCallback, noInstanceError());
            return;
        }
        // A missing draft is passed to the SDK as null.
        String draft = param.getString("draft");
        String conversationID = param.getString("conversationID");
        ZIMConversationType zimConversationType = ZIMConversationType.getZIMConversationType(param.getIntValue("conversationType"));

        zim.setConversationDraft(draft, conversationID, zimConversationType, new ZIMConversationDraftSetCallback() {
            @Override
            public void onConversationDraftSet(String conversationID, ZIMConversationType conversationType, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    JSONObject result = new JSONObject();
                    result.put("conversationID", conversationID);
                    result.put("conversationType", conversationType.value());

                    performUniModuleCallback(callback, result);
                }
                else {
                    performUniModuleCallback(errorCallback, tranErrorInfo(errorInfo));
                }

            }
        });
    }


    public void queryHistoryMessage(com.alibaba.fastjson.JSONObject param, final JSCallback resolve, final JSCallback reject) {

        String handle = param.getString("handle");

        ZIM zim = engineMap.get(handle);

        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }

        String conversationID = param.getString("conversationID");

        ZIMConversationType conversationType = ZIMConversationType.getZIMConversationType(param.getIntValue("conversationType"));

        // config is required here, since nextMessage, count and reverse are read from it without a
        // null check.
        com.alibaba.fastjson.JSONObject config = param.getJSONObject("config");

        ZIMMessageQueryConfig messageConfig = new ZIMMessageQueryConfig();

        // nextMessage is null when absent; otherwise it is rebuilt with oZIMMessage.
        messageConfig.nextMessage = oZIMMessage(config.getJSONObject("nextMessage"));

        // count reads as 0 and reverse as false when absent.
        messageConfig.count = config.getIntValue("count");

        messageConfig.reverse = config.getBooleanValue("reverse");

        zim.queryHistoryMessage(conversationID, conversationType, messageConfig, new ZIMMessageQueriedCallback() {
            @Override
            public void onMessageQueried(String conversationID, ZIMConversationType type, ArrayList<ZIMMessage> messageList, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {

                    com.alibaba.fastjson.JSONObject result = new com.alibaba.fastjson.JSONObject();
                    result.put("conversationID", conversationID);
                    result.put("conversationType", conversationType.value());

                    JSONArray array = new JSONArray();
                    // Messages keep the order in which the SDK returned them.
                    for (ZIMMessage msg : messageList) {
                        array.add(mZIMMessage(msg));
                    }

                    result.put("messageList", array);


                    performUniModuleCallback(resolve, result);

                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));

                }
            }
        });
    }

    public void insertMessageToLocalDB(com.alibaba.fastjson.JSONObject param, final JSCallback resolve, final JSCallback reject) {

        String handle = param.getString("handle");

        ZIM zim = engineMap.get(handle);

        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }

        ZIMMessage message = oZIMMessage(param.getJSONObject("message"));

        String conversationID = param.getString("conversationID");

        ZIMConversationType conversationType = ZIMConversationType.getZIMConversationType(param.getIntValue("conversationType"));

        // senderUserID is passed separately from the message's own senderUserID field, which
        // oZIMMessage sets to an empty string when absent.
        String senderUserID = param.getString("senderUserID");

        zim.insertMessageToLocalDB(
                message, conversationID, conversationType, senderUserID, new ZIMMessageInsertedCallback() {
                    @Override
                    public void onMessageInserted(ZIMMessage zimMessage, ZIMError zimError) {
                        if (zimError.code == ZIMErrorCode.SUCCESS) {

                            com.alibaba.fastjson.JSONObject result = new com.alibaba.fastjson.JSONObject();

                            // The call resolves with the inserted message as the SDK returns it,
                            // converted back with mZIMMessage.
                            result.put("message", mZIMMessage(zimMessage));


                            performUniModuleCallback(resolve, result);

                        } else {
                            performUniModuleCallback(reject, tranErrorInfo(zimError));
                        }
                    }
                });
    }

    public void sendConversationMessageReceiptRead(com.alibaba.fastjson.JSONObject param, final JSCallback resolve, final JSCallback reject) {


        String handle = param.getString("handle");

        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }

        // The conversation ID and type are read inline; a missing type reads as 0 before mapping.
        zim.sendConversationMessageReceiptRead(param.getString("conversationID"),
                ZIMConversationType.getZIMConversationType(param.getIntValue("conversationType")),
                new ZIMConversationMessageReceiptReadSentCallback() {
                    @Override
                    public void onConversationMessageReceiptReadSent(String conversationID, ZIMConversationType conversationType, ZIMError errorInfo) {
                        if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                            com.alibaba.fastjson.JSONObject result = new com.alibaba.fastjson.JSONObject();

                            result.put("conversationID", conversationID);

                            result.put("conversationType", conversationType.value());

                            performUniModuleCallback(resolve, result);
                        } else {
                            performUniModuleCallback(reject, tranErrorInfo(errorInfo));

                        }

                    }
                });


    }

    public void sendMessageReceiptsRead(com.alibaba.fastjson.JSONObject param, final JSCallback resolve, final JSCallback reject) {
        String handle = param.getString("handle");

        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }

        JSONArray messageList = param.getJSONArray("messageList");

        ArrayList<ZIMMessage> list = new ArrayList<>();

        // Every element is cast to a JSON object and rebuilt with oZIMMessage; messageList must be
        // present.
        for (Object obj : messageList.toArray()) {
            ZIMMessage msg = oZIMMessage((com.alibaba.fastjson.JSONObject) obj);
            list.add(msg);
        }


        zim.sendMessageReceiptsRead(list, param.getString("conversationID"),
                ZIMConversationType.getZIMConversationType(param.getIntValue("conversationType")),
                new ZIMMessageReceiptsReadSentCallback() {
                    @Override
                    public void onMessageReceiptsReadSent(String conversationID, ZIMConversationType conversationType, ArrayList<Long> errorMessageIDs, ZIMError errorInfo) {
                        // Trigger when the message read receipt is sent.
                        if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                            com.alibaba.fastjson.JSONObject result = new com.alibaba.fastjson.JSONObject();

                            result.put("conversationID", conversationID);

                            result.put("conversationType", conversationType.value());

                            // Failed message IDs are sent as decimal strings, the form mZIMMessage
                            // uses for messageID, because a JS number cannot hold every 64-bit
                            // value exactly; 9007199254740993 would round in JS but stays exact as
                            // text.
                            ArrayList<String> ids = new ArrayList<>();
                            for (Long aLong : errorMessageIDs) {
                                ids.add(String.valueOf(aLong.longValue()));
                            }

                            result.put("errorMessageIDs", ids);

                            performUniModuleCallback(resolve, result);
                        } else {
                            performUniModuleCallback(reject, tranErrorInfo(errorInfo));

                        }
                    }
                });


    }

    public void queryMessageReceiptsInfo(com.alibaba.fastjson.JSONObject param, final JSCallback resolve, final JSCallback reject) {
        String handle = param.getString("handle");

        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }

        JSONArray messageList = param.getJSONArray("messageList");

        ArrayList<ZIMMessage> list = new ArrayList<>();

        // The messages are rebuilt exactly as in sendMessageReceiptsRead.
        for (Object obj : messageList.toArray()) {
            ZIMMessage msg = oZIMMessage((com.alibaba.fastjson.JSONObject) obj);
            list.add(msg);
        }


        zim.queryMessageReceiptsInfo(list, param.getString("conversationID"),
                ZIMConversationType.getZIMConversationType(param.getIntValue("conversationType")),
                new ZIMMessageReceiptsInfoQueriedCallback() {
                    @Override
                    public void onMessageReceiptsInfoQueried(ArrayList<ZIMMessageReceiptInfo> infos, ArrayList<Long> errorMessageIDs, ZIMError errorInfo) {

                        if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                            com.alibaba.fastjson.JSONObject result = new com.alibaba.fastjson.JSONObject();

                            JSONArray infoList = new JSONArray();

                            for (ZIMMessageReceiptInfo info : infos) {
                                // Receipt infos go through mZIMReceiptInfo, and errorMessageIDs
                                // become strings as in sendMessageReceiptsRead.
                                infoList.add(mZIMReceiptInfo(info));
                            }


                            result.put("infos", infoList);

                            ArrayList<String> ids = new ArrayList<>();
                            for (Long aLong : errorMessageIDs) {
                                ids.add(String.valueOf(aLong.longValue()));
                            }

                            result.put("errorMessageIDs", ids);

                            performUniModuleCallback(resolve, result);
                        } else {
                            performUniModuleCallback(reject, tranErrorInfo(errorInfo));

                        }
                    }
                });

    }

    public void queryGroupMessageReceiptMemberList(com.alibaba.fastjson.JSONObject param, final JSCallback resolve, final JSCallback reject) {
        String handle = param.getString("handle");

        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }

        ZIMMessage message = oZIMMessage(param.getJSONObject("message"));

        com.alibaba.fastjson.JSONObject oConfig = param.getJSONObject("config");

        String groupID = param.getString("groupID");

        // A missing read flag is false, which selects the unread member query below.
        Boolean read = param.getBooleanValue("read");

        // The paging options are mapped onto ZIMGroupMessageReceiptMemberQueryConfig by field
        // name.
        ZIMGroupMessageReceiptMemberQueryConfig config =
                com.alibaba.fastjson.JSONObject.toJavaObject(oConfig, ZIMGroupMessageReceiptMemberQueryConfig.class);

        // One callback object serves both queries, so read and unread results share the same
        // {groupID, nextFlag, userList} shape.
        ZIMGroupMessageReceiptMemberListQueriedCallback callback = new ZIMGroupMessageReceiptMemberListQueriedCallback() {
            @Override
            public void onGroupMessageReceiptMemberListQueried(String groupID, ArrayList<ZIMGroupMemberInfo> userList, int nextFlag, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject result = new com.alibaba.fastjson.JSONObject();

                    result.put("groupID", groupID);
                    result.put("nextFlag", nextFlag);

                    // Members go through fastjson bean conversion, and nextFlag stays an integer.
                    result.put("userList", com.alibaba.fastjson.JSONObject.toJSON(userList));


                    performUniModuleCallback(resolve, result);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));

                }
            }
        };

        if (read) {
            zim.queryGroupMessageReceiptReadMemberList(message, groupID, config, callback);
        } else {
            zim.queryGroupMessageReceiptUnreadMemberList(message, groupID, config, callback);
        }
    }

    public void revokeMessage(com.alibaba.fastjson.JSONObject param, final JSCallback resolve, final JSCallback reject) {

        String handle = param.getString("handle");

        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }

        ZIMMessage message = oZIMMessage(param.getJSONObject("message"));

        com.alibaba.fastjson.JSONObject oConfig = param.getJSONObject("config");

        // The revoke options are mapped by field name onto ZIMMessageRevokeConfig.
        ZIMMessageRevokeConfig config =
                com.alibaba.fastjson.JSONObject.toJavaObject(oConfig, ZIMMessageRevokeConfig.class);

        zim.revokeMessage(message, config, new ZIMMessageRevokedCallback() {
            @Override
            public void onMessageRevoked(ZIMMessage message, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {

                    com.alibaba.fastjson.JSONObject result = new com.alibaba.fastjson.JSONObject();

                    // The call resolves with the message the SDK returns after the revoke,
                    // converted by mZIMMessage.
                    result.put("message", mZIMMessage(message));


                    performUniModuleCallback(resolve, result);

                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));

                }
            }
        });
    }

    public void addMessageReaction(com.alibaba.fastjson.JSONObject param, final JSCallback resolve, final JSCallback reject) {
        String handle = param.getString("handle");

        ZIM zim = engineMap.get(handle);

        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }

        ZIMMessage message = oZIMMessage(param.getJSONObject("message"));

        // reactionType is a string passed straight to the SDK; a missing one is null.
        zim.addMessageReaction(param.getString("reactionType"), message, new ZIMMessageReactionAddedCallback() {
            @Override
            public void onMessageReactionAdded(ZIMMessageReaction reaction, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject result = new com.alibaba.fastjson.JSONObject();

                    // The reaction, as the SDK reports it after the change, is converted by
                    // mZIMMessageReaction.
                    result.put("reaction", mZIMMessageReaction(reaction));


                    performUniModuleCallback(resolve, result);

                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }

            }
        });

    }

    public void deleteMessageReaction(com.alibaba.fastjson.JSONObject param, final JSCallback resolve, final JSCallback reject) {

        String handle = param.getString("handle");

        ZIM zim = engineMap.get(handle);

        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }

        ZIMMessage message = oZIMMessage(param.getJSONObject("message"));

        // Deleting uses the same arguments and result shape as adding.
        zim.deleteMessageReaction(param.getString("reactionType"), message, new ZIMMessageReactionDeletedCallback() {
            @Override
            public void onMessageReactionDeleted(ZIMMessageReaction reaction, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {

                    com.alibaba.fastjson.JSONObject result = new com.alibaba.fastjson.JSONObject();

                    result.put("reaction", mZIMMessageReaction(reaction));


                    performUniModuleCallback(resolve, result);

                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    public void queryMessageReactionUserList(com.alibaba.fastjson.JSONObject param, final JSCallback resolve, final JSCallback reject) {
        String handle = param.getString("handle");

        ZIM zim = engineMap.get(handle);

        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }

        ZIMMessage message = oZIMMessage(param.getJSONObject("message"));


        com.alibaba.fastjson.JSONObject conf = param.getJSONObject("config");

        // The paging options are mapped onto ZIMMessageReactionUserQueryConfig by field name.
        ZIMMessageReactionUserQueryConfig config = com.alibaba.fastjson.JSONObject.toJavaObject(conf, ZIMMessageReactionUserQueryConfig.class);

        zim.queryMessageReactionUserList(message, config, new ZIMMessageReactionUserListQueriedCallback() {
            @Override
            public void onMessageReactionUserListQueried(ZIMMessage message, ArrayList<ZIMMessageReactionUserInfo> userList, String reactionType, long nextFlag, int totalCount, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject result = new com.alibaba.fastjson.JSONObject();

                    result.put("reactionType", reactionType);
                    // nextFlag is a long here and is sent as a number.
                    result.put("nextFlag", nextFlag);
                    result.put("totalCount", totalCount);

                    JSONArray array = new JSONArray();
                    // Only userID is kept from each reacting user, the same reduction
                    // mZIMMessageReaction applies.
                    for (ZIMMessageReactionUserInfo u : userList) {
                        com.alibaba.fastjson.JSONObject out = new com.alibaba.fastjson.JSONObject();

                        out.put("userID", u.userID);

                        array.add(out);
                    }
                    result.put("userList", array);
                    result.put("message", mZIMMessage(message));

                    performUniModuleCallback(resolve, result);

                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }

            }
        });

    }

    public void queryCombineMessageDetail(com.alibaba.fastjson.JSONObject param, final JSCallback resolve, final JSCallback reject) {
        String handle = param.getString("handle");

        ZIM zim = engineMap.get(handle);

        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }

        // The cast requires type COMBINE, and oZIMMessage then also requires a messageList array
        // in the request, even an empty one.
        ZIMCombineMessage message = (ZIMCombineMessage) oZIMMessage(param.getJSONObject("message"));

        zim.queryCombineMessageDetail(message, new ZIMCombineMessageDetailQueriedCallback() {
            @Override
            public void onCombineMessageDetailQueried(ZIMCombineMessage message, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject result = new com.alibaba.fastjson.JSONObject();

                    // The call resolves with the combine message the SDK filled in, its
                    // messageList converted recursively by mZIMMessage.
                    result.put("message", mZIMMessage(message));


                    performUniModuleCallback(resolve, result);

                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));

                }
            }
        });

    }

    public void downloadMediaFile(com.alibaba.fastjson.JSONObject param, final JSCallback resolve, final JSCallback reject) {
        String handle = param.getString("handle");

        ZIM zim = engineMap.get(handle);

        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }

        ZIMMessage message = oZIMMessage(param.getJSONObject("message"));

        param.getString("toConversationID");

        // fileType is mapped from its integer value; a missing one reads as 0.
        ZIMMediaFileType type = ZIMMediaFileType.getZIMMediaFileType(param.getIntValue("fileType"));
        String progressHandle = param.getString("progressHandle");


        // The same ZIMMediaMessage cast requirement as in sendMediaMessage applies.
        zim.downloadMediaFile((ZIMMediaMessage) message, type, new ZIMMediaDownloadedCallback() {
            @Override
            public void onMediaDownloadingProgress(ZIMMediaMessage message, long currentFileSize, long totalFileSize) {
                // Download progress uses the same [message, current, total] data list as upload
                // progress, under its own event name.
                sendProgressEvent("mediaDownloadingProgress", progressHandle, mZIMMessage(message), currentFileSize, totalFileSize);

            }

            @Override
            public void onMediaDownloaded(ZIMMediaMessage message, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject result = new com.alibaba.fastjson.JSONObject();

                    result.put("message", mZIMMessage(message));


                    performUniModuleCallback(resolve, result);

                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));

                }
            }
        });

    }

    public void createRoom(com.alibaba.fastjson.JSONObject param, final JSCallback resolve, final JSCallback reject) {

        String handle = param.getString("handle");

        ZIM zim = engineMap.get(handle);

        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }

        // The room info and options are mapped onto the SDK classes by field name.
        ZIMRoomInfo roomInfo = com.alibaba.fastjson.JSONObject.toJavaObject(param.getJSONObject("roomInfo"), ZIMRoomInfo.class);

        ZIMRoomAdvancedConfig config = com.alibaba.fastjson.JSONObject.toJavaObject(param.getJSONObject("config"), ZIMRoomAdvancedConfig.class);

        zim.createRoom(roomInfo, config, new ZIMRoomCreatedCallback() {
            @Override
            public void onRoomCreated(ZIMRoomFullInfo roomInfo, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {

                    com.alibaba.fastjson.JSONObject result = new com.alibaba.fastjson.JSONObject();

                    // The created room's full info goes through fastjson bean conversion.
                    result.put("roomInfo", com.alibaba.fastjson.JSONObject.toJSON(roomInfo));


                    performUniModuleCallback(resolve, result);

                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));

                }
            }
        });

    }




    /**
     *
     * @param args handle, roomInfo, config
     */
    public void enterRoom(com.alibaba.fastjson.JSONObject args, final JSCallback resolve, final JSCallback reject) {
        String handle = args.getString("handle");
        ZIM zim = this.engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        // enterRoom takes the same roomInfo and config shapes as createRoom and resolves with the
        // same {roomInfo} result.
        zim.enterRoom(com.alibaba.fastjson.JSONObject.toJavaObject(args.getJSONObject("roomInfo"), ZIMRoomInfo.class), com.alibaba.fastjson.JSONObject.toJavaObject(args.getJSONObject("config"), ZIMRoomAdvancedConfig.class), new ZIMRoomEnteredCallback() {
            @Override
            public void onRoomEntered(ZIMRoomFullInfo roomInfo, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject callbackData = new com.alibaba.fastjson.JSONObject();
                    callbackData.put("roomInfo", com.alibaba.fastjson.JSONObject.toJSON(roomInfo));
                    performUniModuleCallback(resolve, callbackData);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    /**
     *
     * @param args handle, roomID
     */
    public void joinRoom(com.alibaba.fastjson.JSONObject args, final JSCallback resolve, final JSCallback reject) {
        String handle = args.getString("handle");
        ZIM zim = this.engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        // Only a roomID is needed to join; the room's full info comes back in the result.
        zim.joinRoom(args.getString("roomID"), new ZIMRoomJoinedCallback() {
            @Override
            public void onRoomJoined(ZIMRoomFullInfo roomInfo, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject callbackData = new com.alibaba.fastjson.JSONObject();
                    callbackData.put("roomInfo", com.alibaba.fastjson.JSONObject.toJSON(roomInfo));
                    performUniModuleCallback(resolve, callbackData);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    public void leaveRoom(com.alibaba.fastjson.JSONObject args, final JSCallback resolve, final JSCallback reject) {
        String handle = args.getString("handle");
        ZIM zim = this.engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        // The call resolves with the roomID the SDK echoes.
        zim.leaveRoom(args.getString("roomID"), new ZIMRoomLeftCallback() {
            @Override
            public void onRoomLeft(String roomID, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject callbackData = new com.alibaba.fastjson.JSONObject();
                    callbackData.put("roomID", roomID);
                    performUniModuleCallback(resolve, callbackData);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    public void queryRoomMemberList(com.alibaba.fastjson.JSONObject args, final JSCallback resolve, final JSCallback reject) {
        String handle = args.getString("handle");
        ZIM zim = this.engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        // The paging options are mapped onto ZIMRoomMemberQueryConfig by field name.
        zim.queryRoomMemberList(args.getString("roomID"), com.alibaba.fastjson.JSONObject.toJavaObject(args.getJSONObject("config"), ZIMRoomMemberQueryConfig.class), new ZIMRoomMemberQueriedCallback() {
            @Override
            public void onRoomMemberQueried(String roomID, ArrayList<ZIMUserInfo> memberList, String nextFlag, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject callbackData = new com.alibaba.fastjson.JSONObject();
                    callbackData.put("memberList", JSONArray.toJSON(memberList));
                    // nextFlag is a string for room queries, unlike the integer flags of the group
                    // queries.
                    callbackData.put("nextFlag", nextFlag);
                    performUniModuleCallback(resolve, callbackData);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    public void queryRoomOnlineMemberCount(com.alibaba.fastjson.JSONObject args, final JSCallback resolve, final JSCallback reject) {
        String handle = args.getString("handle");
        ZIM zim = this.engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        zim.queryRoomOnlineMemberCount(args.getString("roomID"), new ZIMRoomOnlineMemberCountQueriedCallback() {
            @Override
            public void onRoomOnlineMemberCountQueried(String roomID, int count, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject callbackData = new com.alibaba.fastjson.JSONObject();
                    callbackData.put("roomID", roomID);
                    callbackData.put("count", count);
                    performUniModuleCallback(resolve, callbackData);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    public void queryRoomAllAttributes(com.alibaba.fastjson.JSONObject args, final JSCallback resolve, final JSCallback reject) {
        String handle = args.getString("handle");
        ZIM zim = this.engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        zim.queryRoomAllAttributes( args.getString("roomID"), new ZIMRoomAttributesQueriedCallback() {
            @Override
            public void onRoomAttributesQueried(String roomID, HashMap<String, String> roomAttributes, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject callbackData = new com.alibaba.fastjson.JSONObject();
                    callbackData.put("roomID", roomID);
                    // The attribute map is put as the SDK's HashMap of strings, with no
                    // conversion.
                    callbackData.put("roomAttributes", roomAttributes);
                    performUniModuleCallback(resolve, callbackData);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    public void setRoomAttributes(com.alibaba.fastjson.JSONObject args, final JSCallback resolve, final JSCallback reject) {
        String handle = args.getString("handle");
        ZIM zim = this.engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        com.alibaba.fastjson.JSONObject attributes = args.getJSONObject("roomAttributes");
        // The JSON attributes are converted to a raw Map and copied into a HashMap, the type the
        // SDK method takes. Values are not converted, so the script side must send them as
        // strings.
        zim.setRoomAttributes(new HashMap<>(com.alibaba.fastjson.JSONObject.toJavaObject(attributes, Map.class)), args.getString("roomID"), com.alibaba.fastjson.JSONObject.toJavaObject(args.getJSONObject("config"), ZIMRoomAttributesSetConfig.class), new ZIMRoomAttributesOperatedCallback() {
            @Override
            public void onRoomAttributesOperated(String roomID, ArrayList<String> errorKeys, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject callbackData = new com.alibaba.fastjson.JSONObject();
                    callbackData.put("roomID", roomID);
                    // errorKeys lists the keys the SDK reports as failed, while the call itself
                    // still resolves.
                    callbackData.put("errorKeys", errorKeys);
                    performUniModuleCallback(resolve, callbackData);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    public void deleteRoomAttributes(com.alibaba.fastjson.JSONObject args, final JSCallback resolve, final JSCallback reject) {
        String handle = args.getString("handle");
        ZIM zim = this.engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        // keys is re-serialized and parsed back as a list of strings; keys, roomID and config are
        // all read before the SDK call.
        zim.deleteRoomAttributes( com.alibaba.fastjson.JSONObject.parseArray(args.getJSONArray("keys").toJSONString(), String.class), args.getString("roomID"),  com.alibaba.fastjson.JSONObject.toJavaObject(args.getJSONObject("config"), ZIMRoomAttributesDeleteConfig.class), new ZIMRoomAttributesOperatedCallback() {
            @Override
            public void onRoomAttributesOperated(String roomID, ArrayList<String> errorKeys, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject callbackData = new com.alibaba.fastjson.JSONObject();
                    callbackData.put("roomID", roomID);
                    callbackData.put("errorKeys", errorKeys);
                    performUniModuleCallback(resolve, callbackData);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    public void beginRoomAttributesBatchOperation(com.alibaba.fastjson.JSONObject args, final JSCallback resolve, final JSCallback reject) {
        String handle = args.getString("handle");
        ZIM zim = this.engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        // This call has no SDK callback, so it resolves immediately. The batch result comes later
        // from endRoomAttributesBatchOperation with the same roomID.
        zim.beginRoomAttributesBatchOperation( args.getString("roomID"), com.alibaba.fastjson.JSONObject.toJavaObject(args.getJSONObject("config"), ZIMRoomAttributesBatchOperationConfig.class));
        performUniModuleCallback(resolve, null);
    }

    public void endRoomAttributesBatchOperation(com.alibaba.fastjson.JSONObject args, final JSCallback resolve, final JSCallback reject) {
        String handle = args.getString("handle");
        ZIM zim = this.engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        zim.endRoomAttributesBatchOperation(args.getString("roomID"), new ZIMRoomAttributesBatchOperatedCallback() {
            @Override
            public void onRoomAttributesBatchOperated(String roomID, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject callbackData = new com.alibaba.fastjson.JSONObject();
                    callbackData.put("roomID", roomID);
                    // The call resolves with only the echoed roomID.
                    performUniModuleCallback(resolve, callbackData);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    public void setRoomMembersAttributes(com.alibaba.fastjson.JSONObject args, final JSCallback resolve, final JSCallback reject) {
        String handle = args.getString("handle");
        ZIM zim = this.engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        com.alibaba.fastjson.JSONObject attributes = args.getJSONObject("attributes");
        // The attributes become a copied HashMap as in setRoomAttributes, and userIDs a list of
        // strings.
        zim.setRoomMembersAttributes(new HashMap<>(com.alibaba.fastjson.JSONObject.toJavaObject(attributes, Map.class)),  JSON.parseArray(args.getJSONArray("userIDs").toJSONString(), String.class), args.getString("roomID"), com.alibaba.fastjson.JSONObject.toJavaObject(args.getJSONObject("config"), ZIMRoomMemberAttributesSetConfig.class), new ZIMRoomMembersAttributesOperatedCallback() {
            @Override
            public void onRoomMembersAttributesOperated(String roomID, ArrayList<ZIMRoomMemberAttributesOperatedInfo> infos, ArrayList<String> errorUserList, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject callbackData = new com.alibaba.fastjson.JSONObject();
                    callbackData.put("roomID", roomID);
                    // Per-member results and failed user IDs both go through fastjson conversion.
                    callbackData.put("infos", com.alibaba.fastjson.JSONObject.toJSON(infos));
                    callbackData.put("errorUserList", com.alibaba.fastjson.JSONObject.toJSON(errorUserList));
                    performUniModuleCallback(resolve, callbackData);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    public void queryRoomMembers(com.alibaba.fastjson.JSONObject args, final JSCallback resolve, final JSCallback reject) {
        String handle = args.getString("handle");
        ZIM zim = this.engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        JSONArray userIDs = args.getJSONArray("userIDs");

        ArrayList<String> userIDsArray = new ArrayList<>();
        // The double cast lets the JSONArray be walked as strings. Any non-string element throws
        // ClassCastException during the loop, which callMethod reports as code -10.
        for (String userID : (Iterable<String>) (Iterable) userIDs) {
            userIDsArray.add(userID);
        }

        zim.queryRoomMembers(userIDsArray, args.getString("roomID"), new ZIMRoomMembersQueriedCallback() {
            @Override
            public void onRoomMembersQueried(String roomID, ArrayList<ZIMRoomMemberInfo> memberList, ArrayList<ZIMErrorUserInfo> errorUserList, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject callbackData = new com.alibaba.fastjson.JSONObject();
                    callbackData.put("roomID", roomID);
                    callbackData.put("memberList", com.alibaba.fastjson.JSONObject.toJSON(memberList));
                    callbackData.put("errorUserList", com.alibaba.fastjson.JSONObject.toJSON(errorUserList));
                    performUniModuleCallback(resolve, callbackData);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    public void queryRoomMembersAttributes(com.alibaba.fastjson.JSONObject args, final JSCallback resolve, final JSCallback reject) {
        String handle = args.getString("handle");
        ZIM zim = this.engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        // userIDs is required and is parsed as a list of strings.
        zim.queryRoomMembersAttributes( JSON.parseArray(args.getJSONArray("userIDs").toJSONString(), String.class), args.getString("roomID"), new ZIMRoomMembersAttributesQueriedCallback() {
            @Override
            public void onRoomMembersAttributesQueried(String roomID, ArrayList<ZIMRoomMemberAttributesInfo> infos, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject callbackData = new com.alibaba.fastjson.JSONObject();
                    callbackData.put("roomID", roomID);
                    callbackData.put("infos", com.alibaba.fastjson.JSONObject.toJSON(infos));
                    performUniModuleCallback(resolve, callbackData);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    public void queryRoomMemberAttributesList(com.alibaba.fastjson.JSONObject args, final JSCallback resolve, final JSCallback reject) {
        String handle = args.getString("handle");
        ZIM zim = this.engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        zim.queryRoomMemberAttributesList(args.getString("roomID"), com.alibaba.fastjson.JSONObject.toJavaObject(args.getJSONObject("config"), ZIMRoomMemberAttributesQueryConfig.class), new ZIMRoomMemberAttributesListQueriedCallback() {
            @Override
            public void onRoomMemberAttributesListQueried(String roomID, ArrayList<ZIMRoomMemberAttributesInfo> infos, String nextFlag, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject callbackData = new com.alibaba.fastjson.JSONObject();
                    callbackData.put("roomID", roomID);
                    callbackData.put("infos", com.alibaba.fastjson.JSONObject.toJSON(infos));
                    // nextFlag is a string, as in queryRoomMemberList.
                    callbackData.put("nextFlag", nextFlag);
                    performUniModuleCallback(resolve, callbackData);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    public void leaveAllRoom(com.alibaba.fastjson.JSONObject args, final JSCallback resolve, final JSCallback reject) {
        String handle = args.getString("handle");
        ZIM zim = this.engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        zim.leaveAllRoom(new ZIMRoomAllLeftCallback() {
            @Override
            public void onRoomAllLeft(ArrayList<String> roomIDs, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject callbackData = new com.alibaba.fastjson.JSONObject();
                    // roomIDs lists every room the SDK reports as left.
                    callbackData.put("roomIDs", roomIDs);
                    performUniModuleCallback(resolve, callbackData);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    public void createGroup(com.alibaba.fastjson.JSONObject args, final JSCallback resolve, final JSCallback reject) {
        String handle = args.getString("handle");
        ZIM zim = this.engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        // The group info and options are mapped by field name, and userIDs is parsed as strings;
        // all three keys are read before the SDK call.
        zim.createGroup( com.alibaba.fastjson.JSONObject.toJavaObject(args.getJSONObject("groupInfo"), ZIMGroupInfo.class),  JSON.parseArray(args.getJSONArray("userIDs").toJSONString(), String.class), com.alibaba.fastjson.JSONObject.toJavaObject(args.getJSONObject("config"), ZIMGroupAdvancedConfig.class), new ZIMGroupCreatedCallback() {
            @Override
            public void onGroupCreated(ZIMGroupFullInfo groupInfo, ArrayList<ZIMGroupMemberInfo> userList, ArrayList<ZIMErrorUserInfo> errorUserList, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject callbackData = new com.alibaba.fastjson.JSONObject();
                    // The created group goes through mZIMGroupFullInfo, so its nested enums become
                    // integers, while the member lists use fastjson bean conversion.
                    callbackData.put("groupInfo", mZIMGroupFullInfo(groupInfo));
                    callbackData.put("userList", com.alibaba.fastjson.JSONObject.toJSON(userList));
                    callbackData.put("errorUserList", com.alibaba.fastjson.JSONObject.toJSON(errorUserList));
                    performUniModuleCallback(resolve, callbackData);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }


    /**
     * 加入群聊
     */
    public void joinGroup(JSONObject options, final JSCallback resolve, final JSCallback reject) {
        String handle = options.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        // Only the group ID is sent; the resolved groupInfo is the SDK's full info, converted by
        // mZIMGroupFullInfo.
        zim.joinGroup(options.getString("groupID"), new ZIMGroupJoinedCallback() {
            @Override
            public void onGroupJoined(ZIMGroupFullInfo ZIMGroupFullInfo, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    JSONObject object = new JSONObject();
                    object.put("groupInfo", mZIMGroupFullInfo(ZIMGroupFullInfo));
                    performUniModuleCallback(resolve, object);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    /**
     * 离开群聊
     */
    public void leaveGroup(JSONObject options, final JSCallback resolve, final JSCallback reject) {
        String handle = options.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        zim.leaveGroup(options.getString("groupID"), new ZIMGroupLeftCallback() {
            @Override
            public void onGroupLeft(String groupID, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    JSONObject object = new JSONObject();
                    // The call resolves with the group ID the SDK echoes.
                    object.put("groupID", groupID);
                    performUniModuleCallback(resolve, object);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    /**
     * 解散群聊
     */
    public void dismissGroup(JSONObject options, final JSCallback resolve, final JSCallback reject) {
        String handle = options.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        zim.dismissGroup(options.getString("groupID"), new ZIMGroupDismissedCallback() {
            @Override
            public void onGroupDismissed(String groupID, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    JSONObject object = new JSONObject();
                    // Dismissal resolves with the echoed group ID, like leaveGroup.
                    object.put("groupID", groupID);
                    performUniModuleCallback(resolve, object);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    /**
     * 查询群列表
     */
    public void queryGroupList(JSONObject options, final JSCallback resolve, final JSCallback reject) {
        String handle = options.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        zim.queryGroupList(new ZIMGroupListQueriedCallback() {
            @Override
            public void onGroupListQueried(ArrayList<ZIMGroup> groupList, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    JSONObject object = new JSONObject();
                    JSONArray array = new JSONArray();
                    for (ZIMGroup group : groupList) {
                        JSONObject groupItem = new JSONObject();
                        // baseInfo is put as the raw ZIMGroupInfo object rather than through
                        // mZIMGroupInfo; only notificationStatus is turned into an integer here.
                        groupItem.put("baseInfo", group.baseInfo);
                        groupItem.put("notificationStatus", group.notificationStatus.value());
                        array.add(groupItem);
                    }
                    object.put("groupList", array);
                    performUniModuleCallback(resolve, object);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    /**
     * 修改群公告
     */
    public void updateGroupNotice(JSONObject options, final JSCallback resolve, final JSCallback reject) {
        String handle = options.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        // The notice comes first and the group ID second in the SDK call, and the result echoes
        // both.
        zim.updateGroupNotice(options.getString("groupNotice"), options.getString("groupID"), new ZIMGroupNoticeUpdatedCallback() {
            @Override
            public void onGroupNoticeUpdated(String groupID, String notice, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    JSONObject object = new JSONObject();
                    object.put("groupID", groupID);
                    object.put("groupNotice", notice);
                    performUniModuleCallback(resolve, object);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    /**
     * 修改群名
     */
    public void updateGroupName(JSONObject options, final JSCallback resolve, final JSCallback reject) {
        String handle = options.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        // The name comes first and the group ID second, as for the notice.
        zim.updateGroupName(options.getString("groupName"), options.getString("groupID"), new ZIMGroupNameUpdatedCallback() {
            @Override
            public void onGroupNameUpdated(String groupID, String name, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    JSONObject object = new JSONObject();
                    object.put("groupID", groupID);
                    object.put("groupName", name);
                    performUniModuleCallback(resolve, object);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    /**
     * 修改群头像
     */
    public void updateGroupAvatarUrl(JSONObject options, final JSCallback resolve, final JSCallback reject) {
        String handle = options.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        // Same argument order as for the name and notice: the new value first, then the group ID.
        zim.updateGroupAvatarUrl(options.getString("groupAvatarUrl"), options.getString("groupID"), new ZIMGroupAvatarUrlUpdatedCallback() {
            @Override
            public void onGroupAvatarUrlUpdated(String groupID, String avatar, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    JSONObject object = new JSONObject();
                    object.put("groupID", groupID);
                    object.put("groupAvatarUrl", avatar);
                    performUniModuleCallback(resolve, object);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    /**
     * 查询群信息
     */
    public void queryGroupInfo(JSONObject options, final JSCallback resolve, final JSCallback reject) {
        String handle = options.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        zim.queryGroupInfo(options.getString("groupID"), new ZIMGroupInfoQueriedCallback() {
            @Override
            public void onGroupInfoQueried(ZIMGroupFullInfo ZIMGroupFullInfo, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    JSONObject object = new JSONObject();
                    object.put("groupInfo", mZIMGroupFullInfo(ZIMGroupFullInfo));
                    performUniModuleCallback(resolve, object);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    /**
     * 设置群属性
     */
    public void setGroupAttributes(JSONObject options, final JSCallback resolve, final JSCallback reject) {
        String handle = options.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }

        JSONObject jsonObject = options.getJSONObject("groupAttributes");
        // The attributes become a copied HashMap of the JSON values; values are not converted to
        // strings.
        zim.setGroupAttributes(new HashMap<>(JSONObject.toJavaObject(jsonObject, Map.class)), options.getString("groupID"), new ZIMGroupAttributesOperatedCallback() {
            @Override
            public void onGroupAttributesOperated(String groupID, ArrayList<String> errorKeys, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    JSONObject object = new JSONObject();
                    object.put("groupID", groupID);
                    object.put("errorKeys", errorKeys);
                    performUniModuleCallback(resolve, object);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    /**
     * 删除群属性
     */
    public void deleteGroupAttributes(JSONObject options, final JSCallback resolve, final JSCallback reject) {
        String handle = options.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        String groupID = options.getString("groupID");
        // keys is parsed as a list of strings; errorKeys in the result lists the keys that failed.
        zim.deleteGroupAttributes(JSON.parseArray(options.getJSONArray("keys").toJSONString(), String.class), groupID, new ZIMGroupAttributesOperatedCallback() {
            @Override
            public void onGroupAttributesOperated(String groupID, ArrayList<String> errorKeys, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    JSONObject object = new JSONObject();
                    object.put("groupID", groupID);
                    object.put("errorKeys", errorKeys);
                    performUniModuleCallback(resolve, object);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    /**
     * 查询群属性
     */
    public void queryGroupAttributes(JSONObject options, final JSCallback resolve, final JSCallback reject) {
        String handle = options.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        String groupID = options.getString("groupID");
        // Only the listed keys are queried; queryGroupAllAttributes below takes no key list.
        zim.queryGroupAttributes(JSON.parseArray(options.getJSONArray("keys").toJSONString(), String.class), groupID, new ZIMGroupAttributesQueriedCallback() {
            @Override
            public void onGroupAttributesQueried(String groupID, HashMap<String, String> groupAttributes, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    JSONObject object = new JSONObject();
                    object.put("groupID", groupID);
                    object.put("groupAttributes", groupAttributes);
                    performUniModuleCallback(resolve, object);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    /**
     * 查询群所有属性
     */
    public void queryGroupAllAttributes(JSONObject options, final JSCallback resolve, final JSCallback reject) {
        String handle = options.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }

        zim.queryGroupAllAttributes(options.getString("groupID"), new ZIMGroupAttributesQueriedCallback() {
            @Override
            public void onGroupAttributesQueried(String groupID, HashMap<String, String> groupAttributes, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    JSONObject object = new JSONObject();
                    object.put("groupID", groupID);
                    object.put("groupAttributes", groupAttributes);
                    performUniModuleCallback(resolve, object);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    /**
     * 设置群成员昵称
     */
    public void setGroupMemberNickname(JSONObject options, final JSCallback resolve, final JSCallback reject) {
        String handle = options.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        // The argument order is nickname, then the member it applies to, then the group.
        zim.setGroupMemberNickname(options.getString("nickname"), options.getString("forUserID"), options.getString("groupID"), new ZIMGroupMemberNicknameUpdatedCallback() {
            @Override
            public void onGroupMemberNicknameUpdated(String groupID, String forUserID, String nickname, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    JSONObject object = new JSONObject();
                    object.put("groupID", groupID);
                    object.put("forUserID", forUserID);
                    object.put("nickname", nickname);
                    performUniModuleCallback(resolve, object);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    /**
     * 设置群成员角色
     */
    public void setGroupMemberRole(JSONObject options, final JSCallback resolve, final JSCallback reject) {
        String handle = options.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        // role is passed as a plain integer with no enum mapping; a missing role reads as 0.
        zim.setGroupMemberRole(options.getIntValue("role"), options.getString("forUserID"), options.getString("groupID"), new ZIMGroupMemberRoleUpdatedCallback() {
            @Override
            public void onGroupMemberRoleUpdated(String groupID, String forUserID, int role, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    JSONObject object = new JSONObject();
                    object.put("groupID", groupID);
                    object.put("forUserID", forUserID);
                    object.put("role", role);
                    performUniModuleCallback(resolve, object);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    /**
     * 迁移群所有者
     */
    public void transferGroupOwner(JSONObject options, final JSCallback resolve, final JSCallback reject) {
        String handle = options.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        // The new owner's ID comes first, then the group ID.
        zim.transferGroupOwner(options.getString("toUserID"), options.getString("groupID"), new ZIMGroupOwnerTransferredCallback() {
            @Override
            public void onGroupOwnerTransferred(String groupID, String toUserID, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    JSONObject object = new JSONObject();
                    object.put("groupID", groupID);
                    object.put("toUserID", toUserID);
                    performUniModuleCallback(resolve, object);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    /**
     * 查询群成员信息
     */
    public void queryGroupMemberInfo(JSONObject options, final JSCallback resolve, final JSCallback reject) {
        String handle = options.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        zim.queryGroupMemberInfo(options.getString("userID"), options.getString("groupID"), new ZIMGroupMemberInfoQueriedCallback() {
            @Override
            public void onGroupMemberInfoQueried(String groupID, ZIMGroupMemberInfo userInfo, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    JSONObject object = new JSONObject();
                    object.put("groupID", groupID);
                    // The member info goes through fastjson bean conversion.
                    object.put("userInfo", JSONObject.toJSON(userInfo));
                    performUniModuleCallback(resolve, object);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    /**
     * 邀请用户加入群聊
     */
    public void inviteUsersIntoGroup(JSONObject options, final JSCallback resolve, final JSCallback reject) {
        String handle = options.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        // userIDs is parsed as strings; both the invited members and the failed users come back in
        // the result.
        zim.inviteUsersIntoGroup(JSON.parseArray(options.getJSONArray("userIDs").toJSONString(), String.class), options.getString("groupID"), new ZIMGroupUsersInvitedCallback() {
            @Override
            public void onGroupUsersInvited(String groupID, ArrayList<ZIMGroupMemberInfo> userList, ArrayList<ZIMErrorUserInfo> errorUserList, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    JSONObject object = new JSONObject();
                    object.put("groupID", groupID);
                    object.put("userList", JSONObject.toJSON(userList));
                    object.put("errorUserList", JSONObject.toJSON(errorUserList));
                    performUniModuleCallback(resolve, object);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    /**
     * 踢出群成员
     */
    public void kickGroupMembers(JSONObject options, final JSCallback resolve, final JSCallback reject) {
        String handle = options.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        // kickedUserIDList and errorUserList are converted by fastjson, and the call resolves even
        // when some users fail.
        zim.kickGroupMembers(JSON.parseArray(options.getJSONArray("userIDs").toJSONString(), String.class), options.getString("groupID"), new ZIMGroupMemberKickedCallback() {
            @Override
            public void onGroupMemberKicked(String groupID, ArrayList<String> kickedUserIDList, ArrayList<ZIMErrorUserInfo> errorUserList, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    JSONObject object = new JSONObject();
                    object.put("groupID", groupID);
                    object.put("kickedUserIDList", JSONObject.toJSON(kickedUserIDList));
                    object.put("errorUserList", JSONObject.toJSON(errorUserList));
                    performUniModuleCallback(resolve, object);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }



    public void queryGroupMemberList(com.alibaba.fastjson.JSONObject data, JSCallback onSuccess, JSCallback onError) {
        String handle = data.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(onError, noInstanceError());
            return;
        }
        String groupID = data.getString("groupID");
        // The paging options are mapped onto ZIMGroupMemberQueryConfig; nextFlag in the result is
        // an integer.
        ZIMGroupMemberQueryConfig config = com.alibaba.fastjson.JSONObject.toJavaObject(data.getJSONObject("config"), ZIMGroupMemberQueryConfig.class);
        zim.queryGroupMemberList(groupID, config, new ZIMGroupMemberListQueriedCallback() {
            @Override
            public void onGroupMemberListQueried(String groupID, ArrayList<ZIMGroupMemberInfo> userList, int nextFlag, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject resultData = new com.alibaba.fastjson.JSONObject();
                    resultData.put("groupID", groupID);
                    resultData.put("userList", com.alibaba.fastjson.JSONObject.toJSON(userList));
                    resultData.put("nextFlag", nextFlag);
                    performUniModuleCallback(onSuccess, resultData);
                } else {
                    performUniModuleCallback(onError, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    public void queryGroupMemberCount(com.alibaba.fastjson.JSONObject data, JSCallback onSuccess, JSCallback onError) {
        String handle = data.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(onError, noInstanceError());
            return;
        }
        String groupID = data.getString("groupID");
        zim.queryGroupMemberCount(groupID, new ZIMGroupMemberCountQueriedCallback() {
            @Override
            public void onGroupMemberCountQueried(String groupID, int count, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject resultData = new com.alibaba.fastjson.JSONObject();
                    resultData.put("groupID", groupID);
                    // The call resolves with the echoed group ID and the count as a number.
                    resultData.put("count", count);
                    performUniModuleCallback(onSuccess, resultData);
                } else {
                    performUniModuleCallback(onError, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    public void sendGroupJoinApplication(com.alibaba.fastjson.JSONObject data, JSCallback onSuccess, JSCallback onError) {
        String handle = data.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(onError, noInstanceError());
            return;
        }
        String groupID = data.getString("groupID");
        // The join application options are mapped onto ZIMGroupJoinApplicationSendConfig by field
        // name.
        ZIMGroupJoinApplicationSendConfig config = com.alibaba.fastjson.JSONObject.toJavaObject(data.getJSONObject("config"), ZIMGroupJoinApplicationSendConfig.class);
        zim.sendGroupJoinApplication(groupID, config, new ZIMGroupJoinApplicationSentCallback() {
            @Override
            public void onGroupJoinApplicationSent(String groupID, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject resultData = new com.alibaba.fastjson.JSONObject();
                    resultData.put("groupID", groupID);
                    performUniModuleCallback(onSuccess, resultData);
                } else {
                    performUniModuleCallback(onError, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    public void sendGroupInviteApplications(com.alibaba.fastjson.JSONObject data, JSCallback onSuccess, JSCallback onError) {
        String handle = data.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(onError, noInstanceError());
            return;
        }
        JSONArray jsonArray = data.getJSONArray("userIDs");
        ArrayList<String> userIDs = new ArrayList<>();
        // Each element is cast to String, so a non-string element throws, reported as code -10.
        for (Object userID : jsonArray) {
            userIDs.add((String) userID);
        }
        String groupID = data.getString("groupID");
        ZIMGroupInviteApplicationSendConfig config = com.alibaba.fastjson.JSONObject.toJavaObject(data.getJSONObject("config"), ZIMGroupInviteApplicationSendConfig.class);
        zim.sendGroupInviteApplications(userIDs, groupID, config, new ZIMGroupInviteApplicationsSentCallback() {
            @Override
            public void onGroupInviteApplicationsSent(String groupID, ArrayList<ZIMErrorUserInfo> errorUserList, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject resultData = new com.alibaba.fastjson.JSONObject();
                    resultData.put("groupID", groupID);
                    resultData.put("errorUserList", com.alibaba.fastjson.JSONObject.toJSON(errorUserList));
                    performUniModuleCallback(onSuccess, resultData);
                } else {
                    performUniModuleCallback(onError, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    public void acceptGroupJoinApplication(com.alibaba.fastjson.JSONObject data, JSCallback onSuccess, JSCallback onError) {
        String handle = data.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(onError, noInstanceError());
            return;
        }
        String userID = data.getString("userID");
        String groupID = data.getString("groupID");
        // The accept options are mapped onto ZIMGroupJoinApplicationAcceptConfig by field name.
        ZIMGroupJoinApplicationAcceptConfig config = com.alibaba.fastjson.JSONObject.toJavaObject(data.getJSONObject("config"), ZIMGroupJoinApplicationAcceptConfig.class);
        zim.acceptGroupJoinApplication(userID, groupID, config, new ZIMGroupJoinApplicationAcceptedCallback() {
            @Override
            public void onGroupJoinApplicationAccepted(String groupID, String userID, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject resultData = new com.alibaba.fastjson.JSONObject();
                    resultData.put("groupID", groupID);
                    resultData.put("userID", userID);
                    performUniModuleCallback(onSuccess, resultData);
                } else {
                    performUniModuleCallback(onError, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    public void acceptGroupInviteApplication(com.alibaba.fastjson.JSONObject data, JSCallback onSuccess, JSCallback onError) {
        String handle = data.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(onError, noInstanceError());
            return;
        }
        String userID = data.getString("userID");
        String groupID = data.getString("groupID");
        ZIMGroupInviteApplicationAcceptConfig config = com.alibaba.fastjson.JSONObject.toJavaObject(data.getJSONObject("config"), ZIMGroupInviteApplicationAcceptConfig.class);
        // Accepting an invitation resolves with the group's full info and the inviter's ID.
        zim.acceptGroupInviteApplication(userID, groupID, config, new ZIMGroupInviteApplicationAcceptedCallback() {
            @Override
            public void onGroupInviteApplicationAccepted(ZIMGroupFullInfo groupInfo, String inviterUserID, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject resultData = new com.alibaba.fastjson.JSONObject();
                    resultData.put("groupInfo", mZIMGroupFullInfo(groupInfo));
                    resultData.put("inviterUserID", inviterUserID);
                    performUniModuleCallback(onSuccess, resultData);
                } else {
                    performUniModuleCallback(onError, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    public void rejectGroupJoinApplication(com.alibaba.fastjson.JSONObject data, JSCallback onSuccess, JSCallback onError) {
        String handle = data.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(onError, noInstanceError());
            return;
        }
        String userID = data.getString("userID");
        String groupID = data.getString("groupID");
        // The reject options are mapped onto ZIMGroupJoinApplicationRejectConfig by field name.
        ZIMGroupJoinApplicationRejectConfig config = com.alibaba.fastjson.JSONObject.toJavaObject(data.getJSONObject("config"), ZIMGroupJoinApplicationRejectConfig.class);
        zim.rejectGroupJoinApplication(userID, groupID, config, new ZIMGroupJoinApplicationRejectedCallback() {
            @Override
            public void onGroupJoinApplicationRejected(String groupID, String userID, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject resultData = new com.alibaba.fastjson.JSONObject();
                    resultData.put("groupID", groupID);
                    resultData.put("userID", userID);
                    performUniModuleCallback(onSuccess, resultData);
                } else {
                    performUniModuleCallback(onError, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    public void rejectGroupInviteApplication(com.alibaba.fastjson.JSONObject data, JSCallback onSuccess, JSCallback onError) {
        String handle = data.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(onError, noInstanceError());
            return;
        }
        String userID = data.getString("userID");
        String groupID = data.getString("groupID");
        ZIMGroupInviteApplicationRejectConfig config = com.alibaba.fastjson.JSONObject.toJavaObject(data.getJSONObject("config"), ZIMGroupInviteApplicationRejectConfig.class);
        zim.rejectGroupInviteApplication(userID, groupID, config, new ZIMGroupInviteApplicationRejectedCallback() {
            @Override
            public void onGroupInviteApplicationRejected(String groupID, String userID, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject resultData = new com.alibaba.fastjson.JSONObject();
                    resultData.put("groupID", groupID);
                    resultData.put("inviterUserID", userID);
                    performUniModuleCallback(onSuccess, resultData);
                } else {
                    performUniModuleCallback(onError, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    public void queryGroupApplicationList(com.alibaba.fastjson.JSONObject data, JSCallback onSuccess, JSCallback onError) {
        String handle = data.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(onError, noInstanceError());
            return;
        }
        // The paging options are mapped onto ZIMGroupApplicationListQueryConfig; nextFlag in the
        // result is an integer.
        ZIMGroupApplicationListQueryConfig config = com.alibaba.fastjson.JSONObject.toJavaObject(data.getJSONObject("config"), ZIMGroupApplicationListQueryConfig.class);
        zim.queryGroupApplicationList(config, new ZIMGroupApplicationListQueriedCallback() {
            @Override
            public void onGroupApplicationListQueried(ArrayList<ZIMGroupApplicationInfo> applicationList, int nextFlag, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject resultData = new com.alibaba.fastjson.JSONObject();
                    resultData.put("nextFlag", nextFlag);
                    ArrayList<com.alibaba.fastjson.JSONObject> jsonArray = new ArrayList<>();
                    // Each application goes through mZIMGroupApplicationInfo, the same converter
                    // the application events use.
                    for (ZIMGroupApplicationInfo applicationInfo : applicationList) {
                        com.alibaba.fastjson.JSONObject jsonObject = mZIMGroupApplicationInfo(applicationInfo);
                        jsonArray.add(jsonObject);
                    }
                    resultData.put("applicationList", jsonArray);
                    performUniModuleCallback(onSuccess, resultData);
                } else {
                    performUniModuleCallback(onError, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    public void updateGroupJoinMode(com.alibaba.fastjson.JSONObject data, JSCallback onSuccess, JSCallback onError) {
        String handle = data.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(onError, noInstanceError());
            return;
        }
        String groupID = data.getString("groupID");
        // mode is mapped from its integer value; the resolved mode is the SDK's echo, again as an
        // integer.
        ZIMGroupJoinMode mode = ZIMGroupJoinMode.getZIMGroupJoinMode(data.getIntValue("mode"));
        zim.updateGroupJoinMode(mode, groupID, new ZIMGroupJoinModeUpdatedCallback() {
            @Override
            public void onGroupJoinModeUpdated(String groupID, ZIMGroupJoinMode mode, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject resultData = new com.alibaba.fastjson.JSONObject();
                    resultData.put("groupID", groupID);
                    resultData.put("mode", mode.value());
                    performUniModuleCallback(onSuccess, resultData);
                } else {
                    performUniModuleCallback(onError, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    public void updateGroupInviteMode(com.alibaba.fastjson.JSONObject data, JSCallback onSuccess, JSCallback onError) {
        String handle = data.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(onError, noInstanceError());
            return;
        }
        String groupID = data.getString("groupID");
        // The invite mode uses the same integer-to-enum mapping as the join mode.
        ZIMGroupInviteMode mode = ZIMGroupInviteMode.getZIMGroupInviteMode(data.getIntValue("mode"));
        zim.updateGroupInviteMode(mode, groupID, new ZIMGroupInviteModeUpdatedCallback() {
            @Override
            public void onGroupInviteModeUpdated(String groupID, ZIMGroupInviteMode mode, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject resultData = new com.alibaba.fastjson.JSONObject();
                    resultData.put("groupID", groupID);
                    resultData.put("mode", mode.value());
                    performUniModuleCallback(onSuccess, resultData);
                } else {
                    performUniModuleCallback(onError, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    public void updateGroupBeInviteMode(com.alibaba.fastjson.JSONObject data, JSCallback onSuccess, JSCallback onError) {
        String handle = data.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(onError, noInstanceError());
            return;
        }
        String groupID = data.getString("groupID");
        // The be-invited mode follows the same pattern as updateGroupJoinMode.
        ZIMGroupBeInviteMode mode = ZIMGroupBeInviteMode.getZIMGroupBeInviteMode(data.getIntValue("mode"));
        zim.updateGroupBeInviteMode(mode, groupID, new ZIMGroupBeInviteModeUpdatedCallback() {
            @Override
            public void onGroupBeInviteModeUpdated(String groupID, ZIMGroupBeInviteMode mode, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject resultData = new com.alibaba.fastjson.JSONObject();
                    resultData.put("groupID", groupID);
                    resultData.put("mode", mode.value());
                    performUniModuleCallback(onSuccess, resultData);
                } else {
                    performUniModuleCallback(onError, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    public void muteGroup(com.alibaba.fastjson.JSONObject data, JSCallback onSuccess, JSCallback onError) {
        String handle = data.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(onError, noInstanceError());
            return;
        }
        Boolean isMute = data.getBooleanValue("isMute");
        String groupID = data.getString("groupID");
        com.alibaba.fastjson.JSONObject configData = data.getJSONObject("config");
        // config is required. After bean mapping, mode is set again from the integer through
        // getZIMGroupMuteMode, so it is the enum whose value() equals that number however the
        // mapping read the field.
        ZIMGroupMuteConfig config = com.alibaba.fastjson.JSONObject.toJavaObject(configData, ZIMGroupMuteConfig.class);
        config.mode = ZIMGroupMuteMode.getZIMGroupMuteMode(configData.getIntValue("mode"));
        zim.muteGroup(isMute, groupID, config, new ZIMGroupMutedCallback() {
            @Override
            public void onGroupMuted(String groupID, boolean isMute, ZIMGroupMuteInfo info, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject resultData = new com.alibaba.fastjson.JSONObject();
                    resultData.put("groupID", groupID);
                    resultData.put("isMute", isMute);
                    // The returned mute info goes through mZIMGroupMuteInfo, which needs a
                    // non-null info with a mode.
                    resultData.put("muteGroupInfo", mZIMGroupMuteInfo(info));
                    performUniModuleCallback(onSuccess, resultData);
                } else {
                    performUniModuleCallback(onError, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    public void muteGroupMembers(com.alibaba.fastjson.JSONObject data, JSCallback onSuccess, JSCallback onError) {
        String handle = data.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(onError, noInstanceError());
            return;
        }
        Boolean isMute = data.getBooleanValue("isMute");
        String groupID = data.getString("groupID");
        com.alibaba.fastjson.JSONObject configData = data.getJSONObject("config");
        JSONArray jsonArray = data.getJSONArray("userIDs");
        ArrayList<String> userIDs = new ArrayList<>();
        // Each user ID is cast to String.
        for (Object userID : jsonArray) {
            userIDs.add((String) userID);
        }
        ZIMGroupMemberMuteConfig config = com.alibaba.fastjson.JSONObject.toJavaObject(configData, ZIMGroupMemberMuteConfig.class);
        zim.muteGroupMembers(isMute, userIDs, groupID, config, new ZIMGroupMembersMutedCallback() {
            @Override
            public void onGroupMembersMuted(String groupID, boolean isMute, int duration, ArrayList<String> mutedUserIDs, ArrayList<ZIMErrorUserInfo> errorUserList, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject resultData = new com.alibaba.fastjson.JSONObject();
                    resultData.put("groupID", groupID);
                    resultData.put("isMute", isMute);
                    resultData.put("duration", duration);
                    resultData.put("mutedUserIDs", mutedUserIDs);
                    // errorUserList is converted by fastjson, while duration and mutedUserIDs are
                    // passed through as the SDK returns them.
                    resultData.put("errorUserList", com.alibaba.fastjson.JSONObject.toJSON(errorUserList));
                    performUniModuleCallback(onSuccess, resultData);
                } else {
                    performUniModuleCallback(onError, tranErrorInfo(errorInfo));
                }
            }
        });
    }



    public void addFriend(JSONObject jsonObject, JSCallback resolve, JSCallback reject) {
        String handle = jsonObject.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }

        // The add options are mapped onto ZIMFriendAddConfig by field name.
        zim.addFriend(jsonObject.getString("userID"), JSONObject.toJavaObject(jsonObject.getJSONObject("config"), ZIMFriendAddConfig.class),
                new ZIMFriendAddedCallback() {
                    @Override
                    public void onFriendAddedCallback(ZIMFriendInfo friendInfo, ZIMError errorInfo) {
                        if(errorInfo.code == ZIMErrorCode.SUCCESS) {
                            JSONObject jsonObject = new JSONObject();
                            // The call resolves with the friend converted by mZIMFriendInfo.
                            jsonObject.put("friendInfo", mZIMFriendInfo(friendInfo));
                            performUniModuleCallback(resolve, jsonObject);
                        } else {
                            performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                        }
                    }
                });

    }

    public void sendFriendApplication(JSONObject jsonObject, JSCallback resolve, JSCallback reject) {
        String handle = jsonObject.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }

        zim.sendFriendApplication(
                jsonObject.getString("userID"),
                com.alibaba.fastjson.JSONObject.toJavaObject(jsonObject.getJSONObject("config"), ZIMFriendApplicationSendConfig.class),
                new ZIMFriendApplicationSentCallback() {
                    @Override
                    public void onFriendApplicationSentCallback(ZIMFriendApplicationInfo applicationInfo, ZIMError errorInfo) {
                        if(errorInfo.code == ZIMErrorCode.SUCCESS) {
                            JSONObject jsonObject = new JSONObject();
                            // The sent application goes through mZIMFriendApplicationInfo.
                            jsonObject.put("applicationInfo", mZIMFriendApplicationInfo(applicationInfo));
                            performUniModuleCallback(resolve, jsonObject);
                        } else {
                            performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                        }
                    }
                });
    }

    public void deleteFriends(JSONObject jsonObject, JSCallback resolve, JSCallback reject) {
        String handle = jsonObject.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        com.alibaba.fastjson.JSONArray jsonArray = jsonObject.getJSONArray("userIDs");
        ArrayList<String> userIDs = new ArrayList<>();
        // The JSONArray is walked as a list of strings through a double cast; a non-string element
        // throws ClassCastException.
        for (String userID : (List<String>)(List)jsonArray) {
            userIDs.add(userID);
        }

        com.alibaba.fastjson.JSONObject configJSONObject = jsonObject.getJSONObject("config");
        ZIMFriendDeleteConfig config = JSONObject.toJavaObject(configJSONObject, ZIMFriendDeleteConfig.class);
        // config is required. type is set again from its integer through getZIMFriendDeleteType
        // after bean mapping, so the enum matches by value().
        config.type = ZIMFriendDeleteType.getZIMFriendDeleteType(configJSONObject.getIntValue("type"));
        zim.deleteFriends(userIDs, config, new ZIMFriendsDeletedCallback() {
            @Override
            public void onFriendsDeletedCallback(ArrayList<ZIMErrorUserInfo> errorUserList, ZIMError errorInfo) {
                if(errorInfo.code == ZIMErrorCode.SUCCESS) {
                    JSONObject jsonObject = new JSONObject();
                    // errorUserList is put as the SDK's own list, without conversion.
                    jsonObject.put("errorUserList", errorUserList);
                    performUniModuleCallback(resolve, jsonObject);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    public void checkFriendsRelation(JSONObject jsonObject, JSCallback resolve, JSCallback reject) {
        String handle = jsonObject.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        com.alibaba.fastjson.JSONArray jsonArray = jsonObject.getJSONArray("userIDs");
        ArrayList<String> userIDs = new ArrayList<>();
        for (String userID : (List<String>)(List)jsonArray) {
            userIDs.add(userID);
        }
        com.alibaba.fastjson.JSONObject configJSONObject = jsonObject.getJSONObject("config");
        ZIMFriendRelationCheckConfig config = JSONObject.toJavaObject(configJSONObject, ZIMFriendRelationCheckConfig.class);
        // As in deleteFriends, the check type is set again from its integer value.
        config.type = ZIMFriendRelationCheckType.getZIMFriendRelationCheckType(configJSONObject.getIntValue("type"));
        zim.checkFriendsRelation(userIDs, config, new ZIMFriendsRelationCheckedCallback() {
            @Override
            public void onFriendsChecked(ArrayList<ZIMFriendRelationInfo> friendRelationList, ArrayList<ZIMErrorUserInfo> errorUserList, ZIMError errorInfo) {
                if(errorInfo.code == ZIMErrorCode.SUCCESS) {
                    JSONArray jsonArray1 = new JSONArray();
                    for (ZIMFriendRelationInfo relationInfo : friendRelationList) {
                        // Each relation becomes {userID, type} through mZIMFriendRelationInfo.
                        jsonArray1.add(mZIMFriendRelationInfo(relationInfo));
                    }

            JSONObject jsonObject = new JSONObject();
                    jsonObject.put("relationInfos", jsonArray1);
            jsonObject.put("errorUserList", errorUserList);
                    performUniModuleCallback(resolve, jsonObject);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    public void updateFriendAlias(JSONObject jsonObject, JSCallback resolve, JSCallback reject) {
        String handle = jsonObject.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        // The alias comes first and the friend's user ID second.
        zim.updateFriendAlias(jsonObject.getString("friendAlias"), jsonObject.getString("userID"),
                new ZIMFriendAliasUpdatedCallback() {
                    @Override
                    public void onFriendAliasUpdated(ZIMFriendInfo friendInfo, ZIMError errorInfo) {
                        if(errorInfo.code == ZIMErrorCode.SUCCESS) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("friendInfo", mZIMFriendInfo(friendInfo));
                            performUniModuleCallback(resolve, jsonObject);
                        } else {
                            performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                        }
                    }
                });
    }

    public void updateFriendAttributes(JSONObject jsonObject, JSCallback resolve, JSCallback reject) {
        String handle = jsonObject.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        com.alibaba.fastjson.JSONObject FA = jsonObject.getJSONObject("friendAttributes");
        // The attributes are read as a raw Map and copied into a HashMap for the SDK; values are
        // not converted.
        Map<String,String> FAMap = JSONObject.toJavaObject(FA, Map.class);
        HashMap<String,String> hashMapFAMap = new HashMap<>(FAMap);
        zim.updateFriendAttributes(hashMapFAMap, jsonObject.getString("userID"),
                new ZIMFriendAttributesUpdatedCallback() {
                    @Override
                    public void onFriendAttributesUpdated(ZIMFriendInfo friendInfo, ZIMError errorInfo) {
                        if(errorInfo.code == ZIMErrorCode.SUCCESS) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("friendInfo", mZIMFriendInfo(friendInfo));
                            performUniModuleCallback(resolve, jsonObject);
                        } else {
                            performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                        }
                    }
                });
    }

    public void acceptFriendApplication(JSONObject jsonObject, JSCallback resolve, JSCallback reject) {
        String handle = jsonObject.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        // The accept options are mapped onto ZIMFriendApplicationAcceptConfig by field name.
        zim.acceptFriendApplication(jsonObject.getString("userID"), JSONObject.toJavaObject(jsonObject.getJSONObject("config"), ZIMFriendApplicationAcceptConfig.class),
                new ZIMFriendApplicationAcceptedCallback() {
                    @Override
                    public void onFriendApplicationAccepted(ZIMFriendInfo friendInfo, ZIMError errorInfo) {
                        if(errorInfo.code == ZIMErrorCode.SUCCESS) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("friendInfo", mZIMFriendInfo(friendInfo));
                            performUniModuleCallback(resolve, jsonObject);
                        } else {
                            performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                        }
                    }
                });
    }

    public void rejectFriendApplication(JSONObject jsonObject, JSCallback resolve, JSCallback reject) {
        String handle = jsonObject.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        zim.rejectFriendApplication(jsonObject.getString("userID"), JSONObject.toJavaObject(jsonObject.getJSONObject("config"), ZIMFriendApplicationRejectConfig.class),
                new ZIMFriendApplicationRejectedCallback() {
                    @Override
                    public void onFriendApplicationRejected(ZIMUserInfo userInfo, ZIMError errorInfo) {
                        if(errorInfo.code == ZIMErrorCode.SUCCESS) {
                            JSONObject jsonObject = new JSONObject();
                            // The rejected applicant is put as the raw ZIMUserInfo object.
                            jsonObject.put("userInfo", userInfo);
                            performUniModuleCallback(resolve, jsonObject);
                        } else {
                            performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                        }
                    }
                });
    }

    public void queryFriendsInfo(JSONObject jsonObject, JSCallback resolve, JSCallback reject) {
        String handle = jsonObject.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        com.alibaba.fastjson.JSONArray jsonArray = jsonObject.getJSONArray("userIDs");
        ArrayList<String> userIDs = new ArrayList<>();
        for (String userID : (List<String>)(List)jsonArray) {
            userIDs.add(userID);
        }
        zim.queryFriendsInfo(userIDs, new ZIMFriendsInfoQueriedCallback() {
            @Override
            public void onFriendsInfoQueried(ArrayList<ZIMFriendInfo> friendInfoList, ArrayList<ZIMErrorUserInfo> errorUserList, ZIMError errorInfo) {
                if(errorInfo.code == ZIMErrorCode.SUCCESS) {
                    JSONArray jsonArray1 = new JSONArray();
                    for (ZIMFriendInfo friendInfo : friendInfoList) {
                        jsonArray1.add(mZIMFriendInfo(friendInfo));
                    }

                    JSONObject jsonObject = new JSONObject();
                    // Found friends go under "friendInfos", and failed IDs under errorUserList as
                    // raw SDK objects.
                    jsonObject.put("friendInfos", jsonArray1);
                    jsonObject.put("errorUserList", errorUserList);
                    performUniModuleCallback(resolve, jsonObject);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    public void queryFriendList(JSONObject jsonObject, JSCallback resolve, JSCallback reject) {
        String handle = jsonObject.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        // The paging options are mapped onto ZIMFriendListQueryConfig; nextFlag in the result is
        // an integer.
        zim.queryFriendList(JSONObject.toJavaObject(jsonObject.getJSONObject("config"), ZIMFriendListQueryConfig.class),
                new ZIMFriendListQueriedCallback() {
                    @Override
                    public void onFriendListQueried(ArrayList<ZIMFriendInfo> friendList, int nextFlag, ZIMError errorInfo) {
                        if(errorInfo.code == ZIMErrorCode.SUCCESS) {
                            JSONArray jsonArray = new JSONArray();
                            for (ZIMFriendInfo info : friendList) {
                                jsonArray.add(mZIMFriendInfo(info));
                            }
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("friendList", jsonArray);
                            jsonObject.put("nextFlag", nextFlag);
                            performUniModuleCallback(resolve, jsonObject);
                        } else {
                            performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                        }
                    }
                });
    }

    public void queryFriendApplicationList(JSONObject jsonObject, JSCallback resolve, JSCallback reject) {
        String handle = jsonObject.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        zim.queryFriendApplicationList(JSONObject.toJavaObject(jsonObject.getJSONObject("config"), ZIMFriendApplicationListQueryConfig.class),
                new ZIMFriendApplicationListQueriedCallback() {
                    @Override
                    public void onFriendApplicationListQueried(ArrayList<ZIMFriendApplicationInfo> applicationList, int nextFlag, ZIMError errorInfo) {
                        if(errorInfo.code == ZIMErrorCode.SUCCESS) {
                            JSONArray jsonArray = new JSONArray();
                            for (ZIMFriendApplicationInfo info : applicationList) {
                                jsonArray.add(mZIMFriendApplicationInfo(info));
                            }
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("applicationList", jsonArray);
                            jsonObject.put("nextFlag", nextFlag);
                            performUniModuleCallback(resolve, jsonObject);
                        } else {
                            performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                        }
                    }
                });
    }

    public void searchLocalFriends(JSONObject jsonObject, JSCallback resolve, JSCallback reject) {
        String handle = jsonObject.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        // The search options are mapped onto ZIMFriendSearchConfig; results use the key
        // "friendInfos", not "friendList".
        zim.searchLocalFriends(JSONObject.toJavaObject(jsonObject.getJSONObject("config"), ZIMFriendSearchConfig.class),
                new ZIMFriendsSearchedCallback() {
                    @Override
                    public void onFriendsSearched(ArrayList<ZIMFriendInfo> friendList, int nextFlag, ZIMError errorInfo) {
                        if(errorInfo.code == ZIMErrorCode.SUCCESS) {
                            JSONArray jsonArray = new JSONArray();
                            for (ZIMFriendInfo info : friendList) {
                                jsonArray.add(mZIMFriendInfo(info));
                            }
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("friendInfos", jsonArray);
                            jsonObject.put("nextFlag", nextFlag);
                            performUniModuleCallback(resolve, jsonObject);
                        } else {
                            performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                        }
                    }
                });
    }

    public void addUsersToBlacklist(JSONObject jsonObject, JSCallback resolve, JSCallback reject) {
        String handle = jsonObject.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        com.alibaba.fastjson.JSONArray jsonArray = jsonObject.getJSONArray("userIDs");
        ArrayList<String> userIDs = new ArrayList<>();
        // User IDs are read as strings through the same double cast as in deleteFriends.
        for (String userID : (List<String>)(List)jsonArray) {
            userIDs.add(userID);
        }

        zim.addUsersToBlacklist(userIDs, new ZIMBlacklistUsersAddedCallback() {
            @Override
            public void onBlacklistUsersAdded(ArrayList<ZIMErrorUserInfo> errorUserList, ZIMError errorInfo) {
                if(errorInfo.code == ZIMErrorCode.SUCCESS) {
                    JSONObject jsonObject = new JSONObject();
                    // errorUserList is put without conversion.
                    jsonObject.put("errorUserList", errorUserList);
                    performUniModuleCallback(resolve, jsonObject);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });

    }

    public void removeUsersFromBlacklist(JSONObject jsonObject, JSCallback resolve, JSCallback reject) {
        String handle = jsonObject.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        com.alibaba.fastjson.JSONArray jsonArray = jsonObject.getJSONArray("userIDs");
        ArrayList<String> userIDs = new ArrayList<>();
        for (String userID : (List<String>)(List)jsonArray) {
            userIDs.add(userID);
        }
        zim.removeUsersFromBlacklist(userIDs, new ZIMBlacklistUsersRemovedCallback() {
            @Override
            public void onBlacklistUsersRemoved(ArrayList<ZIMErrorUserInfo> errorUserList, ZIMError errorInfo) {
                if(errorInfo.code == ZIMErrorCode.SUCCESS) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("errorUserList", errorUserList);
                    performUniModuleCallback(resolve, jsonObject);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }




    /**
     * Queries the blacklist with the options in "config" and resolves with {"blacklist": [...], "nextFlag"}.
     */
    public void queryBlacklist(com.alibaba.fastjson.JSONObject jsonObject, JSCallback resolve, JSCallback reject) {
        String handle = jsonObject.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        com.alibaba.fastjson.JSONObject configObj = jsonObject.getJSONObject("config");
        // The paging options are mapped onto ZIMBlacklistQueryConfig.
        ZIMBlacklistQueryConfig config = com.alibaba.fastjson.JSONObject.toJavaObject(configObj, ZIMBlacklistQueryConfig.class);
        zim.queryBlacklist(config, new ZIMBlacklistQueriedCallback() {
            @Override
            public void onBlacklistQueried(ArrayList<ZIMUserInfo> blacklist, int nextFlag, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject infoObj = new com.alibaba.fastjson.JSONObject();
                    // The blacklist is put as the SDK's own ZIMUserInfo list, not converted by
                    // mZIMUserInfo.
                    infoObj.put("blacklist", blacklist);
                    infoObj.put("nextFlag", nextFlag);
                    performUniModuleCallback(resolve, infoObj);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    public void checkUserIsInBlacklist(com.alibaba.fastjson.JSONObject jsonObject, JSCallback resolve, JSCallback reject) {
        String handle = jsonObject.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        String userID = jsonObject.getString("userID");
        zim.checkUserIsInBlacklist(userID, new ZIMBlacklistCheckedCallback() {
            @Override
            public void onBlacklistChecked(boolean isUserInBlacklist, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject infoObj = new com.alibaba.fastjson.JSONObject();
                    infoObj.put("isUserInBlacklist", isUserInBlacklist);
                    performUniModuleCallback(resolve, infoObj);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    public void callInvite(com.alibaba.fastjson.JSONObject jsonObject, JSCallback resolve, JSCallback reject) {
        String handle = jsonObject.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        com.alibaba.fastjson.JSONObject configObj = jsonObject.getJSONObject("config");
        ZIMCallInviteConfig config = com.alibaba.fastjson.JSONObject.toJavaObject(configObj, ZIMCallInviteConfig.class);
        // config is required. After bean mapping, mode is set again from its integer through
        // getZIMCallInvitationMode.
        config.mode = ZIMCallInvitationMode.getZIMCallInvitationMode(configObj.getIntValue("mode"));
        // invitees is parsed as a list of strings.
        List<String> invitees = JSON.parseArray(jsonObject.getJSONArray("invitees").toJSONString(), String.class);
        zim.callInvite(invitees, config, new ZIMCallInvitationSentCallback() {
            @Override
            public void onCallInvitationSent(String callID, ZIMCallInvitationSentInfo info, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject infoObj = new com.alibaba.fastjson.JSONObject();
                    infoObj.put("callID", callID);
                    infoObj.put("timeout", info.timeout);
                    // errorUserList and errorInvitees both go through fastjson conversion; timeout
                    // is copied from the sent info.
                    infoObj.put("errorUserList", JSONArray.toJSON(info.errorUserList));
                    infoObj.put("errorInvitees", JSONArray.toJSON(info.errorInvitees));
                    performUniModuleCallback(resolve, infoObj);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    public void callCancel(com.alibaba.fastjson.JSONObject jsonObject, JSCallback resolve, JSCallback reject) {
        String handle = jsonObject.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        com.alibaba.fastjson.JSONObject configObj = jsonObject.getJSONObject("config");
        ZIMCallCancelConfig config = com.alibaba.fastjson.JSONObject.toJavaObject(configObj, ZIMCallCancelConfig.class);
        List<String> invitees = JSON.parseArray(jsonObject.getJSONArray("invitees").toJSONString(), String.class);
        // A cancel needs the invitee list and the callID.
        String callID = jsonObject.getString("callID");

        zim.callCancel(invitees, callID, config, new ZIMCallCancelSentCallback() {
            @Override
            public void onCallCancelSent(String callID, ArrayList<String> errorInvitees, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject infoObj = new com.alibaba.fastjson.JSONObject();
                    infoObj.put("callID", callID);
                    infoObj.put("errorInvitees", errorInvitees);
                    performUniModuleCallback(resolve, infoObj);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    public void callAccept(com.alibaba.fastjson.JSONObject jsonObject, JSCallback resolve, JSCallback reject) {
        String handle = jsonObject.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        com.alibaba.fastjson.JSONObject configObj = jsonObject.getJSONObject("config");
        ZIMCallAcceptConfig config = com.alibaba.fastjson.JSONObject.toJavaObject(configObj, ZIMCallAcceptConfig.class);
        String callID = jsonObject.getString("callID");

        zim.callAccept(callID, config, new ZIMCallAcceptanceSentCallback() {
            @Override
            public void onCallAcceptanceSent(String callID, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject infoObj = new com.alibaba.fastjson.JSONObject();
                    // The call resolves with only the echoed callID.
                    infoObj.put("callID", callID);
                    performUniModuleCallback(resolve, infoObj);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    public void callReject(com.alibaba.fastjson.JSONObject jsonObject, JSCallback resolve, JSCallback reject) {
        String handle = jsonObject.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        com.alibaba.fastjson.JSONObject configObj = jsonObject.getJSONObject("config");
        ZIMCallRejectConfig config = com.alibaba.fastjson.JSONObject.toJavaObject(configObj, ZIMCallRejectConfig.class);
        String callID = jsonObject.getString("callID");

        zim.callReject(callID, config, new ZIMCallRejectionSentCallback() {
            @Override
            public void onCallRejectionSent(String callID, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject infoObj = new com.alibaba.fastjson.JSONObject();
                    infoObj.put("callID", callID);
                    performUniModuleCallback(resolve, infoObj);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    public void callQuit(com.alibaba.fastjson.JSONObject jsonObject, JSCallback resolve, JSCallback reject) {
        String handle = jsonObject.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        com.alibaba.fastjson.JSONObject configObj = jsonObject.getJSONObject("config");
        ZIMCallQuitConfig config = com.alibaba.fastjson.JSONObject.toJavaObject(configObj, ZIMCallQuitConfig.class);
        String callID = jsonObject.getString("callID");

        zim.callQuit(callID, config, new ZIMCallQuitSentCallback() {
            @Override
            public void onCallQuitSent(String callID, ZIMCallQuitSentInfo info, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject infoObj = new com.alibaba.fastjson.JSONObject();
                    infoObj.put("callID", callID);
                    // The three timestamps are copied from the quit info as numbers.
                    infoObj.put("createTime", info.createTime);
                    infoObj.put("acceptTime", info.acceptTime);
                    infoObj.put("quitTime", info.quitTime);
                    performUniModuleCallback(resolve, infoObj);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    public void callEnd(com.alibaba.fastjson.JSONObject jsonObject, JSCallback resolve, JSCallback reject) {
        String handle = jsonObject.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        com.alibaba.fastjson.JSONObject configObj = jsonObject.getJSONObject("config");
        ZIMCallEndConfig config = com.alibaba.fastjson.JSONObject.toJavaObject(configObj, ZIMCallEndConfig.class);
        String callID = jsonObject.getString("callID");

        zim.callEnd(callID, config, new ZIMCallEndSentCallback() {
            @Override
            public void onCallEndSent(String callID, ZIMCallEndedSentInfo info, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject infoObj = new com.alibaba.fastjson.JSONObject();
                    infoObj.put("callID", callID);
                    // The end result carries the same creation and acceptance times as callQuit,
                    // plus the end time.
                    infoObj.put("createTime", info.createTime);
                    infoObj.put("acceptTime", info.acceptTime);
                    infoObj.put("endTime", info.endTime);
                    performUniModuleCallback(resolve, infoObj);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    public void callJoin(com.alibaba.fastjson.JSONObject jsonObject, JSCallback resolve, JSCallback reject) {
        String handle = jsonObject.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        com.alibaba.fastjson.JSONObject configObj = jsonObject.getJSONObject("config");
        ZIMCallJoinConfig config = com.alibaba.fastjson.JSONObject.toJavaObject(configObj, ZIMCallJoinConfig.class);
        String callID = jsonObject.getString("callID");

        zim.callJoin(callID, config, new ZIMCallJoinSentCallback() {
            @Override
            public void onCallJoinSent(String callID, ZIMCallJoinSentInfo info, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject infoObj = new com.alibaba.fastjson.JSONObject();
                    infoObj.put("callID", callID);
                    infoObj.put("createTime", info.createTime);
                    infoObj.put("joinTime", info.joinTime);
                    infoObj.put("extendedData", info.extendedData);
                    // The join result includes the full call user list, reduced per user by
                    // mZIMCallUserList.
                    infoObj.put("callUserList", mZIMCallUserList(info.callUserList));
                    performUniModuleCallback(resolve, infoObj);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    public void callingInvite(com.alibaba.fastjson.JSONObject jsonObject, JSCallback resolve, JSCallback reject) {
        String handle = jsonObject.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        com.alibaba.fastjson.JSONObject configObj = jsonObject.getJSONObject("config");
        ZIMCallingInviteConfig config = com.alibaba.fastjson.JSONObject.toJavaObject(configObj, ZIMCallingInviteConfig.class);
        String callID = jsonObject.getString("callID");
        // Unlike callInvite, this reads a callID as well as the invitees.
        List<String> invitees = JSON.parseArray(jsonObject.getJSONArray("invitees").toJSONString(), String.class);

        zim.callingInvite(invitees, callID, config, new ZIMCallingInvitationSentCallback() {
            @Override
            public void onCallingInvitationSent(String callID, ZIMCallingInvitationSentInfo info, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject infoObj = new com.alibaba.fastjson.JSONObject();
                    infoObj.put("callID", callID);
                    infoObj.put("errorUserList", JSONArray.toJSON(info.errorUserList));
                    performUniModuleCallback(resolve, infoObj);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    public void queryCallInvitationList(com.alibaba.fastjson.JSONObject jsonObject, JSCallback resolve, JSCallback reject) {
        String handle = jsonObject.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        com.alibaba.fastjson.JSONObject configObj = jsonObject.getJSONObject("config");
        // The paging options are mapped onto ZIMCallInvitationQueryConfig; nextFlag in the result
        // is a long.
        ZIMCallInvitationQueryConfig config = com.alibaba.fastjson.JSONObject.toJavaObject(configObj, ZIMCallInvitationQueryConfig.class);

        zim.queryCallInvitationList(config, new ZIMCallInvitationListQueriedCallback() {
            @Override
            public void onCallInvitationListQueried(ArrayList<ZIMCallInfo> callList, long nextFlag, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject infoObj = new com.alibaba.fastjson.JSONObject();
                    JSONArray callListArray = new JSONArray();
                    for (ZIMCallInfo callInfo : callList) {
                        com.alibaba.fastjson.JSONObject callInfoObj = new com.alibaba.fastjson.JSONObject();
                        // Each call is flattened by hand: mode and state as integers, the other
                        // fields copied, and callUserList through mZIMCallUserList.
                        callInfoObj.put("mode", callInfo.mode.value());
                        callInfoObj.put("state", callInfo.state.value());
                        callInfoObj.put("callID", callInfo.callID);
                        callInfoObj.put("caller", callInfo.caller);
                        callInfoObj.put("extendedData", callInfo.extendedData);
                        callInfoObj.put("createTime", callInfo.createTime);
                        callInfoObj.put("endTime", callInfo.endTime);
                        callInfoObj.put("callUserList", mZIMCallUserList(callInfo.callUserList));
                        callListArray.add(callInfoObj);
                    }
                    infoObj.put("nextFlag", nextFlag);
                    infoObj.put("callList", callListArray);
                    performUniModuleCallback(resolve, infoObj);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    public void searchConversations(com.alibaba.fastjson.JSONObject jsonObject, JSCallback resolve, JSCallback reject) {
        String handle = jsonObject.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        com.alibaba.fastjson.JSONObject configObj = jsonObject.getJSONObject("config");
        // The config is built field by field instead of by bean mapping. Without a config object,
        // every field keeps the value a new ZIMConversationSearchConfig starts with.
        ZIMConversationSearchConfig config = new ZIMConversationSearchConfig();
        if (configObj != null) {
            // Each numeric option is read only when present, otherwise 0.
            config.nextFlag = configObj.containsKey("nextFlag") ? configObj.getIntValue("nextFlag") : 0;
            config.totalConversationCount = configObj.containsKey("totalConversationCount") ? configObj.getIntValue("totalConversationCount") : 0;
            config.conversationMessageCount = configObj.containsKey("conversationMessageCount") ? configObj.getIntValue("conversationMessageCount") : 0;
            config.startTime = configObj.containsKey("startTime") ? configObj.getLongValue("startTime") : 0;
            config.endTime = configObj.containsKey("endTime") ? configObj.getLongValue("endTime") : 0;

            if (configObj.containsKey("keywords")) {
                ArrayList<String> keywords = new ArrayList<>();
                // Each keyword is cast to String, so a non-string throws.
                for (Object s : configObj.getJSONArray("keywords").toArray()) {
                    keywords.add((String) s);
                }
                config.keywords = keywords;
            }

            if (configObj.containsKey("messageTypes")) {
                ArrayList<ZIMMessageType> messageTypes = new ArrayList<>();
                for (Object messageType : configObj.getJSONArray("messageTypes").toArray()) {
                    // Message types arrive as integers, are cast to Integer and are mapped to
                    // ZIMMessageType by value.
                    messageTypes.add(ZIMMessageType.getZIMMessageType((Integer) messageType));
                }
                config.messageTypes = messageTypes;
            }

            if (configObj.containsKey("senderUserIDs")) {
                ArrayList<String> senderUserIDs = new ArrayList<>();
                for (Object senderUserID : configObj.getJSONArray("senderUserIDs").toArray()) {
                    senderUserIDs.add((String) senderUserID);
                }
                config.senderUserIDs = senderUserIDs;
            }

            if (configObj.containsKey("subMessageTypes")) {
                ArrayList<Integer> subMessageTypes = new ArrayList<>();
                for (Object subMessageType : configObj.getJSONArray("subMessageTypes").toArray()) {
                    // Sub-message types stay plain integers.
                    subMessageTypes.add((Integer) subMessageType);
                }
                config.subMessageTypes = subMessageTypes;
            }
        }

        // The script calls this searchConversations, while the SDK method is
        // searchLocalConversations.
        zim.searchLocalConversations(config, new ZIMConversationsSearchedCallback() {
            @Override
            public void onConversationsSearched(ArrayList<ZIMConversationSearchInfo> conversationSearchInfoList, int nextFlag, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject infoObj = new com.alibaba.fastjson.JSONObject();
                    JSONArray infoListArray = new JSONArray();
                    for (ZIMConversationSearchInfo i : conversationSearchInfoList) {
                        com.alibaba.fastjson.JSONObject item = new com.alibaba.fastjson.JSONObject();
                        item.put("conversationID", i.conversationID);
                        item.put("conversationType", i.conversationType.value());
                        item.put("totalMessageCount", i.totalMessageCount);
                        // Each match carries its conversation ID, its type as an integer, a total
                        // count, and the matched messages converted by mZIMMessage.
                        JSONArray messageList = new JSONArray();
                        for (ZIMMessage message : i.messageList) {
                            messageList.add(mZIMMessage(message));
                        }
                        item.put("messageList", messageList);
                        infoListArray.add(item);
                    }
                    infoObj.put("conversationSearchInfoList", infoListArray);
                    infoObj.put("nextFlag", nextFlag);
                    performUniModuleCallback(resolve, infoObj);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }


    /**
     * 搜索全局本地消息
     */
    public void searchGlobalMessages(final JSONObject paramJson, final JSCallback cb, final JSCallback fb){
        String handle = paramJson.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(fb, noInstanceError());
            return;
        }

        JSONObject configJson = paramJson.getJSONObject("config");
        ZIMMessageSearchConfig config = new ZIMMessageSearchConfig();
        if (configJson != null) {
            // Optional fields are read the same way as in searchConversations; count is 0 when
            // absent.
            config.count = configJson.containsKey("count") ? configJson.getIntValue("count") : 0;
            // nextMessage is null when absent; otherwise it is rebuilt with oZIMMessage.
            config.nextMessage = oZIMMessage(configJson.getJSONObject("nextMessage"));
            // A missing order defaults to ZIMMessageOrder.DESCENDING rather than to the config
            // class's initial value.
            config.order = configJson.containsKey("order") ? ZIMMessageOrder.getZIMMessageOrder(configJson.getIntValue("order")) : ZIMMessageOrder.DESCENDING;
            config.startTime = configJson.containsKey("startTime") ? configJson.getLongValue("startTime") : 0;
            config.endTime = configJson.containsKey("endTime") ? configJson.getLongValue("endTime") : 0;
            if (configJson.containsKey("keywords")) {
                ArrayList<String> keywords = new ArrayList<>();
                for (Object item : configJson.getJSONArray("keywords").toArray()) {
                    keywords.add((String) item);
                }
                config.keywords = keywords;
            }

            if (configJson.containsKey("messageTypes")) {
                ArrayList<ZIMMessageType> messageTypes = new ArrayList<>();
                for (Object item : configJson.getJSONArray("messageTypes").toArray()) {
                    // (int) item unboxes an Integer; an element of another type throws
                    // ClassCastException.
                    messageTypes.add(ZIMMessageType.getZIMMessageType((int) item));
                }
                config.messageTypes = messageTypes;
            }

            if (configJson.containsKey("senderUserIDs")) {
                ArrayList<String> senderUserIDs = new ArrayList<>();
                for (Object item : configJson.getJSONArray("senderUserIDs").toArray()) {
                    senderUserIDs.add((String) item);
                }
                config.senderUserIDs = senderUserIDs;
            }

            if (configJson.containsKey("subMessageTypes")) {
                ArrayList<Integer> subMessageTypes = new ArrayList<>();
                for (Object item : configJson.getJSONArray("subMessageTypes").toArray()) {
                    subMessageTypes.add((int) item);
                }
                config.subMessageTypes = subMessageTypes;
            }

        }

        zim.searchGlobalLocalMessages(config, new ZIMMessagesGlobalSearchedCallback() {
            @Override
            public void onMessagesGlobalSearched(ArrayList<ZIMMessage> messageList, ZIMMessage nextMessage, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    JSONObject resultJson = new JSONObject();
                    // mZIMMessage returns null for a null nextMessage, so the key then holds null.
                    resultJson.put("nextMessage", mZIMMessage(nextMessage));
                    JSONArray jArr = new JSONArray();
                    for (ZIMMessage msg:messageList) {
                        jArr.add(mZIMMessage(msg));
                    }
                    resultJson.put("messageList", jArr);
                    performUniModuleCallback(cb, resultJson);
                } else {
                    performUniModuleCallback(fb, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    /**
     * 搜索会话内的本地消息
     */
    public void searchMessages(final JSONObject paramJson, final JSCallback cb, final JSCallback fb){
        String handle = paramJson.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(fb, noInstanceError());
            return;
        }

        String conversationID = paramJson.getString("conversationID");
        // Unlike searchGlobalMessages, this reads a conversation ID and type first.
        ZIMConversationType conversationType = ZIMConversationType.getZIMConversationType(paramJson.getIntValue("conversationType"));

        JSONObject configJson = paramJson.getJSONObject("config");
        ZIMMessageSearchConfig config = new ZIMMessageSearchConfig();
        if (configJson != null) {
            config.count = configJson.containsKey("count") ? configJson.getIntValue("count") : 0;
            // The config block is read exactly as in searchGlobalMessages.
            config.nextMessage = oZIMMessage(configJson.getJSONObject("nextMessage"));
            config.order = configJson.containsKey("order") ? ZIMMessageOrder.getZIMMessageOrder(configJson.getIntValue("order")) : ZIMMessageOrder.DESCENDING;
            config.startTime = configJson.containsKey("startTime") ? configJson.getLongValue("startTime") : 0;
            config.endTime = configJson.containsKey("endTime") ? configJson.getLongValue("endTime") : 0;
            if (configJson.containsKey("keywords")) {
                ArrayList<String> keywords = new ArrayList<>();
                for (Object item : configJson.getJSONArray("keywords").toArray()) {
                    keywords.add((String) item);
                }
                config.keywords = keywords;
            }
            
            if (configJson.containsKey("messageTypes")) {
                ArrayList<ZIMMessageType> messageTypes = new ArrayList<>();
                for (Object item : configJson.getJSONArray("messageTypes").toArray()) {
                    messageTypes.add(ZIMMessageType.getZIMMessageType((int) item));
                }
                config.messageTypes = messageTypes;
            }

            if (configJson.containsKey("senderUserIDs")) {
                ArrayList<String> senderUserIDs = new ArrayList<>();
                for (Object item : configJson.getJSONArray("senderUserIDs").toArray()) {
                    senderUserIDs.add((String) item);
                }
                config.senderUserIDs = senderUserIDs;
            }

            if (configJson.containsKey("subMessageTypes")) {
                ArrayList<Integer> subMessageTypes = new ArrayList<>();
                for (Object item : configJson.getJSONArray("subMessageTypes").toArray()) {
                    subMessageTypes.add((int) item);
                }
                config.subMessageTypes = subMessageTypes;
            }

        }

        zim.searchLocalMessages(conversationID, conversationType, config, new ZIMMessagesSearchedCallback() {
            @Override
            public void onMessagesSearched(String conversationID, ZIMConversationType conversationType, ArrayList<ZIMMessage> messageList, ZIMMessage nextMessage, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    JSONObject resultJson = new JSONObject();
                    resultJson.put("conversationID", conversationID);
                    resultJson.put("conversationType", conversationType.value());
                    // The result echoes the conversation and, like the global search, carries
                    // nextMessage.
                    resultJson.put("nextMessage", mZIMMessage(nextMessage));
                    JSONArray jArr = new JSONArray();
                    for (ZIMMessage msg:messageList) {
                        jArr.add(mZIMMessage(msg));
                    }
                    resultJson.put("messageList", jArr);
                    performUniModuleCallback(cb, resultJson);
                } else {
                    performUniModuleCallback(fb, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    /**
     * 搜索用户已加入的本地群组
     */
    public void searchGroups(final JSONObject paramJson, final JSCallback cb, final JSCallback fb){
        String handle = paramJson.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(fb, noInstanceError());
            return;
        }

        JSONObject configJson = paramJson.getJSONObject("config");
        // The search options are mapped by field name onto ZIMGroupSearchConfig.
        ZIMGroupSearchConfig config = JSONObject.toJavaObject(configJson, ZIMGroupSearchConfig.class);

        zim.searchLocalGroups(config, new ZIMGroupsSearchedCallback() {
            @Override
            public void onGroupsSearched(ArrayList<ZIMGroupSearchInfo> groupSearchInfoList, int nextFlag, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    JSONObject resultJson = new JSONObject();
                    resultJson.put("nextFlag", nextFlag);
                    JSONArray jArr = new JSONArray();
                    for (ZIMGroupSearchInfo item:groupSearchInfoList) {
                        JSONObject groupSearchInfo = new JSONObject();
                        JSONObject groupInfo = new JSONObject();
                        // The group info is built by hand with the same three keys mZIMGroupInfo
                        // writes.
                        groupInfo.put("groupID", item.groupInfo.groupID);
                        groupInfo.put("groupName", item.groupInfo.groupName);
                        groupInfo.put("groupAvatarUrl", item.groupInfo.groupAvatarUrl);
                        groupSearchInfo.put("groupInfo", groupInfo);
                        JSONArray userListArr = new JSONArray();
                        // Matching members go through fastjson bean conversion one at a time.
                        for(ZIMGroupMemberInfo m : item.userList) {
                            userListArr.add(JSONObject.toJSON(m));
                        }
                        groupSearchInfo.put("userList", userListArr);
                        jArr.add(groupSearchInfo);
                    }
                    resultJson.put("groupSearchInfoList", jArr);

                    performUniModuleCallback(cb, resultJson);
                } else {
                    performUniModuleCallback(fb, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    /**
     * 搜索群成员
     */
    public void searchGroupMembers(final JSONObject paramJson, final JSCallback cb, final JSCallback fb){
        String handle = paramJson.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(fb, noInstanceError());
            return;
        }

        String groupID = paramJson.getString("groupID");
        JSONObject configJson = paramJson.getJSONObject("config");
        // The options are mapped onto ZIMGroupMemberSearchConfig by field name.
        ZIMGroupMemberSearchConfig config = JSONObject.toJavaObject(configJson, ZIMGroupMemberSearchConfig.class);

        zim.searchLocalGroupMembers(groupID, config, new ZIMGroupMembersSearchedCallback() {
            @Override
            public void onGroupMembersSearched(String s, ArrayList<ZIMGroupMemberInfo> userList, int nextFlag, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    JSONObject resultJson = new JSONObject();
                    // The callback's first argument is the group ID, sent back as groupID.
                    resultJson.put("groupID", s);
                    resultJson.put("nextFlag", nextFlag);
                    JSONArray jArr = new JSONArray();
                    for (ZIMGroupMemberInfo item:userList) {
                        jArr.add(JSONObject.toJSON(item));
                    }
                    resultJson.put("userList", jArr);
                    performUniModuleCallback(cb, resultJson);
                } else {
                    performUniModuleCallback(fb, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    /**
     * 导出本地消息
     */
    public void exportLocalMessages(final JSONObject paramJson, final JSCallback cb, final JSCallback fb){
        String handle = paramJson.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(fb, noInstanceError());
            return;
        }

        String folderPath = paramJson.getString("folderPath");
        // The export options are mapped onto ZIMMessageExportConfig by field name; folderPath is
        // passed as given.
        ZIMMessageExportConfig config = JSONObject.toJavaObject(paramJson.getJSONObject("config"), ZIMMessageExportConfig.class);

        String progressHandle = paramJson.getString("progressHandle");

        zim.exportLocalMessages(folderPath, config, new ZIMMessageExportedCallback() {
            @Override
            public void onMessageExported(ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    performUniModuleCallback(cb, null);
                } else {
                    performUniModuleCallback(fb, tranErrorInfo(errorInfo));
                }
            }

            @Override
            public void onMessageExportingProgress(long progress, long total) {
                // Export progress data is [progress, total], for example [300, 1200].
                sendProgressEvent("messageExportingProgress", progressHandle, progress, total);
            }
        });
    }

    /**
     * 导入本地消息
     */
    public void importLocalMessages(final JSONObject paramJson, final JSCallback cb, final JSCallback fb){
        String handle = paramJson.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(fb, noInstanceError());
            return;
        }

        String folderPath = paramJson.getString("folderPath");
        // The import options are mapped onto ZIMMessageImportConfig by field name.
        ZIMMessageImportConfig config = JSONObject.toJavaObject(paramJson.getJSONObject("config"), ZIMMessageImportConfig.class);

        String progressHandle = paramJson.getString("progressHandle");

        zim.importLocalMessages(folderPath, config, new ZIMMessageImportedCallback() {
            @Override
            public void onMessageImported(ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    performUniModuleCallback(cb, null);
                } else {
                    performUniModuleCallback(fb, tranErrorInfo(errorInfo));
                }
            }

            @Override
            public void onMessageImportingProgress(long progress, long total) {
                // Import progress uses the same two-number data list under its own event name.
                sendProgressEvent("messageImportingProgress", progressHandle, progress, total);
            }
        });
    }

    /**
     * 查询文件缓存
     */
    public void queryLocalFileCache(final JSONObject paramJson, final JSCallback cb, final JSCallback fb){
        String handle = paramJson.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(fb, noInstanceError());
            return;
        }

        JSONObject configJson = paramJson.getJSONObject("config");
        ZIMFileCacheQueryConfig config = JSONObject.toJavaObject(configJson, ZIMFileCacheQueryConfig.class);

        zim.queryLocalFileCache(config, new ZIMFileCacheQueriedCallback() {
            @Override
            public void onFileCacheQueried(ZIMFileCacheInfo zimFileCacheInfo, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    JSONObject resultJson = new JSONObject();
                    // The cache info is put as the SDK object itself, without an m* converter.
                    resultJson.put("fileCacheInfo", zimFileCacheInfo);
                    performUniModuleCallback(cb, resultJson);
                } else {
                    performUniModuleCallback(fb, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    /**
     * 清除文件缓存
     */
    public void clearLocalFileCache(final JSONObject paramJson, final JSCallback cb, final JSCallback fb){
        String handle = paramJson.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(fb, noInstanceError());
            return;
        }

        JSONObject configJson = paramJson.getJSONObject("config");
        ZIMFileCacheClearConfig config = JSONObject.toJavaObject(configJson, ZIMFileCacheClearConfig.class);

        zim.clearLocalFileCache(config, new ZIMFileCacheClearedCallback() {
            @Override
            public void onFileCacheCleared(ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    // Success resolves with null.
                    performUniModuleCallback(cb, null);
                } else {
                    performUniModuleCallback(fb, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    private com.alibaba.fastjson.JSONObject noInstanceError() {
        // -1 also reports a null result from ZIM.create in createEngine.
        com.alibaba.fastjson.JSONObject em = new com.alibaba.fastjson.JSONObject();
        em.put("code", -1);
        em.put("message", "no native instance");
        return em;
    }

    private com.alibaba.fastjson.JSONObject tranErrorInfo(ZIMError info) {
        com.alibaba.fastjson.JSONObject m = new com.alibaba.fastjson.JSONObject();
        // The SDK error code crosses as its value() integer, together with the SDK's message.
        m.put("code", info.code.value());
        m.put("message", info.message);
        return m;
    }

    private com.alibaba.fastjson.JSONObject paramInvalidError() {
        com.alibaba.fastjson.JSONObject em = new com.alibaba.fastjson.JSONObject();
        // -3 marks bad input. The other builders use -1, -2, -9 and -10, so each source of failure
        // has its own code.
        em.put("code", -3);
        em.put("message", "param input error");
        return em;
    }

    private com.alibaba.fastjson.JSONObject methodInvalidError() {
        com.alibaba.fastjson.JSONObject em = new com.alibaba.fastjson.JSONObject();
        // -2 is what callMethod reports when no handler has the requested name.
        em.put("code", -2);
        em.put("message", "method does not exist");
        return em;
    }

    private com.alibaba.fastjson.JSONObject IllegalAccessError(String info) {
        com.alibaba.fastjson.JSONObject em = new com.alibaba.fastjson.JSONObject();
        // -9 carries the IllegalAccessException message from callMethod.
        em.put("code", -9);
        em.put("message", info);
        return em;
    }

    private com.alibaba.fastjson.JSONObject InvocationTargetError(String info) {
        com.alibaba.fastjson.JSONObject em = new com.alibaba.fastjson.JSONObject();
        // -10 carries the message of the exception a handler threw.
        em.put("code", -10);
        em.put("message", info);
        return em;
    }

    /**
     * 带有群成员字段时解析为群成员简要信息，否则为普通用户信息
     */
    private ZIMUserInfo oZIMUserInfo(com.alibaba.fastjson.JSONObject m) {
        if (m == null) {
            return null;
        }
        ZIMUserInfo userInfo;
        // Both keys must be present to build a group member. With only one of them the extra field
        // is dropped and a plain ZIMUserInfo results. memberRole is read as an integer.
        if (m.containsKey("memberRole") && m.containsKey("memberNickname")) {
            userInfo = new ZIMGroupMemberSimpleInfo();
        } else {
            userInfo = new ZIMUserInfo();
        }
        userInfo.userID = m.getString("userID");
        userInfo.userName = m.getString("userName");
        userInfo.userAvatarUrl = m.getString("userAvatarUrl");
        if (userInfo instanceof ZIMGroupMemberSimpleInfo) {
            ZIMGroupMemberSimpleInfo memberInfo = (ZIMGroupMemberSimpleInfo) userInfo;
            memberInfo.memberRole = m.getIntValue("memberRole");
            memberInfo.memberNickname = m.getString("memberNickname");
        }
        return userInfo;
    }

    private ArrayList<ZIMUserInfo> oZIMUserInfoList(JSONArray jArr) {
        if (jArr == null) {
            return null;
        }
        ArrayList<ZIMUserInfo> userList = new ArrayList<>();
        // Each element must be a JSON object, and a null element becomes a null entry.
        for (Object item : jArr.toArray()) {
            userList.add(oZIMUserInfo((com.alibaba.fastjson.JSONObject) item));
        }
        return userList;
    }

    /**
     * 按变更类型创建对应的提示消息变更信息对象
     */
    private ZIMTipsMessageChangeInfo oZIMTipsMessageChangeInfo(com.alibaba.fastjson.JSONObject m) {
        if (m == null) {
            return null;
        }
        // type selects the subclass; a missing type reads as 0 before mapping.
        ZIMTipsMessageChangeInfoType type = ZIMTipsMessageChangeInfoType.getZIMTipsMessageChangeInfoType(m.getIntValue("type"));
        ZIMTipsMessageChangeInfo changeInfo;
        // Group-level changes get ZIMTipsMessageGroupChangeInfo, member-level changes get
        // ZIMTipsMessageGroupMemberChangeInfo, and any other type gets the base class.
        // GROUP_OWNER_TRANSFERRED, for example, builds a member change info.
        switch (type) {
            case GROUP_DATA_CHANGED:
            case GROUP_NOTICE_CHANGED:
            case GROUP_NAME_CHANGED:
            case GROUP_AVATAR_URL_CHANGED:
            case GROUP_MUTE_CHANGED:
                changeInfo = new ZIMTipsMessageGroupChangeInfo();
                break;
            case GROUP_OWNER_TRANSFERRED:
            case GROUP_MEMBER_ROLE_CHANGED:
            case GROUP_MEMBER_MUTE_CHANGED:
                changeInfo = new ZIMTipsMessageGroupMemberChangeInfo();
                break;
            default:
                changeInfo = new ZIMTipsMessageChangeInfo();
                break;
        }
        return changeInfo;
    }

    private ZIMMessage oZIMMessage(com.alibaba.fastjson.JSONObject object) {
        if (object == null) {
            return null;
        }

        ZIMMessage message = null;
        // type reads as 0 when absent, and the message subclass follows from it.
        int type = object.getIntValue("type");
        ZIMMessageType messageType = ZIMMessageType.getZIMMessageType(type);
        switch (messageType) {
            case UNKNOWN:
                message = new ZIMMessage(messageType);
                break;
            case TEXT:
                // TEXT and BARRAGE read their content from "message".
                message = new ZIMTextMessage(object.getString("message"));
                break;
            case COMMAND:
                byte[] command = null;
                // Command bytes arrive as an object keyed by index, the form mZIMMessage writes:
                // {"0": 72, "1": 105} becomes the two bytes 72 and 105. Keys must run from 0 to
                // size minus 1, since a missing index unboxes null and throws. A missing object
                // leaves the command null.
                com.alibaba.fastjson.JSONObject messageJSON = object.getJSONObject("message");
                if (messageJSON != null) {
                    command = new byte[messageJSON.size()];
                    for (int i = 0; i < messageJSON.size(); i++) {
                        command[i] = messageJSON.getByte((String.valueOf(i)));
                    }
                }
                message = new ZIMCommandMessage(command);
                break;
            case BARRAGE:
                message = new ZIMBarrageMessage(object.getString("message"));
                break;
            case FILE:
                // FILE, AUDIO, VIDEO and IMAGE are built from fileLocalPath. Media-wide fields
                // such as fileName are filled later, once the instanceof check passes.
                message = new ZIMFileMessage(object.getString("fileLocalPath"));
                break;
            case AUDIO:
                // Durations are read as longs, 0 when absent.
                message = new ZIMAudioMessage(object.getString("fileLocalPath"), object.getLongValue("audioDuration"));
                break;
            case VIDEO:
                message = new ZIMVideoMessage(object.getString("fileLocalPath"), object.getLongValue("videoDuration"));

                // The download URL has a public setter, while the other first-frame fields are
                // written through dynamicAccessField, each only when its key is present.
                if (object.containsKey("videoFirstFrameDownloadUrl")) {
                    ((ZIMVideoMessage) message).setVideoFirstFrameDownloadUrl(object.getString("videoFirstFrameDownloadUrl"));
                }

                if (object.containsKey("videoFirstFrameLocalPath")) {
                    dynamicAccessField(ZIMVideoMessage.class, message, "videoFirstFrameLocalPath", object.getString("videoFirstFrameLocalPath"));
                }

                if (object.containsKey("videoFirstFrameWidth")) {
                    dynamicAccessField(ZIMVideoMessage.class, message, "videoFirstFrameWidth", object.getIntValue("videoFirstFrameWidth"));
                }

                if (object.containsKey("videoFirstFrameHeight")) {
                    dynamicAccessField(ZIMVideoMessage.class, message, "videoFirstFrameHeight", object.getIntValue("videoFirstFrameHeight"));
                }

                break;
            case CUSTOM:
                message = new ZIMCustomMessage(object.getString("message"), object.getIntValue("subType"));
                // searchedContent is written every time, and is null when the key is absent.
                dynamicAccessField(ZIMCustomMessage.class, message, "searchedContent", object.getString("searchedContent"));
                break;
            case IMAGE:
                message = new ZIMImageMessage(object.getString("fileLocalPath"));

                // As for video, URLs go through setters and the remaining image fields through
                // reflection, each only when present.
                if (object.containsKey("thumbnailDownloadUrl")) {
                    ((ZIMImageMessage) message).setThumbnailDownloadUrl(object.getString("thumbnailDownloadUrl"));
                }

                if (object.containsKey("largeImageDownloadUrl")) {
                    ((ZIMImageMessage) message).setLargeImageDownloadUrl(object.getString("largeImageDownloadUrl"));
                }

                if (object.containsKey("thumbnailLocalPath")) {
                    dynamicAccessField(ZIMImageMessage.class, message, "thumbnailLocalPath", object.getString("thumbnailLocalPath"));
                }

                if (object.containsKey("largeImageLocalPath")) {
                    dynamicAccessField(ZIMImageMessage.class, message, "largeImageLocalPath", object.getString("largeImageLocalPath"));
                }

                if (object.containsKey("originalImageWidth")) {
                    dynamicAccessField(ZIMImageMessage.class, message, "originalImageWidth", object.getIntValue("originalImageWidth"));
                }

                if (object.containsKey("originalImageHeight")) {
                    dynamicAccessField(ZIMImageMessage.class, message, "originalImageHeight", object.getIntValue("originalImageHeight"));
                }

                if (object.containsKey("largeImageWidth")) {
                    dynamicAccessField(ZIMImageMessage.class, message, "largeImageWidth", object.getIntValue("largeImageWidth"));
                }

                if (object.containsKey("largeImageHeight")) {
                    dynamicAccessField(ZIMImageMessage.class, message, "largeImageHeight", object.getIntValue("largeImageHeight"));
                }

                if (object.containsKey("thumbnailWidth")) {
                    dynamicAccessField(ZIMImageMessage.class, message, "thumbnailWidth", object.getIntValue("thumbnailWidth"));
                }

                if (object.containsKey("thumbnailHeight")) {
                    dynamicAccessField(ZIMImageMessage.class, message, "thumbnailHeight", object.getIntValue("thumbnailHeight"));
                }

                break;
            case COMBINE:
                // messageList is required for COMBINE. Each child is rebuilt recursively, so
                // combine messages can nest.
                JSONArray sourceArray = object.getJSONArray("messageList");
                ArrayList<ZIMMessage> messageList = new ArrayList<>();

                Object[] array = sourceArray.toArray();
                for (Object obj : array) {
                    messageList.add(oZIMMessage((com.alibaba.fastjson.JSONObject) obj));
                }
                String title = object.getString("title");
                String summary = object.getString("summary");

                ZIMCombineMessage combineMessage = new ZIMCombineMessage(title, summary, messageList);
                message = combineMessage;
                // combineID is written only when present.
                if (object.containsKey("combineID")) {
                    dynamicAccessField(ZIMCombineMessage.class, message, "combineID", object.getString("combineID"));
                }

                break;

            case TIPS:
                ZIMTipsMessage zimTipsMessage = new ZIMTipsMessage();

                // TIPS messages are built field by field: event from its integer, operatedUser and
                // targetUserList through oZIMUserInfo, and changeInfo through
                // oZIMTipsMessageChangeInfo.
                zimTipsMessage.event = ZIMTipsMessageEvent.getZIMTipsMessageEvent(object.getIntValue("event"));
                zimTipsMessage.operatedUser = oZIMUserInfo(object.getJSONObject("operatedUser"));
                zimTipsMessage.targetUserList = oZIMUserInfoList(object.getJSONArray("targetUserList"));
                zimTipsMessage.changeInfo = oZIMTipsMessageChangeInfo(object.getJSONObject("changeInfo"));
                message = zimTipsMessage;
                break;
            case REVOKE:
                // REVOKE builds an empty revoke message, and only the shared fields below are
                // applied to it.
                message = new ZIMRevokeMessage();
                break;
            // Only the cases above create a message. Any other type leaves
            // message null, and the shared fields below are still passed to dynamicAccessField
            // along with it.
            default:
                break;
        }

        // The shared fields are written onto ZIMMessage by reflection, each with a default when
        // absent. messageID arrives as a decimal string, the form mZIMMessage sends, so
        // "1234567890123" becomes 1234567890123L; a non-numeric string throws
        // NumberFormatException.
        long messageID = object.containsKey("messageID") ? Long.parseLong(object.getString("messageID")) : 0;
        dynamicAccessField(ZIMMessage.class, message, "messageID", messageID);

        // String fields default to the empty string.
        String conversationID = object.containsKey("conversationID") ? object.getString("conversationID") : "";
        dynamicAccessField(ZIMMessage.class, message, "conversationID", conversationID);

        String extendedData = object.containsKey("extendedData") ? object.getString("extendedData") : "";
        dynamicAccessField(ZIMMessage.class, message, "extendedData", extendedData);

        String localExtendedData = object.containsKey("localExtendedData") ? object.getString("localExtendedData") : "";
        dynamicAccessField(ZIMMessage.class, message, "localExtendedData", localExtendedData);

        // Numeric fields default to 0 when absent.
        long conversationSeq = object.containsKey("conversationSeq") ? object.getLongValue("conversationSeq") : 0;
        dynamicAccessField(ZIMMessage.class, message, "conversationSeq", conversationSeq);

        String senderUserID = object.containsKey("senderUserID") ? object.getString("senderUserID") : "";
        dynamicAccessField(ZIMMessage.class, message, "senderUserID", senderUserID);

        long timestamp = object.containsKey("timestamp") ? object.getLongValue("timestamp") : 0;
        dynamicAccessField(ZIMMessage.class, message, "timestamp", timestamp);

        // localMessageID is parsed from a string, as messageID is.
        long localMessageID = object.containsKey("localMessageID") ? Long.parseLong(object.getString("localMessageID")) : 0;
        dynamicAccessField(ZIMMessage.class, message, "localMessageID", localMessageID);

        // Enum fields default to -1 before lookup, so the mapping function decides what an absent
        // value becomes.
        int conversationType = object.containsKey("conversationType") ? object.getIntValue("conversationType") : -1;
        dynamicAccessField(ZIMMessage.class, message, "conversationType", ZIMConversationType.getZIMConversationType(conversationType));

        int direction = object.containsKey("direction") ? object.getIntValue("direction") : -1;
        dynamicAccessField(ZIMMessage.class, message, "direction", ZIMMessageDirection.getZIMMessageDirection(direction));

        int sentStatus = object.containsKey("sentStatus") ? object.getIntValue("sentStatus") : -1;
        dynamicAccessField(ZIMMessage.class, message, "sentStatus", ZIMMessageSentStatus.getZIMMessageSentStatus(sentStatus));

        long orderKey = object.containsKey("orderKey") ? object.getLongValue("orderKey") : 0;
        dynamicAccessField(ZIMMessage.class, message, "orderKey", orderKey);

        int receiptStatus = object.containsKey("receiptStatus") ? object.getIntValue("receiptStatus") : -1;
        dynamicAccessField(ZIMMessage.class, message, "receiptStatus", ZIMMessageReceiptStatus.getZIMMessageReceiptStatus(receiptStatus));

        // Booleans read as false when absent.
        boolean isUserInserted = object.getBooleanValue("isUserInserted");
        dynamicAccessField(ZIMMessage.class, message, "isUserInserted", isUserInserted);

        boolean isMentionAll = object.getBooleanValue("isMentionAll");
        dynamicAccessField(ZIMMessage.class, message, "isMentionAll", isMentionAll);

        // A missing mentionedUserIDs becomes an empty list, never null, and its elements must be
        // strings because of the double cast.
        JSONArray mentionedUserIDs = object.containsKey("mentionedUserIDs") ? object.getJSONArray("mentionedUserIDs") : new JSONArray();
        ArrayList<String> mentionedUserIDArrayList = new ArrayList<>();
        for (String s : (Iterable<String>) (Iterable) mentionedUserIDs) {
            mentionedUserIDArrayList.add(s);
        }
        dynamicAccessField(ZIMMessage.class, message, "mentionedUserIDs", mentionedUserIDArrayList);

        // Media-wide fields apply only when the built message is a media subclass. The download
        // URL goes through its setter, and the rest through reflection on ZIMMediaMessage, which
        // must declare them because getDeclaredField does not search superclasses.
        if (message instanceof ZIMMediaMessage) {

            if (object.containsKey("fileDownloadUrl")) {
                ((ZIMMediaMessage) message).setFileDownloadUrl(object.getString("fileDownloadUrl"));
            }

            if (object.containsKey("fileUID")) {
                dynamicAccessField(ZIMMediaMessage.class, message, "fileUID", object.getString("fileUID"));
            }

            if (object.containsKey("fileName")) {
                dynamicAccessField(ZIMMediaMessage.class, message, "fileName", object.getString("fileName"));
            }

            if (object.containsKey("fileSize")) {
                dynamicAccessField(ZIMMediaMessage.class, message, "fileSize", object.getLongValue("fileSize"));
            }
        }

        return message;
    }

    /**
     * Returns null for a null rule. Both platform lists must be non-null, because their elements
     * are copied into the new arrays as value() integers.
     */
    private com.alibaba.fastjson.JSONObject mZIMUserOfflinePushRule(ZIMUserOfflinePushRule rule) {
        if (rule == null) {
            return null;
        }
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();

        JSONArray array1 = new JSONArray();
        JSONArray array2 = new JSONArray();

        for (ZIMPlatformType type : rule.onlinePlatforms) {
            array1.add(type.value());
        }
        for (ZIMPlatformType type : rule.notToReceiveOfflinePushPlatforms) {
            array2.add(type.value());
        }

        jsonObject.put("onlinePlatforms", array1);
        jsonObject.put("notToReceiveOfflinePushPlatforms", array2);

        return jsonObject;
    }

    private com.alibaba.fastjson.JSONObject mZIMUserRule(ZIMUserRule rule) {
        if (rule == null) {
            return null;
        }
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();

        // The rule holds only the offline push rule, converted by mZIMUserOfflinePushRule.
        jsonObject.put("offlinePushRule", mZIMUserOfflinePushRule(rule.offlinePushRule));

        return jsonObject;
    }

    private com.alibaba.fastjson.JSONObject mZIMMessage(ZIMMessage message) {
        if (message == null) return null;
        com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();


        // Media fields are written first, then the fields every message has, then the keys
        // specific to the type. The keys match those oZIMMessage reads, so a message can travel to
        // JS and back.
        if (message instanceof ZIMMediaMessage) {
            ZIMMediaMessage mediaMessage = (ZIMMediaMessage) message;
            object.put("fileUID", mediaMessage.getFileUID());
            object.put("fileDownloadUrl", mediaMessage.getFileDownloadUrl());
            object.put("fileName", mediaMessage.getFileName());
            object.put("fileSize", mediaMessage.getFileSize());
            object.put("fileLocalPath", mediaMessage.getFileLocalPath());
        }

        object.put("type", message.getType().value());
        // messageID and localMessageID are sent as decimal strings, so 42 becomes "42" and 64-bit
        // IDs reach JS without rounding; oZIMMessage parses them back.
        object.put("messageID", String.valueOf(message.getMessageID()));
        // String.valueOf turns a null extended data into the text "null".
        object.put("extendedData", String.valueOf(message.extendedData));
        object.put("localExtendedData", String.valueOf(message.localExtendedData));
        object.put("conversationID", message.getConversationID());
        object.put("conversationSeq", message.getConversationSeq());
        object.put("senderUserID", message.getSenderUserID());
        object.put("timestamp", message.getTimestamp());
        object.put("localMessageID", String.valueOf(message.getLocalMessageID()));
        // Enum fields go out as value() integers.
        object.put("conversationType", message.getConversationType().value());
        object.put("direction", message.getDirection().value());
        object.put("sentStatus", message.getSentStatus().value());
        object.put("orderKey", message.getOrderKey());
        object.put("receiptStatus", message.getReceiptStatus().value());
        object.put("isUserInserted", message.isUserInserted());
        object.put("isMentionAll", message.isMentionAll());
        object.put("mentionedUserIDs", message.getMentionedUserIDs());
        // isBroadcastMessage is sent out, but oZIMMessage does not read it back.
        object.put("isBroadcastMessage", message.isBroadcastMessage());

        JSONArray reactionArray = new JSONArray();
        // Reactions are converted one by one with mZIMMessageReaction, so getReactions must return
        // a list, not null.
        ArrayList<ZIMMessageReaction> reactionArrayList = message.getReactions();
        for (ZIMMessageReaction reaction : reactionArrayList) {
            reactionArray.add(mZIMMessageReaction(reaction));
        }
        object.put("reactions", reactionArray);

        // The type switch adds content keys. FILE, UNKNOWN and unlisted types add none beyond the
        // media and shared fields.
        switch (message.getType()) {
            case TEXT:
                ZIMTextMessage textMessage = (ZIMTextMessage) message;
                object.put("message", textMessage.message);
                break;
            case COMMAND:
                ZIMCommandMessage commandMessage = (ZIMCommandMessage) message;
                byte[] command = commandMessage.message;

                // Bytes become an object keyed by index, so bytes 72 and 105 give {"0": 72, "1":
                // 105}, the layout oZIMMessage decodes.
                com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();

                for (int i = 0; i < command.length; i++) {
                    jsonObject.put(String.valueOf(i), command[i]);
                }

                object.put("message", jsonObject);
                break;
            case BARRAGE:
                ZIMBarrageMessage barrageMessage = (ZIMBarrageMessage) message;
                object.put("message", barrageMessage.message);
                break;
            case FILE:
                break;
            case AUDIO:
                ZIMAudioMessage audioMessage = (ZIMAudioMessage) message;
                object.put("audioDuration", audioMessage.getAudioDuration());
                break;
            case VIDEO:
                ZIMVideoMessage videoMessage = (ZIMVideoMessage) message;
                object.put("videoDuration", videoMessage.getVideoDuration());
                object.put("videoFirstFrameLocalPath", videoMessage.getVideoFirstFrameLocalPath());
                object.put("videoFirstFrameDownloadUrl", videoMessage.getVideoFirstFrameDownloadUrl());
                object.put("videoFirstFrameWidth", videoMessage.getVideoFirstFrameWidth());
                object.put("videoFirstFrameHeight", videoMessage.getVideoFirstFrameHeight());

                break;
            case CUSTOM:
                ZIMCustomMessage customMessage = (ZIMCustomMessage) message;

                // searchedContent, message and subType are all copied, and oZIMMessage reads the
                // same three keys.
                object.put("searchedContent", customMessage.searchedContent);
                object.put("message", customMessage.message);
                object.put("subType", customMessage.subType);

                break;
            case IMAGE:
                ZIMImageMessage imageMessage = (ZIMImageMessage) message;
                object.put("thumbnailLocalPath", imageMessage.getThumbnailLocalPath());
                object.put("largeImageLocalPath", imageMessage.getLargeImageLocalPath());
                object.put("thumbnailDownloadUrl", imageMessage.getThumbnailDownloadUrl());
                object.put("largeImageDownloadUrl", imageMessage.getLargeImageDownloadUrl());
                object.put("originalImageWidth", imageMessage.getOriginalImageWidth());
                object.put("originalImageHeight", imageMessage.getOriginalImageHeight());
                object.put("largeImageWidth", imageMessage.getLargeImageWidth());
                object.put("largeImageHeight", imageMessage.getLargeImageHeight());
                object.put("thumbnailWidth", imageMessage.getThumbnailWidth());
                object.put("thumbnailHeight", imageMessage.getThumbnailHeight());
                break;
            case COMBINE:
                JSONArray array = new JSONArray();
                ZIMCombineMessage combineMessage = (ZIMCombineMessage) message;
                // Children are converted recursively, so nested combine messages come out nested.
                for (ZIMMessage zimMessage : combineMessage.messageList) {
                    array.add(mZIMMessage(zimMessage));
                }
                object.put("title", combineMessage.title);
                object.put("summary", combineMessage.summary);
                object.put("combineID", combineMessage.getCombineID());

                object.put("messageList", array);

                break;
            case TIPS:
                ZIMTipsMessage tipsMesage = (ZIMTipsMessage) message;
                // The tips event is an integer, and operatedUser and targetUserList use the same
                // user keys oZIMUserInfo reads back.
                object.put("event", tipsMesage.event.value());
                object.put("operatedUser", mZIMUserInfo(tipsMesage.operatedUser));
                object.put("targetUserList", mZIMUserInfoList(tipsMesage.targetUserList));
                // changeInfo is added only when present, so otherwise the key is absent rather
                // than null.
                if (tipsMesage.changeInfo != null) {
                    object.put("changeInfo", mZIMTipsMessageChangeInfo(tipsMesage.changeInfo));
                }
                break;

            case REVOKE:
                ZIMRevokeMessage revokeMessage = (ZIMRevokeMessage) message;

                // Revoke details are read through getters; revokeType, revokeStatus and
                // originalMessageType go out as integers.
                object.put("revokeType", revokeMessage.getRevokeType().value());
                object.put("revokeStatus", revokeMessage.getRevokeStatus().value());
                object.put("revokeTimestamp", revokeMessage.getRevokeTimestamp());
                object.put("operatedUserID", revokeMessage.getOperatedUserID());
                object.put("revokeExtendedData", revokeMessage.getRevokeExtendedData());
                object.put("originalMessageType", revokeMessage.getOriginalMessageType().value());
                object.put("originalTextMessageContent", revokeMessage.getOriginalTextMessageContent());

                break;
            case UNKNOWN:
            default:
                break;
        }
        return object;
    }

    private com.alibaba.fastjson.JSONObject mZIMMessageReaction(ZIMMessageReaction messageReaction) {
        if (messageReaction == null) return null;

        com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();

        object.put("conversationID", messageReaction.conversationID);
        object.put("conversationType", messageReaction.conversationType.value());
        // messageID is a string, matching mZIMMessage.
        object.put("messageID", String.valueOf(messageReaction.messageID));
        object.put("reactionType", messageReaction.reactionType);
        object.put("totalCount", messageReaction.totalCount);
        object.put("isSelfIncluded", messageReaction.isSelfIncluded);

        JSONArray userArray = new JSONArray();
        ArrayList<ZIMMessageReactionUserInfo> userArrayList = messageReaction.userList;
        // Each reacting user is reduced to its userID.
        for (ZIMMessageReactionUserInfo reactionUserInfo : userArrayList) {
            com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
            jsonObject.put("userID", reactionUserInfo.userID);
            userArray.add(jsonObject);
        }

        object.put("userList", userArray);

        return object;
    }

    private com.alibaba.fastjson.JSONObject mZIMConversation(ZIMConversation conversation) {
        // There is no null check, so conversation, its type and its notificationStatus must all be
        // non-null.
        com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
        object.put("conversationID", conversation.conversationID);
        object.put("conversationName", conversation.conversationName);
        object.put("conversationAlias", conversation.conversationAlias);
        object.put("conversationAvatarUrl", conversation.conversationAvatarUrl);
        object.put("type", conversation.type.value());
        object.put("unreadMessageCount", conversation.unreadMessageCount);
        // lastMessage may be null, and mZIMMessage then yields null.
        object.put("lastMessage", mZIMMessage(conversation.lastMessage));
        object.put("orderKey", conversation.orderKey);
        object.put("notificationStatus", conversation.notificationStatus.value());
        object.put("isPinned", conversation.isPinned);
        object.put("draft", conversation.draft);
        // mentionedInfoList may be null, giving null, but its elements must not be null.
        object.put("mentionedInfoList", mZIMMessageMentionedInfoList(conversation.mentionedInfoList));

        // 2: group conversation
        if (conversation.type.value() == 2 && conversation instanceof ZIMGroupConversation) {
            // The group-only fields are added only when both checks hold: type value 2 and an
            // object that really is a ZIMGroupConversation.
            ZIMGroupConversation groupConversation = (ZIMGroupConversation) conversation;
            object.put("isDisabled", groupConversation.isDisabled);
            object.put("mutedExpiredTime", groupConversation.mutedExpiredTime);
        }

        return object;
    }


    private JSONArray mZIMUserInfoList(ArrayList<ZIMUserInfo> zimUserInfoList) {
        // A null list yields null. Each element goes through mZIMUserInfo, which keeps the group
        // member fields when present.
        if (zimUserInfoList == null) {
            return null;
        }
        JSONArray jsonArray = new JSONArray();
        for (ZIMUserInfo tempInfo : zimUserInfoList) {
            com.alibaba.fastjson.JSONObject jsonObject = mZIMUserInfo(tempInfo);
            jsonArray.add(jsonObject);
        }
        return jsonArray;
    }

    private JSONArray mZIMCallUserList(ArrayList<ZIMCallUserInfo> callUserInfoList) {
        // The list must be non-null; each user becomes {userID, state, extendedData}, with state
        // as an integer.
        JSONArray callUserList = new JSONArray();
        for (ZIMCallUserInfo callUserInfo : callUserInfoList) {
            com.alibaba.fastjson.JSONObject callUserInfoObj = new com.alibaba.fastjson.JSONObject();
            callUserInfoObj.put("userID", callUserInfo.userID);
            callUserInfoObj.put("state", callUserInfo.state.value());
            callUserInfoObj.put("extendedData", callUserInfo.extendedData);
            callUserList.add(callUserInfoObj);
        }

        return callUserList;
    }

    private ZIMConversation oZIMConversation(com.alibaba.fastjson.JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        // type and notificationStatus are mapped from integers, 0 when absent.
        ZIMConversationType type = ZIMConversationType.getZIMConversationType(jsonObject.getIntValue("type"));
        ZIMConversationNotificationStatus notificationStatus = ZIMConversationNotificationStatus.getZIMConversationNotificationStatus(jsonObject.getIntValue("notificationStatus"));

        // mentionedInfoList is required, since toArray on a missing array throws. Each element is
        // rebuilt by oZIMMessageMentionedInfo.
        JSONArray jsonArray = jsonObject.getJSONArray("mentionedInfoList");
        ArrayList<ZIMMessageMentionedInfo> mentionedInfoList = new ArrayList<>();
        for (Object jsonString : jsonArray.toArray()) {
            mentionedInfoList.add(oZIMMessageMentionedInfo((com.alibaba.fastjson.JSONObject) jsonString));
        }
        // A plain ZIMConversation is built whatever the type.
        ZIMConversation config = new ZIMConversation();
        config.conversationID = jsonObject.getString("conversationID");
        config.conversationName = jsonObject.getString("conversationName");
        config.conversationAlias = jsonObject.getString("conversationAlias");
        config.conversationAvatarUrl = jsonObject.getString("conversationAvatarUrl");
        // lastMessage is rebuilt with oZIMMessage, and is null when absent.
        config.lastMessage = oZIMMessage(jsonObject.getJSONObject("lastMessage"));
        config.type = type;
        config.notificationStatus = notificationStatus;
        config.orderKey = jsonObject.getLongValue("orderKey");
        config.unreadMessageCount = jsonObject.getIntValue("unreadMessageCount");
        config.isPinned = jsonObject.getBoolean("isPinned");
        config.draft = jsonObject.getString("draft");
        config.mentionedInfoList = mentionedInfoList;
        return config;
    }

    private com.alibaba.fastjson.JSONObject mZIMReceiptInfo(ZIMMessageReceiptInfo zimMessageReceiptInfo) {
        // There is no null check; the receipt's conversationType and status must be set. messageID
        // is sent as a string.
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("conversationID", zimMessageReceiptInfo.conversationID);
        jsonObject.put("conversationType", zimMessageReceiptInfo.conversationType.value());
        jsonObject.put("messageID", String.valueOf(zimMessageReceiptInfo.messageID));
        jsonObject.put("status", zimMessageReceiptInfo.status.value());
        jsonObject.put("readMemberCount", zimMessageReceiptInfo.readMemberCount);
        jsonObject.put("unreadMemberCount", zimMessageReceiptInfo.unreadMemberCount);
        return jsonObject;
    }

    private com.alibaba.fastjson.JSONObject mZIMUserInfo(ZIMUserInfo userInfo) {
        if (userInfo == null) {
            return null;
        }
        // The three user keys are always written, and the two member keys only for
        // ZIMGroupMemberSimpleInfo, matching what oZIMUserInfo needs to rebuild a member.
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("userID", userInfo.userID);
        jsonObject.put("userName", userInfo.userName);
        jsonObject.put("userAvatarUrl", userInfo.userAvatarUrl);
        if (userInfo instanceof ZIMGroupMemberSimpleInfo) {
            ZIMGroupMemberSimpleInfo groupMemberSimpleInfo = (ZIMGroupMemberSimpleInfo) userInfo;
            jsonObject.put("memberRole", groupMemberSimpleInfo.memberRole);
            jsonObject.put("memberNickname", groupMemberSimpleInfo.memberNickname);
        }
        return jsonObject;
    }

    private ZIMMessageMentionedInfo oZIMMessageMentionedInfo(com.alibaba.fastjson.JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        ZIMMessageMentionedInfo mentionedInfo = new ZIMMessageMentionedInfo();

        // messageID defaults to 0; otherwise it is parsed from its decimal string form.
        long messageID = 0;
        if (jsonObject.containsKey("messageID")) {
            messageID = Long.parseLong(jsonObject.getString("messageID"));
        }

        mentionedInfo.fromUserID = jsonObject.getString("fromUserID");
        mentionedInfo.messageID = messageID;
        // type is mapped from its integer, 0 when absent.
        mentionedInfo.type = ZIMMessageMentionedType.getZIMMessageMentionedType(jsonObject.getIntValue("type"));
        return mentionedInfo;
    }

    private JSONArray mZIMMessageMentionedInfoList(ArrayList<ZIMMessageMentionedInfo> zimMessageMentionedInfoList) {
        if (zimMessageMentionedInfoList == null) {
            return null;
        }
        JSONArray jsonArray = new JSONArray();
        // Elements must be non-null and have a type. The messageID goes out as a string, as in the
        // receipt converter.
        for (ZIMMessageMentionedInfo tempInfo : zimMessageMentionedInfoList) {
            com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
            jsonObject.put("fromUserID", tempInfo.fromUserID);
            jsonObject.put("messageID", String.valueOf(tempInfo.messageID));
            jsonObject.put("type", tempInfo.type.value());
            jsonArray.add(jsonObject);
        }
        return jsonArray;
    }

    private com.alibaba.fastjson.JSONObject mZIMTipsMessageChangeInfo(ZIMTipsMessageChangeInfo tipsMessageChangeInfo) {
        if (tipsMessageChangeInfo == null) {
            return null;
        }
        com.alibaba.fastjson.JSONObject jBaseMessageChangeInfo = new com.alibaba.fastjson.JSONObject();
        // type is always written, and subclass fields follow for the two group change kinds.
        jBaseMessageChangeInfo.put("type", tipsMessageChangeInfo.type.value());
        if (tipsMessageChangeInfo instanceof ZIMTipsMessageGroupChangeInfo) {
            ZIMTipsMessageGroupChangeInfo groupChangeInfo = (ZIMTipsMessageGroupChangeInfo) tipsMessageChangeInfo;
            jBaseMessageChangeInfo.put("groupDataFlag", groupChangeInfo.groupDataFlag);
            jBaseMessageChangeInfo.put("groupName", groupChangeInfo.groupName);
            jBaseMessageChangeInfo.put("groupNotice", groupChangeInfo.groupNotice);
            jBaseMessageChangeInfo.put("groupAvatarUrl", groupChangeInfo.groupAvatarUrl);
            // groupMutedInfo goes through mZIMGroupMuteInfo, which needs it non-null.
            jBaseMessageChangeInfo.put("groupMutedInfo", mZIMGroupMuteInfo(groupChangeInfo.groupMutedInfo));
        } else if(tipsMessageChangeInfo instanceof ZIMTipsMessageGroupMemberChangeInfo) {
            ZIMTipsMessageGroupMemberChangeInfo groupMemberChangeInfo = (ZIMTipsMessageGroupMemberChangeInfo) tipsMessageChangeInfo;
            jBaseMessageChangeInfo.put("memberRole", groupMemberChangeInfo.memberRole);
            jBaseMessageChangeInfo.put("muteExpiredTime", groupMemberChangeInfo.muteExpiredTime);
        }

        return jBaseMessageChangeInfo;
    }

    private com.alibaba.fastjson.JSONObject mZIMGroupInfo(ZIMGroupInfo groupInfo) {
        if (groupInfo == null) {
            return null;
        }
        com.alibaba.fastjson.JSONObject jGroupInfo = new com.alibaba.fastjson.JSONObject();
        jGroupInfo.put("groupID", groupInfo.groupID);
        jGroupInfo.put("groupName", groupInfo.groupName);
        jGroupInfo.put("groupAvatarUrl", groupInfo.groupAvatarUrl);
        return jGroupInfo;
    }

    private com.alibaba.fastjson.JSONObject mZIMGroupMemberSimpleInfo(ZIMGroupMemberSimpleInfo zimGroupMemberSimpleInfo) {
        if (zimGroupMemberSimpleInfo == null) {
            return null;
        }
        // This writes the user keys plus memberNickname and memberRole, the same five keys
        // mZIMUserInfo writes for a member.
        com.alibaba.fastjson.JSONObject jGroupMemberInfo = new com.alibaba.fastjson.JSONObject();
        jGroupMemberInfo.put("userID", zimGroupMemberSimpleInfo.userID);
        jGroupMemberInfo.put("userName", zimGroupMemberSimpleInfo.userName);
        jGroupMemberInfo.put("userAvatarUrl", zimGroupMemberSimpleInfo.userAvatarUrl);
        jGroupMemberInfo.put("memberNickname", zimGroupMemberSimpleInfo.memberNickname);
        jGroupMemberInfo.put("memberRole", zimGroupMemberSimpleInfo.memberRole);
        return jGroupMemberInfo;
    }

    private com.alibaba.fastjson.JSONObject mZIMGroupFullInfo(ZIMGroupFullInfo groupFullInfo) {
        if (groupFullInfo == null) {
            return null;
        }
        // The nested mute and verify info are converted by their helpers, which have no null
        // checks; groupAttributes is put as the SDK map.
        com.alibaba.fastjson.JSONObject jGroupFullInfo = new com.alibaba.fastjson.JSONObject();
        jGroupFullInfo.put("groupNotice", groupFullInfo.groupNotice);
        jGroupFullInfo.put("baseInfo", mZIMGroupInfo(groupFullInfo.baseInfo));
        jGroupFullInfo.put("notificationStatus", groupFullInfo.notificationStatus.value());
        jGroupFullInfo.put("groupAttributes", groupFullInfo.groupAttributes);
        jGroupFullInfo.put("createTime", groupFullInfo.createTime);
        jGroupFullInfo.put("maxMemberCount", groupFullInfo.maxMemberCount);
        jGroupFullInfo.put("mutedInfo", mZIMGroupMuteInfo(groupFullInfo.mutedInfo));
        jGroupFullInfo.put("verifyInfo", mZIMGroupVerifyInfo(groupFullInfo.verifyInfo));
        return jGroupFullInfo;
    }

    private com.alibaba.fastjson.JSONObject mZIMGroupApplicationInfo(ZIMGroupApplicationInfo zimGroupApplicationInfo) {
        // There is no null check, so type and state must be set. applyUser uses mZIMUserInfo and
        // groupInfo uses mZIMGroupInfo.
        com.alibaba.fastjson.JSONObject jInfo = new com.alibaba.fastjson.JSONObject();
        jInfo.put("type", zimGroupApplicationInfo.type.value());
        jInfo.put("state", zimGroupApplicationInfo.state.value());
        jInfo.put("createTime", zimGroupApplicationInfo.createTime);
        jInfo.put("updateTime", zimGroupApplicationInfo.updateTime);
        jInfo.put("wording", zimGroupApplicationInfo.wording);
        jInfo.put("applyUser", mZIMUserInfo(zimGroupApplicationInfo.applyUser));
        jInfo.put("groupInfo", mZIMGroupInfo(zimGroupApplicationInfo.groupInfo));

        // operatedUser is added only when present, so otherwise the key is missing rather than
        // null.
        if (zimGroupApplicationInfo.operatedUser != null) {
            jInfo.put("operatedUser", mZIMGroupMemberSimpleInfo(zimGroupApplicationInfo.operatedUser));
        }
        return jInfo;
    }

    private com.alibaba.fastjson.JSONObject mZIMGroupMuteInfo(ZIMGroupMuteInfo zimGroupMuteInfo) {
        com.alibaba.fastjson.JSONObject jInfo = new com.alibaba.fastjson.JSONObject();
        // mode goes out as an integer, and roles is put as the SDK list.
        jInfo.put("mode", zimGroupMuteInfo.mode.value());
        jInfo.put("expiredTime", zimGroupMuteInfo.expiredTime);
        jInfo.put("roles", zimGroupMuteInfo.roles);
        return jInfo;
    }

    private com.alibaba.fastjson.JSONObject mZIMGroupVerifyInfo(ZIMGroupVerifyInfo zimGroupVerifyInfo) {
        com.alibaba.fastjson.JSONObject jInfo = new com.alibaba.fastjson.JSONObject();
        // All three modes go out as value() integers.
        jInfo.put("joinMode", zimGroupVerifyInfo.joinMode.value());
        jInfo.put("inviteMode", zimGroupVerifyInfo.inviteMode.value());
        jInfo.put("beInviteMode", zimGroupVerifyInfo.beInviteMode.value());
        return jInfo;
    }

    private com.alibaba.fastjson.JSONObject mZIMFriendInfo(ZIMFriendInfo zimFriendInfo) {
        com.alibaba.fastjson.JSONObject jInfo = new com.alibaba.fastjson.JSONObject();
        // Six fixed keys are written, with friendAttributes put as the SDK map.
        jInfo.put("userID", zimFriendInfo.userID);
        jInfo.put("userName", zimFriendInfo.userName);
        jInfo.put("userAvatarUrl", zimFriendInfo.userAvatarUrl);
        jInfo.put("friendAlias", zimFriendInfo.friendAlias);
        jInfo.put("friendAttributes", zimFriendInfo.friendAttributes);
        jInfo.put("createTime", zimFriendInfo.createTime);
        return jInfo;
    }

    private com.alibaba.fastjson.JSONObject mZIMFriendApplicationInfo(ZIMFriendApplicationInfo zimFriendApplicationInfo) {
        com.alibaba.fastjson.JSONObject jInfo = new com.alibaba.fastjson.JSONObject();
        // applyUser is put as the raw SDK object, and type and state go out as integers.
        jInfo.put("applyUser", zimFriendApplicationInfo.applyUser);
        jInfo.put("wording", zimFriendApplicationInfo.wording);
        jInfo.put("createTime", zimFriendApplicationInfo.createTime);
        jInfo.put("updateTime", zimFriendApplicationInfo.updateTime);
        jInfo.put("type", zimFriendApplicationInfo.type.value());
        jInfo.put("state", zimFriendApplicationInfo.state.value());
        return jInfo;
    }

    private com.alibaba.fastjson.JSONObject mZIMFriendRelationInfo(ZIMFriendRelationInfo zimFriendRelationInfo) {
        com.alibaba.fastjson.JSONObject jInfo = new com.alibaba.fastjson.JSONObject();
        jInfo.put("userID", zimFriendRelationInfo.userID);
        jInfo.put("type", zimFriendRelationInfo.type.value());
        return jInfo;
    }

    // Sets a field, even a non-public one, through reflection.
    private void dynamicAccessField(Class cls, Object object, String fieldName, Object value) {
        try {
            // getDeclaredField looks only at cls, not its superclasses, so callers pass the class
            // that declares the field, such as ZIMMessage for shared fields or ZIMMediaMessage for
            // file fields.
            Field userIDField = cls.getDeclaredField(fieldName);
            userIDField.setAccessible(true);
            // Field.set unboxes the value for primitive fields, so a Long fits a long field. A
            // value of the wrong type throws IllegalArgumentException, which is not caught here.
            userIDField.set(object, value);
            // The accessible flag is reset after the write.
            userIDField.setAccessible(false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
