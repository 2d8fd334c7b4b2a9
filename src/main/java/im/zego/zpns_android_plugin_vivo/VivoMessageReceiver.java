/*
 * Receives vivo push callbacks and converts notification clicks, foreground notification arrivals
 * and pass-through messages into plugin messages. Each is built with the VIVO source and its
 * parameters serialized as a JSON extras string, then dispatched through a broadcast dispatcher. A
 * static context is saved on every broadcast and on token registration because the foreground
 * callback receives none, and it is shared by all instances. The registration ID itself is only
 * logged here, not dispatched.
 */
package im.zego.zpns_android_plugin_vivo;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import im.zego.zpns.entity.ZPNsMessage;
import im.zego.zpns.enums.ZPNsConstants;
import im.zego.zpns.enums.ZPNsType;
import im.zego.zpns.internal.ZPNsBridge;
import im.zego.zpns.internal.dispatcher.ZPNsBroadcastDispatcher;

import org.json.JSONObject;

public class VivoMessageReceiver extends OpenClientPushMessageReceiver {
    // TAG to Log
    public static final String TAG = "ZPNsVivoReceiver";

    // 保存收到广播或注册回调时的上下文，供前台消息分发使用
    private static Context mContext;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Kept before the base class hands the broadcast on, so that a foreground message in a
        // fresh process has a context even when onReceiveRegId has not run in it.
        mContext = context;
        super.onReceive(context, intent);
    }

    /**
     * TOKEN 注册成功回调
     * @param context 应用上下文
     * @param regId TOKEN
     */
    @Override
    public void onReceiveRegId(Context context, String regId) {
        super.onReceiveRegId(context, regId);
        Log.i(TAG, "onReceiveRegId: " + regId);
        ZPNsBridge.zpnsLogInfo(TAG, "onReceiveRegId : " + regId);

        // onForegroundMessageArrived receives no context, so the one from registration is kept
        // here as well as the one from each broadcast (onReceive).
        mContext = context;
    }

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage upsNotificationMessage) {
        JSONObject extras;
        // The parameters map becomes the extras JSON, so an empty map gives "{}".
        extras = new JSONObject(upsNotificationMessage.getParams());

        ZPNsMessage zpnsMessage = ZPNsMessage.builder()
                .pushSource(ZPNsConstants.PushSource.VIVO)
                .content(upsNotificationMessage.getContent())
                .extras(extras.toString())
                .title(upsNotificationMessage.getTitle())
                .pushMessage(upsNotificationMessage)
                .notifyId((int) upsNotificationMessage.getMsgId())
                .pushType(ZPNsType.NOTIFICATION_CLICK)
                .build();
        // Clicks dispatch with the context this callback supplies, not the saved static one.
        ZPNsBroadcastDispatcher.create(context).messageDispatch(zpnsMessage);

        ZPNsBridge.zpnsLogInfo(TAG, "onNotificationClicked. title: " + zpnsMessage.getTitle() + "," +
                "content: " + zpnsMessage.getContent() + ", " +
                "extras: " + zpnsMessage.getExtras());
    }

    @Override
    public void onForegroundMessageArrived(UPSNotificationMessage message) {
        JSONObject extras;
        extras = new JSONObject(message.getParams());

        // Built with the same fields as a click, but typed NOTIFICATION_ARRIVED.
        ZPNsMessage zpnsMessage = ZPNsMessage.builder()
                .pushSource(ZPNsConstants.PushSource.VIVO)
                .content(message.getContent())
                .extras(extras.toString())
                .title(message.getTitle())
                .pushMessage(message)
                .notifyId((int) message.getMsgId())
                .pushType(ZPNsType.NOTIFICATION_ARRIVED)
                .build();
        // Uses the context saved from the broadcast or at registration, because this callback does
        // not supply one.
        ZPNsBroadcastDispatcher.create(mContext).messageDispatch(zpnsMessage);

        ZPNsBridge.zpnsLogInfo(TAG, "onNotificationArrived. title: " + zpnsMessage.getTitle() + "," +
                "content: " + zpnsMessage.getContent() + ", " +
                "extras: " + zpnsMessage.getExtras());
    }

    @Override
    public void onTransmissionMessage(Context context, UnvarnishedMessage unvarnishedMessage) {
        JSONObject extras;
        extras = new JSONObject(unvarnishedMessage.getParams());

        // A pass-through message has no title, so only its body becomes the content, and no push
        // message or notify ID is attached.
        ZPNsMessage zpnsMessage = ZPNsMessage.builder()
                .pushSource(ZPNsConstants.PushSource.VIVO)
                .content(unvarnishedMessage.getMessage())
                .extras(extras.toString())
                .pushType(ZPNsType.NOTIFICATION_THROUGH)
                .build();
        // Typed as pass-through, the same type FCMMessageService gives every incoming FCM message.
        ZPNsBroadcastDispatcher.create(context).messageDispatch(zpnsMessage);

        ZPNsBridge.zpnsLogInfo(TAG, "onMessageReceived. title: " + zpnsMessage.getTitle() + "," +
                "content: " + zpnsMessage.getContent() + ", " +
                "extras: " + zpnsMessage.getExtras());
    }
}
