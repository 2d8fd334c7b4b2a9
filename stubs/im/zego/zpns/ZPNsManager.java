// Stand-in for the push SDK (im.zego.zpns, its maker's, served by no registry): keeps the push
// config, loads the client of each enabled channel by its class name and calls it, and hands the
// click that launched an activity to the channel's client.
package im.zego.zpns;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import im.zego.zpns.callback.ZPNsPushEventHandler;
import im.zego.zpns.enums.ZPNsErrorCode;
import im.zego.zpns.internal.ZPNsBridge;
import im.zego.zpns.internal.basic.PushClient;
import im.zego.zpns.internal.dispatcher.ZPNsBroadcastDispatcher;
import im.zego.zpns.util.ZPNsConfig;

public class ZPNsManager {
    private static final String TAG = "ZPNsManager";
    private static final ZPNsManager instance = new ZPNsManager();
    private static ZPNsConfig config = new ZPNsConfig();

    private final List<PushClient> clients = new ArrayList<>();
    private ZPNsPushEventHandler eventHandler;
    private Application application;

    public static ZPNsManager getInstance() {
        return instance;
    }

    public static void enableDebug(boolean enable) {
        ZPNsBridge.debug = enable;
    }

    public static void setPushConfig(ZPNsConfig pushConfig) {
        config = pushConfig;
    }

    /**
     * In this stub, the version is a fixed text, whereas the push SDK reports the version of its
     * own build.
     */
    public String getVersion() {
        return "1.0.0-stand-in";
    }

    public void setEventHandler(ZPNsPushEventHandler handler) {
        eventHandler = handler;
    }

    public synchronized void registerPush(Application app) {
        if (app != application) app.registerActivityLifecycleCallbacks(launches);
        application = app;
        clients.clear();
        for (String name : config.pushClients.keySet()) {
            PushClient client;
            try {
                client = (PushClient) Class.forName(name).getConstructor(ZPNsConfig.class).newInstance(config);
            } catch (ReflectiveOperationException e) {
                ZPNsBridge.zpnsLogInfo(TAG, "no push client " + name + ": " + e);
                continue;
            }
            clients.add(client);
            report(client, client.register(app));
        }
    }

    public synchronized void unregisterPush() {
        for (PushClient client : clients) report(client, client.unRegister(application));
        clients.clear();
    }

    public synchronized void setApplicationIconBadgeNumber(Context context, int badge) {
        for (PushClient client : clients) client.setApplicationIconBadgeNumber(context, badge);
    }

    private void report(PushClient client, ZPNsErrorCode code) {
        if (code != ZPNsErrorCode.SUCCESS && eventHandler != null) eventHandler.onError(client.getType(), code);
    }

    /** An activity newly started with extras may have been started by a tap on a push notification. */
    private final Application.ActivityLifecycleCallbacks launches = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            Intent intent = activity.getIntent();
            if (savedInstanceState != null || intent == null || intent.getExtras() == null) return;
            synchronized (ZPNsManager.this) {
                for (PushClient client : clients) {
                    ZPNsBroadcastDispatcher.create(activity).messageDispatch(client.getZPNsMessage(intent));
                }
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };
}
