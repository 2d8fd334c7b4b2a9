package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

//添加用户到黑名单的结果
open class ZIMBlacklistUsersAddedResult(
  //添加失败的用户信息列表
  @JsonNotNull
  public var errorUserList: UTSArray<ZIMErrorUserInfo>,
):UTSObject() {
}
