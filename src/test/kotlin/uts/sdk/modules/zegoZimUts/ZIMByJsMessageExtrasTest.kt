/*
 * Tests message features that need a second user on the other end: reactions, read receipts in
 * one-to-one and group chats, replies, edits, pins, revokes, local search with paging and time
 * ranges, and export then import of local history. Private helpers send a type-1 message with a
 * chosen conversation type and receipt flag, and unwrap the single message of each received event.
 * Messages seen by the receiver are passed through back(...) before being used as call arguments.
 * Events are checked by exact count and order, so each listener is registered before the action it
 * should capture.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** Reactions, receipts, replies, edits, pins, search, export/import through the proxy between users' pages. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ZIMByJsMessageExtrasTest : ZimPage() {
    /**
     * Uses priority 1 and a receipt flag that is off by default; only the receipts test turns it
     * on.
     */
    private fun sendConfig(receipt: Boolean = false) = obj(ZIMMessageSendConfigJSONObject::class.java, "priority" to 1, "hasReceipt" to receipt)
    /**
     * type is the conversation type argument, 0 by default and 2 for the group send. The helper
     * returns the sent message from the awaited result.
     */
    private fun send(from: IZIMByJsProxy, to: String, text: String, type: Int = 0, receipt: Boolean = false) =
        await { from.sendMessageByJs(msg("type" to 1, "message" to text), to, type, sendConfig(receipt), null) }.message
    /**
     * Each received event must carry exactly one message; single() throws if an event carries none
     * or more than one.
     */
    private fun received(events: List<Any?>) = events.map { (it as ZIMEventOfConversationMessageReceivedResult).messageList.single() }

    /**
     * Bob reacts to the message he received. totalCount goes to 1 on add and back to 0 on delete,
     * and Alice, the sender, hears both changes in that order.
     */
    @Test
    fun reactions() {
        val alice = loggedIn("alice-x1")
        val bob = loggedIn("bob-x1")
        val heard = events { alice.onMessageReactionsChangedByJs(it) }
        val inbox = events { bob.onPeerMessageReceivedByJs(it) }
        send(alice, "bob-x1", "react to me")
        val theirs = received(inbox).single()
        assertEquals(1, await { bob.addMessageReactionByJs("like", back(theirs)) }.reaction.totalCount.toInt())
        // Pages the users behind the like reaction, up to 10 at a time from flag 0; Bob must be
        // the only one.
        val users = await { bob.queryMessageReactionUserListByJs(back(theirs), obj(ZIMMessageReactionUserQueryConfigJSONObject::class.java, "reactionType" to "like", "count" to 10, "nextFlag" to 0)) }
        assertEquals(listOf("bob-x1"), users.userList.map { it.userID })
        assertEquals(0, await { bob.deleteMessageReactionByJs("like", back(theirs)) }.reaction.totalCount.toInt())
        assertEquals(listOf(1, 0), heard.map { (it as ZIMEventOfMessageReactionsChangedResult).reactions.single().totalCount.toInt() })
    }

    /**
     * Alice sends two receipt-enabled messages and Bob marks only the first as read, so exactly
     * one receipt-change event for that message's ID must reach Alice.
     */
    @Test
    fun receipts() {
        val alice = loggedIn("alice-x2")
        val bob = loggedIn("bob-x2")
        val carol = loggedIn("carol-x2")
        val changed = events { alice.onMessageReceiptChangedByJs(it) }
        val conversationRead = events { alice.onConversationMessageReceiptChangedByJs(it) }
        val inbox = events { bob.onPeerMessageReceivedByJs(it) }
        val first = send(alice, "bob-x2", "r1", receipt = true)
        send(alice, "bob-x2", "r2", receipt = true)
        // received(inbox)[0] is r1, the first message Bob got; an empty errorMessageIDs means
        // every receipt in the call was accepted.
        assertTrue(await { bob.sendMessageReceiptsReadByJs(arr(back(received(inbox)[0])), "alice-x2", 0) }.errorMessageIDs.isEmpty())
        val heard = (changed.single() as ZIMEventOfMessageReceiptChangedResult).infos.single()
        assertEquals(first.messageID, heard.messageID)
        await { bob.sendConversationMessageReceiptReadByJs("alice-x2", 0) }
        assertTrue(conversationRead.isNotEmpty())
        val info = await { alice.queryMessageReceiptsInfoByJs(arr(back(first)), "bob-x2", 0) }.infos.single()
        // The queried receipt must agree with the event: the same message ID, one reader, and the
        // same readTime the event reported.
        assertEquals(listOf(first.messageID, 1, heard.readTime.toLong()), listOf(info.messageID, info.readMemberCount.toInt(), info.readTime.toLong()))
        await { alice.createGroupByJs(obj(ZIMGroupInfoJSONObject::class.java, "groupID" to "gx2", "groupName" to "G", "groupAvatarUrl" to ""), arr("bob-x2", "carol-x2"), null) }
        // Registered after the group exists and just before the group send, so the single group
        // message is the only entry here.
        val groupInbox = events { bob.onGroupMessageReceivedByJs(it) }
        val inGroup = send(alice, "gx2", "group r", type = 2, receipt = true)
        await { bob.sendMessageReceiptsReadByJs(arr(back(received(groupInbox).single())), "gx2", 2) }
        // One page config of up to 10 members is reused for both the read-member and unread-member
        // queries.
        val page = obj(ZIMGroupMessageReceiptMemberQueryConfigJSONObject::class.java, "count" to 10, "nextFlag" to 0)
        assertEquals(listOf("bob-x2"), await { alice.queryGroupMessageReceiptReadMemberListByJs(back(inGroup), "gx2", page) }.userList.map { it.userID })
        // Carol never sends a read receipt, so she is the only unread member and Bob is the only
        // reader.
        assertEquals(listOf("carol-x2"), await { alice.queryGroupMessageReceiptUnreadMemberListByJs(back(inGroup), "gx2", page) }.userList.map { it.userID })
        carol.logoutByJs()
    }

    /**
     * Follows one root message through a reply, an edit, a pin and unpin, and finally a revoke,
     * checking the events on each side.
     */
    @Test
    fun repliesEditsAndPins() {
        val alice = loggedIn("alice-x3")
        val bob = loggedIn("bob-x3")
        val inbox = events { bob.onPeerMessageReceivedByJs(it) }
        val repliedCount = events { alice.onMessageRepliedCountChangedByJs(it) }
        val edited = events { bob.onMessageEditedByJs(it) }
        val pins = events { alice.onMessagePinStatusChangedByJs(it) }
        val repliedInfo = events { bob.onMessageRepliedInfoChangedByJs(it) }
        val root = send(alice, "bob-x3", "root")
        val reply = await { bob.replyMessageByJs(msg("type" to 1, "message" to "answer"), back(received(inbox).single()), sendConfig(), null) }.message
        // The reply points at the root's ID, and on Bob's side the conversation ID is Alice's user
        // ID.
        assertEquals(listOf(root.messageID, "alice-x3"), listOf(reply.repliedInfo!!.messageID, reply.conversationID))
        assertEquals(1, (repliedCount.single() as ZIMEventOfMessageRepliedCountChangedResult).infos.single().count.toInt())
        val replies = await { alice.queryMessageRepliedListByJs(back(root), obj(ZIMMessageRepliedListQueryConfigJSONObject::class.java, "count" to 10, "nextFlag" to 0)) }
        assertEquals(listOf("answer"), replies.messageList.map { it.message })
        assertEquals(1, replies.rootRepliedInfo.repliedCount.toInt())
        // Only the message text is changed on the object from back(root) before it is passed to
        // editMessageByJs.
        val changed = back(root).apply { message = "root, edited" }
        assertEquals("root, edited", await { alice.editMessageByJs(changed, obj(ZIMMessageEditConfigJSONObject::class.java), null) }.message.message)
        assertEquals("root, edited", (edited.single() as ZIMEventOfMessageEditedResult).messageList.single().message)
        // Bob pins his copy, and Alice sees the edited text in her pinned list with Bob. This
        // shows that the pin and the edit apply to the same message.
        await { bob.pinMessageByJs(back(received(inbox).first()), true) }
        assertEquals(listOf("root, edited"), await { alice.queryPinnedMessageListByJs("bob-x3", 0) }.messageList.map { it.message })
        await { bob.pinMessageByJs(back(received(inbox).first()), false) }
        assertTrue(await { alice.queryPinnedMessageListByJs("bob-x3", 0) }.messageList.isEmpty())
        // Alice hears the pin and then the unpin as statuses 1 then 0.
        assertEquals(listOf(1, 0), pins.map { (it as ZIMEventOfMessagePinStatusChangedResult).infos.single().pinStatus.toInt() })
        // Revoking the root changes the reply's replied info on Bob's side; the single event
        // carries Bob's reply with repliedInfo.state 1.
        await { alice.revokeMessageByJs(back(root), obj(ZIMMessageRevokeConfigJSONObject::class.java, "revokeExtendedData" to "")) }
        val gone = (repliedInfo.single() as ZIMEventOfMessageRepliedInfoChangedResult).messageList.single()
        assertEquals(listOf(reply.messageID, 1), listOf(gone.messageID, gone.repliedInfo!!.state.toInt()))
    }

    /**
     * Base search config with empty filters, zero start and end times and a count of 10. The tests
     * rely on a later pair such as count to 1 taking precedence over these defaults.
     */
    private fun search(vararg pairs: Pair<String, Any?>) = obj(ZIMMessageSearchConfigJSONObject::class.java,
        "keywords" to listOf<String>(), "senderUserIDs" to listOf<String>(), "messageTypes" to listOf<Int>(), "subMessageTypes" to listOf<Int>(),
        "startTime" to 0, "endTime" to 0, "order" to 0, "count" to 10, *pairs)

    @Test
    fun searchLocalMessages() {
        val alice = loggedIn("alice-x4")
        loggedIn("bob-x4")
        loggedIn("carol-x4")
        val sent = listOf("apple pie", "banana", "apple tart").map { send(alice, "bob-x4", it) }
        send(alice, "carol-x4", "apple juice")
        // With count 1 the first call returns one match, and passing its nextMessage back returns
        // the other. The two arrive in no asserted order, hence sorted().
        val first = await { alice.searchLocalMessagesByJs("bob-x4", 0, search("keywords" to listOf("apple"), "count" to 1)) }
        assertEquals(1, first.messageList.size)
        val next = await { alice.searchLocalMessagesByJs("bob-x4", 0, search("keywords" to listOf("apple"), "count" to 1, "nextMessage" to first.nextMessage)) }
        assertEquals(listOf("apple pie", "apple tart"), (first.messageList + next.messageList).map { it.message.toString() }.sorted())
        // Global search across conversations, limited to Alice as sender and type 1, finds all
        // three apple messages, including the one to Carol.
        val global = await { alice.searchGlobalLocalMessagesByJs(search("keywords" to listOf("apple"), "senderUserIDs" to listOf("alice-x4"), "messageTypes" to listOf(1))) }
        assertEquals(3, global.messageList.size)
        // A count given as the Double 2.0 still yields two results.
        assertEquals(2, await { alice.searchLocalMessagesByJs("bob-x4", 0, search("keywords" to listOf("apple"), "count" to 2.0)) }.messageList.size)
        // The window runs from banana's timestamp to apple tart's, so apple pie falls outside it
        // and only apple tart matches the keyword.
        val late = await { alice.searchGlobalLocalMessagesByJs(search("keywords" to listOf("apple"), "startTime" to sent[1].timestamp, "endTime" to sent[2].timestamp)) }
        assertEquals(listOf("apple tart"), late.messageList.map { it.message })
    }

    /**
     * Exports Alice's history to a new temp folder, deletes all her messages, destroys the
     * instance and logs in again. It then imports the folder and expects both messages back in
     * send order.
     */
    @Test
    fun exportAndImport() {
        val alice = loggedIn("alice-x5")
        loggedIn("bob-x5")
        for (t in listOf("keep 1", "keep 2")) send(alice, "bob-x5", t)
        val folder = File(System.getProperty("java.io.tmpdir"), "zim-export-" + System.nanoTime()).apply { mkdirs() }
        // A list from events {} registers no listener here; only the callbacks below fill it.
        val exported = events {}
        // The export callback records its first argument and the import callback its second; the
        // test only checks that each fired at least once.
        await { alice.exportLocalMessagesByJs(folder.path, obj(ZIMMessageExportConfigJSONObject::class.java), UTSCallback { exported.add(it[0]) }) }
        await { alice.deleteAllConversationMessagesByJs(obj(ZIMMessageDeleteConfigJSONObject::class.java)) }
        alice.destroyByJs()
        val again = loggedIn("alice-x5")
        val imported = events {}
        await { again.importLocalMessagesByJs(folder.path, obj(ZIMMessageImportConfigJSONObject::class.java), UTSCallback { imported.add(it[1]) }) }
        assertTrue(exported.isNotEmpty() && imported.isNotEmpty())
        assertEquals(listOf("keep 1", "keep 2"), await { again.queryHistoryMessageByJs("bob-x5", 0, obj(ZIMMessageQueryConfigJSONObject::class.java, "count" to 10)) }.messageList.map { it.message })
    }
}
