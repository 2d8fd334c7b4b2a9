package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

//查询用户黑名单相关配置
open class ZIMBlacklistQueryConfig(
  //请求信息的数量
  @JsonNotNull
  public var count: Number,
  //拉取黑名单列表的偏移量
  @JsonNotNull
  public var nextFlag: Number,
):UTSObject() {
}
