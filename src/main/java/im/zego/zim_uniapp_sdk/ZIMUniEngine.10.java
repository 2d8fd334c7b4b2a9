package im.zego.zim_uniapp_sdk;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.bridge.JSCallback;

import im.zego.zim.ZIM;
import im.zego.zim.callback.ZIMFileCacheClearedCallback;
import im.zego.zim.callback.ZIMFileCacheQueriedCallback;
import im.zego.zim.callback.ZIMGroupMembersSearchedCallback;
import im.zego.zim.callback.ZIMGroupsSearchedCallback;
import im.zego.zim.callback.ZIMMessageExportedCallback;
import im.zego.zim.callback.ZIMMessageImportedCallback;
import im.zego.zim.callback.ZIMMessagesGlobalSearchedCallback;
import im.zego.zim.callback.ZIMMessagesSearchedCallback;
import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMFileCacheClearConfig;
import im.zego.zim.entity.ZIMFileCacheInfo;
import im.zego.zim.entity.ZIMFileCacheQueryConfig;
import im.zego.zim.entity.ZIMGroupMemberInfo;
import im.zego.zim.entity.ZIMGroupMemberSearchConfig;
import im.zego.zim.entity.ZIMGroupMemberSimpleInfo;
import im.zego.zim.entity.ZIMGroupSearchConfig;
import im.zego.zim.entity.ZIMGroupSearchInfo;
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMMessageExportConfig;
import im.zego.zim.entity.ZIMMessageImportConfig;
import im.zego.zim.entity.ZIMMessageSearchConfig;
import im.zego.zim.entity.ZIMTipsMessageChangeInfo;
import im.zego.zim.entity.ZIMTipsMessageGroupChangeInfo;
import im.zego.zim.entity.ZIMTipsMessageGroupMemberChangeInfo;
import im.zego.zim.entity.ZIMUserInfo;
import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMErrorCode;
import im.zego.zim.enums.ZIMMessageOrder;
import im.zego.zim.enums.ZIMMessageType;
import im.zego.zim.enums.ZIMTipsMessageChangeInfoType;
import io.dcloud.feature.uniapp.common.UniModule;
import java.util.ArrayList;
import java.util.HashMap;

public class ZIMUniEngine extends UniModule {
    /**
     * Native instances keyed by the handle string the script side passes. Every public method here
     * looks up its instance first and fails through fb with code -1 when the handle is unknown.
     */
    private final HashMap<String, ZIM> engineMap = new HashMap<>();

    /**
     * 搜索全局本地消息
     */
    public void searchGlobalMessages(final JSONObject paramJson, final JSCallback cb, final JSCallback fb){
        // The handle is resolved before any other parameter is read, so an unknown handle fails
        // with code -1 even when the rest of the input is malformed.
        String handle = paramJson.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(fb, noInstanceError());
            return;
        }

        JSONObject configJson = paramJson.getJSONObject("config");
        ZIMMessageSearchConfig config = new ZIMMessageSearchConfig();
        // When "config" is absent, every field keeps the defaults of a fresh
        // ZIMMessageSearchConfig. When it is present, missing scalar keys are forced to count 0,
        // DESCENDING order and a start and end time of 0. Missing list keys leave the
        // constructor's lists untouched.
        if (configJson != null) {
            config.count = configJson.containsKey("count") ? configJson.getIntValue("count") : 0;
            config.nextMessage = oZIMMessage(configJson.getJSONObject("nextMessage"));
            config.order = configJson.containsKey("order") ? ZIMMessageOrder.getZIMMessageOrder(configJson.getIntValue("order")) : ZIMMessageOrder.DESCENDING;
            config.startTime = configJson.containsKey("startTime") ? configJson.getLongValue("startTime") : 0;
            config.endTime = configJson.containsKey("endTime") ? configJson.getLongValue("endTime") : 0;
            if (configJson.containsKey("keywords")) {
                ArrayList<String> keywords = new ArrayList<>();
                // Every keyword must be a JSON string; any other element makes this cast throw
                // before the search is started, and no callback is invoked.
                for (Object item : configJson.getJSONArray("keywords").toArray()) {
                    keywords.add((String) item);
                }
                config.keywords = keywords;
            }

            if (configJson.containsKey("messageTypes")) {
                ArrayList<ZIMMessageType> messageTypes = new ArrayList<>();
                for (Object item : configJson.getJSONArray("messageTypes").toArray()) {
                    // Each element must arrive as an Integer for this unboxing cast to succeed; a
                    // fractional number or a value parsed as a wider type throws instead.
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
                    // Same rule as message types: each sub-type element must unbox from an
                    // Integer, or the cast throws before the search starts.
                    subMessageTypes.add((int) item);
                }
                config.subMessageTypes = subMessageTypes;
            }

        }

        // Global search has no conversation arguments; only the config limits which messages are
        // found.
        zim.searchGlobalLocalMessages(config, new ZIMMessagesGlobalSearchedCallback() {
            @Override
            public void onMessagesGlobalSearched(ArrayList<ZIMMessage> messageList, ZIMMessage nextMessage, ZIMError errorInfo) {
                // The SDK error code decides the path: cb on success, fb with the translated error
                // otherwise. Exactly one of them is called per SDK callback.
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    JSONObject resultJson = new JSONObject();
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
        // A missing "conversationType" reads as 0 before it is mapped to a conversation type.
        ZIMConversationType conversationType = ZIMConversationType.getZIMConversationType(paramJson.getIntValue("conversationType"));

        JSONObject configJson = paramJson.getJSONObject("config");
        ZIMMessageSearchConfig config = new ZIMMessageSearchConfig();
        if (configJson != null) {
            config.count = configJson.containsKey("count") ? configJson.getIntValue("count") : 0;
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
        // Group search config is bound from JSON by fastjson, so its keys must match the field
        // names of ZIMGroupSearchConfig.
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
                        // Only the ID, name and avatar URL of each group are copied into the
                        // result; other group info fields are not passed back.
                        groupInfo.put("groupID", item.groupInfo.groupID);
                        groupInfo.put("groupName", item.groupInfo.groupName);
                        groupInfo.put("groupAvatarUrl", item.groupInfo.groupAvatarUrl);
                        groupSearchInfo.put("groupInfo", groupInfo);
                        JSONArray userListArr = new JSONArray();
                        for(ZIMGroupMemberInfo m : item.userList) {
                            // Members are converted by fastjson bean serialization, so the keys
                            // follow the property names of ZIMGroupMemberInfo.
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
        ZIMGroupMemberSearchConfig config = JSONObject.toJavaObject(configJson, ZIMGroupMemberSearchConfig.class);

        zim.searchLocalGroupMembers(groupID, config, new ZIMGroupMembersSearchedCallback() {
            @Override
            public void onGroupMembersSearched(String s, ArrayList<ZIMGroupMemberInfo> userList, int nextFlag, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    JSONObject resultJson = new JSONObject();
                    // The group ID comes from the callback, not from the request.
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
        ZIMMessageExportConfig config = JSONObject.toJavaObject(paramJson.getJSONObject("config"), ZIMMessageExportConfig.class);

        // The progress handle is captured by the callback and passed with every progress event, so
        // the script side can tell concurrent exports apart. Completion is reported separately
        // through cb or fb.
        String progressHandle = paramJson.getString("progressHandle");

        zim.exportLocalMessages(folderPath, config, new ZIMMessageExportedCallback() {
            @Override
            public void onMessageExported(ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    // Success carries no payload; cb receives null.
                    performUniModuleCallback(cb, null);
                } else {
                    performUniModuleCallback(fb, tranErrorInfo(errorInfo));
                }
            }

            @Override
            public void onMessageExportingProgress(long progress, long total) {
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
        ZIMMessageImportConfig config = JSONObject.toJavaObject(paramJson.getJSONObject("config"), ZIMMessageImportConfig.class);

        // Import progress uses the same pairing as export: events carry this handle, while the
        // final result goes to cb or fb.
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
                    // The SDK cache info object is stored as is, unlike the other results, which
                    // are converted with mZIMMessage or JSONObject.toJSON first.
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
                    performUniModuleCallback(cb, null);
                } else {
                    performUniModuleCallback(fb, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    /**
     * Local error codes of this module are -1 for no instance, -2 for an unknown method, -3 for
     * bad input, -9 for access errors and -10 for invocation errors. All share the code and
     * message shape used by tranErrorInfo.
     */
    private com.alibaba.fastjson.JSONObject noInstanceError() {
        com.alibaba.fastjson.JSONObject em = new com.alibaba.fastjson.JSONObject();
        em.put("code", -1);
        em.put("message", "no native instance");
        return em;
    }

    /**
     * Converts an SDK error to the same code and message shape as the local errors, using the
     * numeric value of the SDK error code.
     */
    private com.alibaba.fastjson.JSONObject tranErrorInfo(ZIMError info) {
        com.alibaba.fastjson.JSONObject m = new com.alibaba.fastjson.JSONObject();
        m.put("code", info.code.value());
        m.put("message", info.message);
        return m;
    }

    private com.alibaba.fastjson.JSONObject paramInvalidError() {
        com.alibaba.fastjson.JSONObject em = new com.alibaba.fastjson.JSONObject();
        em.put("code", -3);
        em.put("message", "param input error");
        return em;
    }

    private com.alibaba.fastjson.JSONObject methodInvalidError() {
        com.alibaba.fastjson.JSONObject em = new com.alibaba.fastjson.JSONObject();
        em.put("code", -2);
        em.put("message", "method does not exist");
        return em;
    }

    private com.alibaba.fastjson.JSONObject IllegalAccessError(String info) {
        com.alibaba.fastjson.JSONObject em = new com.alibaba.fastjson.JSONObject();
        em.put("code", -9);
        em.put("message", info);
        return em;
    }

    private com.alibaba.fastjson.JSONObject InvocationTargetError(String info) {
        com.alibaba.fastjson.JSONObject em = new com.alibaba.fastjson.JSONObject();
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
        // Both "memberRole" and "memberNickname" must be present to build a group member simple
        // info. With only one of them, a plain user info is built and that key is dropped. A
        // present but null role reads as 0.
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

    /**
     * A null array yields null, not an empty list. Every element must be a JSON object, and null
     * elements become null entries.
     */
    private ArrayList<ZIMUserInfo> oZIMUserInfoList(JSONArray jArr) {
        if (jArr == null) {
            return null;
        }
        ArrayList<ZIMUserInfo> userList = new ArrayList<>();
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
        // The switch below needs a non-null enum constant; switching on a null type throws
        // NullPointerException.
        ZIMTipsMessageChangeInfoType type = ZIMTipsMessageChangeInfoType.getZIMTipsMessageChangeInfoType(m.getIntValue("type"));
        ZIMTipsMessageChangeInfo changeInfo;
        // Group-level changes map to a group change info, owner, role and member mute changes map
        // to a group member change info, and every other type falls back to the base class. Only
        // "type" is read from m here.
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
}
