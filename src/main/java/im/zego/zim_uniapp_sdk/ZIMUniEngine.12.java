package im.zego.zim_uniapp_sdk;

import com.alibaba.fastjson.JSONArray;
import im.zego.zim.entity.ZIMCallUserInfo;
import im.zego.zim.entity.ZIMConversation;
import im.zego.zim.entity.ZIMFriendApplicationInfo;
import im.zego.zim.entity.ZIMFriendInfo;
import im.zego.zim.entity.ZIMFriendRelationInfo;
import im.zego.zim.entity.ZIMGroupApplicationInfo;
import im.zego.zim.entity.ZIMGroupFullInfo;
import im.zego.zim.entity.ZIMGroupInfo;
import im.zego.zim.entity.ZIMGroupMemberSimpleInfo;
import im.zego.zim.entity.ZIMGroupMuteInfo;
import im.zego.zim.entity.ZIMGroupVerifyInfo;
import im.zego.zim.entity.ZIMMessageMentionedInfo;
import im.zego.zim.entity.ZIMMessageReceiptInfo;
import im.zego.zim.entity.ZIMTipsMessageChangeInfo;
import im.zego.zim.entity.ZIMTipsMessageGroupChangeInfo;
import im.zego.zim.entity.ZIMTipsMessageGroupMemberChangeInfo;
import im.zego.zim.entity.ZIMUserInfo;
import im.zego.zim.enums.ZIMConversationNotificationStatus;
import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMMessageMentionedType;
import io.dcloud.feature.uniapp.common.UniModule;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Converts between ZIM SDK entities and fastjson objects exchanged with the uni-app JavaScript
 * side. Enum fields cross as their value() integers, not as names.
 */
public class ZIMUniEngine extends UniModule {

    /**
     * A null list gives null rather than an empty array. A null element becomes a JSON null entry,
     * because mZIMUserInfo returns null for it.
     */
    private JSONArray mZIMUserInfoList(ArrayList<ZIMUserInfo> zimUserInfoList) {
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

    /**
     * The list and its elements must be non-null, and state must be set. Only a null return from a
     * guarded converter is tolerated elsewhere.
     */
    private JSONArray mZIMCallUserList(ArrayList<ZIMCallUserInfo> callUserInfoList) {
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

    /**
     * Builds a ZIMConversation from its JSON form. A null object gives null.
     */
    private ZIMConversation oZIMConversation(com.alibaba.fastjson.JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        // getIntValue yields 0 for a missing key, so an absent type or notificationStatus maps
        // whatever 0 stands for in those enums.
        ZIMConversationType type = ZIMConversationType.getZIMConversationType(jsonObject.getIntValue("type"));
        ZIMConversationNotificationStatus notificationStatus = ZIMConversationNotificationStatus.getZIMConversationNotificationStatus(jsonObject.getIntValue("notificationStatus"));

        JSONArray jsonArray = jsonObject.getJSONArray("mentionedInfoList");
        ArrayList<ZIMMessageMentionedInfo> mentionedInfoList = new ArrayList<>();
        // mentionedInfoList must be present and hold only JSON objects. The array is read without
        // a null check, and each element is cast directly.
        for (Object jsonString : jsonArray.toArray()) {
            mentionedInfoList.add(oZIMMessageMentionedInfo((com.alibaba.fastjson.JSONObject) jsonString));
        }
        ZIMConversation config = new ZIMConversation();
        config.conversationID = jsonObject.getString("conversationID");
        config.conversationName = jsonObject.getString("conversationName");
        config.conversationAlias = jsonObject.getString("conversationAlias");
        config.conversationAvatarUrl = jsonObject.getString("conversationAvatarUrl");
        config.lastMessage = oZIMMessage(jsonObject.getJSONObject("lastMessage"));
        config.type = type;
        config.notificationStatus = notificationStatus;
        // A missing orderKey or unreadMessageCount reads as 0 rather than failing.
        config.orderKey = jsonObject.getLongValue("orderKey");
        config.unreadMessageCount = jsonObject.getIntValue("unreadMessageCount");
        config.isPinned = jsonObject.getBoolean("isPinned");
        config.draft = jsonObject.getString("draft");
        config.mentionedInfoList = mentionedInfoList;
        return config;
    }

    /**
     * Expects a non-null receipt with conversationType and status set.
     */
    private com.alibaba.fastjson.JSONObject mZIMReceiptInfo(ZIMMessageReceiptInfo zimMessageReceiptInfo) {
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("conversationID", zimMessageReceiptInfo.conversationID);
        jsonObject.put("conversationType", zimMessageReceiptInfo.conversationType.value());
        // The ID goes out as a string because JavaScript numbers are doubles and lose precision
        // above 2^53, so a 64-bit ID like 9007199254740993 would arrive altered.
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
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("userID", userInfo.userID);
        jsonObject.put("userName", userInfo.userName);
        jsonObject.put("userAvatarUrl", userInfo.userAvatarUrl);
        // A group member is passed in through its ZIMUserInfo supertype, so the member-only fields
        // are added only when the runtime type is the subclass.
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

        long messageID = 0;
        if (jsonObject.containsKey("messageID")) {
            // The ID is read back from its string form. A key that is present but null, or
            // non-numeric text, makes parseLong throw NumberFormatException. A missing key leaves
            // the ID at 0.
            messageID = Long.parseLong(jsonObject.getString("messageID"));
        }

        mentionedInfo.fromUserID = jsonObject.getString("fromUserID");
        mentionedInfo.messageID = messageID;
        mentionedInfo.type = ZIMMessageMentionedType.getZIMMessageMentionedType(jsonObject.getIntValue("type"));
        return mentionedInfo;
    }

    private JSONArray mZIMMessageMentionedInfoList(ArrayList<ZIMMessageMentionedInfo> zimMessageMentionedInfoList) {
        if (zimMessageMentionedInfoList == null) {
            return null;
        }
        JSONArray jsonArray = new JSONArray();
        // Elements must be non-null and have a type. The messageID stays a long here, unlike the
        // receipt converter.
        for (ZIMMessageMentionedInfo tempInfo : zimMessageMentionedInfoList) {
            com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
            jsonObject.put("fromUserID", tempInfo.fromUserID);
            jsonObject.put("messageID", tempInfo.messageID);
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
        jBaseMessageChangeInfo.put("type", tipsMessageChangeInfo.type.value());
        // Only the two known subclasses add extra keys. Any other change info is sent with just
        // its type.
        if (tipsMessageChangeInfo instanceof ZIMTipsMessageGroupChangeInfo) {
            ZIMTipsMessageGroupChangeInfo groupChangeInfo = (ZIMTipsMessageGroupChangeInfo) tipsMessageChangeInfo;
            jBaseMessageChangeInfo.put("groupDataFlag", groupChangeInfo.groupDataFlag);
            jBaseMessageChangeInfo.put("groupName", groupChangeInfo.groupName);
            jBaseMessageChangeInfo.put("groupNotice", groupChangeInfo.groupNotice);
            jBaseMessageChangeInfo.put("groupAvatarUrl", groupChangeInfo.groupAvatarUrl);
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
        com.alibaba.fastjson.JSONObject jGroupFullInfo = new com.alibaba.fastjson.JSONObject();
        jGroupFullInfo.put("groupNotice", groupFullInfo.groupNotice);
        jGroupFullInfo.put("baseInfo", mZIMGroupInfo(groupFullInfo.baseInfo));
        jGroupFullInfo.put("notificationStatus", groupFullInfo.notificationStatus.value());
        jGroupFullInfo.put("groupAttributes", groupFullInfo.groupAttributes);
        jGroupFullInfo.put("createTime", groupFullInfo.createTime);
        jGroupFullInfo.put("maxMemberCount", groupFullInfo.maxMemberCount);
        // mutedInfo and verifyInfo must be non-null, because their converters dereference them
        // without a guard.
        jGroupFullInfo.put("mutedInfo", mZIMGroupMuteInfo(groupFullInfo.mutedInfo));
        jGroupFullInfo.put("verifyInfo", mZIMGroupVerifyInfo(groupFullInfo.verifyInfo));
        return jGroupFullInfo;
    }

    private com.alibaba.fastjson.JSONObject mZIMGroupApplicationInfo(ZIMGroupApplicationInfo zimGroupApplicationInfo) {
        com.alibaba.fastjson.JSONObject jInfo = new com.alibaba.fastjson.JSONObject();
        jInfo.put("type", zimGroupApplicationInfo.type.value());
        jInfo.put("state", zimGroupApplicationInfo.state.value());
        jInfo.put("createTime", zimGroupApplicationInfo.createTime);
        jInfo.put("updateTime", zimGroupApplicationInfo.updateTime);
        jInfo.put("wording", zimGroupApplicationInfo.wording);
        jInfo.put("applyUser", mZIMUserInfo(zimGroupApplicationInfo.applyUser));
        jInfo.put("groupInfo", mZIMGroupInfo(zimGroupApplicationInfo.groupInfo));

        // When there is no operator, the key is left out entirely instead of being set to null.
        if (zimGroupApplicationInfo.operatedUser != null) {
            jInfo.put("operatedUser", mZIMGroupMemberSimpleInfo(zimGroupApplicationInfo.operatedUser));
        }
        return jInfo;
    }

    /**
     * Expects a non-null argument. Unlike the group and user converters, there is no null guard
     * here.
     */
    private com.alibaba.fastjson.JSONObject mZIMGroupMuteInfo(ZIMGroupMuteInfo zimGroupMuteInfo) {
        com.alibaba.fastjson.JSONObject jInfo = new com.alibaba.fastjson.JSONObject();
        jInfo.put("mode", zimGroupMuteInfo.mode.value());
        jInfo.put("expiredTime", zimGroupMuteInfo.expiredTime);
        jInfo.put("roles", zimGroupMuteInfo.roles);
        return jInfo;
    }

    /**
     * Expects a non-null argument, and all three modes must be set because each one calls value().
     */
    private com.alibaba.fastjson.JSONObject mZIMGroupVerifyInfo(ZIMGroupVerifyInfo zimGroupVerifyInfo) {
        com.alibaba.fastjson.JSONObject jInfo = new com.alibaba.fastjson.JSONObject();
        jInfo.put("joinMode", zimGroupVerifyInfo.joinMode.value());
        jInfo.put("inviteMode", zimGroupVerifyInfo.inviteMode.value());
        jInfo.put("beInviteMode", zimGroupVerifyInfo.beInviteMode.value());
        return jInfo;
    }

    /**
     * Expects a non-null friend. The attributes map is passed through as is.
     */
    private com.alibaba.fastjson.JSONObject mZIMFriendInfo(ZIMFriendInfo zimFriendInfo) {
        com.alibaba.fastjson.JSONObject jInfo = new com.alibaba.fastjson.JSONObject();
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
        // applyUser is stored as the SDK object rather than going through mZIMUserInfo, so its
        // JSON shape comes from fastjson's own bean serialization.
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
            // getDeclaredField looks only at cls itself, not its superclasses, so cls must be the
            // class that declares the field. A wrong value type throws IllegalArgumentException,
            // which is not caught here. A missing field only prints a stack trace and leaves the
            // object unchanged.
            Field userIDField = cls.getDeclaredField(fieldName);
            userIDField.setAccessible(true);
            userIDField.set(object, value);
            userIDField.setAccessible(false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
