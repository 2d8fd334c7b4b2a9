/*
 * Covers sending and receiving each message type, media upload and download, history paging,
 * combine details, revoke and delete, locally inserted messages, and conversation management.
 * Messages returned by one call are spliced back as JSON into the next, so each step checks that
 * output round-trips as input. User IDs differ per test, which keeps conversations and unread
 * counts from mixing.
 */
package im.zego.zim_uniapp_sdk

import com.alibaba.fastjson.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** Messages and conversations through callMethod, between two users' pages. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class EngineMessageTest {
    /**
     * Builds a type-1 message body. The text is spliced in raw, so it must not contain quotes.
     */
    private fun text(t: String) = """{"type":1,"message":"$t"}"""

    @Test
    fun sendAndReceiveMessages() {
        val (a, b) = twoPages("send-a", "send-b")
        val sent = a.send("send-b", "hi")
        // A sent message must carry an ID other than the string 0, and sentStatus 1.
        assertNotEquals("0", sent["messageID"])
        assertEquals(1, sent["sentStatus"])
        assertEquals("hi", a.events("messageAttached").single()["message"])
        val status = a.events("messageSentStatusChanged").single().getJSONArray("infos").getJSONObject(0)
        assertEquals(listOf(sent["messageID"], 1), listOf(status.getJSONObject("message")["messageID"], status["status"]))
        // Each send below uses a different type. The text argument is empty because the message
        // JSON is given in full.
        a.send("send-b", "", message = """{"type":2,"message":{"0":7,"1":-3}}""")
        a.send("send-b", "", message = """{"type":200,"message":"c","subType":3,"searchedContent":"s"}""")
        a.send("send-b", "", message = """{"type":100,"title":"t","summary":"s","messageList":[${text("inner")}]}""")
        a.send("send-b", "", message = """{"type":20,"message":"wow"}""")
        // Types arrive in send order, 1, 2, 200, 100, 20, which shows each body shape is accepted
        // end to end.
        assertEquals(listOf(1, 2, 200, 100, 20), b.received().map { it["type"] })
        assertEquals("send-a", b.events("receivePeerMessage")[0]["fromConversationID"])
        assertEquals(3, b.received()[2]["subType"])
        // Sending to a user who was never started fails with TARGET_DOES_NOT_EXIST.
        assertEquals(ERR_NOT_FOUND, a.err("sendMessage", sendArgs("nobody", TEXT)))
    }

    @Test
    fun mediaMessageUploadAndDownload() {
        val (a, b) = twoPages("media-a", "media-b")
        // The 64-byte file holds bytes 0 to 63, so both the file size and a byte-for-byte
        // comparison of the download are easy to check.
        val file = File.createTempFile("photo", ".png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        fun media(m: String) = a.ok("sendMediaMessage", """{"message":$m,"toConversationID":"media-b","conversationType":0,"config":{},"progressHandle":"p","messageAttachedHandle":"m"}""")!!.getJSONObject("message")
        val sent = media("""{"type":11,"fileLocalPath":"${file.path}"}""")
        assertEquals(64, sent["fileSize"])
        // The single upload progress event's data, after its first element, must be 64 and 64.
        assertEquals(listOf(64, 64), a.events.single { it.first == "mediaUploadingProgress" }.second.getJSONArray("data").drop(1))
        val got = b.received().single()
        val path = b.ok("downloadMediaFile", """{"message":$got,"fileType":1,"progressHandle":"d"}""")!!.getJSONObject("message")["fileLocalPath"] as String
        assertTrue(File(path).readBytes().contentEquals(file.readBytes()))
        assertEquals(1, b.events("mediaDownloadingProgress").size)
        // Types 12, 13 and 14 reuse the same file. Audio and video durations must survive to the
        // receiver, and absent ones come back null.
        for (m in listOf(""""type":12""", """"type":13,"audioDuration":3""", """"type":14,"videoDuration":4""")) media("""{$m,"fileLocalPath":"${file.path}"}""")
        assertEquals(listOf(listOf(12, 64, null, null), listOf(13, 64, 3, null), listOf(14, 64, null, 4)),
            b.received().drop(1).map { listOf(it["type"], it["fileSize"], it["audioDuration"], it["videoDuration"]) })
    }

    @Test
    fun queryHistoryAndCombineDetail() {
        val (a, b) = twoPages("hist-a", "hist-b")
        for (t in listOf("1", "2", "3")) a.send("hist-b", t)
        fun page(config: String) = b.ok("queryHistoryMessage", """{"conversationID":"hist-a","conversationType":0,"config":$config}""")!!.getJSONArray("messageList").map { it as JSONObject }
        // With count 2, the newest page is 2 then 3 in ascending order. Passing message 2 as
        // nextMessage yields 1, while reverse starts from the oldest and gives 1 and 2.
        val newest = page("""{"count":2}""")
        assertEquals(listOf("2", "3"), newest.map { it["message"] })
        assertEquals(listOf("1"), page("""{"count":2,"nextMessage":${newest[0]}}""").map { it["message"] })
        assertEquals(listOf("1", "2"), page("""{"count":2,"reverse":true}""").map { it["message"] })
        a.send("hist-b", "", message = """{"type":100,"title":"t","summary":"s","messageList":[${text("inner")}]}""")
        val combine = b.received().last()
        // Querying the detail of the received combined message must return its inner messages.
        val detail = b.ok("queryCombineMessageDetail", """{"message":$combine}""")!!.getJSONObject("message")
        assertEquals("inner", detail.getJSONArray("messageList").getJSONObject(0)["message"])
    }

    @Test
    fun deleteAndRevokeMessages() {
        val (a, b) = twoPages("del-a", "del-b")
        val m1 = a.send("del-b", "1")
        a.send("del-b", "2")
        val revoked = a.ok("revokeMessage", """{"message":$m1,"config":{"revokeExtendedData":"why"}}""")!!.getJSONObject("message")
        // A revoked message is expected to come back as type 31.
        assertEquals(31, revoked["type"])
        val gone = b.events("messageRevokeReceived").single().getJSONArray("messageList").getJSONObject(0)
        assertEquals(m1["messageID"], gone["messageID"])
        // The receiver deletes the revoked copy taken from the event, and the deleted event must
        // echo its ID.
        b.ok("deleteMessages", """{"messageList":[$gone],"conversationID":"del-a","conversationType":0,"config":{}}""")
        assertEquals(m1["messageID"], b.events("messageDeleted").single().getJSONArray("messageList").getJSONObject(0).getJSONObject("message")["messageID"])
        a.ok("deleteAllMessage", """{"conversationID":"del-b","conversationType":0,"config":{}}""")
        // Deleting a whole conversation sets isDeleteConversationAllMessage on its single delete
        // event.
        assertEquals(true, a.events("messageDeleted").single()["isDeleteConversationAllMessage"])
        b.ok("deleteAllConversationMessages", """{"config":{}}""")
        assertEquals(0, b.ok("queryHistoryMessage", """{"conversationID":"del-a","conversationType":0,"config":{}}""")!!.getJSONArray("messageList").size)
    }

    @Test
    fun localMessageData() {
        // One page is enough here, since inserting into the local DB needs no peer.
        val page = Page("local").start("local-a")
        val inserted = page.ok("insertMessageToLocalDB", """{"message":${text("note")},"conversationID":"someone","conversationType":0,"senderUserID":"local-a"}""")!!.getJSONObject("message")
        // Inserted messages are marked isUserInserted, and local extended data must persist into
        // history queries.
        assertEquals(true, inserted["isUserInserted"])
        val updated = page.ok("updateMessageLocalExtendedData", """{"localExtendedData":"mine","message":$inserted}""")!!.getJSONObject("message")
        assertEquals("mine", updated["localExtendedData"])
        val history = page.ok("queryHistoryMessage", """{"conversationID":"someone","conversationType":0,"config":{}}""")!!.getJSONArray("messageList")
        assertEquals("mine", history.getJSONObject(0)["localExtendedData"])
    }

    @Test
    fun conversations() {
        val (a, b) = twoPages("conv-a", "conv-b")
        a.send("conv-b", "1")
        // The insert creates a second local conversation, conv-c, so the sender has two
        // conversations to page through.
        a.ok("insertMessageToLocalDB", """{"message":${text("x")},"conversationID":"conv-c","conversationType":0,"senderUserID":"conv-a"}""")
        assertEquals(1, b.events("conversationTotalUnreadMessageCountUpdated").last()["totalUnreadMessageCount"])
        assertEquals("conv-a", b.events("conversationChanged").last().getJSONArray("infoList").getJSONObject(0).getJSONObject("conversation")["conversationID"])
        // Paging uses count 1, with the first entry passed as nextConversation. The two pages
        // together must be conv-b and conv-c in any order.
        val list = a.ok("queryConversationList", """{"config":{"count":1}}""")!!.getJSONArray("conversationList")
        assertEquals(1, list.size)
        val next = a.ok("queryConversationList", """{"config":{"count":1,"nextConversation":${list.getJSONObject(0)}}}""")!!.getJSONArray("conversationList")
        assertEquals(setOf("conv-b", "conv-c"), setOf(list.getJSONObject(0)["conversationID"], next.getJSONObject(0)["conversationID"]))
        b.ok("updateConversationPinnedState", """{"isPinned":true,"conversationID":"conv-a","conversationType":0}""")
        assertEquals("conv-a", b.ok("queryConversationPinnedList", """{"config":{"count":10}}""")!!.getJSONArray("conversationList").getJSONObject(0)["conversationID"])
        b.ok("setConversationDraft", """{"draft":"d","conversationID":"conv-a","conversationType":0}""")
        b.ok("setConversationNotificationStatus", """{"status":2,"conversationID":"conv-a","conversationType":0}""")
        val changed = b.ok("queryConversation", """{"conversationID":"conv-a","conversationType":0}""")!!.getJSONObject("conversation")
        // Draft, notification status, pin and the one unread message must all show on the
        // conversation.
        assertEquals(listOf("d", 2, true, 1), listOf(changed["draft"], changed["notificationStatus"], changed["isPinned"], changed["unreadMessageCount"]))
        b.ok("clearConversationUnreadMessageCount", """{"conversationID":"conv-a","conversationType":0}""")
        assertEquals(0, b.events("conversationTotalUnreadMessageCountUpdated").last()["totalUnreadMessageCount"])
        a.send("conv-b", "2")
        // The total clear must also zero the unread message sent just above.
        b.ok("clearConversationTotalUnreadMessageCount")
        assertEquals(0, b.ok("queryConversation", """{"conversationID":"conv-a","conversationType":0}""")!!.getJSONObject("conversation")["unreadMessageCount"])
        a.ok("deleteConversation", """{"conversationID":"conv-c","conversationType":0,"config":{}}""")
        assertEquals(1, a.ok("queryConversationList", """{"config":{"count":10}}""")!!.getJSONArray("conversationList").size)
        a.ok("deleteAllConversations", """{"config":{}}""")
        // Only conv-b remains after conv-c is deleted, so deleting all reports count 1.
        assertEquals(1, a.events("conversationsAllDeleted").single()["count"])
    }

    @Test
    fun searchConversations() {
        val (a, b) = twoPages("search-a", "search-b")
        a.send("search-b", "apple pie")
        a.send("search-b", "banana")
        // Only the conversation containing apple pie matches, and banana is not among its returned
        // messages.
        val found = b.ok("searchConversations", """{"config":{"keywords":["apple"],"conversationMessageCount":5,"totalConversationCount":10}}""")!!
        val info = found.getJSONArray("conversationSearchInfoList").getJSONObject(0)
        assertEquals("search-a", info["conversationID"])
        assertEquals(listOf("apple pie"), info.getJSONArray("messageList").map { (it as JSONObject)["message"] })
    }

    companion object {
        /**
         * Error code expected when sending to a user who does not exist.
         */
        val ERR_NOT_FOUND = im.zego.zim.enums.ZIMErrorCode.TARGET_DOES_NOT_EXIST.value()
    }
}
