/*
 * Maps each native reaction, in order, through mZIMMessageReaction into a new UTSArray; an empty
 * list gives an empty array.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray

import java.util.ArrayList

val mZIMMessageReactionList: (infos: ArrayList<im.zego.zim.entity.ZIMMessageReaction>) -> UTSArray<ZIMMessageReaction> =
    fun(infos: ArrayList<im.zego.zim.entity.ZIMMessageReaction>): UTSArray<ZIMMessageReaction> {
        return UTSArray<ZIMMessageReaction>().apply {
            for (index in infos.indices) {
                push(
                    mZIMMessageReaction(infos[index])
                )
            }
        }
    }
