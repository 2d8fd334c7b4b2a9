package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

//查询用户黑名单结果
open class ZIMBlacklistQueriedResult(
  //黑名单中用户信息列表
  @JsonNotNull
  public var blacklist: UTSArray<ZIMUserInfo>,
  //下一次拉取黑名单列表传的参数
  @JsonNotNull
  public var nextFlag: Number,
):UTSObject() {
}
