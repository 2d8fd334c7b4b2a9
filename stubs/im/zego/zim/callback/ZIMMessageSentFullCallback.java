// Stand-in for the IM SDK, which no registry serves: callback.
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMMediaMessage;
import im.zego.zim.entity.ZIMMultipleMessage;

public interface ZIMMessageSentFullCallback extends ZIMMessageSentCallback {
    void onMediaUploadingProgress(ZIMMediaMessage info, long currentFileSize, long totalFileSize);
    void onMultipleMediaUploadingProgress(ZIMMultipleMessage info, long currentFileSize, long totalFileSize, int messageInfoIndex, long currentIndexFileSize, long totalIndexFileSize);
}
