// Stand-in for the push SDK (im.zego.zpns, its maker's, served by no registry): a push message as
// the plug-ins build it and the app's receiver gets it.
package im.zego.zpns.entity;

import java.io.Serializable;

import im.zego.zpns.enums.ZPNsConstants;
import im.zego.zpns.enums.ZPNsType;

public class ZPNsMessage implements Serializable {
    private ZPNsConstants.PushSource pushSource;
    private ZPNsType pushType;
    private String title;
    private String content;
    private String extras;
    private String payload;
    private String requestID;
    private int notifyId;
    /** The channel's own message; it stays in this process. */
    private transient Object pushMessage;

    public static Builder builder() {
        return new Builder();
    }

    public ZPNsConstants.PushSource getPushSource() {
        return pushSource;
    }

    public ZPNsType getPushType() {
        return pushType;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    /** The message's custom data as a JSON object text. */
    public String getExtras() {
        return extras;
    }

    public String getPayload() {
        return payload;
    }

    public static class Builder {
        private final ZPNsMessage message = new ZPNsMessage();

        public Builder pushSource(ZPNsConstants.PushSource pushSource) {
            message.pushSource = pushSource;
            return this;
        }

        public Builder pushType(ZPNsType pushType) {
            message.pushType = pushType;
            return this;
        }

        public Builder pushMessage(Object pushMessage) {
            message.pushMessage = pushMessage;
            return this;
        }

        public Builder title(String title) {
            message.title = title;
            return this;
        }

        public Builder content(String content) {
            message.content = content;
            return this;
        }

        public Builder extras(String extras) {
            message.extras = extras;
            return this;
        }

        public Builder payload(String payload) {
            message.payload = payload;
            return this;
        }

        public Builder requestID(String requestID) {
            message.requestID = requestID;
            return this;
        }

        public Builder notifyId(int notifyId) {
            message.notifyId = notifyId;
            return this;
        }

        public ZPNsMessage build() {
            return message;
        }
    }
}
