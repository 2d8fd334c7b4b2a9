package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

//将用户从黑名单中移除的结果
open class ZIMBlacklistUsersRemovedResult(
  //移除失败的用户信息列表
  @JsonNotNull
  public var errorUserList: UTSArray<ZIMErrorUserInfo>,
):UTSObject() {
}
