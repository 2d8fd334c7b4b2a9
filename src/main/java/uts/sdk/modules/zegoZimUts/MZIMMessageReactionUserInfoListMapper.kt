/*
 * Builds a UTS ZIMMessageReactionUserInfo for each native reaction user, in list order, and copies
 * only userID into each entry.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray

import java.util.ArrayList

val mZIMMessageReactionUserInfoList: (infos: ArrayList<im.zego.zim.entity.ZIMMessageReactionUserInfo>) -> UTSArray<ZIMMessageReactionUserInfo> =
    fun(infos: ArrayList<im.zego.zim.entity.ZIMMessageReactionUserInfo>): UTSArray<ZIMMessageReactionUserInfo> {
        return UTSArray<ZIMMessageReactionUserInfo>().apply {
            // An empty input list returns an empty array.
            for (index in infos.indices) {
                push(
                    ZIMMessageReactionUserInfo(
                        userID = infos[index].userID
                    )
                )
            }
        }
    }
