/*
 * Tests sending, receiving, querying, deleting, revoking and locally storing messages, plus the
 * conversation list, between users logged in through the proxy. The private send helper always
 * uses conversation type 0 and priority 1 and returns the sent message. Messages arriving on the
 * receiving side are read from listeners registered beforehand. Assertions compare exact orders
 * and counts of events, and most single() calls require each event to hold one message or info.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.enums.ZIMErrorCode
import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSJSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** Conversations and messages through the proxy, between two users' pages. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ZIMByJsMessageTest : ZimPage() {
    /**
     * notification carries the attach and upload-progress callbacks and is left null unless a test
     * needs them.
     */
    private fun send(from: IZIMByJsProxy, to: String, message: ZIMMessageJSONObject, notification: ZIMMessageSendNotificationJSONObject? = null) =
        await { from.sendMessageByJs(message, to, 0, obj(ZIMMessageSendConfigJSONObject::class.java, "priority" to 1), notification) }.message

    private fun text(t: String) = msg("type" to 1, "message" to t)

    /**
     * Sends eight messages of different types, four of them built from one 64-byte temp file. It
     * then checks the sender's statuses and callbacks and what Bob receives, all in send order.
     */
    @Test
    fun sendAndReceiveMessages() {
        val alice = loggedIn("alice-m1")
        val bob = loggedIn("bob-m1")
        val received = events { bob.onPeerMessageReceivedByJs(it) }
        val statuses = events { alice.onMessageSentStatusChangedByJs(it) }
        val attached = events {}
        val progress = events {}
        val notification = obj(ZIMMessageSendNotificationJSONObject::class.java,
            "onMessageAttached" to io.dcloud.uts.UTSCallback { attached.add(it[0]) },
            "onMediaUploadingProgress" to io.dcloud.uts.UTSCallback { progress.add(it[2]) })
        val file = File.createTempFile("zim", ".png").apply { writeBytes(ByteArray(64)) }
        val sent = listOf(
            text("hi"), msg("type" to 2, "message" to listOf(1, 255)), msg("type" to 20, "message" to "wow"),
            msg("type" to 200, "message" to "{}", "subType" to 7), msg("type" to 11, "fileLocalPath" to file.path),
            msg("type" to 12, "fileLocalPath" to file.path), msg("type" to 13, "fileLocalPath" to file.path, "audioDuration" to 3),
            msg("type" to 14, "fileLocalPath" to file.path, "videoDuration" to 4),
        ).map { send(alice, "bob-m1", it, notification) }
        // Every sent message must have an ID, a positive timestamp, sentStatus 1 and Alice as
        // sender.
        assertTrue(sent.all { !it.messageID.isNullOrEmpty() && it.timestamp!!.toLong() > 0 && it.sentStatus!!.toInt() == 1 && it.senderUserID == "alice-m1" })
        // onMessageAttached must fire once per send, eight in all.
        assertEquals(8, attached.size)
        assertEquals(sent.map { it.messageID to 1 }, statuses.map { (it as ZIMEventOfMessageSentStatusChangedResult).infos.single().let { i -> i.message.messageID to i.status.toInt() } })
        // Exactly one progress value is recorded per file-based send, and each equals 64, the temp
        // file's byte count.
        assertEquals(listOf(64L, 64L, 64L, 64L), progress.map { (it as Number).toLong() })
        val got = received.map { (it as ZIMEventOfConversationMessageReceivedResult).messageList.single() }
        assertEquals(listOf(1, 2, 20, 200, 11, 12, 13, 14), got.map { it.type!!.toInt() })
        // The byte payload arrives as numbers with 255 kept as 255; a signed byte would give -1
        // through toInt.
        assertEquals(listOf(1, 255), (got[1].message as List<*>).map { (it as Number).toInt() })
        assertEquals(listOf("hi", 7, 64L), listOf(got[0].message, got[3].subType!!.toInt(), got[4].fileSize!!.toLong()))
        // sent[0] has already finished sending, so cancelling it rejects with
        // CANCEL_SENDING_MESSAGE_FAILED.
        val error = rejection { alice.cancelSendingMessageByJs(back(sent[0]), obj(ZIMSendingMessageCancelConfigJSONObject::class.java)) } as UniError
        assertEquals(ZIMErrorCode.CANCEL_SENDING_MESSAGE_FAILED.value(), error.errCode)
    }

    @Test
    fun queryMessages() {
        val alice = loggedIn("alice-m2")
        loggedIn("bob-m2")
        val sent = (1..5).map { send(alice, "bob-m2", text("m$it")) }
        // Queries Alice's conversation with Bob two at a time, with a direction flag and an
        // optional anchor message ID.
        fun history(reverse: Boolean, next: String?) = await { alice.queryHistoryMessageByJs("bob-m2", 0, obj(ZIMMessageQueryConfigJSONObject::class.java, "count" to 2, "reverse" to reverse, "nextMessage" to next)) }
            .messageList.map { it.message }
        // Without reverse, the newest two come back as m4 and m5, and anchoring on m4 (sent[3])
        // gives m2 and m3. With reverse, the query starts from m1 and m2, and anchoring on m2
        // (sent[1]) gives m3 and m4.
        assertEquals(listOf("m4", "m5"), history(false, null))
        assertEquals(listOf("m2", "m3"), history(false, sent[3].messageID))
        assertEquals(listOf("m1", "m2"), history(true, null))
        assertEquals(listOf("m3", "m4"), history(true, sent[1].messageID))
        // Looks a message up by its sequence number; sent[2] is m3.
        val bySeq = await { alice.queryMessagesByJs(arr(sent[2].messageSeq!!), "bob-m2", 0) }.messageList
        assertEquals("m3", bySeq.single().message)
    }

    /**
     * Sends a type-100 message holding two inner messages. Bob then queries the detail of what he
     * received, and its messageList must hold the inner texts in order.
     */
    @Test
    fun combineMessages() {
        val alice = loggedIn("alice-m6")
        val bob = loggedIn("bob-m6")
        val received = events { bob.onPeerMessageReceivedByJs(it) }
        send(alice, "bob-m6", msg("type" to 100, "title" to "chat", "summary" to "2", "messageList" to listOf(mapOf("type" to 1, "message" to "one"), mapOf("type" to 1, "message" to "two"))))
        val theirs = (received.single() as ZIMEventOfConversationMessageReceivedResult).messageList.single()
        val detail = await { bob.queryCombineMessageDetailByJs(back(theirs)) }.message
        assertEquals(listOf("one", "two"), detail.messageList!!.map { (it as ZIMMessage).message })
    }

    @Test
    fun deleteAndRevokeMessages() {
        val alice = loggedIn("alice-m3")
        val bob = loggedIn("bob-m3")
        val deleted = events { alice.onMessageDeletedByJs(it) }
        val revoked = events { bob.onMessageRevokeReceivedByJs(it) }
        val sent = (1..4).map { send(alice, "bob-m3", text("d$it")) }
        val none = obj(ZIMMessageDeleteConfigJSONObject::class.java)
        // A local delete on Alice's side raises exactly one deleted event, for d1.
        await { alice.deleteMessagesByJs(arr(back(sent[0])), "bob-m3", 0, none) }
        assertEquals("d1", (deleted.single() as ZIMEventOfMessageDeletedResult).messageList.single().message)
        // The revoked message comes back with type 31 while originalMessageType keeps the sent
        // type 1. Bob's revoke event keeps the original text d2 and the extended data.
        val revokedMine = await { alice.revokeMessageByJs(back(sent[1]), obj(ZIMMessageRevokeConfigJSONObject::class.java, "revokeExtendedData" to "oops")) }.message
        assertEquals(listOf(31, 1), listOf(revokedMine.type!!.toInt(), revokedMine.originalMessageType!!.toInt()))
        val theirs = (revoked.single() as ZIMEventOfMessageRevokeReceivedResult).messageList.single()
        assertEquals(listOf("d2", "oops"), listOf(theirs.originalTextMessageContent, theirs.revokeExtendedData))
        // deleteAllMessageByJs clears Bob's one conversation with Alice, and
        // deleteAllConversationMessagesByJs clears all of Alice's. Each side's history must then
        // be empty.
        await { bob.deleteAllMessageByJs("alice-m3", 0, none) }
        assertTrue(await { bob.queryHistoryMessageByJs("alice-m3", 0, obj(ZIMMessageQueryConfigJSONObject::class.java, "count" to 10)) }.messageList.isEmpty())
        await { alice.deleteAllConversationMessagesByJs(none) }
        assertTrue(await { alice.queryHistoryMessageByJs("bob-m3", 0, obj(ZIMMessageQueryConfigJSONObject::class.java, "count" to 10)) }.messageList.isEmpty())
    }

    /**
     * Covers a message inserted only into Alice's local database, local extended data, and media
     * downloads both from a single file message and from one entry of a multi-item message.
     */
    @Test
    fun localMessageData() {
        val alice = loggedIn("alice-m4")
        val bob = loggedIn("bob-m4")
        // Inserted into Alice's conversation with Bob and with Bob as sender; the returned message
        // must be flagged isUserInserted.
        val inserted = await { alice.insertMessageToLocalDBByJs(text("local"), "bob-m4", 0, "bob-m4") }.message
        assertEquals(true, inserted.isUserInserted)
        assertEquals("ext", await { alice.updateMessageLocalExtendedDataByJs("ext", back(inserted)) }.message.localExtendedData)
        // Ten bytes 0 to 9, so the downloaded copy can be compared byte by byte and the last
        // progress value must be 10.
        val file = File.createTempFile("zim", ".bin").apply { writeBytes(ByteArray(10) { it.toByte() }) }
        val received = events { bob.onPeerMessageReceivedByJs(it) }
        send(alice, "bob-m4", msg("type" to 12, "fileLocalPath" to file.path))
        val theirs = (received.single() as ZIMEventOfConversationMessageReceivedResult).messageList.single()
        val progress = events {}
        // The progress callback records its second argument; the downloaded path must hold the
        // same bytes as the source file.
        val downloaded = await { bob.downloadMediaFileByJs(back(theirs), 1, obj(ZIMMediaDownloadConfigJSONObject::class.java, "messageInfoIndex" to 0), io.dcloud.uts.UTSCallback { progress.add(it[1]) }) }.message
        assertEquals(file.readBytes().toList(), File(downloaded.fileLocalPath.toString()).readBytes().toList())
        assertEquals(10L, (progress.last() as Number).toLong())
        // A type-10 message with a text item and a file item. Downloading with messageInfoIndex 1
        // fetches the second item, whose path is then read from messageInfoList[1].
        send(alice, "bob-m4", msg("type" to 10, "messageInfoList" to arr(UTSJSONObject(mapOf("type" to 1, "message" to "see")), UTSJSONObject(mapOf("type" to 12, "fileLocalPath" to file.path)))))
        val multiple = (received.last() as ZIMEventOfConversationMessageReceivedResult).messageList.single()
        val item = await { bob.downloadMediaFileByJs(back(multiple), 1, obj(ZIMMediaDownloadConfigJSONObject::class.java, "messageInfoIndex" to 1), io.dcloud.uts.UTSCallback {}) }.message.messageInfoList!![1]
        assertEquals(file.readBytes().toList(), File(item.fileLocalPath.toString()).readBytes().toList())
    }

    @Test
    fun conversations() {
        val alice = loggedIn("alice-m5")
        val bob = newZim()
        // Bob's sync listener is registered before his login so that both sync states, 0 then 1,
        // are captured.
        val sync = events { bob.onConversationSyncStateChangedByJs(it) }
        await { bob.loginByJs("bob-m5", obj(ZIMLoginConfigJSONObject::class.java, "userName" to "bob", "token" to "", "customStatus" to "")) }
        val carol = loggedIn("carol-m5")
        val changed = events { bob.onConversationChangedByJs(it) }
        val total = events { bob.onConversationTotalUnreadMessageCountUpdatedByJs(it) }
        val allDeleted = events { bob.onConversationsAllDeletedByJs(it) }
        assertEquals(listOf(0, 1), sync.map { (it as ZIMEventOfConversationSyncStateChangedResult).state.toInt() })
        // Bob ends with two unread messages from Alice and one from Carol, so the latest
        // total-count event reports 3.
        send(alice, "bob-m5", text("a1")); send(alice, "bob-m5", text("a2")); send(carol, "bob-m5", text("keyword c1"))
        assertEquals(2, await { bob.queryConversationByJs("alice-m5", 0) }.conversation.unreadMessageCount.toInt())
        assertEquals(3, (total.last() as ZIMEventOfConversationTotalUnreadMessageCountUpdatedResult).totalUnreadMessageCount.toInt())
        assertEquals("a2", (changed.last { (it as ZIMEventOfConversationChangedResult).infoList.single().conversation.conversationID == "alice-m5" } as ZIMEventOfConversationChangedResult).infoList.single().conversation.lastMessage!!.message)
        // Pages Bob's conversations one at a time. carol-m5 comes first, its message having been
        // sent last, and anchoring on carol-m5 then gives alice-m5.
        fun list(next: String?, filter: ZIMConversationFilterOptionJSONObject? = null) =
            await { bob.queryConversationListByJs(obj(ZIMConversationQueryConfigJSONObject::class.java, "count" to 1, "nextConversation" to next), filter) }.conversationList.map { it.conversationID }
        assertEquals(listOf("carol-m5"), list(null))
        assertEquals(listOf("alice-m5"), list("carol-m5"))
        // Alice's conversation is pinned, given a draft and set to notification status 2, and
        // Carol's gets mark 1. The pinned query therefore returns only Alice's and the mark filter
        // only Carol's.
        await { bob.updateConversationPinnedStateByJs(true, "alice-m5", 0) }
        await { bob.setConversationDraftByJs("draft", "alice-m5", 0) }
        await { bob.setConversationNotificationStatusByJs(2, "alice-m5", 0) }
        await { bob.setConversationMarkByJs(1, true, arr(obj(ZIMConversationBaseInfoJSONObject::class.java, "conversationID" to "carol-m5", "conversationType" to 0))) }
        val pinned = await { bob.queryConversationPinnedListByJs(obj(ZIMConversationQueryConfigJSONObject::class.java, "count" to 10)) }.conversationList.single()
        assertEquals(listOf("alice-m5", "draft", 2), listOf(pinned.conversationID, pinned.draft, pinned.notificationStatus.toInt()))
        assertEquals(listOf("carol-m5"), list(null, obj(ZIMConversationFilterOptionJSONObject::class.java, "marks" to listOf(1), "conversationTypes" to listOf(0), "pinnedFilter" to 0)))
        // Counting unread messages only for mark 1 and type 0 leaves Carol's single message.
        assertEquals(1, await { bob.queryConversationTotalUnreadMessageCountByJs(obj(ZIMConversationTotalUnreadMessageCountQueryConfigJSONObject::class.java, "marks" to listOf(1), "conversationTypes" to listOf(0))) }.unreadMessageCount.toInt())
        // Only Carol's message contains keyword, so the search returns her conversation alone.
        val found = await { bob.searchLocalConversationsByJs(obj(ZIMConversationSearchConfigJSONObject::class.java, "keywords" to listOf("keyword"), "senderUserIDs" to listOf<String>(),
            "messageTypes" to listOf<Int>(), "subMessageTypes" to listOf<Int>(), "startTime" to 0, "endTime" to 0, "totalConversationCount" to 10, "conversationMessageCount" to 10, "nextFlag" to 0)) }
        assertEquals("carol-m5", found.conversationSearchInfoList.single().conversationID)
        // Clearing Alice's conversation returns its type 0; clearing the total then brings the
        // latest total-count event to 0.
        assertEquals(0, await { bob.clearConversationUnreadMessageCountByJs("alice-m5", 0) }.conversationType.toInt())
        await { bob.clearConversationTotalUnreadMessageCountByJs() }
        assertEquals(0, (total.last() as ZIMEventOfConversationTotalUnreadMessageCountUpdatedResult).totalUnreadMessageCount.toInt())
        // After Carol's conversation is deleted only Alice's remains; deleting all reports a count
        // of 1 and leaves the list empty.
        await { bob.deleteConversationByJs("carol-m5", 0, obj(ZIMConversationDeleteConfigJSONObject::class.java)) }
        assertEquals(listOf("alice-m5"), list(null))
        await { bob.deleteAllConversationsByJs(obj(ZIMConversationDeleteConfigJSONObject::class.java)) }
        assertEquals(1, (allDeleted.single() as ZIMEventOfConversationsAllDeletedResult).count.toInt())
        assertTrue(list(null).isEmpty())
    }
}
