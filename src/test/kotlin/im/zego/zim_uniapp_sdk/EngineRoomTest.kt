/*
 * Tests rooms on two pages: creating, joining, entering and leaving, member queries and room
 * messages, room attributes with batch operations, and per-member room attributes. Each test uses
 * its own room IDs so rooms don't carry over between tests. Results come from the returned JSON
 * and from events the other page recorded.
 */
package im.zego.zim_uniapp_sdk

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rooms through callMethod, between two users' pages. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class EngineRoomTest {
    @Test
    fun enterAndLeaveRooms() {
        val (a, b) = twoPages("room-a", "room-b")
        assertEquals("e-r1", a.ok("createRoom", """{"roomInfo":{"roomID":"e-r1","roomName":"one"},"config":{}}""")!!.at("roomInfo", "baseInfo", "roomID"))
        assertEquals("one", b.ok("joinRoom", """{"roomID":"e-r1"}""")!!.at("roomInfo", "baseInfo", "roomName"))
        assertEquals(listOf("room-b"), ids(a.events("roomMemberJoined").single()["memberList"]))
        // Entering a fresh room puts the second user in e-r2 while still in e-r1, so after leaving
        // e-r1, leaveAllRoom returns only e-r2.
        b.ok("enterRoom", """{"roomInfo":{"roomID":"e-r2","roomName":"two"},"config":{}}""")
        assertEquals("e-r2", b.events("roomStateChanged").last()["roomID"])
        assertEquals("e-r1", b.ok("leaveRoom", """{"roomID":"e-r1"}""")!!["roomID"])
        assertEquals(listOf("room-b"), ids(a.events("roomMemberLeft").single()["memberList"]))
        assertEquals(listOf("e-r2"), b.ok("leaveAllRoom")!!["roomIDs"])
    }

    @Test
    fun roomMembersAndMessages() {
        val (a, b) = twoPages("rm-a", "rm-b")
        a.ok("createRoom", """{"roomInfo":{"roomID":"e-rm","roomName":"m"},"config":{}}""")
        b.ok("joinRoom", """{"roomID":"e-rm"}""")
        val first = a.ok("queryRoomMemberList", """{"roomID":"e-rm","config":{"count":1}}""")!!
        // Here nextFlag is quoted as a string, unlike the group and friend paging calls.
        val second = a.ok("queryRoomMemberList", """{"roomID":"e-rm","config":{"count":1,"nextFlag":"${first["nextFlag"]}"}}""")!!
        assertEquals(setOf("rm-a", "rm-b"), (ids(first["memberList"]) + ids(second["memberList"])).toSet())
        // Unknown IDs come back in errorUserList, not memberList.
        val some = a.ok("queryRoomMembers", """{"roomID":"e-rm","userIDs":["rm-b","nobody"]}""")!!
        assertEquals(listOf("rm-b"), ids(some["memberList"]))
        assertEquals(listOf("nobody"), ids(some["errorUserList"]))
        // Both the creator and the joiner are online, so the count is 2.
        assertEquals(2, a.ok("queryRoomOnlineMemberCount", """{"roomID":"e-rm"}""")!!["count"])
        a.send("e-rm", "all", 1)
        assertEquals("all", b.received("receiveRoomMessage").single()["message"])
    }

    @Test
    fun roomAttributes() {
        val (a, b) = twoPages("ra-a", "ra-b")
        a.ok("createRoom", """{"roomInfo":{"roomID":"e-ra","roomName":"a"},"config":{}}""")
        b.ok("joinRoom", """{"roomID":"e-ra"}""")
        a.ok("setRoomAttributes", """{"roomID":"e-ra","roomAttributes":{"k1":"v1","k2":"v2"},"config":{}}""")
        assertEquals(1, b.events("roomAttributesUpdated").size)
        a.ok("deleteRoomAttributes", """{"roomID":"e-ra","keys":["k1"],"config":{}}""")
        assertEquals(mapOf("k2" to "v2"), b.ok("queryRoomAllAttributes", """{"roomID":"e-ra"}""")!!["roomAttributes"])
        // The set and delete above gave two updated events. Inside the batch the count must stay
        // at 2, and ending the batch yields one batch-updated event instead.
        a.ok("beginRoomAttributesBatchOperation", """{"roomID":"e-ra","config":{}}""")
        a.ok("setRoomAttributes", """{"roomID":"e-ra","roomAttributes":{"k3":"v3"},"config":{}}""")
        a.ok("deleteRoomAttributes", """{"roomID":"e-ra","keys":["k2"],"config":{}}""")
        assertEquals(2, b.events("roomAttributesUpdated").size)
        a.ok("endRoomAttributesBatchOperation", """{"roomID":"e-ra"}""")
        assertEquals(1, b.events("roomAttributesBatchUpdated").size)
        // After the batch, k2 is gone and k3 has been added, leaving only k3.
        assertEquals(mapOf("k3" to "v3"), b.ok("queryRoomAllAttributes", """{"roomID":"e-ra"}""")!!["roomAttributes"])
    }

    @Test
    fun roomMemberAttributes() {
        val (a, b) = twoPages("rma-a", "rma-b")
        a.ok("createRoom", """{"roomInfo":{"roomID":"e-rma","roomName":"a"},"config":{}}""")
        b.ok("joinRoom", """{"roomID":"e-rma"}""")
        // Setting seat for both members yields a single update event on the second page.
        a.ok("setRoomMembersAttributes", """{"roomID":"e-rma","userIDs":["rma-a","rma-b"],"attributes":{"seat":"1"},"config":{}}""")
        assertEquals(1, b.events("roomMemberAttributesUpdated").size)
        val some = b.ok("queryRoomMembersAttributes", """{"roomID":"e-rma","userIDs":["rma-b"]}""")!!.getJSONArray("infos")
        assertEquals(mapOf("seat" to "1"), some.getJSONObject(0)["attributes"])
        // Two members carry attributes, so pages of count 1 return one entry each.
        val page = b.ok("queryRoomMemberAttributesList", """{"roomID":"e-rma","config":{"count":1}}""")!!
        assertEquals(1, page.getJSONArray("infos").size)
        val rest = b.ok("queryRoomMemberAttributesList", """{"roomID":"e-rma","config":{"count":1,"nextFlag":"${page["nextFlag"]}"}}""")!!
        assertEquals(1, rest.getJSONArray("infos").size)
    }
}
