// Stand-in for the push SDK (im.zego.zpns, its maker's, served by no registry): the receiver that
// the app extends and declares; it routes each dispatched event to its callback.
package im.zego.zpns;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import im.zego.zpns.entity.ZPNsMessage;
import im.zego.zpns.entity.ZPNsRegisterMessage;
import im.zego.zpns.internal.dispatcher.ZPNsBroadcastDispatcher;

public class ZPNsMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Object command = intent.getSerializableExtra(ZPNsBroadcastDispatcher.EXTRA_COMMAND);
        if (command instanceof ZPNsRegisterMessage) {
            onRegistered(context, (ZPNsRegisterMessage) command);
        }
        Object message = intent.getSerializableExtra(ZPNsBroadcastDispatcher.EXTRA_MESSAGE);
        if (!(message instanceof ZPNsMessage)) return;
        ZPNsMessage push = (ZPNsMessage) message;
        switch (push.getPushType()) {
            case NOTIFICATION_ARRIVED:
                onNotificationArrived(context, push);
                break;
            case NOTIFICATION_CLICK:
                onNotificationClicked(context, push);
                break;
            case NOTIFICATION_THROUGH:
                onThroughMessageReceived(context, push);
                break;
        }
    }

    public void onRegistered(Context context, ZPNsRegisterMessage message) {
    }

    public void onNotificationArrived(Context context, ZPNsMessage message) {
    }

    public void onNotificationClicked(Context context, ZPNsMessage message) {
    }

    public void onThroughMessageReceived(Context context, ZPNsMessage message) {
    }
}
