// Stand-in for the IM SDK, which no registry serves: callback.
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMMediaMessage;
import im.zego.zim.entity.ZIMMessage;

/**
 * All four methods default to empty bodies, so implementers override only the overloads they need.
 */
public interface ZIMMediaDownloadedCallback {
    default void onMediaDownloadingProgress(ZIMMediaMessage message, long currentFileSize, long totalFileSize) {}
    default void onMediaDownloaded(ZIMMediaMessage message, ZIMError errorInfo) {}
    default void onMediaDownloaded(ZIMMessage info, ZIMError errorInfo) {}
    default void onMediaDownloadingProgress(ZIMMessage info, long currentFileSize, long totalFileSize) {}
}
