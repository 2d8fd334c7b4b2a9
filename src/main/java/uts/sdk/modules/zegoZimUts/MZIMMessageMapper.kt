/*
 * Converts a native ZIM message into the UTS ZIMMessage. mZIMCombineMessage fills the shared
 * fields, and a type absent from unCombineMessageTypes returns that result at once. Otherwise the
 * when below casts the native object to its subclass and adds type-specific fields for types 2,
 * 20, 31, 32 and 100.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.entity.ZIMBarrageMessage
import im.zego.zim.entity.ZIMCombineMessage
import im.zego.zim.entity.ZIMCommandMessage
import im.zego.zim.entity.ZIMRevokeMessage
import im.zego.zim.entity.ZIMTipsMessage

import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus

import java.util.ArrayList

val mZIMMessage: (info: im.zego.zim.entity.ZIMMessage) -> ZIMMessage =
    fun(info: im.zego.zim.entity.ZIMMessage): ZIMMessage {
        val messageType: Number = info.type.value()
        (mZIMCombineMessage(info) as ZIMMessage).apply {
            // The return inside apply exits the whole function, not just the lambda.
            if (unCombineMessageTypes.indexOf(messageType) == -1) {
                return this
            }
        }.let { ret ->
            when {
                // Each byte is read as a Number, so -1 becomes 256 + (-1) = 255, while values from
                // 0 to 127 pass through unchanged.
                numberEquals(messageType, 2) -> { // 命令消息：有符号字节转为 0~255
                    (info as ZIMCommandMessage).message.let { message ->
                        UTSArray<Number>().let { array ->
                            (UTSArray.fromNative(message) as ArrayList<Number>).forEach { byte ->
                                array.push(if (byte < 0) 256 + byte else byte)
                            }
                            // The resulting array keeps the byte order of the native payload.
                            ret.message = array
                        }
                    }
                }
                numberEquals(messageType, 20) -> {
                    ret.message = (info as ZIMBarrageMessage).message
                }
                // Revoke enums are stored as their numeric value(), while content, timestamp,
                // operator and extended data are copied as is.
                numberEquals(messageType, 31) -> {
                    (info as ZIMRevokeMessage).let { revokeMessage ->
                        ret.revokeType = revokeMessage.revokeType.value()
                        ret.revokeStatus = revokeMessage.revokeStatus.value()
                        ret.originalMessageType = revokeMessage.originalMessageType.value()
                        ret.originalTextMessageContent =
                            revokeMessage.originalTextMessageContent
                        ret.revokeTimestamp = revokeMessage.revokeTimestamp
                        ret.operatedUserID = revokeMessage.operatedUserID
                        ret.revokeExtendedData = revokeMessage.revokeExtendedData
                    }
                }
                numberEquals(messageType, 32) -> {
                    (info as ZIMTipsMessage).let { tipsMessage ->
                        ret.event = tipsMessage.event.value()
                        // The operator and the target list go through the shared
                        // user-or-group-member mappers.
                        ret.operatedUser =
                            mZIMUserOrGroupMember(tipsMessage.operatedUser)
                        ret.targetUserList =
                            mZIMUserOrGroupMemberList(tipsMessage.targetUserList)
                        // changeInfo is converted only when present; when it is null,
                        // ret.changeInfo is not touched here.
                        if (tipsMessage.changeInfo != null) {
                            ret.changeInfo =
                                mZIMTipsMessageChangeInfo(tipsMessage.changeInfo!!)
                        }
                    }
                }
                numberEquals(messageType, 100) -> {
                    (info as ZIMCombineMessage).let { combineMessage ->
                        ret.title = combineMessage.title
                        ret.summary = combineMessage.summary
                        ret.combineID = combineMessage.combineID

                        // Children go through mZIMCombineMessage only, so nested command, revoke
                        // or tips messages get only what that mapper sets, plus the combine fields
                        // below for type 100.
                        UTSArray<Any>().let { array ->
                            combineMessage.messageList.forEach { message ->
                                (mZIMCombineMessage(message) as ZIMMessage)
                                    .let { msg ->
                                        if (numberEquals(msg.type, 100)) {
                                            (message as ZIMCombineMessage).let { combine ->
                                                msg.title = combine.title
                                                msg.summary = combine.summary
                                                msg.combineID = combine.combineID
                                                // A nested combine keeps its title, summary and
                                                // combineID but gets an empty messageList, so only
                                                // one level of children is expanded.
                                                msg.messageList = UTSArray()
                                            }
                                        }
                                        // Children keep the order of the native messageList.
                                        array.push(msg)
                                    }
                            }
                            ret.messageList = array
                        }
                    }
                }
            }
            // A listed type that no branch matches returns with only the base fields.
            return ret
        }
    }
