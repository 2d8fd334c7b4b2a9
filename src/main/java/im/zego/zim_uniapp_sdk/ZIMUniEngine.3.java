package im.zego.zim_uniapp_sdk;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.bridge.JSCallback;

import im.zego.zim.ZIM;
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
import im.zego.zim.entity.ZIMConversation;
import im.zego.zim.entity.ZIMConversationDeleteConfig;
import im.zego.zim.entity.ZIMConversationQueryConfig;
import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMMediaMessage;
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMMessageDeleteConfig;
import im.zego.zim.entity.ZIMMessageSendConfig;
import im.zego.zim.enums.ZIMConversationNotificationStatus;
import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMErrorCode;
import io.dcloud.feature.uniapp.common.UniModule;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Uni-app module that turns JS calls into ZIM SDK calls. Every public method reads a "handle" to
 * pick a ZIM instance, then answers through exactly one of its two callbacks.
 */
public class ZIMUniEngine extends UniModule {

    /**
     * ZIM instances keyed by the "handle" string the JS side passes with every call, so several
     * instances can be driven at once.
     */
    private final HashMap<String, ZIM> engineMap = new HashMap<>();


    public void queryConversationPinnedList(JSONObject param, JSCallback callback, JSCallback errorCallback){
        String handle = param.getString("handle"); //take handle to find multiple zim instance later
        ZIM zim = engineMap.get(handle);
        // An unknown or absent handle is reported through errorCallback, and the SDK is never
        // called.
        if (zim == null) {
            performUniModuleCallback(errorCallback, noInstanceError());
            return;
        }
        JSONObject config = param.getJSONObject("config");
        ZIMConversationQueryConfig queryConfig = new ZIMConversationQueryConfig();
        // The pinned list is queried page by page. nextConversation is the cursor, and it is
        // converted from JSON the same way as the other conversation objects.
        queryConfig.nextConversation = oZIMConversation(config.getJSONObject("nextConversation"));
        // getIntValue yields 0 when "count" is absent, so the SDK receives a count of 0 rather
        // than an error here.
        queryConfig.count = config.getIntValue("count");
        zim.queryConversationPinnedList(queryConfig, new ZIMConversationPinnedListQueriedCallback() {
            @Override
            public void onConversationPinnedListQueried(ArrayList<ZIMConversation> zimConversationList, ZIMError errorInfo) {
                // Only SUCCESS reaches the result callback. Every other code goes to
                // errorCallback, so each request fires exactly one of the two.
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    JSONObject result = new JSONObject();
                    JSONArray conversationList = new JSONArray();
                    // Order of the SDK list is kept in the JSON array. An empty list gives an
                    // empty "conversationList", not an error.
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
        // getIntValue gives 0 for a missing "conversationType", so the enum is looked up with 0 in
        // that case.
        ZIMConversationType conversationType = ZIMConversationType.getZIMConversationType(param.getIntValue("conversationType"));
        JSONObject config = param.getJSONObject("config");
        // Fields of the JS "config" object are bound by name onto the SDK config class. Keys
        // without a matching field are ignored.
        ZIMConversationDeleteConfig deleteConfig = JSONObject.toJavaObject(config, ZIMConversationDeleteConfig.class);
        zim.deleteConversation(conversationID, conversationType, deleteConfig, new ZIMConversationDeletedCallback() {
            @Override
            public void onConversationDeleted(String conversationID, ZIMConversationType conversationType, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    JSONObject result = new JSONObject();
                    // The result echoes the ID and type reported by the SDK callback, not the
                    // request values. The type goes back to JS as its int value.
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
        ZIMConversationDeleteConfig deleteConfig = JSONObject.toJavaObject(config, ZIMConversationDeleteConfig.class);
        zim.deleteAllConversations(deleteConfig, new ZIMConversationsAllDeletedCallback() {
            @Override
            public void onConversationsAllDeleted(ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    // Success here carries a null payload, while deleteAllConversationMessages
                    // sends an empty object. JS handlers should not expect the same shape.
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
        // The status arrives as an int and is mapped to the SDK enum. A missing "status" is read
        // as 0.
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
        // getBooleanValue yields false when "isPinned" is absent, so a call without it unpins.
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
                    // Success carries no payload, as in deleteAllConversations.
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
        // This method reads the target from "conversationID", while sendMediaMessage reads
        // "toConversationID". The two JS wrappers must use their own key.
        ZIMMessage message = oZIMMessage(param.getJSONObject("message"));
        String toConversationID = param.getString("conversationID");
        ZIMConversationType zimConversationType = ZIMConversationType.getZIMConversationType(param.getIntValue("conversationType"));
        JSONObject config = param.getJSONObject("config");
        ZIMMessageSendConfig sendConfig = JSONObject.toJavaObject(config, ZIMMessageSendConfig.class);

        // Handle under which the attach notification is emitted. It is captured here because the
        // SDK reports the attach asynchronously.
        String messageAttachedHandle = param.getString("messageAttachedHandle");
        zim.sendMessage(message, toConversationID, zimConversationType, sendConfig, new ZIMMessageSentCallback() {
            @Override
            public void onMessageSent(ZIMMessage message, ZIMError errorInfo) {
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    JSONObject result = new JSONObject();
                    result.put("message",mZIMMessage(message));

                    performUniModuleCallback(callback, result);
                }
                else {
                    performUniModuleCallback(errorCallback, tranErrorInfo(errorInfo));
                }
            }

            // The attached message goes out as a separate event tagged with messageAttachedHandle,
            // not through the result callback. This lets JS tell it apart from the final send
            // result.
            @Override
            public void onMessageAttached(ZIMMessage message) {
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
        // The extended data is stored only with the local copy of the message. The message JSON is
        // converted the same way as for sending.
        String localExtendedData = param.getString("localExtendedData");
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
        // Media sends take the target from "toConversationID", unlike sendMessage.
        String toConversationID = param.getString("toConversationID");
        ZIMConversationType zimConversationType = ZIMConversationType.getZIMConversationType(param.getIntValue("conversationType"));
        JSONObject config = param.getJSONObject("config");
        ZIMMessageSendConfig sendConfig = JSONObject.toJavaObject(config, ZIMMessageSendConfig.class);

        // Progress events carry this handle so JS can route them to the right upload.
        String progressHandle = param.getString("progressHandle");
        String messageAttachedHandle = param.getString("messageAttachedHandle");
        // The converted message must be a ZIMMediaMessage. A JSON message describing a non-media
        // type fails this cast before the SDK is called.
        zim.sendMediaMessage((ZIMMediaMessage)message, toConversationID, zimConversationType, sendConfig, new ZIMMediaMessageSentCallback() {
            @Override
            public void onMediaUploadingProgress(ZIMMediaMessage message, long currentFileSize, long totalFileSize) {
                sendProgressEvent("mediaUploadingProgress", progressHandle, mZIMMessage(message), currentFileSize, totalFileSize);
            }

            @Override
            public void onMessageAttached(ZIMMediaMessage message) {
                sendMessageAttachEvent(messageAttachedHandle, mZIMMessage(message));
            }

            // Only this final callback answers the request. Progress and attach events never touch
            // callback or errorCallback.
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
        // "messageList" must be present. Each element must be a JSON object, or the cast below
        // throws before any SDK call.
        JSONArray junMessageList = param.getJSONArray("messageList");
        ArrayList<ZIMMessage> messageList = new ArrayList<>();
        Object[] uniMessageListArray = junMessageList.toArray();
        // Input order is kept. An empty array is passed on as an empty list.
        for (Object object :uniMessageListArray) {
            ZIMMessage message = oZIMMessage((JSONObject) object);
            messageList.add(message);
        }
        String conversationID = param.getString("conversationID");
        ZIMConversationType zimConversationType = ZIMConversationType.getZIMConversationType(param.getIntValue("conversationType"));
        JSONObject config = param.getJSONObject("config");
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

    /**
     * Clears messages of one conversation, named by ID and type. deleteAllConversationMessages
     * below clears them across all conversations.
     */
    public void deleteAllMessage(JSONObject param, JSCallback callback, JSCallback errorCallback){
        String handle = param.getString("handle"); //take handle to find multiple zim instance later
        ZIM zim = engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(errorCallback, noInstanceError());
            return;
        }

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

    /**
     * No conversation ID or type is read here. The operation covers every conversation of this
     * instance.
     */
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
                    // Success sends an empty object rather than null, unlike the other no-data
                    // results in this class.
                    JSONObject result = new JSONObject();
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
        // The draft string is passed as given. getString yields null when "draft" is absent.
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
}
