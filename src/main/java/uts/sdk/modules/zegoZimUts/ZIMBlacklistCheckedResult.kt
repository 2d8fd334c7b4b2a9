package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

//是否在黑名单中
open class ZIMBlacklistCheckedResult(
  //是否在黑名单中
  @JsonNotNull
  public var isUserInBlacklist: Boolean =false,
):UTSObject() {
}
