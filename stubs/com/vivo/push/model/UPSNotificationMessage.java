// Stand-in for the vivo push SDK (com.vivo.push, served by no registry): a notification message.
package com.vivo.push.model;

import java.util.Map;

/**
 * Only the id, title, content and params fields exist here, all set by the constructor; the push
 * SDK's message class carries more fields than these.
 */
public class UPSNotificationMessage {
    private final long msgId;
    private final String title;
    private final String content;
    private final Map<String, String> params;

    public UPSNotificationMessage(long msgId, String title, String content, Map<String, String> params) {
        this.msgId = msgId;
        this.title = title;
        this.content = content;
        this.params = params;
    }

    public long getMsgId() {
        return msgId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
