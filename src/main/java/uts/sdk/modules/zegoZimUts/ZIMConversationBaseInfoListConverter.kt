/*
 * Reduces each native conversation base info to a UTS ZIMConversationBaseInfo that carries only
 * its ID and numeric type, keeping list order. An empty input list produces an empty UTSArray.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray

internal object ZIMConversationBaseInfoListConverter : Function1<ArrayList<im.zego.zim.entity.ZIMConversationBaseInfo>, UTSArray<ZIMConversationBaseInfo>> {
    override fun invoke(infos: ArrayList<im.zego.zim.entity.ZIMConversationBaseInfo>): UTSArray<ZIMConversationBaseInfo> {
        val arr = UTSArray<ZIMConversationBaseInfo>()

        for (i in 0 until infos.size){
            val info = infos[i]
            // conversationType becomes the enum's numeric value rather than the enum object.
            val item = arrayOf(
                ZIMConversationBaseInfo(
                    conversationID = info.conversationID,
                    conversationType = info.conversationType.value()
                )
            )
            arr.push(*item)
        }
        return arr
    }
}

internal val mZIMConversationBaseInfoList = ZIMConversationBaseInfoListConverter
