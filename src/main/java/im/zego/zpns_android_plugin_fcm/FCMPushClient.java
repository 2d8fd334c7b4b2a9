/*
 * Implements the push client for Firebase Cloud Messaging. Registration fetches the current token
 * asynchronously and reports it, on success or failure, as an FCM registration command, while
 * unregistration deletes the token. Notification clicks are rebuilt into plugin messages from the
 * launching Intent's extras. register must run before any token result is dispatched, because the
 * completion callback uses the context it stores, and badge numbers are ignored.
 */
package im.zego.zpns_android_plugin_fcm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import im.zego.zpns.entity.ZPNsMessage;
import im.zego.zpns.entity.ZPNsRegisterMessage;
import im.zego.zpns.enums.ZPNsConstants;
import im.zego.zpns.enums.ZPNsErrorCode;
import im.zego.zpns.enums.ZPNsType;
import im.zego.zpns.internal.basic.PushClient;
import im.zego.zpns.internal.dispatcher.ZPNsBroadcastDispatcher;
import im.zego.zpns.util.ZPNsConfig;

import org.json.JSONObject;

public class FCMPushClient extends PushClient {
    /**
     * Set by register and read by sendRegTokenToServer when the token task completes, so it is
     * null until register has been called.
     */
    private Context context = null;

    public FCMPushClient(ZPNsConfig config) {
        super(config);
    }

    @Override
    public ZPNsErrorCode register(Context context) {
        this.context = context;

        // getToken runs asynchronously, so the SUCCESS returned below only means the request
        // started. The real outcome arrives later through sendRegTokenToServer.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        // On failure the token is null, the error code is OBTAIN_PUSH_ID_FAILS,
                        // and the message holds the exception text, or "" when there is none.
                        sendRegTokenToServer(null, false,
                                task.getException() != null ? task.getException().toString() : "");
                        return;
                    }

                    sendRegTokenToServer(task.getResult(), true, "");
                });

        return ZPNsErrorCode.SUCCESS;
    }

    private void sendRegTokenToServer(String token, boolean isSuccess, String msg) {
        ZPNsRegisterMessage.Builder registerEvent = ZPNsRegisterMessage.builder()
                .errorCode(isSuccess ? ZPNsErrorCode.SUCCESS : ZPNsErrorCode.OBTAIN_PUSH_ID_FAILS)
                .pushSource(ZPNsConstants.PushSource.FCM)
                .commandResult(token)
                .msg(msg);
        ZPNsBroadcastDispatcher.create(context).commandDispatch(registerEvent.build());
    }

    @Override
    public ZPNsErrorCode unRegister(Context context) {
        // The task returned by deleteToken is not awaited, so SUCCESS is returned before the token
        // is actually removed.
        FirebaseMessaging.getInstance().deleteToken();

        return ZPNsErrorCode.SUCCESS;
    }

    @Override
    public ZPNsConstants.PushSource getType() {
        return ZPNsConstants.PushSource.FCM;
    }

    @Override
    public ZPNsMessage getZPNsMessage(Intent intent) {
        Bundle data = intent.getExtras();

        ZPNsMessage.Builder msgBuilder = ZPNsMessage.builder();
        msgBuilder.pushType(ZPNsType.NOTIFICATION_CLICK);
        msgBuilder.pushSource(ZPNsConstants.PushSource.FCM);
        if (data != null) {
            // The "zego" extra is parsed as a JSON object, and only version 1 yields a request ID
            // from its zpns_request_id field. A missing extra gives "", which fails to parse, and
            // any parse or lookup error is swallowed so the click is still reported without a
            // request ID.
            String zpnsInfo = data.getString("zego", "");
            try {
                JSONObject jzpnsObject = new JSONObject(zpnsInfo);
                if (jzpnsObject.getInt("version") == 1) {
                    String request_id = jzpnsObject.getString("zpns_request_id");
                    msgBuilder.requestID(request_id);
                }
            } catch (Exception ignored) {
            } catch (Error ignored) {
            }

            msgBuilder.payload(data.getString("payload", ""));
        }

        if (data != null) {
            // The whole extras bundle is wrapped as a RemoteMessage so listeners see the raw FCM
            // fields. Without extras the message carries no request ID, payload or push message,
            // only its type and source.
            RemoteMessage remoteMessage = new RemoteMessage(data);
            msgBuilder.pushMessage(remoteMessage);
        }

        return msgBuilder.build();
    }

    @Override
    public void setApplicationIconBadgeNumber(Context context, int badge) {
    }
}
