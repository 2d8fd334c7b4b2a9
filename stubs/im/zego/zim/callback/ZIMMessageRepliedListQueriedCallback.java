// Stand-in for the IM SDK, which no registry serves: callback.
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMMessageRootRepliedInfo;
import java.util.ArrayList;

public interface ZIMMessageRepliedListQueriedCallback {
    void onMessageRepliedListQueried(ArrayList<ZIMMessage> infos, long nextFlag, ZIMMessageRootRepliedInfo info, ZIMError errorInfo);
}
