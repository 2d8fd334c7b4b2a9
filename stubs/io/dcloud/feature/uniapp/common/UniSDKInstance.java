// Stand-in for the uni-app runtime (io.dcloud.feature.uniapp): the page instance a module belongs to.
// It gives the module its context and hands the module's global events to the host.
package io.dcloud.feature.uniapp.common;

import android.content.Context;

import java.util.Map;

public class UniSDKInstance {
    /** The host's side: receives every global event a module fires while the instance lives. */
    public interface GlobalEventListener {
        void onGlobalEvent(String eventName, Map<String, Object> params);
    }

    private final Context context;
    private final GlobalEventListener listener;
    private boolean destroyed;

    public UniSDKInstance(Context context, GlobalEventListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public Context getContext() {
        return context;
    }

    public boolean isDestroy() {
        return destroyed;
    }

    /** Called by the host when the page closes; events and callbacks stop reaching it. */
    public void destroy() {
        destroyed = true;
    }

    public void fireGlobalEventCallback(String eventName, Map<String, Object> params) {
        if (!destroyed) {
            listener.onGlobalEvent(eventName, params);
        }
    }
}
