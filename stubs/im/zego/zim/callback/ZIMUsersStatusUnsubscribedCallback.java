// Stand-in for the IM SDK, which no registry serves: callback.
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMErrorUserInfo;
import java.util.ArrayList;

public interface ZIMUsersStatusUnsubscribedCallback {
    void onUsersStatusUnsubscribed(ArrayList<ZIMErrorUserInfo> infos, ZIMError errorInfo);
}
