package im.zego.zim_uniapp_sdk;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.bridge.JSCallback;

import im.zego.zim.ZIM;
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
import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMErrorUserInfo;
import im.zego.zim.entity.ZIMGroup;
import im.zego.zim.entity.ZIMGroupFullInfo;
import im.zego.zim.entity.ZIMGroupMemberInfo;
import im.zego.zim.enums.ZIMErrorCode;
import io.dcloud.feature.uniapp.common.UniModule;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Bridges uni-app calls to ZIM group operations. Every method reads the instance "handle" from
 * options and settles the JS side through exactly one of resolve or reject: reject right away when
 * no instance matches, otherwise resolve or reject once the SDK callback fires.
 */
public class ZIMUniEngine extends UniModule {
    /**
     * Maps each JS-side handle to its ZIM instance. The methods shown only read this map, so an
     * instance must be registered under its handle before any group call can reach the SDK.
     */
    private final HashMap<String, ZIM> engineMap = new HashMap<>();

    /**
     * 加入群聊
     */
    public void joinGroup(JSONObject options, final JSCallback resolve, final JSCallback reject) {
        String handle = options.getString("handle");
        ZIM zim = engineMap.get(handle);
        // An unknown or absent handle stops here and no SDK call is made. A missing "handle" key
        // gives null, and HashMap.get(null) returns null unless a null key was stored.
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        zim.joinGroup(options.getString("groupID"), new ZIMGroupJoinedCallback() {
            @Override
            public void onGroupJoined(ZIMGroupFullInfo ZIMGroupFullInfo, ZIMError errorInfo) {
                // Only SUCCESS resolves. Any other code, whatever its kind, goes to reject in the
                // shape built by tranErrorInfo, and every callback in this class follows the same
                // rule.
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    JSONObject object = new JSONObject();
                    // joinGroup and queryGroupInfo both go through mZIMGroupFullInfo, so the JS
                    // side gets the same groupInfo shape from either call.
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
                    // The groupID echoed back is the one the SDK callback reports, not the one
                    // read from options.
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
                    // An empty group list resolves with an empty groupList array, not with reject.
                    for (ZIMGroup group : groupList) {
                        JSONObject groupItem = new JSONObject();
                        // baseInfo is stored as the SDK object and turned into JSON by fastjson
                        // during serialization. notificationStatus is sent as its numeric value()
                        // rather than the enum.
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
        // The SDK takes the new notice first and the group ID last, which is the reverse of how a
        // caller might list them. The name and avatar updates below use the same
        // value-then-groupID order.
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
        // The new name comes before the groupID. The resolved groupName is the value the callback
        // returns.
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
        // The avatar URL comes before the groupID. The resolved groupAvatarUrl is the value the
        // callback returns.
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

        // groupAttributes must be a JSON object of key/value pairs.
        JSONObject jsonObject = options.getJSONObject("groupAttributes");
        // The attributes are converted to a Map and then wrapped in a new HashMap, because the SDK
        // method takes a HashMap.
        zim.setGroupAttributes(new HashMap<>(JSONObject.toJavaObject(jsonObject, Map.class)), options.getString("groupID"), new ZIMGroupAttributesOperatedCallback() {
            @Override
            public void onGroupAttributesOperated(String groupID, ArrayList<String> errorKeys, ZIMError errorInfo) {
                // A SUCCESS code can still carry errorKeys. They are passed through unchanged so
                // the caller can see which keys the SDK listed, even though the promise resolves.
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
        // "keys" must be present as an array. A round trip through a JSON string turns it into a
        // List<String>, and parseArray converts each element to String.
        zim.deleteGroupAttributes(JSON.parseArray(options.getJSONArray("keys").toJSONString(), String.class), groupID, new ZIMGroupAttributesOperatedCallback() {
            @Override
            public void onGroupAttributesOperated(String groupID, ArrayList<String> errorKeys, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    JSONObject object = new JSONObject();
                    object.put("groupID", groupID);
                    // errorKeys is forwarded on success the same way as in setGroupAttributes.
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
        // Same keys conversion as deleteGroupAttributes. Only the requested keys are queried,
        // while queryGroupAllAttributes takes just the groupID.
        zim.queryGroupAttributes(JSON.parseArray(options.getJSONArray("keys").toJSONString(), String.class), groupID, new ZIMGroupAttributesQueriedCallback() {
            @Override
            public void onGroupAttributesQueried(String groupID, HashMap<String, String> groupAttributes, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    JSONObject object = new JSONObject();
                    object.put("groupID", groupID);
                    // groupAttributes is the SDK HashMap put in as is. It becomes a JSON object
                    // when serialized.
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
        // The argument order is nickname, target user, then group. forUserID is the member being
        // renamed, not necessarily the caller.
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
        // getIntValue returns 0 when "role" is absent, so a missing role is sent as 0 rather than
        // rejected.
        zim.setGroupMemberRole(options.getIntValue("role"), options.getString("forUserID"), options.getString("groupID"), new ZIMGroupMemberRoleUpdatedCallback() {
            @Override
            public void onGroupMemberRoleUpdated(String groupID, String forUserID, int role, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    JSONObject object = new JSONObject();
                    object.put("groupID", groupID);
                    object.put("forUserID", forUserID);
                    // Only groupID and forUserID are resolved. The role the callback reports is
                    // not passed back to JS.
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
        // toUserID is the new owner, and the group ID comes last.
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
                    // toJSON turns the member bean into a JSON structure through its getters, so
                    // the fields JS sees follow the SDK class.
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
        // "userIDs" must be present as an array and is converted to List<String> the same way as
        // the attribute keys.
        zim.inviteUsersIntoGroup(JSON.parseArray(options.getJSONArray("userIDs").toJSONString(), String.class), options.getString("groupID"), new ZIMGroupUsersInvitedCallback() {
            @Override
            public void onGroupUsersInvited(String groupID, ArrayList<ZIMGroupMemberInfo> userList, ArrayList<ZIMErrorUserInfo> errorUserList, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    JSONObject object = new JSONObject();
                    object.put("groupID", groupID);
                    // On success the result has both the invited members and errorUserList. The
                    // SDK can report users in errorUserList while the whole call still resolves.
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
        // The userIDs conversion is the same as in inviteUsersIntoGroup.
        zim.kickGroupMembers(JSON.parseArray(options.getJSONArray("userIDs").toJSONString(), String.class), options.getString("groupID"), new ZIMGroupMemberKickedCallback() {
            @Override
            public void onGroupMemberKicked(String groupID, ArrayList<String> kickedUserIDList, ArrayList<ZIMErrorUserInfo> errorUserList, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    JSONObject object = new JSONObject();
                    object.put("groupID", groupID);
                    // kickedUserIDList and errorUserList are both returned on success, so the
                    // caller can tell which users the SDK listed as kicked and which as failed.
                    object.put("kickedUserIDList", JSONObject.toJSON(kickedUserIDList));
                    object.put("errorUserList", JSONObject.toJSON(errorUserList));
                    performUniModuleCallback(resolve, object);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

}
