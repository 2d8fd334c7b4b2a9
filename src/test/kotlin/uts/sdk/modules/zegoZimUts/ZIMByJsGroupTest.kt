/*
 * Exercises the group APIs of IZIMByJsProxy under Robolectric: creation and dismissal, profile and
 * mode updates, attributes, member roles, muting, ownership transfer, local search, join and
 * invite applications, and group messages. Each test logs in two or three users with per-test IDs
 * and builds a group through the group helper, with alice as owner. Listeners come from events and
 * are registered before the actions they are meant to record. Results come back through await, and
 * expected failures through rejection as UniError.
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

/** Groups and group applications through the proxy, with several users' pages. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ZIMByJsGroupTest : ZimPage() {
    /**
     * Group name is always "G " plus the ID, which the search test relies on. maxMemberCount is
     * 10. joinMode and beInviteMode default to 0 and are set to 1 only where applications are
     * tested.
     */
    private fun group(owner: IZIMByJsProxy, id: String, members: List<String>, joinMode: Int = 0, beInviteMode: Int = 0) =
        await { owner.createGroupByJs(obj(ZIMGroupInfoJSONObject::class.java, "groupID" to id, "groupName" to "G $id", "groupAvatarUrl" to ""), arr(*members.toTypedArray()),
            obj(ZIMGroupAdvancedConfigJSONObject::class.java, "groupNotice" to "", "groupAttributes" to UTSJSONObject(), "maxMemberCount" to 10, "joinMode" to joinMode, "inviteMode" to 0, "beInviteMode" to beInviteMode)) }
    /**
     * Reads only the first page of up to 10 members and sorts the IDs, so results are compared
     * without regard to server order.
     */
    private fun members(zim: IZIMByJsProxy, id: String) =
        await { zim.queryGroupMemberListByJs(id, obj(ZIMGroupMemberQueryConfigJSONObject::class.java, "count" to 10, "nextFlag" to 0)) }.userList.map { it.userID }.sorted()

    @Test
    fun groupLifecycle() {
        val alice = loggedIn("alice-g1")
        val bob = loggedIn("bob-g1")
        val carol = loggedIn("carol-g1")
        val bobStates = events { bob.onGroupStateChangedByJs(it) }
        val aliceMembers = events { alice.onGroupMemberStateChangedByJs(it) }
        // "nobody-g1" is expected back in errorUserList while creation still succeeds with bob
        // added.
        val created = group(alice, "g1", listOf("bob-g1", "nobody-g1"))
        assertEquals(listOf("G g1", "nobody-g1"), listOf(created.groupInfo.baseInfo.groupName, created.errorUserList.single().userID))
        // Carol can join directly because the group was created with joinMode 0.
        assertEquals("g1", await { carol.joinGroupByJs("g1") }.groupInfo.baseInfo.groupID)
        assertEquals(listOf("g1"), await { carol.queryGroupListByJs() }.groupList.map { it.baseInfo.groupID })
        assertEquals("g1", await { carol.leaveGroupByJs("g1") }.groupID)
        assertEquals(listOf("alice-g1", "bob-g1"), members(alice, "g1"))
        assertEquals("G g1", await { bob.queryGroupInfoByJs("g1") }.groupInfo.baseInfo.groupName)
        await { alice.dismissGroupByJs("g1") }
        // Bob records exactly two state events: one from being added at creation (4) and one from
        // the dismissal (2).
        assertEquals(listOf(4, 2), bobStates.map { (it as ZIMEventOfGroupStateChangedResult).event.toInt() })
        // The first member event alice hears comes before carol's actions and is skipped. The rest
        // are carol joining (1) and leaving (2).
        assertEquals(listOf(1 to "carol-g1", 2 to "carol-g1"), aliceMembers.drop(1).map { (it as ZIMEventOfGroupMemberStateChangedResult).let { e -> e.event.toInt() to e.userList.single().userID } })
        assertTrue(await { bob.queryGroupListByJs() }.groupList.isEmpty())
    }

    @Test
    fun groupProfile() {
        val alice = loggedIn("alice-g2")
        val bob = loggedIn("bob-g2")
        group(alice, "g2", listOf("bob-g2"))
        // All listeners are registered after creation, so each records only the updates made
        // below.
        val names = events { bob.onGroupNameUpdatedByJs(it) }
        val notices = events { bob.onGroupNoticeUpdatedByJs(it) }
        val avatars = events { bob.onGroupAvatarUrlUpdatedByJs(it) }
        val verify = events { bob.onGroupVerifyInfoUpdatedByJs(it) }
        val alias = events { bob.onGroupAliasUpdatedByJs(it) }
        await { alice.updateGroupNameByJs("New", "g2") }
        await { alice.updateGroupNoticeByJs("Notice", "g2") }
        await { alice.updateGroupAvatarUrlByJs("https://g/png", "g2") }
        await { bob.updateGroupAliasByJs("mine", "g2") }
        // Each of the three mode updates is expected to produce one verify-info event, which is
        // why verify.size is 3.
        await { alice.updateGroupJoinModeByJs(1, "g2") }
        await { alice.updateGroupInviteModeByJs(1, "g2") }
        await { alice.updateGroupBeInviteModeByJs(1, "g2") }
        val info = await { bob.queryGroupInfoByJs("g2") }.groupInfo
        assertEquals(listOf("New", "Notice", "https://g/png", "mine"), listOf(info.baseInfo.groupName, info.groupNotice, info.baseInfo.groupAvatarUrl, info.groupAlias))
        assertEquals(listOf(1, 1, 1), info.verifyInfo.let { listOf(it.joinMode, it.inviteMode, it.beInviteMode) }.map { it.toInt() })
        assertEquals(listOf("New", "Notice", "https://g/png"), listOf((names.single() as ZIMEventOfGroupNameUpdatedResult).groupName, (notices.single() as ZIMEventOfGroupNoticeUpdatedResult).groupNotice, (avatars.single() as ZIMEventOfGroupAvatarUrlUpdatedResult).groupAvatarUrl))
        assertEquals(3, verify.size)
        assertEquals("mine", (alias.single() as ZIMEventOfGroupAliasUpdatedResult).groupAlias)
        // Bob is a plain member here, so renaming must fail with the no-authority error code.
        val error = rejection { bob.updateGroupNameByJs("Nope", "g2") } as UniError
        assertEquals(ZIMErrorCode.NO_CORRESPONDING_OPERATION_AUTHORITY.value(), error.errCode)
    }

    @Test
    fun groupAttributes() {
        val alice = loggedIn("alice-g3")
        val bob = loggedIn("bob-g3")
        group(alice, "g3", listOf("bob-g3"))
        // Registered after creation, so only the set and the delete are recorded.
        val heard = events { bob.onGroupAttributesUpdatedByJs(it) }
        await { alice.setGroupAttributesByJs(UTSJSONObject(linkedMapOf("a" to "1", "b" to "2")), "g3") }
        await { alice.deleteGroupAttributesByJs(arr("a"), "g3") }
        assertEquals("2", await { bob.queryGroupAttributesByJs(arr("b"), "g3") }.groupAttributes["b"])
        assertEquals(listOf("b"), await { bob.queryGroupAllAttributesByJs("g3") }.groupAttributes.keys())
        // The first event carries both keys set together. The delete event carries only the
        // removed key "a". Keys are sorted because map order is not asserted.
        assertEquals(listOf(listOf("a", "b"), listOf("a")), heard.map { (it as ZIMEventOfGroupAttributesUpdatedResult).infoList.single().groupAttributes.keys().sorted() })
    }

    @Test
    fun groupMembers() {
        val alice = loggedIn("alice-g4")
        val bob = loggedIn("bob-g4")
        val carol = loggedIn("carol-g4")
        group(alice, "g4", listOf("bob-g4"))
        val infoHeard = events { bob.onGroupMemberInfoUpdatedByJs(it) }
        val muteHeard = events { bob.onGroupMutedInfoUpdatedByJs(it) }
        assertEquals("carol-g4", await { alice.inviteUsersIntoGroupByJs(arr("carol-g4"), "g4") }.userList.single().userID)
        assertEquals(3, await { carol.queryGroupMemberCountByJs("g4") }.count.toInt())
        // Bob gets role 2 before muting carol, and the mute below is issued by bob rather than the
        // owner.
        await { alice.setGroupMemberRoleByJs(2, "bob-g4", "g4") }
        await { alice.setGroupMemberNicknameByJs("Bobby", "bob-g4", "g4") }
        val bobInfo = await { carol.queryGroupMemberInfoByJs("bob-g4", "g4") }.userInfo
        assertEquals(listOf(2, "Bobby"), listOf(bobInfo.memberRole.toInt(), bobInfo.memberNickname))
        assertEquals(listOf("carol-g4"), await { bob.muteGroupMembersByJs(true, arr("carol-g4"), "g4", obj(ZIMGroupMemberMuteConfigJSONObject::class.java, "duration" to 60)) }.mutedUserIDs)
        assertEquals(listOf("carol-g4"), await { alice.queryGroupMemberMutedListByJs("g4", obj(ZIMGroupMemberQueryConfigJSONObject::class.java, "count" to 10, "nextFlag" to 0)) }.userList.map { it.userID })
        // Conversation type 2 targets the group. While muted for 60 seconds, carol's send must
        // fail with a non-zero error code.
        val sendMuted = rejection { carol.sendMessageByJs(msg("type" to 1, "message" to "x"), "g4", 2, obj(ZIMMessageSendConfigJSONObject::class.java, "priority" to 1), null) } as UniError
        assertTrue(sendMuted.errCode.toInt() != 0)
        // Group-wide mute with mode 2, limited to role 3, must come back with the same mode in
        // both the result and bob's last mute event.
        assertEquals(2, await { alice.muteGroupByJs(true, "g4", obj(ZIMGroupMuteConfigJSONObject::class.java, "mode" to 2, "duration" to 60, "roles" to listOf(3))) }.mutedInfo.mode.toInt())
        assertEquals(2, (muteHeard.last() as ZIMEventOfGroupMutedInfoUpdatedResult).mutedInfo.mode.toInt())
        assertEquals("bob-g4", await { alice.transferGroupOwnerByJs("bob-g4", "g4") }.toUserID)
        // The kick is done by bob, which works only after the transfer above made him owner.
        assertEquals(listOf("carol-g4"), await { bob.kickGroupMembersByJs(arr("carol-g4"), "g4") }.kickedUserIDs)
        assertEquals(listOf("alice-g4", "bob-g4"), members(bob, "g4"))
        assertTrue(infoHeard.isNotEmpty())
        // Keyword "G g4" matches because the group helper names the group "G " plus its ID.
        val groups = await { bob.searchLocalGroupsByJs(obj(ZIMGroupSearchConfigJSONObject::class.java, "keywords" to listOf("G g4"), "count" to 10, "nextFlag" to 0)) }
        assertEquals("g4", groups.groupSearchInfoList.single().groupInfo.groupID)
        // Matching "Bobby" relies on isAlsoMatchGroupMemberNickname and the nickname set earlier.
        val found = await { bob.searchLocalGroupMembersByJs("g4", obj(ZIMGroupMemberSearchConfigJSONObject::class.java, "keywords" to listOf("Bobby"), "isAlsoMatchGroupMemberNickname" to true, "count" to 10, "nextFlag" to 0)) }
        assertEquals(listOf("bob-g4"), found.userList.map { it.userID })
    }

    @Test
    fun groupApplications() {
        val alice = loggedIn("alice-g5")
        val bob = loggedIn("bob-g5")
        val carol = loggedIn("carol-g5")
        // No initial members. joinMode 1 and beInviteMode 1 make both joining and being invited go
        // through applications instead of taking effect at once.
        group(alice, "g5", listOf(), joinMode = 1, beInviteMode = 1)
        val aliceList = events { alice.onGroupApplicationListChangedByJs(it) }
        val bobUpdates = events { bob.onGroupApplicationUpdatedByJs(it) }
        await { bob.sendGroupJoinApplicationByJs("g5", obj(ZIMGroupJoinApplicationSendConfigJSONObject::class.java, "wording" to "let me in")) }
        assertEquals("let me in", (aliceList.single() as ZIMEventOfGroupApplicationListChangedResult).applicationList.single().wording)
        // Accepting moves bob's application to state 2, which reaches bob through his update
        // listener.
        await { alice.acceptGroupJoinApplicationByJs("bob-g5", "g5", obj(ZIMGroupJoinApplicationAcceptConfigJSONObject::class.java)) }
        assertEquals(2, (bobUpdates.last() as ZIMEventOfGroupApplicationUpdatedResult).applicationList.single().state.toInt())
        await { carol.sendGroupJoinApplicationByJs("g5", obj(ZIMGroupJoinApplicationSendConfigJSONObject::class.java, "wording" to "me too")) }
        await { alice.rejectGroupJoinApplicationByJs("carol-g5", "g5", obj(ZIMGroupJoinApplicationRejectConfigJSONObject::class.java)) }
        await { alice.sendGroupInviteApplicationsByJs(arr("carol-g5"), "g5", obj(ZIMGroupInviteApplicationSendConfigJSONObject::class.java, "wording" to "come")) }
        // The first invite is rejected and the second accepted, leaving carol with three
        // applications in all.
        await { carol.rejectGroupInviteApplicationByJs("alice-g5", "g5", obj(ZIMGroupInviteApplicationRejectConfigJSONObject::class.java)) }
        await { alice.sendGroupInviteApplicationsByJs(arr("carol-g5"), "g5", obj(ZIMGroupInviteApplicationSendConfigJSONObject::class.java, "wording" to "again")) }
        await { carol.acceptGroupInviteApplicationByJs("alice-g5", "g5", obj(ZIMGroupInviteApplicationAcceptConfigJSONObject::class.java)) }
        assertEquals(listOf("alice-g5", "bob-g5", "carol-g5"), members(alice, "g5"))
        val list = await { carol.queryGroupApplicationListByJs(obj(ZIMGroupApplicationListQueryConfigJSONObject::class.java, "count" to 10, "nextFlag" to 0)) }.applicationList
        // Expected newest first: the accepted second invite (2, 2), the rejected first invite (2,
        // 3), then her rejected join application (1, 3).
        assertEquals(listOf(2 to 2, 2 to 3, 1 to 3), list.map { it.type.toInt() to it.state.toInt() })
    }

    @Test
    fun groupMessages() {
        val alice = loggedIn("alice-g6")
        val bob = loggedIn("bob-g6")
        group(alice, "g6", listOf("bob-g6"))
        val heard = events { bob.onGroupMessageReceivedByJs(it) }
        // Conversation type 2 addresses the group "g6". Bob's listener was registered just before,
        // so exactly one event is expected.
        await { alice.sendMessageByJs(msg("type" to 1, "message" to "hello group"), "g6", 2, obj(ZIMMessageSendConfigJSONObject::class.java, "priority" to 1), null) }
        // The group listener delivers a ZIMEventOfConversationMessageReceivedResult, whose
        // fromConversationID is the group ID, not the sender.
        val got = heard.single() as ZIMEventOfConversationMessageReceivedResult
        assertEquals(listOf("g6", "hello group", "alice-g6"), listOf(got.fromConversationID, got.messageList.single().message, got.messageList.single().senderUserID))
    }
}
