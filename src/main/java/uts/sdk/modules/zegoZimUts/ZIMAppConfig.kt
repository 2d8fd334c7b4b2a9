package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

//应用配置
open class ZIMAppConfig(
  //申请的appID
  @JsonNotNull
  public var appID: Number,
  //申请的appSign
  @JsonNotNull
  public var appSign: String,
):UTSObject() {
}
