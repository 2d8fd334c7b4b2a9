package uts.sdk.modules.zegoZimUts

import im.zego.zim.entity.ZIMTipsMessageGroupChangeInfo
import im.zego.zim.entity.ZIMTipsMessageGroupMemberChangeInfo
import im.zego.zim.entity.ZIMTipsMessagePinStatusChangeInfo

import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals

val oZIMTipsMessageChangeInfo = fun(info: ZIMTipsMessageChangeInfo): im.zego.zim.entity.ZIMTipsMessageChangeInfo {
    val type = info.type
    
    // Only the subclass is chosen and no fields are copied. Below 10 is group change, 10 to 19 is
    // member change, 21 is pin status, and anything else is the base class.
    return when {
        type < 10 -> ZIMTipsMessageGroupChangeInfo()
        type >= 10 && type < 20 -> ZIMTipsMessageGroupMemberChangeInfo()
        numberEquals(type, 21) -> ZIMTipsMessagePinStatusChangeInfo()
        else -> im.zego.zim.entity.ZIMTipsMessageChangeInfo()
    }
}
