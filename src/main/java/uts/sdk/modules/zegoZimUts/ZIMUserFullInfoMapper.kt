/*
 * Builds a UTS full user record from the SDK one, converting baseInfo through mZIMUserInfo and
 * passing extendedData through unchanged.
 */
package uts.sdk.modules.zegoZimUts

internal object ZIMUserFullInfoMapper : (im.zego.zim.entity.ZIMUserFullInfo) -> ZIMUserFullInfo {
  override fun invoke(info: im.zego.zim.entity.ZIMUserFullInfo): ZIMUserFullInfo {
    return ZIMUserFullInfo(
      mZIMUserInfo(
        info.baseInfo
      ),
      info.extendedData
    )
  }
}

internal val mZIMUserFullInfo = ZIMUserFullInfoMapper
