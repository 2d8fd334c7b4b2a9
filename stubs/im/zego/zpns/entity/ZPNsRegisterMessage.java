// Stand-in for the push SDK (im.zego.zpns, its maker's, served by no registry): the result of a
// channel's registration, with the device token on success.
package im.zego.zpns.entity;

import java.io.Serializable;

import im.zego.zpns.enums.ZPNsConstants;
import im.zego.zpns.enums.ZPNsErrorCode;

public class ZPNsRegisterMessage implements Serializable {
    private ZPNsErrorCode errorCode;
    private ZPNsConstants.PushSource pushSource;
    private String commandResult;
    private String msg;

    public static Builder builder() {
        return new Builder();
    }

    public ZPNsErrorCode getErrorCode() {
        return errorCode;
    }

    public String getCommandResult() {
        return commandResult;
    }

    /** The token that a successful registration gave. */
    public String getDeviceToken() {
        return errorCode == ZPNsErrorCode.SUCCESS ? commandResult : null;
    }

    public String getMsg() {
        return msg;
    }

    public static class Builder {
        private final ZPNsRegisterMessage message = new ZPNsRegisterMessage();

        public Builder errorCode(ZPNsErrorCode errorCode) {
            message.errorCode = errorCode;
            return this;
        }

        public Builder pushSource(ZPNsConstants.PushSource pushSource) {
            message.pushSource = pushSource;
            return this;
        }

        public Builder commandResult(String commandResult) {
            message.commandResult = commandResult;
            return this;
        }

        public Builder msg(String msg) {
            message.msg = msg;
            return this;
        }

        public ZPNsRegisterMessage build() {
            return message;
        }
    }
}
