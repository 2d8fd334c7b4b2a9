// Stand-in for the push SDK (im.zego.zpns, its maker's, served by no registry): hands push events
// to the app's ZPNsMessageReceiver, which the manifest declares, by a broadcast within the app.
package im.zego.zpns.internal.dispatcher;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import im.zego.zpns.entity.ZPNsMessage;
import im.zego.zpns.entity.ZPNsRegisterMessage;

public class ZPNsBroadcastDispatcher {
    public static final String ACTION = "im.zego.zpns.action.PUSH_EVENT";
    public static final String EXTRA_MESSAGE = "im.zego.zpns.message";
    public static final String EXTRA_COMMAND = "im.zego.zpns.command";

    private final Context context;

    private ZPNsBroadcastDispatcher(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ZPNsBroadcastDispatcher create(Context context) {
        return new ZPNsBroadcastDispatcher(context);
    }

    public void messageDispatch(ZPNsMessage message) {
        send(EXTRA_MESSAGE, message);
    }

    public void commandDispatch(ZPNsRegisterMessage message) {
        send(EXTRA_COMMAND, message);
    }

    private void send(String key, Serializable value) {
        context.sendBroadcast(new Intent(ACTION).setPackage(context.getPackageName()).putExtra(key, value));
    }
}
