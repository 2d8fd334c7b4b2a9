package im.zego.zim_uniapp_sdk;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.taobao.weex.bridge.JSCallback;

import im.zego.zim.ZIM;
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
import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMErrorUserInfo;
import im.zego.zim.entity.ZIMGroupAdvancedConfig;
import im.zego.zim.entity.ZIMGroupFullInfo;
import im.zego.zim.entity.ZIMGroupInfo;
import im.zego.zim.entity.ZIMGroupMemberInfo;
import im.zego.zim.entity.ZIMRoomAdvancedConfig;
import im.zego.zim.entity.ZIMRoomAttributesBatchOperationConfig;
import im.zego.zim.entity.ZIMRoomAttributesDeleteConfig;
import im.zego.zim.entity.ZIMRoomAttributesSetConfig;
import im.zego.zim.entity.ZIMRoomFullInfo;
import im.zego.zim.entity.ZIMRoomInfo;
import im.zego.zim.entity.ZIMRoomMemberAttributesInfo;
import im.zego.zim.entity.ZIMRoomMemberAttributesOperatedInfo;
import im.zego.zim.entity.ZIMRoomMemberAttributesQueryConfig;
import im.zego.zim.entity.ZIMRoomMemberAttributesSetConfig;
import im.zego.zim.entity.ZIMRoomMemberInfo;
import im.zego.zim.entity.ZIMRoomMemberQueryConfig;
import im.zego.zim.entity.ZIMUserInfo;
import im.zego.zim.enums.ZIMErrorCode;
import io.dcloud.feature.uniapp.common.UniModule;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Uni-app module that forwards room and group calls from JS to a ZIM instance. Every method takes
 * an argument object holding a "handle" plus the fields for that call, and answers through the
 * resolve or reject JSCallback.
 */
public class ZIMUniEngine extends UniModule {

    /**
     * Each call finds its ZIM instance by the "handle" string it passes. Every method rejects with
     * noInstanceError when the handle is unknown or absent, and the SDK is not called in that
     * case.
     */
    private final HashMap<String, ZIM> engineMap = new HashMap<>();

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
        // roomInfo and config are mapped from the JS objects onto the SDK entity classes by
        // fastjson, matching on property names.
        zim.enterRoom(com.alibaba.fastjson.JSONObject.toJavaObject(args.getJSONObject("roomInfo"), ZIMRoomInfo.class), com.alibaba.fastjson.JSONObject.toJavaObject(args.getJSONObject("config"), ZIMRoomAdvancedConfig.class), new ZIMRoomEnteredCallback() {
            @Override
            public void onRoomEntered(ZIMRoomFullInfo roomInfo, ZIMError errorInfo) {
                // Each SDK callback settles the JS promise once. It resolves with the result
                // fields only when the code is SUCCESS. Otherwise it rejects with the converted
                // error and sends none of the result data. The other callbacks in this class
                // follow the same rule.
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
        // Unlike enterRoom, only the room ID is forwarded; no room info or config is read from
        // args.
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
        // config is mapped onto ZIMRoomMemberQueryConfig. memberList comes back as a JSON array
        // built from the SDK user entities.
        zim.queryRoomMemberList(args.getString("roomID"), com.alibaba.fastjson.JSONObject.toJavaObject(args.getJSONObject("config"), ZIMRoomMemberQueryConfig.class), new ZIMRoomMemberQueriedCallback() {
            @Override
            public void onRoomMemberQueried(String roomID, ArrayList<ZIMUserInfo> memberList, String nextFlag, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject callbackData = new com.alibaba.fastjson.JSONObject();
                    callbackData.put("memberList", JSONArray.toJSON(memberList));
                    // nextFlag is passed back unchanged; this bridge never reads it.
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
                    // The attribute map, like the errorKeys and roomIDs lists elsewhere, holds
                    // only strings, so it is put in as it is. Entity lists such as infos and
                    // memberList go through toJSON instead.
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
        // The map from toJavaObject is copied into a plain HashMap for the SDK. The copy keeps
        // whatever value types the JSON held, so non-string attribute values are not converted to
        // strings here.
        zim.setRoomAttributes(new HashMap<>(com.alibaba.fastjson.JSONObject.toJavaObject(attributes, Map.class)), args.getString("roomID"), com.alibaba.fastjson.JSONObject.toJavaObject(args.getJSONObject("config"), ZIMRoomAttributesSetConfig.class), new ZIMRoomAttributesOperatedCallback() {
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

    public void deleteRoomAttributes(com.alibaba.fastjson.JSONObject args, final JSCallback resolve, final JSCallback reject) {
        String handle = args.getString("handle");
        ZIM zim = this.engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        // The keys array is serialized and parsed again to get a List<String>.
        // JSONObject.parseArray is the same static method as the JSON.parseArray used elsewhere,
        // reached through the subclass. If "keys" is absent, getJSONArray returns null and
        // toJSONString throws before the SDK call, so neither callback is invoked.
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
        // The config object is mapped onto ZIMRoomAttributesBatchOperationConfig by fastjson
        // property names.
        zim.beginRoomAttributesBatchOperation( args.getString("roomID"), com.alibaba.fastjson.JSONObject.toJavaObject(args.getJSONObject("config"), ZIMRoomAttributesBatchOperationConfig.class));
        // The SDK call takes no callback, so the promise resolves with null as soon as the call
        // returns. This reports only that the call was made, not any server outcome. The results
        // for the batch come back through the callback of endRoomAttributesBatchOperation. Apart
        // from an unknown handle, reject is never used here.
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
        // The attribute map is copied the same way as in setRoomAttributes. The userIDs go through
        // the same String-list round trip as the delete keys. "userIDs" must be present, or the
        // call throws before it reaches the SDK and no callback fires.
        zim.setRoomMembersAttributes(new HashMap<>(com.alibaba.fastjson.JSONObject.toJavaObject(attributes, Map.class)),  JSON.parseArray(args.getJSONArray("userIDs").toJSONString(), String.class), args.getString("roomID"), com.alibaba.fastjson.JSONObject.toJavaObject(args.getJSONObject("config"), ZIMRoomMemberAttributesSetConfig.class), new ZIMRoomMembersAttributesOperatedCallback() {
            @Override
            public void onRoomMembersAttributesOperated(String roomID, ArrayList<ZIMRoomMemberAttributesOperatedInfo> infos, ArrayList<String> errorUserList, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject callbackData = new com.alibaba.fastjson.JSONObject();
                    callbackData.put("roomID", roomID);
                    callbackData.put("infos", com.alibaba.fastjson.JSONObject.toJSON(infos));
                    // errorUserList here is a list of user ID strings, unlike the ZIMErrorUserInfo
                    // entities returned by queryRoomMembers and createGroup.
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
        // The raw cast lets the JSONArray be iterated as strings without converting its elements.
        // A non-string entry, such as a number, throws ClassCastException inside this loop. The
        // other member methods use the parseArray route, which goes through fastjson's String
        // conversion instead. A missing "userIDs" also makes the loop throw before the SDK is
        // called, so neither resolve nor reject fires.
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
        // "userIDs" must be present; it goes through the same String-list round trip as in
        // setRoomMembersAttributes.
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
        // config is mapped onto ZIMRoomMemberAttributesQueryConfig. The nextFlag in the result is
        // returned unchanged next to infos.
        zim.queryRoomMemberAttributesList(args.getString("roomID"), com.alibaba.fastjson.JSONObject.toJavaObject(args.getJSONObject("config"), ZIMRoomMemberAttributesQueryConfig.class), new ZIMRoomMemberAttributesListQueriedCallback() {
            @Override
            public void onRoomMemberAttributesListQueried(String roomID, ArrayList<ZIMRoomMemberAttributesInfo> infos, String nextFlag, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject callbackData = new com.alibaba.fastjson.JSONObject();
                    callbackData.put("roomID", roomID);
                    callbackData.put("infos", com.alibaba.fastjson.JSONObject.toJSON(infos));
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
        // No roomID is read from args. On success the resolved data lists the room IDs the SDK
        // reports as left.
        zim.leaveAllRoom(new ZIMRoomAllLeftCallback() {
            @Override
            public void onRoomAllLeft(ArrayList<String> roomIDs, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject callbackData = new com.alibaba.fastjson.JSONObject();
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
        // groupInfo and config are mapped by fastjson property names as in enterRoom. "userIDs"
        // must be present, or the call throws before the SDK is reached.
        zim.createGroup( com.alibaba.fastjson.JSONObject.toJavaObject(args.getJSONObject("groupInfo"), ZIMGroupInfo.class),  JSON.parseArray(args.getJSONArray("userIDs").toJSONString(), String.class), com.alibaba.fastjson.JSONObject.toJavaObject(args.getJSONObject("config"), ZIMGroupAdvancedConfig.class), new ZIMGroupCreatedCallback() {
            @Override
            public void onGroupCreated(ZIMGroupFullInfo groupInfo, ArrayList<ZIMGroupMemberInfo> userList, ArrayList<ZIMErrorUserInfo> errorUserList, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject callbackData = new com.alibaba.fastjson.JSONObject();
                    // groupInfo is converted with mZIMGroupFullInfo rather than toJSON, unlike
                    // every other entity result in this class.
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

}
