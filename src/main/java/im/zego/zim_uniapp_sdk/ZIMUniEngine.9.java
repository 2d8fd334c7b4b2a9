package im.zego.zim_uniapp_sdk;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.taobao.weex.bridge.JSCallback;

import im.zego.zim.ZIM;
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
import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMUserInfo;
import im.zego.zim.enums.ZIMCallInvitationMode;
import im.zego.zim.enums.ZIMErrorCode;
import im.zego.zim.enums.ZIMMessageType;
import io.dcloud.feature.uniapp.common.UniModule;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Blacklist, call-signalling and conversation search request handlers that
 * forward work to the ZIM engine and report results back through JS callbacks.
 */
public class ZIMUniEngine extends UniModule {

    /**
     * Engine instances keyed by the "handle" string that each request carries. Every handler looks
     * its engine up here first and rejects with noInstanceError when the handle is unknown, before
     * reading any other field.
     */
    private final HashMap<String, ZIM> engineMap = new HashMap<>();


    /**
     * Queries the blacklist with the options in "config" and resolves with {"blacklist": [...]}.
     */
    public void queryBlacklist(com.alibaba.fastjson.JSONObject jsonObject, JSCallback resolve, JSCallback reject) {
        String handle = jsonObject.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        com.alibaba.fastjson.JSONObject configObj = jsonObject.getJSONObject("config");
        ZIMBlacklistQueryConfig config = com.alibaba.fastjson.JSONObject.toJavaObject(configObj, ZIMBlacklistQueryConfig.class);
        zim.queryBlacklist(config, new ZIMBlacklistQueriedCallback() {
            @Override
            public void onBlacklistQueried(ArrayList<ZIMUserInfo> blacklist, int nextFlag, ZIMError errorInfo) {
                // A code other than SUCCESS rejects with the converted error. Each engine result
                // ends in exactly one of resolve or reject.
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject infoObj = new com.alibaba.fastjson.JSONObject();
                    infoObj.put("blacklist", blacklist);
                    performUniModuleCallback(resolve, infoObj);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    /**
     * Resolves with {"isUserInBlacklist": boolean} for the given "userID".
     */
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

    /**
     * Starts a new call to the listed invitees. On success it returns the callID assigned by the
     * engine, the timeout and both error lists from the send info.
     */
    public void callInvite(com.alibaba.fastjson.JSONObject jsonObject, JSCallback resolve, JSCallback reject) {
        String handle = jsonObject.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        com.alibaba.fastjson.JSONObject configObj = jsonObject.getJSONObject("config");
        ZIMCallInviteConfig config = com.alibaba.fastjson.JSONObject.toJavaObject(configObj, ZIMCallInviteConfig.class);
        // The invitation mode arrives from JS as a plain integer, so it is mapped to the enum here
        // and replaces whatever the generic conversion left in config.mode. This reads configObj
        // directly, so callInvite needs a "config" object in the request.
        config.mode = ZIMCallInvitationMode.getZIMCallInvitationMode(configObj.getIntValue("mode"));
        // Invitees are re-parsed from the array's JSON text to get a typed List<String>. The
        // request must include an "invitees" array.
        List<String> invitees = JSON.parseArray(jsonObject.getJSONArray("invitees").toJSONString(), String.class);
        zim.callInvite(invitees, config, new ZIMCallInvitationSentCallback() {
            @Override
            public void onCallInvitationSent(String callID, ZIMCallInvitationSentInfo info, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject infoObj = new com.alibaba.fastjson.JSONObject();
                    infoObj.put("callID", callID);
                    infoObj.put("timeout", info.timeout);
                    // Both error lists are converted with JSONArray.toJSON, so the JS side gets
                    // JSON structures rather than SDK objects.
                    infoObj.put("errorUserList", JSONArray.toJSON(info.errorUserList));
                    infoObj.put("errorInvitees", JSONArray.toJSON(info.errorInvitees));
                    performUniModuleCallback(resolve, infoObj);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    /**
     * Cancels the invitation identified by "callID" for the listed invitees. The request needs
     * "invitees", "callID" and "config".
     */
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
        String callID = jsonObject.getString("callID");

        zim.callCancel(invitees, callID, config, new ZIMCallCancelSentCallback() {
            @Override
            public void onCallCancelSent(String callID, ArrayList<String> errorInvitees, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject infoObj = new com.alibaba.fastjson.JSONObject();
                    infoObj.put("callID", callID);
                    // errorInvitees holds user ID strings, so it is stored without conversion.
                    infoObj.put("errorInvitees", errorInvitees);
                    performUniModuleCallback(resolve, infoObj);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    /**
     * Accepts the invitation for "callID" and resolves with the callID that the engine reports
     * back.
     */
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
                    infoObj.put("callID", callID);
                    performUniModuleCallback(resolve, infoObj);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    /**
     * Rejects the invitation for "callID". Success resolves with only the callID.
     */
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

    /**
     * Quitting resolves with the call's createTime, acceptTime and quitTime from the send info.
     */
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

    /**
     * Mirrors callQuit, but reports endTime instead of quitTime.
     */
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

    /**
     * Joining resolves with createTime, joinTime, extendedData and the participant list converted
     * by mZIMCallUserList.
     */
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
                    infoObj.put("callUserList", mZIMCallUserList(info.callUserList));
                    performUniModuleCallback(resolve, infoObj);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    /**
     * Invites more users into the existing call "callID". Apart from the callID, only
     * errorUserList is reported back.
     */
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

    /**
     * Queries a page of call invitations and flattens each ZIMCallInfo into its own JSON object.
     */
    public void queryCallInvitationList(com.alibaba.fastjson.JSONObject jsonObject, JSCallback resolve, JSCallback reject) {
        String handle = jsonObject.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        com.alibaba.fastjson.JSONObject configObj = jsonObject.getJSONObject("config");
        ZIMCallInvitationQueryConfig config = com.alibaba.fastjson.JSONObject.toJavaObject(configObj, ZIMCallInvitationQueryConfig.class);

        zim.queryCallInvitationList(config, new ZIMCallInvitationListQueriedCallback() {
            @Override
            public void onCallInvitationListQueried(ArrayList<ZIMCallInfo> callList, long nextFlag, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject infoObj = new com.alibaba.fastjson.JSONObject();
                    JSONArray callListArray = new JSONArray();
                    // An empty callList still produces a "callList" key holding an empty array.
                    for (ZIMCallInfo callInfo : callList) {
                        com.alibaba.fastjson.JSONObject callInfoObj = new com.alibaba.fastjson.JSONObject();
                        // mode and state are sent as their numeric value() so the JS side receives
                        // plain numbers.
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
                    // nextFlag is a long here, unlike the int flag in the blacklist and
                    // conversation search callbacks.
                    infoObj.put("nextFlag", nextFlag);
                    infoObj.put("callList", callListArray);
                    performUniModuleCallback(resolve, infoObj);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    /**
     * Searches conversations using options read key by key from "config". Result items keep the
     * engine's order.
     */
    public void searchConversations(com.alibaba.fastjson.JSONObject jsonObject, JSCallback resolve, JSCallback reject) {
        String handle = jsonObject.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        com.alibaba.fastjson.JSONObject configObj = jsonObject.getJSONObject("config");
        // Options are copied key by key instead of through toJavaObject. Without a "config" object
        // the search runs with the freshly constructed config unchanged.
        ZIMConversationSearchConfig config = new ZIMConversationSearchConfig();
        if (configObj != null) {
            // Each numeric option missing from the request is set to 0. For example, {"endTime":
            // 500} gives startTime 0 and endTime 500.
            config.nextFlag = configObj.containsKey("nextFlag") ? configObj.getIntValue("nextFlag") : 0;
            config.totalConversationCount = configObj.containsKey("totalConversationCount") ? configObj.getIntValue("totalConversationCount") : 0;
            config.conversationMessageCount = configObj.containsKey("conversationMessageCount") ? configObj.getIntValue("conversationMessageCount") : 0;
            config.startTime = configObj.containsKey("startTime") ? configObj.getLongValue("startTime") : 0;
            config.endTime = configObj.containsKey("endTime") ? configObj.getLongValue("endTime") : 0;

            if (configObj.containsKey("keywords")) {
                ArrayList<String> keywords = new ArrayList<>();
                // Entries are cast one by one, so every keyword must be a JSON string.
                for (Object s : configObj.getJSONArray("keywords").toArray()) {
                    keywords.add((String) s);
                }
                config.keywords = keywords;
            }

            if (configObj.containsKey("messageTypes")) {
                ArrayList<ZIMMessageType> messageTypes = new ArrayList<>();
                for (Object messageType : configObj.getJSONArray("messageTypes").toArray()) {
                    // Each entry is cast to Integer before it is mapped to ZIMMessageType, so
                    // entries must be whole numbers within int range. fastjson returns larger
                    // numbers as Long, and the cast then fails.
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
                    // The same Integer rule as messageTypes applies. These values are passed on as
                    // raw integers, with no enum mapping.
                    subMessageTypes.add((Integer) subMessageType);
                }
                config.subMessageTypes = subMessageTypes;
            }
        }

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
                        JSONArray messageList = new JSONArray();
                        // Messages are converted one by one with mZIMMessage, keeping their order.
                        for (ZIMMessage message : i.messageList) {
                            messageList.add(mZIMMessage(message));
                        }
                        item.put("messageList", messageList);
                        infoListArray.add(item);
                    }
                    infoObj.put("conversationSearchInfoList", infoListArray);
                    // nextFlag is returned so JS can send it back as config.nextFlag to continue
                    // the search.
                    infoObj.put("nextFlag", nextFlag);
                    performUniModuleCallback(resolve, infoObj);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

}
