/*
 * Builds an SDK im.zego.zim.entity.ZIMMessage from the UTS-side ZIMMessage. oZIMCombineMessage
 * makes a first result, and that result is returned unchanged when the type is absent from
 * unCombineMessageTypes. Otherwise a branch keyed on the type number replaces it with a command,
 * barrage, revoke, tips or combine message, writing several fields through Java reflection on
 * their declared names. Each element of a type 100 messageList is converted with
 * oZIMCombineMessage, or becomes a ZIMCombineMessage shell when it is itself of type 100. Whatever
 * comes out of the branches is then passed to setZIMMessageValue together with the UTS message.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.entity.ZIMBarrageMessage
import im.zego.zim.entity.ZIMCombineMessage
import im.zego.zim.entity.ZIMCommandMessage
import im.zego.zim.entity.ZIMRevokeMessage
import im.zego.zim.entity.ZIMTipsMessage
import im.zego.zim.enums.ZIMMessageRevokeStatus
import im.zego.zim.enums.ZIMMessageType
import im.zego.zim.enums.ZIMRevokeType
import im.zego.zim.enums.ZIMTipsMessageEvent
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals

/**
 * Convert a single ZIMMessage (UTS type) to ZIMMessage (EXTERNAL SDK)
 * Message types that are not combine-specific are handled by oZIMCombineMessage
 */
val oZIMMessage = fun(info: ZIMMessage, isVoiceTextConversion: Boolean): im.zego.zim.entity.ZIMMessage {
    // A null type throws NullPointerException before any conversion starts.
    val messageType = info.type!!
    var result: im.zego.zim.entity.ZIMMessage = oZIMCombineMessage.invoke(info, isVoiceTextConversion)
    // Only types listed in unCombineMessageTypes reach the branches below and the final
    // setZIMMessageValue call.
    if (unCombineMessageTypes.indexOf(messageType) == -1) {
        return result
    }

    // The UTS payload is an array of numbers, one per byte, and toByte keeps only the low 8 bits,
    // so 255 becomes -1 and 300 becomes 44.
    if (numberEquals(messageType, 2)) {
        val messageArray = info.message!! as UTSArray<Number>
        val byteArray = ByteArray(messageArray.length as Int)
        var i: Number = 0
        while (i < messageArray.length) {
            byteArray[i as Int] = messageArray[i.toInt()].toByte()
            i = i.toInt() + 1
        }
        result = ZIMCommandMessage(byteArray)
    } else if (numberEquals(messageType, 20)) {
        // A missing barrage text becomes an empty string instead of causing a failure.
        result = ZIMBarrageMessage((info.message ?: "") as String)
    } else if (numberEquals(messageType, 31)) {
        result = ZIMRevokeMessage()
        // Each field is looked up by its declared name on ZIMRevokeMessage, opened with
        // setAccessible(true), written and closed again. Any exception is swallowed, including the
        // NullPointerException from a missing revokeType, revokeStatus or originalMessageType, and
        // it ends the block, so the fields after the failing one are not written.
        try {
            val revokeMsgClass = Class.forName("im.zego.zim.entity.ZIMRevokeMessage")

            // Set revokeType
            val revokeTypeField = revokeMsgClass.getDeclaredField("revokeType")
            revokeTypeField.setAccessible(true)
            // revokeType, revokeStatus and originalMessageType are numbers mapped through the SDK
            // enum lookups, while the last four fields fall back to an empty string or 0 when
            // absent.
            revokeTypeField.set(result, ZIMRevokeType.getZIMRevokeType(info.revokeType!!.toInt()))
            revokeTypeField.setAccessible(false)

            // Set revokeStatus
            val revokeStatusField = revokeMsgClass.getDeclaredField("revokeStatus")
            revokeStatusField.setAccessible(true)
            revokeStatusField.set(result, ZIMMessageRevokeStatus.getZIMMessageRevokeStatus(info.revokeStatus!!.toInt()))
            revokeStatusField.setAccessible(false)

            // Set originalMessageType
            val originalMessageTypeField = revokeMsgClass.getDeclaredField("originalMessageType")
            originalMessageTypeField.setAccessible(true)
            originalMessageTypeField.set(result, ZIMMessageType.getZIMMessageType(info.originalMessageType!!.toInt()))
            originalMessageTypeField.setAccessible(false)

            // Set originalTextMessageContent
            val originalTextContentField = revokeMsgClass.getDeclaredField("originalTextMessageContent")
            originalTextContentField.setAccessible(true)
            originalTextContentField.set(result, info.originalTextMessageContent ?: "")
            originalTextContentField.setAccessible(false)

            // Set revokeTimestamp
            val revokeTimestampField = revokeMsgClass.getDeclaredField("revokeTimestamp")
            revokeTimestampField.setAccessible(true)
            revokeTimestampField.set(result, info.revokeTimestamp ?: 0)
            revokeTimestampField.setAccessible(false)

            // Set operatedUserID
            val operatedUserIDField = revokeMsgClass.getDeclaredField("operatedUserID")
            operatedUserIDField.setAccessible(true)
            operatedUserIDField.set(result, info.operatedUserID ?: "")
            operatedUserIDField.setAccessible(false)

            // Set revokeExtendedData
            val revokeExtendedDataField = revokeMsgClass.getDeclaredField("revokeExtendedData")
            revokeExtendedDataField.setAccessible(true)
            revokeExtendedDataField.set(result, info.revokeExtendedData ?: "")
            revokeExtendedDataField.setAccessible(false)
        } catch (error: Throwable) {
        }
    } else if (numberEquals(messageType, 32)) {
        result = ZIMTipsMessage()
        // Unlike the revoke fields, event is read outside any try, so a tips message without an
        // event throws out of oZIMMessage.
        result.event = ZIMTipsMessageEvent.getZIMTipsMessageEvent(info.event!!.toInt())
        if (info.operatedUser != null) {
            // operatedUser, targetUserList and changeInfo are each optional, and a null one leaves
            // the SDK field as ZIMTipsMessage() created it. Target users go through the same
            // oZIMUserOrGroupMember conversion in array order.
            result.operatedUser = oZIMUserOrGroupMember.invoke(info.operatedUser!!)
        }
        if (info.targetUserList != null) {
            val voiceMessageTargetUserList: ArrayList<im.zego.zim.entity.ZIMUserInfo> = ArrayList()
            var i: Number = 0
            while (i < info.targetUserList!!.length) {
                voiceMessageTargetUserList.add(oZIMUserOrGroupMember.invoke(info.targetUserList!![i]))
                i++
            }
            result.targetUserList = voiceMessageTargetUserList
        }
        if (info.changeInfo != null) {
            result.changeInfo = oZIMTipsMessageChangeInfo.invoke(info.changeInfo!!)
        }
    } else if (numberEquals(messageType, 100)) {
        // A null messageList yields a combine message with an empty list rather than an error.
        val combineMsgList: ArrayList<im.zego.zim.entity.ZIMMessage> = ArrayList()
        if (info.messageList != null) {
            var i: Number = 0
            while (i < info.messageList!!.length) {
                // A page's element is a plain object: it is read as a page's message is (ZIMMessageJSONObject) and built into a ZIMMessage.
                val item = info.messageList!![i]
                val msg = item as? ZIMMessage ?: DeleteMessagesByJsMapper(ZIMMessageJSONObject().also { json -> (item as UTSJSONObject).keys().forEach { json[it] = item[it] } })
                if (numberEquals(msg.type, 100)) {
                    // 嵌套合并消息：创建 ZIMCombineMessage 并保留 combineID
                    val nestedCombineMessage = ZIMCombineMessage(msg.title ?: "", msg.summary ?: "", ArrayList())
                    try {
                        val combineMsgClass = Class.forName("im.zego.zim.entity.ZIMCombineMessage")
                        val combineIDField = combineMsgClass.getDeclaredField("combineID")
                        combineIDField.setAccessible(true)
                        combineIDField.set(nestedCombineMessage, msg.combineID ?: "")
                        combineIDField.setAccessible(false)
                    } catch (error: Throwable) { }
                    // The nested shell gets setZIMMessageValue with its own element, just as the
                    // outer result does at the end.
                    setZIMMessageValue.invoke(nestedCombineMessage, msg, isVoiceTextConversion)
                    combineMsgList.add(nestedCombineMessage)
                } else {
                    // Other elements go through oZIMCombineMessage only, not back through
                    // oZIMMessage.
                    combineMsgList.add(oZIMCombineMessage.invoke(msg, isVoiceTextConversion))
                }
                i++
            }
        }
        // The outer message is constructed only after every element has been converted. combineID
        // is then written by reflection, and if that fails it stays unwritten without raising an
        // error.
        result = ZIMCombineMessage(info.title ?: "", info.summary ?: "", combineMsgList)
        try {
            val combineMsgClass = Class.forName("im.zego.zim.entity.ZIMCombineMessage")
            val combineIDField = combineMsgClass.getDeclaredField("combineID")
            combineIDField.setAccessible(true)
            combineIDField.set(result, info.combineID ?: "")
            combineIDField.setAccessible(false)
        } catch (error: Throwable) { }
    }
    // A listed type that matches none of the branches still holds the oZIMCombineMessage result
    // here and is passed on the same way.
    setZIMMessageValue.invoke(result, info, isVoiceTextConversion)
    return result
}
