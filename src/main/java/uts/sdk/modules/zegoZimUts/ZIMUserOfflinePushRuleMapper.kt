package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray

internal object ZIMUserOfflinePushRuleMapper : (im.zego.zim.entity.ZIMUserOfflinePushRule) -> ZIMUserOfflinePushRule {
  override fun invoke(info: im.zego.zim.entity.ZIMUserOfflinePushRule): ZIMUserOfflinePushRule {
    // The casts to UTSArray<Number> are unchecked under type erasure, so elements stay as
    // fromNative produced them.
    return ZIMUserOfflinePushRule(
      UTSArray.fromNative(info.onlinePlatforms) as UTSArray<Number>,
      UTSArray.fromNative(info.notToReceiveOfflinePushPlatforms) as UTSArray<Number>,
    )
  }
}

internal val mZIMUserOfflinePushRule = ZIMUserOfflinePushRuleMapper
