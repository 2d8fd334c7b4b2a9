package im.zego.zim_uniapp_sdk;
import com.alibaba.fastjson.JSONArray;
import com.taobao.weex.bridge.JSCallback;

import im.zego.zim.ZIM;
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
import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMGroupMemberInfo;
import im.zego.zim.entity.ZIMGroupMessageReceiptMemberQueryConfig;
import im.zego.zim.entity.ZIMMediaMessage;
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMMessageQueryConfig;
import im.zego.zim.entity.ZIMMessageReaction;
import im.zego.zim.entity.ZIMMessageReactionUserInfo;
import im.zego.zim.entity.ZIMMessageReactionUserQueryConfig;
import im.zego.zim.entity.ZIMMessageReceiptInfo;
import im.zego.zim.entity.ZIMMessageRevokeConfig;
import im.zego.zim.entity.ZIMRoomAdvancedConfig;
import im.zego.zim.entity.ZIMRoomFullInfo;
import im.zego.zim.entity.ZIMRoomInfo;
import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMErrorCode;
import im.zego.zim.enums.ZIMMediaFileType;
import io.dcloud.feature.uniapp.common.UniModule;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Uni module that bridges JS calls to ZIM instances. Each instance is stored in engineMap under
 * the "handle" string that JS passes with every call. Every method looks the handle up first and
 * rejects with noInstanceError when it is absent, without touching the SDK. Each SDK result
 * becomes a resolve on SUCCESS, or a reject through tranErrorInfo otherwise.
 */
public class ZIMUniEngine extends UniModule {
    /**
     * Keyed by the JS "handle". A null or unknown handle gets null from get and is reported
     * through reject.
     */
    private final HashMap<String, ZIM> engineMap = new HashMap<>();


    /**
     * Queries one page of history for a conversation, with paging taken from config's nextMessage,
     * count and reverse. Resolves with the conversation and the messages in SDK order.
     */
    public void queryHistoryMessage(com.alibaba.fastjson.JSONObject param, final JSCallback resolve, final JSCallback reject) {

        String handle = param.getString("handle");

        ZIM zim = engineMap.get(handle);

        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }

        String conversationID = param.getString("conversationID");

        // A missing "conversationType" reads as 0 and is handed to getZIMConversationType
        // unchanged.
        ZIMConversationType conversationType = ZIMConversationType.getZIMConversationType(param.getIntValue("conversationType"));

        com.alibaba.fastjson.JSONObject config = param.getJSONObject("config");

        ZIMMessageQueryConfig messageConfig = new ZIMMessageQueryConfig();

        // "config" must be present. getJSONObject returns null for a missing key, and this call
        // would then throw NullPointerException before the SDK is reached.
        messageConfig.nextMessage = oZIMMessage(config.getJSONObject("nextMessage"));

        // getIntValue and getBooleanValue yield 0 and false for absent keys, so an omitted count
        // is sent as 0 and an omitted reverse as false.
        messageConfig.count = config.getIntValue("count");

        messageConfig.reverse = config.getBooleanValue("reverse");

        zim.queryHistoryMessage(conversationID, conversationType, messageConfig, new ZIMMessageQueriedCallback() {
            @Override
            public void onMessageQueried(String conversationID, ZIMConversationType type, ArrayList<ZIMMessage> messageList, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {

                    com.alibaba.fastjson.JSONObject result = new com.alibaba.fastjson.JSONObject();
                    result.put("conversationID", conversationID);
                    // This is the conversationType captured from the request, not the callback's
                    // own type argument, so the result echoes what the caller asked for.
                    result.put("conversationType", conversationType.value());

                    JSONArray array = new JSONArray();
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

    /**
     * Inserts the message built by oZIMMessage into the local store under the given conversation
     * and sender. Resolves with the message as the SDK returns it.
     */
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

        String senderUserID = param.getString("senderUserID");

        zim.insertMessageToLocalDB(
                message, conversationID, conversationType, senderUserID, new ZIMMessageInsertedCallback() {
                    @Override
                    public void onMessageInserted(ZIMMessage zimMessage, ZIMError zimError) {
                        if (zimError.code == ZIMErrorCode.SUCCESS) {

                            com.alibaba.fastjson.JSONObject result = new com.alibaba.fastjson.JSONObject();

                            result.put("message", mZIMMessage(zimMessage));


                            performUniModuleCallback(resolve, result);

                        } else {
                            performUniModuleCallback(reject, tranErrorInfo(zimError));
                        }
                    }
                });
    }

    /**
     * Marks a whole conversation as read. Resolves with the conversation ID and type taken from
     * the SDK callback.
     */
    public void sendConversationMessageReceiptRead(com.alibaba.fastjson.JSONObject param, final JSCallback resolve, final JSCallback reject) {


        String handle = param.getString("handle");

        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }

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

    /**
     * Sends read receipts for a batch of messages in one conversation. Each array entry is turned
     * into a message by oZIMMessage.
     */
    public void sendMessageReceiptsRead(com.alibaba.fastjson.JSONObject param, final JSCallback resolve, final JSCallback reject) {
        String handle = param.getString("handle");

        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }

        JSONArray messageList = param.getJSONArray("messageList");

        ArrayList<ZIMMessage> list = new ArrayList<>();

        // Each element must be a JSON object, or the cast throws ClassCastException. An empty
        // array still yields an empty list, which is passed to the SDK.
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

                            ArrayList<String> ids = new ArrayList<>();
                            for (Long aLong : errorMessageIDs) {
                                // JS numbers are doubles and hold integers exactly only up to
                                // 2^53, so each 64-bit ID is sent as a decimal string. For
                                // example, 9007199254740993 passed as a number would arrive as
                                // 9007199254740992.
                                ids.add(String.valueOf(aLong.longValue()));
                            }

                            result.put("errorMessageIDs", ids);

                            // Resolve forwards whatever errorMessageIDs the SDK reports alongside
                            // SUCCESS, so a resolved call can still list message IDs.
                            performUniModuleCallback(resolve, result);
                        } else {
                            performUniModuleCallback(reject, tranErrorInfo(errorInfo));

                        }
                    }
                });


    }

    /**
     * Queries receipt info for a batch of messages. Resolves with one mZIMReceiptInfo entry per
     * info, in SDK order, plus errorMessageIDs.
     */
    public void queryMessageReceiptsInfo(com.alibaba.fastjson.JSONObject param, final JSCallback resolve, final JSCallback reject) {
        String handle = param.getString("handle");

        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }

        JSONArray messageList = param.getJSONArray("messageList");

        ArrayList<ZIMMessage> list = new ArrayList<>();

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
                                infoList.add(mZIMReceiptInfo(info));
                            }


                            result.put("infos", infoList);

                            ArrayList<String> ids = new ArrayList<>();
                            for (Long aLong : errorMessageIDs) {
                                // IDs go out as strings for the same reason as in
                                // sendMessageReceiptsRead: a long above 2^53 would lose its low
                                // digits as a JS number.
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

    /**
     * Queries the read or unread member list of a group message receipt, chosen by "read".
     */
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

        Boolean read = param.getBooleanValue("read");

        // fastjson's toJavaObject maps JSON keys onto fields of the same name, so the JS object
        // must use the SDK's field names.
        ZIMGroupMessageReceiptMemberQueryConfig config =
                com.alibaba.fastjson.JSONObject.toJavaObject(oConfig, ZIMGroupMessageReceiptMemberQueryConfig.class);

        ZIMGroupMessageReceiptMemberListQueriedCallback callback = new ZIMGroupMessageReceiptMemberListQueriedCallback() {
            @Override
            public void onGroupMessageReceiptMemberListQueried(String groupID, ArrayList<ZIMGroupMemberInfo> userList, int nextFlag, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject result = new com.alibaba.fastjson.JSONObject();

                    result.put("groupID", groupID);
                    result.put("nextFlag", nextFlag);

                    result.put("userList", com.alibaba.fastjson.JSONObject.toJSON(userList));


                    performUniModuleCallback(resolve, result);
                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));

                }
            }
        };

        // getBooleanValue gives false when "read" is absent, so a missing flag queries the unread
        // list. Both branches share one callback, so the result does not say which list it holds;
        // the caller knows from its own flag.
        if (read) {
            zim.queryGroupMessageReceiptReadMemberList(message, groupID, config, callback);
        } else {
            zim.queryGroupMessageReceiptUnreadMemberList(message, groupID, config, callback);
        }
    }

    /**
     * Revokes a message with a config mapped by toJavaObject. Resolves with the message from the
     * SDK callback.
     */
    public void revokeMessage(com.alibaba.fastjson.JSONObject param, final JSCallback resolve, final JSCallback reject) {

        String handle = param.getString("handle");

        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }

        ZIMMessage message = oZIMMessage(param.getJSONObject("message"));

        com.alibaba.fastjson.JSONObject oConfig = param.getJSONObject("config");

        ZIMMessageRevokeConfig config =
                com.alibaba.fastjson.JSONObject.toJavaObject(oConfig, ZIMMessageRevokeConfig.class);

        zim.revokeMessage(message, config, new ZIMMessageRevokedCallback() {
            @Override
            public void onMessageRevoked(ZIMMessage message, ZIMError errorInfo) {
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

    /**
     * Adds a reaction; reactionType is passed through as given. Resolves with the reaction built
     * by mZIMMessageReaction.
     */
    public void addMessageReaction(com.alibaba.fastjson.JSONObject param, final JSCallback resolve, final JSCallback reject) {
        String handle = param.getString("handle");

        ZIM zim = engineMap.get(handle);

        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }

        ZIMMessage message = oZIMMessage(param.getJSONObject("message"));

        zim.addMessageReaction(param.getString("reactionType"), message, new ZIMMessageReactionAddedCallback() {
            @Override
            public void onMessageReactionAdded(ZIMMessageReaction reaction, ZIMError errorInfo) {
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

    /**
     * Removes a reaction; reactionType is passed through as given. Resolves with the reaction
     * built by mZIMMessageReaction.
     */
    public void deleteMessageReaction(com.alibaba.fastjson.JSONObject param, final JSCallback resolve, final JSCallback reject) {

        String handle = param.getString("handle");

        ZIM zim = engineMap.get(handle);

        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }

        ZIMMessage message = oZIMMessage(param.getJSONObject("message"));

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

    /**
     * Lists the users of a message's reactions. nextFlag and totalCount are forwarded unchanged
     * next to the user list.
     */
    public void queryMessageReactionUserList(com.alibaba.fastjson.JSONObject param, final JSCallback resolve, final JSCallback reject) {
        String handle = param.getString("handle");

        ZIM zim = engineMap.get(handle);

        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }

        ZIMMessage message = oZIMMessage(param.getJSONObject("message"));


        com.alibaba.fastjson.JSONObject conf = param.getJSONObject("config");

        ZIMMessageReactionUserQueryConfig config = com.alibaba.fastjson.JSONObject.toJavaObject(conf, ZIMMessageReactionUserQueryConfig.class);

        zim.queryMessageReactionUserList(message, config, new ZIMMessageReactionUserListQueriedCallback() {
            @Override
            public void onMessageReactionUserListQueried(ZIMMessage message, ArrayList<ZIMMessageReactionUserInfo> userList, String reactionType, long nextFlag, int totalCount, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    com.alibaba.fastjson.JSONObject result = new com.alibaba.fastjson.JSONObject();

                    result.put("reactionType", reactionType);
                    result.put("nextFlag", nextFlag);
                    result.put("totalCount", totalCount);

                    JSONArray array = new JSONArray();
                    // Only userID is copied for each user; no other field of
                    // ZIMMessageReactionUserInfo reaches JS.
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

    /**
     * Fetches the detail of a combine message. Resolves with the message from the SDK callback.
     */
    public void queryCombineMessageDetail(com.alibaba.fastjson.JSONObject param, final JSCallback resolve, final JSCallback reject) {
        String handle = param.getString("handle");

        ZIM zim = engineMap.get(handle);

        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }

        // The cast requires oZIMMessage to return a ZIMCombineMessage for this input. Any other
        // message type throws ClassCastException here, before the SDK is reached, and neither
        // resolve nor reject runs.
        ZIMCombineMessage message = (ZIMCombineMessage) oZIMMessage(param.getJSONObject("message"));

        zim.queryCombineMessageDetail(message, new ZIMCombineMessageDetailQueriedCallback() {
            @Override
            public void onCombineMessageDetailQueried(ZIMCombineMessage message, ZIMError errorInfo) {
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

    /**
     * Downloads one file of a media message, with the file chosen by "fileType" through
     * getZIMMediaFileType.
     */
    public void downloadMediaFile(com.alibaba.fastjson.JSONObject param, final JSCallback resolve, final JSCallback reject) {
        String handle = param.getString("handle");

        ZIM zim = engineMap.get(handle);

        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }

        ZIMMessage message = oZIMMessage(param.getJSONObject("message"));

        param.getString("toConversationID");

        ZIMMediaFileType type = ZIMMediaFileType.getZIMMediaFileType(param.getIntValue("fileType"));
        // Read up front so the anonymous callback can capture it; it stays effectively final for
        // that reason.
        String progressHandle = param.getString("progressHandle");


        // The same rule applies to this cast: the message must be a ZIMMediaMessage, or the cast
        // throws and no callback runs.
        zim.downloadMediaFile((ZIMMediaMessage) message, type, new ZIMMediaDownloadedCallback() {
            @Override
            public void onMediaDownloadingProgress(ZIMMediaMessage message, long currentFileSize, long totalFileSize) {
                // Progress does not go through resolve or reject. It is sent as a
                // "mediaDownloadingProgress" event tagged with progressHandle, so the JS side can
                // match it to this download. Only onMediaDownloaded settles the call.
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

    /**
     * Creates a room from roomInfo and config, both mapped by toJavaObject. The full room info
     * returned by the SDK is serialized by toJSON.
     */
    public void createRoom(com.alibaba.fastjson.JSONObject param, final JSCallback resolve, final JSCallback reject) {

        String handle = param.getString("handle");

        ZIM zim = engineMap.get(handle);

        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
            return;
        }

        ZIMRoomInfo roomInfo = com.alibaba.fastjson.JSONObject.toJavaObject(param.getJSONObject("roomInfo"), ZIMRoomInfo.class);

        ZIMRoomAdvancedConfig config = com.alibaba.fastjson.JSONObject.toJavaObject(param.getJSONObject("config"), ZIMRoomAdvancedConfig.class);

        zim.createRoom(roomInfo, config, new ZIMRoomCreatedCallback() {
            @Override
            public void onRoomCreated(ZIMRoomFullInfo roomInfo, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {

                    com.alibaba.fastjson.JSONObject result = new com.alibaba.fastjson.JSONObject();

                    result.put("roomInfo", com.alibaba.fastjson.JSONObject.toJSON(roomInfo));


                    performUniModuleCallback(resolve, result);

                } else {
                    performUniModuleCallback(reject, tranErrorInfo(errorInfo));

                }
            }
        });

    }


}
