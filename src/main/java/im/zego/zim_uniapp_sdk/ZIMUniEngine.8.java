package im.zego.zim_uniapp_sdk;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.bridge.JSCallback;

import im.zego.zim.ZIM;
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
import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMErrorUserInfo;
import im.zego.zim.entity.ZIMFriendAddConfig;
import im.zego.zim.entity.ZIMFriendApplicationAcceptConfig;
import im.zego.zim.entity.ZIMFriendApplicationInfo;
import im.zego.zim.entity.ZIMFriendApplicationListQueryConfig;
import im.zego.zim.entity.ZIMFriendApplicationRejectConfig;
import im.zego.zim.entity.ZIMFriendApplicationSendConfig;
import im.zego.zim.entity.ZIMFriendDeleteConfig;
import im.zego.zim.entity.ZIMFriendInfo;
import im.zego.zim.entity.ZIMFriendListQueryConfig;
import im.zego.zim.entity.ZIMFriendRelationCheckConfig;
import im.zego.zim.entity.ZIMFriendRelationInfo;
import im.zego.zim.entity.ZIMFriendSearchConfig;
import im.zego.zim.entity.ZIMUserInfo;
import im.zego.zim.enums.ZIMErrorCode;
import im.zego.zim.enums.ZIMFriendDeleteType;
import im.zego.zim.enums.ZIMFriendRelationCheckType;
import io.dcloud.feature.uniapp.common.UniModule;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bridges the ZIM friend and blacklist APIs to uni-app JavaScript. Each method takes a JSON
 * request, a resolve callback and a reject callback. Each path ends in exactly one of resolve or
 * reject, provided the SDK callback fires once.
 */
public class ZIMUniEngine extends UniModule {

    /**
     * Maps the handle string sent from JavaScript to its ZIM instance. Every method looks up its
     * instance by the request's "handle" key.
     */
    private final HashMap<String, ZIM> engineMap = new HashMap<>();

    /**
     * Adds "userID" as a friend. The "config" object is mapped by field name onto
     * ZIMFriendAddConfig. Resolves with { friendInfo }, converted by mZIMFriendInfo.
     */
    public void addFriend(JSONObject jsonObject, JSCallback resolve, JSCallback reject) {
        String handle = jsonObject.getString("handle");
        ZIM zim = engineMap.get(handle);
        // An unknown or absent handle rejects at once with noInstanceError, and the SDK is never
        // called.
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }

        zim.addFriend(jsonObject.getString("userID"), JSONObject.toJavaObject(jsonObject.getJSONObject("config"), ZIMFriendAddConfig.class),
                new ZIMFriendAddedCallback() {
                    @Override
                    public void onFriendAddedCallback(ZIMFriendInfo friendInfo, ZIMError errorInfo) {
                        // Only the SUCCESS code resolves. Any other code is passed to reject after
                        // conversion by tranErrorInfo.
                        if(errorInfo.code == ZIMErrorCode.SUCCESS) {
                            // This local shadows the request parameter, which is not read inside
                            // the callback.
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("friendInfo", mZIMFriendInfo(friendInfo));
                            performUniModuleCallback(resolve, jsonObject);
                        } else {
                            performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                        }
                    }
                });

    }

    /**
     * Sends a friend application to "userID" with "config" mapped onto
     * ZIMFriendApplicationSendConfig. Resolves with { applicationInfo }, converted by
     * mZIMFriendApplicationInfo.
     */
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
                            jsonObject.put("applicationInfo", mZIMFriendApplicationInfo(applicationInfo));
                            performUniModuleCallback(resolve, jsonObject);
                        } else {
                            performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                        }
                    }
                });
    }

    /**
     * Deletes the friends listed in "userIDs". The delete type comes from the integer
     * "config.type". Resolves with { errorUserList } for the users the SDK could not process.
     */
    public void deleteFriends(JSONObject jsonObject, JSCallback resolve, JSCallback reject) {
        String handle = jsonObject.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        com.alibaba.fastjson.JSONArray jsonArray = jsonObject.getJSONArray("userIDs");
        ArrayList<String> userIDs = new ArrayList<>();
        // The raw-type double cast reads the fastjson array as a list of strings without checking
        // it. Every element must be a string, or this loop throws ClassCastException.
        for (String userID : (List<String>)(List)jsonArray) {
            userIDs.add(userID);
        }

        com.alibaba.fastjson.JSONObject configJSONObject = jsonObject.getJSONObject("config");
        ZIMFriendDeleteConfig config = JSONObject.toJavaObject(configJSONObject, ZIMFriendDeleteConfig.class);
        // The type is set from the integer "type" field, replacing whatever toJavaObject mapped
        // onto the enum field. getIntValue yields 0 when "type" is absent, so the lookup then
        // receives 0.
        config.type = ZIMFriendDeleteType.getZIMFriendDeleteType(configJSONObject.getIntValue("type"));
        zim.deleteFriends(userIDs, config, new ZIMFriendsDeletedCallback() {
            @Override
            public void onFriendsDeletedCallback(ArrayList<ZIMErrorUserInfo> errorUserList, ZIMError errorInfo) {
                if(errorInfo.code == ZIMErrorCode.SUCCESS) {
                    JSONObject jsonObject = new JSONObject();
                    // errorUserList goes out as the SDK list without conversion, so its JSON shape
                    // is whatever fastjson serializes from ZIMErrorUserInfo.
                    jsonObject.put("errorUserList", errorUserList);
                    performUniModuleCallback(resolve, jsonObject);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    /**
     * Checks the relation with each user in "userIDs". The check type comes from the integer
     * "config.type", as in deleteFriends. Resolves with { relationInfos, errorUserList }.
     */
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
        // As in deleteFriends, the enum is rebuilt from the integer "type", and a missing key maps
        // from 0.
        config.type = ZIMFriendRelationCheckType.getZIMFriendRelationCheckType(configJSONObject.getIntValue("type"));
        zim.checkFriendsRelation(userIDs, config, new ZIMFriendsRelationCheckedCallback() {
            @Override
            public void onFriendsChecked(ArrayList<ZIMFriendRelationInfo> friendRelationList, ArrayList<ZIMErrorUserInfo> errorUserList, ZIMError errorInfo) {
                if(errorInfo.code == ZIMErrorCode.SUCCESS) {
                    JSONArray jsonArray1 = new JSONArray();
                    // Each relation is converted by mZIMFriendRelationInfo. An empty result
                    // resolves with an empty array.
                    for (ZIMFriendRelationInfo relationInfo : friendRelationList) {
                        jsonArray1.add(mZIMFriendRelationInfo(relationInfo));
                    }

            JSONObject jsonObject = new JSONObject();
                    jsonObject.put("relationInfos", jsonArray1);
            // Unlike relationInfos, errorUserList is passed through unconverted.
            jsonObject.put("errorUserList", errorUserList);
                    performUniModuleCallback(resolve, jsonObject);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    /**
     * Sets the alias of friend "userID" to "friendAlias". Resolves with the updated { friendInfo
     * }.
     */
    public void updateFriendAlias(JSONObject jsonObject, JSCallback resolve, JSCallback reject) {
        String handle = jsonObject.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        // The SDK takes the alias first and the user ID second.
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

    /**
     * Replaces or sets attributes of friend "userID" from the "friendAttributes" object. Resolves
     * with the updated { friendInfo }.
     */
    public void updateFriendAttributes(JSONObject jsonObject, JSCallback resolve, JSCallback reject) {
        String handle = jsonObject.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        com.alibaba.fastjson.JSONObject FA = jsonObject.getJSONObject("friendAttributes");
        // Mapping to the raw Map type checks no value types. A non-string value stays a non-String
        // object despite the declared Map<String,String>.
        Map<String,String> FAMap = JSONObject.toJavaObject(FA, Map.class);
        // The copy builds the HashMap that is handed to updateFriendAttributes.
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

    /**
     * Accepts the application from "userID" with "config" mapped onto
     * ZIMFriendApplicationAcceptConfig. Resolves with the new { friendInfo }.
     */
    public void acceptFriendApplication(JSONObject jsonObject, JSCallback resolve, JSCallback reject) {
        String handle = jsonObject.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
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

    /**
     * Rejects the application from "userID" with "config" mapped onto
     * ZIMFriendApplicationRejectConfig.
     */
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
                            // userInfo is put as the SDK object, so fastjson serializes it
                            // directly and no mapping helper is applied.
                            jsonObject.put("userInfo", userInfo);
                            performUniModuleCallback(resolve, jsonObject);
                        } else {
                            performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                        }
                    }
                });
    }

    /**
     * Queries friend info for each ID in "userIDs". Resolves with { friendInfos, errorUserList }.
     */
    public void queryFriendsInfo(JSONObject jsonObject, JSCallback resolve, JSCallback reject) {
        String handle = jsonObject.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        com.alibaba.fastjson.JSONArray jsonArray = jsonObject.getJSONArray("userIDs");
        ArrayList<String> userIDs = new ArrayList<>();
        // Same unchecked string cast as in deleteFriends.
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
                    jsonObject.put("friendInfos", jsonArray1);
                    jsonObject.put("errorUserList", errorUserList);
                    performUniModuleCallback(resolve, jsonObject);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                }
            }
        });
    }

    /**
     * Queries one page of the friend list with "config" mapped onto ZIMFriendListQueryConfig.
     * Resolves with { friendList, nextFlag }.
     */
    public void queryFriendList(JSONObject jsonObject, JSCallback resolve, JSCallback reject) {
        String handle = jsonObject.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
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
                            // nextFlag is returned unchanged alongside the page.
                            jsonObject.put("nextFlag", nextFlag);
                            performUniModuleCallback(resolve, jsonObject);
                        } else {
                            performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                        }
                    }
                });
    }

    /**
     * Queries one page of friend applications. Resolves with { applicationList, nextFlag }, with
     * each entry converted by mZIMFriendApplicationInfo.
     */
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

    /**
     * Searches local friends using "config" mapped onto ZIMFriendSearchConfig.
     */
    public void searchLocalFriends(JSONObject jsonObject, JSCallback resolve, JSCallback reject) {
        String handle = jsonObject.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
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
                            // The result key here is "friendInfos", not "friendList" as in
                            // queryFriendList. The JavaScript side reads whichever key each method
                            // writes.
                            jsonObject.put("friendInfos", jsonArray);
                            jsonObject.put("nextFlag", nextFlag);
                            performUniModuleCallback(resolve, jsonObject);
                        } else {
                            performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                        }
                    }
                });
    }

    /**
     * Adds every ID in "userIDs" to the blacklist. Resolves with { errorUserList } for IDs the SDK
     * could not add.
     */
    public void addUsersToBlacklist(JSONObject jsonObject, JSCallback resolve, JSCallback reject) {
        String handle = jsonObject.getString("handle");
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }
        com.alibaba.fastjson.JSONArray jsonArray = jsonObject.getJSONArray("userIDs");
        ArrayList<String> userIDs = new ArrayList<>();
        // Same unchecked string cast as in deleteFriends.
        for (String userID : (List<String>)(List)jsonArray) {
            userIDs.add(userID);
        }

        zim.addUsersToBlacklist(userIDs, new ZIMBlacklistUsersAddedCallback() {
            @Override
            public void onBlacklistUsersAdded(ArrayList<ZIMErrorUserInfo> errorUserList, ZIMError errorInfo) {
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
     * Removes every ID in "userIDs" from the blacklist. Resolves with { errorUserList } for IDs
     * the SDK could not remove.
     */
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

}
