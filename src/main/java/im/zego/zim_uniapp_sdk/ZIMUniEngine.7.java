package im.zego.zim_uniapp_sdk;
import com.alibaba.fastjson.JSONArray;
import com.taobao.weex.bridge.JSCallback;

import im.zego.zim.ZIM;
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
import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMErrorUserInfo;
import im.zego.zim.entity.ZIMGroupApplicationInfo;
import im.zego.zim.entity.ZIMGroupApplicationListQueryConfig;
import im.zego.zim.entity.ZIMGroupFullInfo;
import im.zego.zim.entity.ZIMGroupInviteApplicationAcceptConfig;
import im.zego.zim.entity.ZIMGroupInviteApplicationRejectConfig;
import im.zego.zim.entity.ZIMGroupInviteApplicationSendConfig;
import im.zego.zim.entity.ZIMGroupJoinApplicationAcceptConfig;
import im.zego.zim.entity.ZIMGroupJoinApplicationRejectConfig;
import im.zego.zim.entity.ZIMGroupJoinApplicationSendConfig;
import im.zego.zim.entity.ZIMGroupMemberInfo;
import im.zego.zim.entity.ZIMGroupMemberMuteConfig;
import im.zego.zim.entity.ZIMGroupMemberQueryConfig;
import im.zego.zim.entity.ZIMGroupMuteConfig;
import im.zego.zim.entity.ZIMGroupMuteInfo;
import im.zego.zim.enums.ZIMErrorCode;
import im.zego.zim.enums.ZIMGroupBeInviteMode;
import im.zego.zim.enums.ZIMGroupInviteMode;
import im.zego.zim.enums.ZIMGroupJoinMode;
import im.zego.zim.enums.ZIMGroupMuteMode;
import io.dcloud.feature.uniapp.common.UniModule;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * uni-app module that forwards group calls from JS to the ZIM SDK. Each method takes a JSON "data"
 * object whose "handle" picks the engine instance, and answers through exactly one of the two
 * JSCallbacks: onError for a missing instance or a non-success SDK code, onSuccess otherwise.
 */
public class ZIMUniEngine extends UniModule {

    /**
     * Engine instances keyed by the handle string sent from JS. An unknown handle, or a missing
     * one (looked up as the null key), yields null and takes the no-instance error path before any
     * other field of "data" is read.
     */
    private final HashMap<String, ZIM> engineMap = new HashMap<>();

    /**
     * Returns one page of members. nextFlag is passed back to JS unchanged, so the caller can hand
     * it to the next query.
     */
    public void queryGroupMemberList(com.alibaba.fastjson.JSONObject data, JSCallback onSuccess, JSCallback onError) {
        String handle = data.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(onError, noInstanceError());
            return;
        }
        String groupID = data.getString("groupID");
        ZIMGroupMemberQueryConfig config = com.alibaba.fastjson.JSONObject.toJavaObject(data.getJSONObject("config"), ZIMGroupMemberQueryConfig.class);
        // The callback's groupID parameter shadows the request's, so the result carries the group
        // ID the SDK reports.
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
                    resultData.put("count", count);
                    performUniModuleCallback(onSuccess, resultData);
                } else {
                    performUniModuleCallback(onError, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    /**
     * Reports only the group ID on success; the application's outcome arrives later through other
     * SDK events, not this callback.
     */
    public void sendGroupJoinApplication(com.alibaba.fastjson.JSONObject data, JSCallback onSuccess, JSCallback onError) {
        String handle = data.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(onError, noInstanceError());
            return;
        }
        String groupID = data.getString("groupID");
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

    /**
     * Sends one invite per user ID. A success callback can still carry per-user failures in
     * errorUserList rather than going to onError.
     */
    public void sendGroupInviteApplications(com.alibaba.fastjson.JSONObject data, JSCallback onSuccess, JSCallback onError) {
        String handle = data.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(onError, noInstanceError());
            return;
        }
        // userIDs must be present and hold only strings. Each element is cast, not converted, so a
        // number in the array fails the cast instead of being turned into text.
        JSONArray jsonArray = data.getJSONArray("userIDs");
        ArrayList<String> userIDs = new ArrayList<>();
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

    /**
     * userID is the applicant being accepted. The result echoes the IDs reported by the SDK, not
     * the request's.
     */
    public void acceptGroupJoinApplication(com.alibaba.fastjson.JSONObject data, JSCallback onSuccess, JSCallback onError) {
        String handle = data.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(onError, noInstanceError());
            return;
        }
        String userID = data.getString("userID");
        String groupID = data.getString("groupID");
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

    /**
     * Unlike the join accept, success returns the full group info and the inviter instead of just
     * IDs, since the caller has now become a member.
     */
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
        zim.acceptGroupInviteApplication(userID, groupID, config, new ZIMGroupInviteApplicationAcceptedCallback() {
            @Override
            public void onGroupInviteApplicationAccepted(ZIMGroupFullInfo groupInfo, String inviterUserID, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject resultData = new com.alibaba.fastjson.JSONObject();
                    // Group info goes through mZIMGroupFullInfo rather than the generic toJSON
                    // used for plain lists.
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

    /**
     * userID here names the inviter whose invitation is declined.
     */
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
                    // JS reads this value under the key "inviterUserID", the same key the accept
                    // result uses for the inviter.
                    resultData.put("inviterUserID", userID);
                    performUniModuleCallback(onSuccess, resultData);
                } else {
                    performUniModuleCallback(onError, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    /**
     * Takes no group ID. The query is scoped only by the config, and nextFlag is returned for the
     * next page.
     */
    public void queryGroupApplicationList(com.alibaba.fastjson.JSONObject data, JSCallback onSuccess, JSCallback onError) {
        String handle = data.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(onError, noInstanceError());
            return;
        }
        ZIMGroupApplicationListQueryConfig config = com.alibaba.fastjson.JSONObject.toJavaObject(data.getJSONObject("config"), ZIMGroupApplicationListQueryConfig.class);
        zim.queryGroupApplicationList(config, new ZIMGroupApplicationListQueriedCallback() {
            @Override
            public void onGroupApplicationListQueried(ArrayList<ZIMGroupApplicationInfo> applicationList, int nextFlag, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject resultData = new com.alibaba.fastjson.JSONObject();
                    resultData.put("nextFlag", nextFlag);
                    // Each item is converted one by one with mZIMGroupApplicationInfo instead of a
                    // single toJSON call on the whole list.
                    ArrayList<com.alibaba.fastjson.JSONObject> jsonArray = new ArrayList<>();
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

    /**
     * The mode arrives as an int and is mapped to the SDK enum. fastjson's getIntValue gives 0
     * when "mode" is absent, so a missing mode is sent as whatever enum 0 maps to.
     */
    public void updateGroupJoinMode(com.alibaba.fastjson.JSONObject data, JSCallback onSuccess, JSCallback onError) {
        String handle = data.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(onError, noInstanceError());
            return;
        }
        String groupID = data.getString("groupID");
        ZIMGroupJoinMode mode = ZIMGroupJoinMode.getZIMGroupJoinMode(data.getIntValue("mode"));
        zim.updateGroupJoinMode(mode, groupID, new ZIMGroupJoinModeUpdatedCallback() {
            @Override
            public void onGroupJoinModeUpdated(String groupID, ZIMGroupJoinMode mode, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject resultData = new com.alibaba.fastjson.JSONObject();
                    resultData.put("groupID", groupID);
                    // Reports the mode the SDK confirmed, converted back to its int value for JS.
                    resultData.put("mode", mode.value());
                    performUniModuleCallback(onSuccess, resultData);
                } else {
                    performUniModuleCallback(onError, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    /**
     * Same int-to-enum path as updateGroupJoinMode. An absent "mode" becomes 0.
     */
    public void updateGroupInviteMode(com.alibaba.fastjson.JSONObject data, JSCallback onSuccess, JSCallback onError) {
        String handle = data.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(onError, noInstanceError());
            return;
        }
        String groupID = data.getString("groupID");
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

    /**
     * Same int-to-enum path as the other mode updates. An absent "mode" becomes 0.
     */
    public void updateGroupBeInviteMode(com.alibaba.fastjson.JSONObject data, JSCallback onSuccess, JSCallback onError) {
        String handle = data.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(onError, noInstanceError());
            return;
        }
        String groupID = data.getString("groupID");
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

    /**
     * isMute defaults to false when absent (getBooleanValue), so a request without it unmutes the
     * group.
     */
    public void muteGroup(com.alibaba.fastjson.JSONObject data, JSCallback onSuccess, JSCallback onError) {
        String handle = data.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(onError, noInstanceError());
            return;
        }
        Boolean isMute = data.getBooleanValue("isMute");
        String groupID = data.getString("groupID");
        // "config" is required here: its "mode" is read directly and written onto the converted
        // object, so a missing config fails before the SDK is called.
        com.alibaba.fastjson.JSONObject configData = data.getJSONObject("config");
        ZIMGroupMuteConfig config = com.alibaba.fastjson.JSONObject.toJavaObject(configData, ZIMGroupMuteConfig.class);
        // The mode is set from the raw int through the SDK's converter, replacing whatever
        // toJavaObject left in this field. An absent "mode" becomes 0.
        config.mode = ZIMGroupMuteMode.getZIMGroupMuteMode(configData.getIntValue("mode"));
        zim.muteGroup(isMute, groupID, config, new ZIMGroupMutedCallback() {
            @Override
            public void onGroupMuted(String groupID, boolean isMute, ZIMGroupMuteInfo info, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject resultData = new com.alibaba.fastjson.JSONObject();
                    resultData.put("groupID", groupID);
                    resultData.put("isMute", isMute);
                    // The mute details from the SDK are converted by mZIMGroupMuteInfo and exposed
                    // to JS as "muteGroupInfo".
                    resultData.put("muteGroupInfo", mZIMGroupMuteInfo(info));
                    performUniModuleCallback(onSuccess, resultData);
                } else {
                    performUniModuleCallback(onError, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    /**
     * Mutes or unmutes the listed members. An absent isMute becomes false, meaning unmute.
     */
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
        // As in sendGroupInviteApplications, userIDs must be present and contain only strings,
        // because each element is cast directly.
        JSONArray jsonArray = data.getJSONArray("userIDs");
        ArrayList<String> userIDs = new ArrayList<>();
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
                    // mutedUserIDs is put as a Java list and left for fastjson to serialize, while
                    // errorUserList is converted up front with toJSON.
                    resultData.put("mutedUserIDs", mutedUserIDs);
                    // Members that could not be muted are reported here on the success path; only
                    // a non-success overall code goes to onError.
                    resultData.put("errorUserList", com.alibaba.fastjson.JSONObject.toJSON(errorUserList));
                    performUniModuleCallback(onSuccess, resultData);
                } else {
                    performUniModuleCallback(onError, tranErrorInfo(errorInfo));
                }
            }
        });
    }

}
