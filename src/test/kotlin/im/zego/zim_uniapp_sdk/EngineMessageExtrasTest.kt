/*
 * Tests message reactions, read receipts, local keyword search, and export and import of local
 * messages. One page sends, and the copy received on the other page is passed back as JSON into
 * later calls. This checks that message output round-trips as input. Export and import are checked
 * only by the progress events they leave behind and by the restored history.
 */
package im.zego.zim_uniapp_sdk

import com.alibaba.fastjson.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.nio.file.Files

/** Reactions, receipts, local search and export/import through callMethod. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class EngineMessageExtrasTest {
    @Test
    fun reactions() {
        val (a, b) = twoPages("react-a", "react-b")
        a.send("react-b", "hi")
        val m = b.received().last()
        // One like makes totalCount 1. Deleting it below brings the count back to 0.
        assertEquals(1, b.ok("addMessageReaction", """{"reactionType":"like","message":$m}""")!!.getJSONObject("reaction")["totalCount"])
        assertEquals("like", a.events("messageReactionsChanged").single().getJSONArray("reactions").getJSONObject(0).getJSONObject("message")["reactionType"])
        val users = a.ok("queryMessageReactionUserList", """{"message":$m,"config":{"reactionType":"like","count":10}}""")!!
        assertEquals(listOf("react-b"), users.getJSONArray("userList").map { (it as JSONObject)["userID"] })
        assertEquals(0, b.ok("deleteMessageReaction", """{"reactionType":"like","message":$m}""")!!.getJSONObject("reaction")["totalCount"])
    }

    @Test
    fun receipts() {
        val (a, b) = twoPages("receipt-a", "receipt-b")
        // hasReceipt is set so that reading the message produces a receipt event for the sender.
        val sent = a.send("receipt-b", "read me", config = """{"hasReceipt":true}""")
        val m = b.received().last()
        assertEquals(listOf<Any>(), b.ok("sendMessageReceiptsRead", """{"messageList":[$m],"conversationID":"receipt-a","conversationType":0}""")!!["errorMessageIDs"])
        val changed = a.events("messageReceiptChanged").single().getJSONArray("infos").getJSONObject(0)
        assertEquals(sent["messageID"], changed["messageID"])
        val info = a.ok("queryMessageReceiptsInfo", """{"messageList":[$sent],"conversationID":"receipt-b","conversationType":0}""")!!.getJSONArray("infos").getJSONObject(0)
        // One-to-one, and the peer has read it: one read member, zero unread.
        assertEquals(listOf(1, 0), listOf(info["readMemberCount"], info["unreadMemberCount"]))
        a.send("receipt-b", "more", config = """{"hasReceipt":true}""")
        b.ok("sendConversationMessageReceiptRead", """{"conversationID":"receipt-a","conversationType":0}""")
        // A second receipted message is marked read per conversation rather than per message,
        // giving one conversation-level event.
        assertEquals(1, a.events("conversationMessageReceiptChanged").size)
    }

    @Test
    fun searchLocalMessages() {
        val (a, b) = twoPages("find-a", "find-b")
        val sent = listOf("apple", "apple pie", "pear").map { a.send("find-b", it) }
        // With count 1, the first page holds apple pie, the later of the two matches. Its
        // nextMessage leads to apple, and pear never matches.
        val inConv = b.ok("searchMessages", """{"conversationID":"find-a","conversationType":0,"config":{"count":1,"keywords":["apple"],"messageTypes":[1]}}""")!!
        assertEquals(listOf("apple pie"), inConv.getJSONArray("messageList").map { (it as JSONObject)["message"] })
        val next = b.ok("searchMessages", """{"conversationID":"find-a","conversationType":0,"config":{"count":1,"keywords":["apple"],"nextMessage":${inConv["nextMessage"]}}}""")!!
        assertEquals(listOf("apple"), next.getJSONArray("messageList").map { (it as JSONObject)["message"] })
        val global = b.ok("searchGlobalMessages", """{"config":{"count":10,"keywords":["pear"],"senderUserIDs":["find-a"]}}""")!!
        assertEquals(listOf("pear"), global.getJSONArray("messageList").map { (it as JSONObject)["message"] })
        // endTime is the first message's timestamp, so only apple falls inside the range.
        val early = b.ok("searchGlobalMessages", """{"config":{"count":10,"keywords":["apple"],"startTime":1,"endTime":${sent[0]["timestamp"]}}}""")!!
        assertEquals(listOf("apple"), early.getJSONArray("messageList").map { (it as JSONObject)["message"] })
    }

    @Test
    fun exportAndImportLocalMessages() {
        val (a, _) = twoPages("export-a", "export-b")
        a.send("export-b", "keep")
        val folder = Files.createTempDirectory("export").toString()
        a.ok("exportLocalMessages", """{"folderPath":"$folder","config":{},"progressHandle":"e"}""")
        assertTrue(a.events.any { it.first == "messageExportingProgress" })
        // The engine is destroyed and restarted for the same user before the import. After all
        // conversation messages are deleted, the history must come from the exported folder.
        a.ok("destroyEngine")
        a.start("export-a")
        a.ok("deleteAllConversationMessages", """{"config":{}}""")
        a.ok("importLocalMessages", """{"folderPath":"$folder","config":{},"progressHandle":"i"}""")
        assertTrue(a.events.any { it.first == "messageImportingProgress" })
        val history = a.ok("queryHistoryMessage", """{"conversationID":"export-b","conversationType":0,"config":{}}""")!!.getJSONArray("messageList")
        assertEquals(listOf("keep"), history.map { (it as JSONObject)["message"] })
    }
}
