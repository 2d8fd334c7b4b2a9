/*
 * Covers the group lifecycle, profile and attributes, members, join and invite applications, and
 * group receipt members, all on two pages. The group helper creates a group whose ID is also its
 * name, with optional initial members and a creation config. Each test checks the caller's
 * returned JSON and also the events recorded on the other page. Assertions read those events right
 * after the triggering call.
 */
package im.zego.zim_uniapp_sdk

import com.alibaba.fastjson.JSONObject
import im.zego.zim.enums.ZIMErrorCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Groups and group applications through callMethod, between two users' pages. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class EngineGroupTest {
    /**
     * members is a raw JSON array string and config a raw JSON object string, both spliced in
     * unescaped.
     */
    private fun group(owner: Page, id: String, members: String = "[]", config: String = "{}") =
        owner.ok("createGroup", """{"groupInfo":{"groupID":"$id","groupName":"$id"},"userIDs":$members,"config":$config}""")!!

    @Test
    fun groupLifecycle() {
        val (a, b) = twoPages("gl-a", "gl-b")
        // nobody was never started, so creation is expected to add gl-b and list only nobody as an
        // error user.
        val created = group(a, "e-gl", """["gl-b","nobody"]""")
        assertEquals("e-gl", created.at("groupInfo", "baseInfo", "groupID"))
        assertEquals(listOf("nobody"), ids(created["errorUserList"]))
        assertEquals(1, b.events("groupStateChanged").last()["state"])
        // The creator's event carries role 1, while a member who rejoins below gets role 3.
        assertEquals(1, a.events("groupStateChanged").last().at("operatedInfo", "memberRole"))
        assertEquals("e-gl", b.ok("queryGroupList")!!.getJSONArray("groupList").getJSONObject(0).getJSONObject("baseInfo")["groupID"])
        b.ok("leaveGroup", """{"groupID":"e-gl"}""")
        assertEquals(listOf("gl-b"), ids(a.events("groupMemberStateChanged").last()["userList"]))
        assertEquals("e-gl", b.ok("joinGroup", """{"groupID":"e-gl"}""")!!.at("groupInfo", "baseInfo", "groupName"))
        assertEquals(3, b.events("groupStateChanged").last().at("operatedInfo", "memberRole"))
        assertEquals("e-gl", a.ok("queryGroupInfo", """{"groupID":"e-gl"}""")!!.at("groupInfo", "baseInfo", "groupName"))
        a.ok("dismissGroup", """{"groupID":"e-gl"}""")
        // After dismissal, the member's last state event must carry state 0, against 1 on
        // creation.
        assertEquals(0, b.events("groupStateChanged").last()["state"])
    }

    @Test
    fun groupProfileAndAttributes() {
        val (a, b) = twoPages("gp-a", "gp-b")
        group(a, "e-gp", """["gp-b"]""")
        a.ok("updateGroupName", """{"groupID":"e-gp","groupName":"new"}""")
        a.ok("updateGroupNotice", """{"groupID":"e-gp","groupNotice":"note"}""")
        a.ok("updateGroupAvatarUrl", """{"groupID":"e-gp","groupAvatarUrl":"http://a/g.png"}""")
        // Each of the three profile updates must produce exactly one matching event on the
        // member's page.
        assertEquals(listOf("new", "note", "http://a/g.png"), listOf(b.events("groupNameUpdated").single()["groupName"],
            b.events("groupNoticeUpdated").single()["groupNotice"], b.events("groupAvatarUrlUpdated").single()["groupAvatarUrl"]))
        assertEquals(1, a.ok("updateGroupJoinMode", """{"groupID":"e-gp","mode":1}""")!!["mode"])
        assertEquals(1, a.ok("updateGroupInviteMode", """{"groupID":"e-gp","mode":1}""")!!["mode"])
        assertEquals(1, a.ok("updateGroupBeInviteMode", """{"groupID":"e-gp","mode":1}""")!!["mode"])
        // Each of the three mode updates above adds one verify-info event, so there are three in
        // total.
        assertEquals(3, b.events("groupVerifyInfoUpdated").size)
        a.ok("setGroupAttributes", """{"groupID":"e-gp","groupAttributes":{"k1":"v1","k2":"v2"}}""")
        assertEquals(1, b.events("groupAttributesUpdated").size)
        a.ok("deleteGroupAttributes", """{"groupID":"e-gp","keys":["k1"]}""")
        // k1 was deleted, so asking for both keys returns only k2, and the missing key is simply
        // absent.
        assertEquals(mapOf("k2" to "v2"), b.ok("queryGroupAttributes", """{"groupID":"e-gp","keys":["k1","k2"]}""")!!["groupAttributes"])
        assertEquals(mapOf("k2" to "v2"), b.ok("queryGroupAllAttributes", """{"groupID":"e-gp"}""")!!["groupAttributes"])
    }

    @Test
    fun groupMembers() {
        val (a, b) = twoPages("gm-a", "gm-b")
        group(a, "e-gm")
        assertEquals(listOf("gm-b"), ids(a.ok("inviteUsersIntoGroup", """{"groupID":"e-gm","userIDs":["gm-b"]}""")!!["userList"]))
        // The group started with only its owner, so the count is 2 after the invite.
        assertEquals(2, a.ok("queryGroupMemberCount", """{"groupID":"e-gm"}""")!!["count"])
        // Pages hold one member each, and together they must cover both members in any order.
        val first = a.ok("queryGroupMemberList", """{"groupID":"e-gm","config":{"count":1}}""")!!
        val rest = a.ok("queryGroupMemberList", """{"groupID":"e-gm","config":{"count":1,"nextFlag":${first["nextFlag"]}}}""")!!
        assertEquals(setOf("gm-a", "gm-b"), (ids(first["userList"]) + ids(rest["userList"])).toSet())
        // Before the role change, the member may not kick the owner.
        assertEquals(ZIMErrorCode.NO_CORRESPONDING_OPERATION_AUTHORITY.value(), b.err("kickGroupMembers", """{"groupID":"e-gm","userIDs":["gm-a"]}"""))
        a.ok("setGroupMemberNickname", """{"groupID":"e-gm","forUserID":"gm-b","nickname":"bee"}""")
        assertEquals("bee", a.ok("queryGroupMemberInfo", """{"groupID":"e-gm","userID":"gm-b"}""")!!.getJSONObject("userInfo")["memberNickname"])
        assertTrue(b.events("groupMemberInfoUpdated").isNotEmpty())
        assertEquals(2, a.ok("setGroupMemberRole", """{"groupID":"e-gm","forUserID":"gm-b","role":2}""")!!["role"])
        assertEquals(2, a.ok("queryGroupMemberInfo", """{"groupID":"e-gm","userID":"gm-b"}""")!!.getJSONObject("userInfo")["memberRole"])
        // While muted for 60 seconds, the member's group send must fail with MUTED_ERROR. The
        // unmute right after lifts it.
        a.ok("muteGroupMembers", """{"groupID":"e-gm","isMute":true,"userIDs":["gm-b"],"config":{"duration":60}}""")
        assertEquals(ZIMErrorCode.MUTED_ERROR.value(), b.err("sendMessage", sendArgs("e-gm", TEXT, 2)))
        a.ok("muteGroupMembers", """{"groupID":"e-gm","isMute":false,"userIDs":["gm-b"],"config":{}}""")
        // Group-wide mute is set and then lifted before the send below, so the message must still
        // reach the member.
        a.ok("muteGroup", """{"groupID":"e-gm","isMute":true,"config":{"mode":2,"duration":60}}""")
        assertEquals("e-gm", b.events("groupMutedInfoUpdated").last()["groupID"])
        a.ok("muteGroup", """{"groupID":"e-gm","isMute":false,"config":{"mode":0}}""")
        a.send("e-gm", "all", 2)
        assertEquals("all", b.received("receiveGroupMessage").single()["message"])
        val search = b.ok("searchGroups", """{"config":{"keywords":["e-gm"],"count":10}}""")!!.getJSONArray("groupSearchInfoList")
        assertEquals("e-gm", search.getJSONObject(0).getJSONObject("groupInfo")["groupID"])
        // The keyword bee matches only the nickname set earlier, hence
        // isAlsoMatchGroupMemberNickname.
        assertEquals(listOf("gm-b"), ids(a.ok("searchGroupMembers", """{"groupID":"e-gm","config":{"keywords":["bee"],"count":10,"isAlsoMatchGroupMemberNickname":true}}""")!!["userList"]))
        a.ok("transferGroupOwner", """{"groupID":"e-gm","toUserID":"gm-b"}""")
        // Once ownership moves to gm-b, the kick that failed earlier succeeds against the former
        // owner.
        assertEquals(listOf("gm-a"), b.ok("kickGroupMembers", """{"groupID":"e-gm","userIDs":["gm-a"]}""")!!["kickedUserIDList"])
    }

    @Test
    fun groupApplications() {
        val (a, b) = twoPages("ga-a", "ga-b")
        // Created with joinMode 1. The test then expects join applications to reach the owner as
        // application-list events.
        group(a, "e-gj", config = """{"joinMode":1}""")
        b.ok("sendGroupJoinApplication", """{"groupID":"e-gj","config":{"wording":"let me in"}}""")
        assertEquals(1, a.events("groupApplicationListChanged").size)
        assertEquals(1, a.ok("queryGroupApplicationList", """{"config":{"count":10}}""")!!.getJSONArray("applicationList").size)
        assertEquals("ga-b", a.ok("rejectGroupJoinApplication", """{"groupID":"e-gj","userID":"ga-b","config":{}}""")!!["userID"])
        b.ok("sendGroupJoinApplication", """{"groupID":"e-gj","config":{}}""")
        assertEquals("ga-b", a.ok("acceptGroupJoinApplication", """{"groupID":"e-gj","userID":"ga-b","config":{}}""")!!["userID"])
        // The applicant sees one update per decision, in order: state 3 after the rejection and 2
        // after the acceptance.
        assertEquals(listOf(3, 2), b.events("groupApplicationUpdated").map { it.getJSONArray("applicationList").getJSONObject(0)["state"] })
        // A second group with beInviteMode 1 covers invite applications, which the invitee answers
        // by giving the inviter's ID.
        group(a, "e-gi", config = """{"beInviteMode":1}""")
        a.ok("sendGroupInviteApplications", """{"groupID":"e-gi","userIDs":["ga-b"],"config":{}}""")
        assertEquals("ga-a", b.ok("rejectGroupInviteApplication", """{"groupID":"e-gi","userID":"ga-a","config":{}}""")!!["inviterUserID"])
        a.ok("sendGroupInviteApplications", """{"groupID":"e-gi","userIDs":["ga-b"],"config":{}}""")
        val accepted = b.ok("acceptGroupInviteApplication", """{"groupID":"e-gi","userID":"ga-a","config":{}}""")!!
        assertEquals(listOf("e-gi", "ga-a"), listOf(accepted.at("groupInfo", "baseInfo", "groupID"), accepted["inviterUserID"]))
    }

    @Test
    fun groupMessageReceiptMembers() {
        val (a, b) = twoPages("gr-a", "gr-b")
        group(a, "e-gr", """["gr-b"]""")
        val sent = a.send("e-gr", "r", 2, """{"hasReceipt":true}""")
        // Queries read or unread receipt members for the sent message and pairs each member's ID
        // with their name. Here the name equals the ID.
        fun members(read: Boolean) = (a.ok("queryGroupMessageReceiptMemberList", """{"groupID":"e-gr","message":$sent,"config":{"count":10},"read":$read}""")!!["userList"] as List<*>)
            .map { (it as JSONObject).let { m -> m["userID"] to m["userName"] } }
        assertEquals(listOf("gr-b" to "gr-b"), members(false))
        val got = b.received("receiveGroupMessage").single()
        // Before this the member counts as unread. After marking the message read, the same member
        // must appear in the read list.
        b.ok("sendMessageReceiptsRead", """{"messageList":[$got],"conversationID":"e-gr","conversationType":2}""")
        assertEquals(listOf("gr-b" to "gr-b"), members(true))
    }
}
