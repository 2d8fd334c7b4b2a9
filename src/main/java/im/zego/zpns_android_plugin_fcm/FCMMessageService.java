/*
 * Receives Firebase Cloud Messaging callbacks and turns them into the push plugin's own message
 * and registration events. Each incoming message is reduced to a title, a content and a JSON
 * string of its data map. It is then tagged as an FCM pass-through message and handed to a
 * broadcast dispatcher built from the application. Each non-empty new token is dispatched as a
 * successful FCM registration result, and the two callbacks share no state.
 */
package im.zego.zpns_android_plugin_fcm;

import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import im.zego.zpns.entity.ZPNsMessage;
import im.zego.zpns.entity.ZPNsRegisterMessage;
import im.zego.zpns.enums.ZPNsConstants;
import im.zego.zpns.enums.ZPNsErrorCode;
import im.zego.zpns.enums.ZPNsType;
import im.zego.zpns.internal.ZPNsBridge;
import im.zego.zpns.internal.dispatcher.ZPNsBroadcastDispatcher;

import org.json.JSONObject;

public class FCMMessageService extends FirebaseMessagingService {
    public static final String TAG = "ZPNsFCMService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Starting empty means a message with neither a notification block nor the matching data
        // keys yields empty strings, though the notification branch assigns whatever getTitle and
        // getBody return.
        String title = "";
        String content = "";
        // A notification payload takes precedence, and the "title" and "content" data keys are
        // read only when it is absent, e.g. data {title: "Hi"} with no notification gives title
        // "Hi" and content "".
        if (remoteMessage.getNotification() != null) {
            title = remoteMessage.getNotification().getTitle();
            content = remoteMessage.getNotification().getBody();
        } else {
            if (remoteMessage.getData().containsKey("title")) {
                title = remoteMessage.getData().get("title");
            }

            if (remoteMessage.getData().containsKey("content")) {
                content = remoteMessage.getData().get("content");
            }
        }

        String msg = "get Data: " + remoteMessage.getData()
                + " getFrom: " + remoteMessage.getFrom()
                + " getTo: " + remoteMessage.getTo()
                + " getMessageId: " + remoteMessage.getMessageId()
                + " getSendTime: " + remoteMessage.getSentTime()
                + " getDataMap: " + remoteMessage.getData()
                + " getMessageType: " + remoteMessage.getMessageType()
                + " getTtl: " + remoteMessage.getTtl()
                + " getCollapseKey: " + remoteMessage.getCollapseKey();
        Log.i(TAG, "onMessageReceived is called. title: " + title
                + " content: " + content + " " +
                msg);

        // The whole data map, including any title and content keys, is serialized as the extras
        // string, so an empty map gives "{}".
        JSONObject extras = new JSONObject(remoteMessage.getData());

        ZPNsMessage zpnsMessage = ZPNsMessage.builder()
                .pushSource(ZPNsConstants.PushSource.FCM)
                .pushMessage(remoteMessage)
                .title(title)
                .content(content)
                .extras(extras.toString())
                .pushType(ZPNsType.NOTIFICATION_THROUGH)
                .build();

        // Uses the application context, since this service callback supplies none of its own.
        ZPNsBroadcastDispatcher.create(getApplication()).messageDispatch(zpnsMessage);

        ZPNsBridge.zpnsLogInfo(TAG, "onMessageReceived. title: " + title + "," +
                "content: " + content + ", " +
                "extras: " + zpnsMessage.getExtras() + ", src remote msg params: " + msg);

    }

    /**
     * Wraps a token as a successful FCM registration command with the token as its result and
     * dispatches it. Unlike FCMPushClient's registration path, it sets no message text.
     */
    private void refreshedTokenToServer(String token) {
        ZPNsRegisterMessage.Builder registerEvent = ZPNsRegisterMessage.builder()
                .errorCode(ZPNsErrorCode.SUCCESS)
                .pushSource(ZPNsConstants.PushSource.FCM)
                .commandResult(token);

        ZPNsBroadcastDispatcher.create(getApplication()).commandDispatch(registerEvent.build());
    }

    @Override
    public void onNewToken(String token) {
        Log.i(TAG, "onNewToken: " + token);
        // A null or empty token is dropped here: it is written to logcat above but neither
        // dispatched nor sent to the plugin log.
        if (!TextUtils.isEmpty(token)) {
            refreshedTokenToServer(token);

            ZPNsBridge.zpnsLogInfo(TAG, "onNewToken: " + token);
        }
    }
}
