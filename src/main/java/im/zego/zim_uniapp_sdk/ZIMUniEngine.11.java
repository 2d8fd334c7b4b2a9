package im.zego.zim_uniapp_sdk;
import com.alibaba.fastjson.JSONArray;
import im.zego.zim.entity.ZIMAudioMessage;
import im.zego.zim.entity.ZIMBarrageMessage;
import im.zego.zim.entity.ZIMCombineMessage;
import im.zego.zim.entity.ZIMCommandMessage;
import im.zego.zim.entity.ZIMConversation;
import im.zego.zim.entity.ZIMCustomMessage;
import im.zego.zim.entity.ZIMFileMessage;
import im.zego.zim.entity.ZIMGroupConversation;
import im.zego.zim.entity.ZIMImageMessage;
import im.zego.zim.entity.ZIMMediaMessage;
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMMessageReaction;
import im.zego.zim.entity.ZIMMessageReactionUserInfo;
import im.zego.zim.entity.ZIMRevokeMessage;
import im.zego.zim.entity.ZIMTextMessage;
import im.zego.zim.entity.ZIMTipsMessage;
import im.zego.zim.entity.ZIMUserOfflinePushRule;
import im.zego.zim.entity.ZIMUserRule;
import im.zego.zim.entity.ZIMVideoMessage;
import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMMessageDirection;
import im.zego.zim.enums.ZIMMessageReceiptStatus;
import im.zego.zim.enums.ZIMMessageSentStatus;
import im.zego.zim.enums.ZIMMessageType;
import im.zego.zim.enums.ZIMTipsMessageEvent;
import io.dcloud.feature.uniapp.common.UniModule;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * UniModule that converts ZIM SDK entities to and from fastjson objects exchanged with the uni-app
 * side.
 */
public class ZIMUniEngine extends UniModule {

    /**
     * Builds a ZIMMessage from the script-side object and returns null for null input. Keys
     * missing from the object get defaults: 0 for numbers, "" for strings and -1 for enum codes.
     */
    private ZIMMessage oZIMMessage(com.alibaba.fastjson.JSONObject object) {
        if (object == null) {
            return null;
        }

        ZIMMessage message = null;
        int type = object.getIntValue("type");
        ZIMMessageType messageType = ZIMMessageType.getZIMMessageType(type);
        switch (messageType) {
            case UNKNOWN:
                message = new ZIMMessage(messageType);
                break;
            case TEXT:
                message = new ZIMTextMessage(object.getString("message"));
                break;
            case COMMAND:
                byte[] command = null;
                // Command bytes arrive as an object keyed "0", "1", ... rather than as an array,
                // the mirror of the COMMAND case in mZIMMessage. Its size sets the array length,
                // so every index from 0 to size-1 must be present. For example, {"0":7,"1":-3}
                // becomes {7, -3}. A missing "message" key gives a null byte array.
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
                message = new ZIMFileMessage(object.getString("fileLocalPath"));
                break;
            case AUDIO:
                message = new ZIMAudioMessage(object.getString("fileLocalPath"), object.getLongValue("audioDuration"));
                break;
            case VIDEO:
                message = new ZIMVideoMessage(object.getString("fileLocalPath"), object.getLongValue("videoDuration"));

                // Only keys that are present are copied, so absent ones keep whatever the
                // constructor left. Fields with a public setter are set directly, and the rest go
                // through dynamicAccessField by name.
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
                // Unlike the optional image and video fields, searchedContent is passed on even
                // when the key is absent, in which case it is null.
                dynamicAccessField(ZIMCustomMessage.class, message, "searchedContent", object.getString("searchedContent"));
                break;
            case IMAGE:
                message = new ZIMImageMessage(object.getString("fileLocalPath"));

                // As with video, each optional key is copied only when present, through a setter
                // where one exists and through dynamicAccessField otherwise.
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
                JSONArray sourceArray = object.getJSONArray("messageList");
                ArrayList<ZIMMessage> messageList = new ArrayList<>();

                // messageList is required for COMBINE. Each element must be a JSON object and is
                // decoded recursively, so combines may nest. A null element becomes a null entry
                // in the list.
                Object[] array = sourceArray.toArray();
                for (Object obj : array) {
                    messageList.add(oZIMMessage((com.alibaba.fastjson.JSONObject) obj));
                }
                String title = object.getString("title");
                String summary = object.getString("summary");

                ZIMCombineMessage combineMessage = new ZIMCombineMessage(title, summary, messageList);
                message = combineMessage;
                if (object.containsKey("combineID")) {
                    dynamicAccessField(ZIMCombineMessage.class, message, "combineID", object.getString("combineID"));
                }

                break;

            case TIPS:
                ZIMTipsMessage zimTipsMessage = new ZIMTipsMessage();

                zimTipsMessage.event = ZIMTipsMessageEvent.getZIMTipsMessageEvent(object.getIntValue("event"));
                zimTipsMessage.operatedUser = oZIMUserInfo(object.getJSONObject("operatedUser"));
                zimTipsMessage.targetUserList = oZIMUserInfoList(object.getJSONArray("targetUserList"));
                zimTipsMessage.changeInfo = oZIMTipsMessageChangeInfo(object.getJSONObject("changeInfo"));
                message = zimTipsMessage;
                break;
            // Only the cases above create a message. Any other type, REVOKE included, leaves
            // message null, and the shared fields below are still passed to dynamicAccessField
            // along with it.
            default:
                break;
        }

        // The ID arrives as a decimal string, matching mZIMMessage, which writes it with
        // String.valueOf, so it is never handled as a JSON number. When the key is present its
        // value must parse as a long, or Long.parseLong throws NumberFormatException; an absent
        // key gives 0.
        long messageID = object.containsKey("messageID") ? Long.parseLong(object.getString("messageID")) : 0;
        dynamicAccessField(ZIMMessage.class, message, "messageID", messageID);

        String conversationID = object.containsKey("conversationID") ? object.getString("conversationID") : "";
        dynamicAccessField(ZIMMessage.class, message, "conversationID", conversationID);

        String extendedData = object.containsKey("extendedData") ? object.getString("extendedData") : "";
        dynamicAccessField(ZIMMessage.class, message, "extendedData", extendedData);

        String localExtendedData = object.containsKey("localExtendedData") ? object.getString("localExtendedData") : "";
        dynamicAccessField(ZIMMessage.class, message, "localExtendedData", localExtendedData);

        long conversationSeq = object.containsKey("conversationSeq") ? object.getLongValue("conversationSeq") : 0;
        dynamicAccessField(ZIMMessage.class, message, "conversationSeq", conversationSeq);

        String senderUserID = object.containsKey("senderUserID") ? object.getString("senderUserID") : "";
        dynamicAccessField(ZIMMessage.class, message, "senderUserID", senderUserID);

        long timestamp = object.containsKey("timestamp") ? object.getLongValue("timestamp") : 0;
        dynamicAccessField(ZIMMessage.class, message, "timestamp", timestamp);

        // Follows the same string rule as messageID: the value must parse as a long when present,
        // and an absent key gives 0.
        long localMessageID = object.containsKey("localMessageID") ? Long.parseLong(object.getString("localMessageID")) : 0;
        dynamicAccessField(ZIMMessage.class, message, "localMessageID", localMessageID);

        // An absent enum key falls back to -1 before the lookup. The same holds for direction,
        // sentStatus and receiptStatus below.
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

        // getBooleanValue yields false when the key is absent, so this needs no containsKey check.
        boolean isUserInserted = object.getBooleanValue("isUserInserted");
        dynamicAccessField(ZIMMessage.class, message, "isUserInserted", isUserInserted);

        boolean isMentionAll = object.getBooleanValue("isMentionAll");
        dynamicAccessField(ZIMMessage.class, message, "isMentionAll", isMentionAll);

        JSONArray mentionedUserIDs = object.containsKey("mentionedUserIDs") ? object.getJSONArray("mentionedUserIDs") : new JSONArray();
        ArrayList<String> mentionedUserIDArrayList = new ArrayList<>();
        // This is a raw cast, so elements are not checked until iteration, where a non-string
        // entry throws ClassCastException. An absent key gives an empty list.
        for (String s : (Iterable<String>) (Iterable) mentionedUserIDs) {
            mentionedUserIDArrayList.add(s);
        }
        dynamicAccessField(ZIMMessage.class, message, "mentionedUserIDs", mentionedUserIDArrayList);

        // Media fields are applied after the common ones. fileLocalPath is not handled here
        // because each media constructor above already took it.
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
     * Returns null for a null rule. Both platform lists must be non-null, because addAll copies
     * their elements into the new arrays.
     */
    private com.alibaba.fastjson.JSONObject mZIMUserOfflinePushRule(ZIMUserOfflinePushRule rule) {
        if (rule == null) {
            return null;
        }
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();

        JSONArray array1 = new JSONArray();
        JSONArray array2 = new JSONArray();

        array1.addAll(rule.onlinePlatforms);
        array2.addAll(rule.notToReceiveOfflinePushPlatforms);

        jsonObject.put("onlinePlatforms", array1);
        jsonObject.put("notToReceiveOfflinePushPlatforms", array2);

        return jsonObject;
    }

    /**
     * A null rule gives null. A null offlinePushRule inside the rule gives a null value under
     * "offlinePushRule".
     */
    private com.alibaba.fastjson.JSONObject mZIMUserRule(ZIMUserRule rule) {
        if (rule == null) {
            return null;
        }
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();

        jsonObject.put("offlinePushRule", mZIMUserOfflinePushRule(rule.offlinePushRule));

        return jsonObject;
    }

    /**
     * This is the inverse of oZIMMessage for the keys both of them handle. REVOKE fields are
     * written here, but oZIMMessage has no case for them.
     */
    private com.alibaba.fastjson.JSONObject mZIMMessage(ZIMMessage message) {
        if (message == null) return null;
        com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();


        // These fields are written first for any media type, and the type-specific fields follow
        // in the switch. FILE adds nothing beyond them.
        if (message instanceof ZIMMediaMessage) {
            ZIMMediaMessage mediaMessage = (ZIMMediaMessage) message;
            object.put("fileUID", mediaMessage.getFileUID());
            object.put("fileDownloadUrl", mediaMessage.getFileDownloadUrl());
            object.put("fileName", mediaMessage.getFileName());
            object.put("fileSize", mediaMessage.getFileSize());
            object.put("fileLocalPath", mediaMessage.getFileLocalPath());
        }

        object.put("type", message.getType().value());
        // IDs go out as strings to match the way oZIMMessage parses them back with Long.parseLong.
        object.put("messageID", String.valueOf(message.getMessageID()));
        // String.valueOf turns a null extendedData into the text "null" rather than a JSON null,
        // and localExtendedData below behaves the same. conversationID, by contrast, is put in as
        // is.
        object.put("extendedData", String.valueOf(message.extendedData));
        object.put("localExtendedData", String.valueOf(message.localExtendedData));
        object.put("conversationID", message.getConversationID());
        object.put("conversationSeq", message.getConversationSeq());
        object.put("senderUserID", message.getSenderUserID());
        object.put("timestamp", message.getTimestamp());
        object.put("localMessageID", String.valueOf(message.getLocalMessageID()));
        object.put("conversationType", message.getConversationType().value());
        object.put("direction", message.getDirection().value());
        object.put("sentStatus", message.getSentStatus().value());
        object.put("orderKey", message.getOrderKey());
        object.put("receiptStatus", message.getReceiptStatus().value());
        object.put("isUserInserted", message.isUserInserted());
        object.put("isMentionAll", message.isMentionAll());
        object.put("mentionedUserIDs", message.getMentionedUserIDs());
        object.put("isBroadcastMessage", message.isBroadcastMessage());

        // getReactions must return a non-null list. Each reaction is converted with
        // mZIMMessageReaction.
        JSONArray reactionArray = new JSONArray();
        ArrayList<ZIMMessageReaction> reactionArrayList = message.getReactions();
        for (ZIMMessageReaction reaction : reactionArrayList) {
            reactionArray.add(mZIMMessageReaction(reaction));
        }
        object.put("reactions", reactionArray);

        switch (message.getType()) {
            case TEXT:
                ZIMTextMessage textMessage = (ZIMTextMessage) message;
                object.put("message", textMessage.message);
                break;
            case COMMAND:
                ZIMCommandMessage commandMessage = (ZIMCommandMessage) message;
                byte[] command = commandMessage.message;

                // Each byte is stored under its index as the key, so {7, -3} becomes
                // {"0":7,"1":-3}. Values are signed, from -128 to 127. oZIMMessage reads this same
                // shape back.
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
                for (ZIMMessage zimMessage : combineMessage.messageList) {
                    // Nested messages are converted recursively, so a combine inside a combine
                    // comes out as nested messageList arrays.
                    array.add(mZIMMessage(zimMessage));
                }
                object.put("title", combineMessage.title);
                object.put("summary", combineMessage.summary);
                object.put("combineID", combineMessage.getCombineID());

                object.put("messageList", array);

                break;
            case TIPS:
                ZIMTipsMessage tipsMesage = (ZIMTipsMessage) message;
                object.put("event", tipsMesage.event.value());
                object.put("operatedUser", mZIMUserInfo(tipsMesage.operatedUser));
                object.put("targetUserList", mZIMUserInfoList(tipsMesage.targetUserList));
                // When changeInfo is null the key is left out entirely, so it is absent rather
                // than null.
                if (tipsMesage.changeInfo != null) {
                    object.put("changeInfo", mZIMTipsMessageChangeInfo(tipsMesage.changeInfo));
                }
                break;

            case REVOKE:
                ZIMRevokeMessage revokeMessage = (ZIMRevokeMessage) message;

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

    /**
     * A null reaction gives null. messageID is turned into a string in the same way as the message
     * IDs in mZIMMessage.
     */
    private com.alibaba.fastjson.JSONObject mZIMMessageReaction(ZIMMessageReaction messageReaction) {
        if (messageReaction == null) return null;

        com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();

        object.put("conversationID", messageReaction.conversationID);
        object.put("conversationType", messageReaction.conversationType.value());
        object.put("messageID", String.valueOf(messageReaction.messageID));
        object.put("reactionType", messageReaction.reactionType);
        object.put("totalCount", messageReaction.totalCount);
        object.put("isSelfIncluded", messageReaction.isSelfIncluded);

        // Only the userID of each reacting user is sent. userList must be non-null.
        JSONArray userArray = new JSONArray();
        ArrayList<ZIMMessageReactionUserInfo> userArrayList = messageReaction.userList;
        for (ZIMMessageReactionUserInfo reactionUserInfo : userArrayList) {
            com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
            jsonObject.put("userID", reactionUserInfo.userID);
            userArray.add(jsonObject);
        }

        object.put("userList", userArray);

        return object;
    }

    /**
     * There is no null check here: the conversation, its type and its notificationStatus must all
     * be non-null. A null lastMessage passes through, since mZIMMessage returns null for it.
     */
    private com.alibaba.fastjson.JSONObject mZIMConversation(ZIMConversation conversation) {
        com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
        object.put("conversationID", conversation.conversationID);
        object.put("conversationName", conversation.conversationName);
        object.put("conversationAlias", conversation.conversationAlias);
        object.put("conversationAvatarUrl", conversation.conversationAvatarUrl);
        object.put("type", conversation.type.value());
        object.put("unreadMessageCount", conversation.unreadMessageCount);
        object.put("lastMessage", mZIMMessage(conversation.lastMessage));
        object.put("orderKey", conversation.orderKey);
        object.put("notificationStatus", conversation.notificationStatus.value());
        object.put("isPinned", conversation.isPinned);
        object.put("draft", conversation.draft);
        object.put("mentionedInfoList", mZIMMessageMentionedInfoList(conversation.mentionedInfoList));

        // 2: group conversation
        if (conversation.type.value() == 2 && conversation instanceof ZIMGroupConversation) {
            // Only group conversations carry isDisabled and mutedExpiredTime; other types omit
            // these keys.
            ZIMGroupConversation groupConversation = (ZIMGroupConversation) conversation;
            object.put("isDisabled", groupConversation.isDisabled);
            object.put("mutedExpiredTime", groupConversation.mutedExpiredTime);
        }

        return object;
    }

}
