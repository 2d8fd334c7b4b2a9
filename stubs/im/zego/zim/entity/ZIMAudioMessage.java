// Stand-in for the IM SDK, which no registry serves: entity.
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageType;

public class ZIMAudioMessage extends ZIMMediaMessage {
    public long audioDuration;

    public ZIMAudioMessage(String fileLocalPath, long audioDuration) { super(ZIMMessageType.AUDIO, fileLocalPath); this.audioDuration = audioDuration; }

    public long getAudioDuration() { return audioDuration; }
}
