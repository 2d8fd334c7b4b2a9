/*
 * Converts an SDK offline push rule into the UTS form by passing both platform lists, online first
 * and then not-receiving, through mZIMPlatformTypeList in constructor order.
 */
package uts.sdk.modules.zegoZimUts


internal object ZIMUserOfflinePushRuleMapper : (im.zego.zim.entity.ZIMUserOfflinePushRule) -> ZIMUserOfflinePushRule {
  override fun invoke(info: im.zego.zim.entity.ZIMUserOfflinePushRule): ZIMUserOfflinePushRule {
    // The platform enums become their numeric codes.
    return ZIMUserOfflinePushRule(
      mZIMPlatformTypeList(info.onlinePlatforms),
      mZIMPlatformTypeList(info.notToReceiveOfflinePushPlatforms),
    )
  }
}

internal val mZIMUserOfflinePushRule = ZIMUserOfflinePushRuleMapper
