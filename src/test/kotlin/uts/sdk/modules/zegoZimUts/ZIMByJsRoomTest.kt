/*
 * Tests rooms through the proxy: creating, joining, entering with attributes, switching and
 * leaving, member paging and lookup, room attributes with and without a batch, member attributes
 * and room messages. Small helpers build room info named Room followed by the ID, wrap key-value
 * pairs into a UTSJSONObject and map user lists to their IDs. Each test uses its own room and user
 * IDs, and listeners are registered before the actions they should observe.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rooms through the proxy, with two or three users' pages. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ZIMByJsRoomTest : ZimPage() {
    private fun room(id: String) = obj(ZIMRoomInfoJSONObject::class.java, "roomID" to id, "roomName" to "Room $id")
    /**
     * linkedMapOf keeps the pairs in the order given.
     */
    private fun attrs(vararg pairs: Pair<String, Any?>) = UTSJSONObject(linkedMapOf(*pairs))
    private fun names(list: List<ZIMUserInfo>) = list.map { it.userID }

    /**
     * Bob ends in r1 and r3: he enters r2 with attribute k, then switches from r2 to r3, so
     * leaveAll returns r1 and r3.
     */
    @Test
    fun enterAndLeaveRooms() {
        val alice = loggedIn("alice-r1")
        val bob = loggedIn("bob-r1")
        val states = events { alice.onRoomStateChangedByJs(it) }
        val joined = events { alice.onRoomMemberJoinedByJs(it) }
        val left = events { alice.onRoomMemberLeftByJs(it) }
        assertEquals("Room r1", await { alice.createRoomByJs(room("r1"), null) }.roomInfo.baseInfo.roomName)
        assertEquals("r1", await { bob.joinRoomByJs("r1") }.roomInfo.baseInfo.roomID)
        await { bob.enterRoomByJs(room("r2"), obj(ZIMRoomAdvancedConfigJSONObject::class.java, "roomAttributes" to attrs("k" to "v"), "roomDestroyDelayTime" to 0)) }
        // The attribute passed at enter time is readable right after entering.
        assertEquals("v", await { bob.queryRoomAllAttributesByJs("r2") }.roomAttributes["k"])
        await { bob.switchRoomByJs("r2", room("r3"), true, null) }
        assertEquals(listOf("r1", "r3"), await { bob.leaveAllRoomByJs() }.roomIDs.sorted())
        assertEquals("r1", await { alice.leaveRoomByJs("r1") }.roomID)
        // Alice sees only Bob join and leave r1. Every room-state event she gets refers to r1, and
        // there are at least two.
        assertEquals(listOf("bob-r1"), joined.flatMap { names((it as ZIMEventOfRoomMemberChangedResult).memberList) })
        assertEquals(listOf("bob-r1"), left.flatMap { names((it as ZIMEventOfRoomMemberChangedResult).memberList) })
        assertTrue(states.all { (it as ZIMEventOfRoomStateChangedResult).roomID == "r1" } && states.size >= 2)
    }

    /**
     * Three users share one room whose members are paged two at a time.
     */
    @Test
    fun roomMembers() {
        val users = listOf("a-r2", "b-r2", "c-r2").map { loggedIn(it) }
        await { users[0].createRoomByJs(room("m2"), null) }
        for (u in users.drop(1)) await { u.joinRoomByJs("m2") }
        fun page(next: String) = await { users[0].queryRoomMemberListByJs("m2", obj(ZIMRoomMemberQueryConfigJSONObject::class.java, "count" to 2, "nextFlag" to next)) }
        // An empty nextFlag starts from the beginning, and the second page uses the first page's
        // flag. Together the pages must hold all three members, and the second page's empty
        // nextFlag marks the end.
        val first = page("")
        val second = page(first.nextFlag)
        assertEquals(listOf("a-r2", "b-r2", "c-r2"), (names(first.memberList) + names(second.memberList)).sorted())
        assertEquals("", second.nextFlag)
        // The absent ID x-r2 lands in errorUserList and the present c-r2 in memberList.
        val some = await { users[1].queryRoomMembersByJs(arr("c-r2", "x-r2"), "m2") }
        assertEquals(listOf("c-r2", "x-r2"), listOf(some.memberList.single().userID, some.errorUserList.single().userID))
        assertEquals(3, await { users[2].queryRoomOnlineMemberCountByJs("m2") }.count.toInt())
    }

    @Test
    fun roomAttributes() {
        val alice = loggedIn("alice-r3")
        val bob = loggedIn("bob-r3")
        await { alice.createRoomByJs(room("a3"), null) }
        await { bob.joinRoomByJs("a3") }
        val updated = events { bob.onRoomAttributesUpdatedByJs(it) }
        val batched = events { bob.onRoomAttributesBatchUpdatedByJs(it) }
        val set = obj(ZIMRoomAttributesSetConfigJSONObject::class.java)
        // Setting a and b and then deleting a gives Bob two single update events before the batch
        // starts.
        assertTrue(await { alice.setRoomAttributesByJs(attrs("a" to "1", "b" to "2"), "a3", set) }.errorKeys.isEmpty())
        await { alice.deleteRoomAttributesByJs(arr("a"), "a3", obj(ZIMRoomAttributesDeleteConfigJSONObject::class.java)) }
        // Sets made between begin and end of the batch raise no single updates, so updated stays
        // at 2 both before and after ending. Ending delivers one batched event with two infos, one
        // each for c and d.
        alice.beginRoomAttributesBatchOperationByJs("a3", obj(ZIMRoomAttributesBatchOperationConfigJSONObject::class.java))
        await { alice.setRoomAttributesByJs(attrs("c" to "3"), "a3", set) }
        await { alice.setRoomAttributesByJs(attrs("d" to "4"), "a3", set) }
        assertEquals(2, updated.size)
        assertEquals("a3", await { alice.endRoomAttributesBatchOperationByJs("a3") }.roomID)
        val all = await { bob.queryRoomAllAttributesByJs("a3") }.roomAttributes
        assertEquals(listOf("b", "c", "d"), all.keys().sorted())
        assertEquals(2, updated.size)
        assertEquals(2, (batched.single() as ZIMEventOfRoomAttributesUpdatedResult).infos.size)
    }

    /**
     * Alice sets seat 1 for both members in one call; the result, the queries and Bob's update
     * events must each cover both users.
     */
    @Test
    fun memberAttributes() {
        val alice = loggedIn("alice-r4")
        val bob = loggedIn("bob-r4")
        await { alice.createRoomByJs(room("a4"), null) }
        await { bob.joinRoomByJs("a4") }
        val heard = events { bob.onRoomMemberAttributesUpdatedByJs(it) }
        val done = await { alice.setRoomMembersAttributesByJs(attrs("seat" to "1"), arr("alice-r4", "bob-r4"), "a4", obj(ZIMRoomMemberAttributesSetConfigJSONObject::class.java)) }
        assertEquals(2, done.infos.size)
        assertEquals("1", await { bob.queryRoomMembersAttributesByJs(arr("alice-r4"), "a4") }.infos.single().attributes["seat"])
        // A paged query from an empty flag with count 10 returns both members' attributes in one
        // page.
        val page = await { bob.queryRoomMemberAttributesListByJs("a4", obj(ZIMRoomMemberAttributesQueryConfigJSONObject::class.java, "count" to 10, "nextFlag" to "")) }
        assertEquals(listOf("alice-r4", "bob-r4"), page.infos.map { it.userID }.sorted())
        assertEquals(listOf("alice-r4", "bob-r4"), heard.flatMap { e -> (e as ZIMEventOfRoomMembersAttributesUpdatedResult).infos.map { it.attributesInfo.userID } }.sorted())
    }

    @Test
    fun roomMessages() {
        val alice = loggedIn("alice-r5")
        val bob = loggedIn("bob-r5")
        await { alice.createRoomByJs(room("a5"), null) }
        await { bob.joinRoomByJs("a5") }
        val heard = events { bob.onRoomMessageReceivedByJs(it) }
        await { alice.sendMessageByJs(msg("type" to 1, "message" to "to all"), "a5", 1, obj(ZIMMessageSendConfigJSONObject::class.java, "priority" to 1), null) }
        val got = heard.single() as ZIMEventOfConversationMessageReceivedResult
        assertEquals(listOf("a5", "to all"), listOf(got.fromConversationID, got.messageList.single().message))
    }
}
