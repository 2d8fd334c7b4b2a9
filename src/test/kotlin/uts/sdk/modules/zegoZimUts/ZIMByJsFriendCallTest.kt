/*
 * Drives the friend, friend-application, blacklist and call-invitation calls of IZIMByJsProxy
 * under Robolectric, each test logging in two or three users whose IDs carry a per-test suffix.
 * Each test registers its event listeners through events, runs proxy calls inside await or
 * rejection blocks, and checks both the returned result objects and the recorded events. Listener
 * registration comes before the action it should hear, and the expected event lists cover only the
 * actions run after that point. Paging checks pass the returned nextFlag into the next query and
 * compare sorted IDs, so page order is not asserted.
 */
package uts.sdk.modules.zegoZimUts

import android.os.Looper
import im.zego.zim.enums.ZIMErrorCode
import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSJSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Friends, friend applications, the blacklist and call invitations through the proxy, two or three users' pages. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ZIMByJsFriendCallTest : ZimPage() {
    /**
     * Alias "pal" and attribute k_1 = "v" are read back from the addFriendByJs result in friends,
     * so changing them means changing that assertion.
     */
    private fun friendConfig() = obj(ZIMFriendAddConfigJSONObject::class.java, "wording" to "hi", "friendAlias" to "pal", "friendAttributes" to UTSJSONObject(linkedMapOf("k_1" to "v")))
    /**
     * Alias and attributes are left empty, so only the wording varies between the applications the
     * tests send.
     */
    private fun application(wording: String) = obj(ZIMFriendApplicationSendConfigJSONObject::class.java, "wording" to wording, "friendAlias" to "", "friendAttributes" to UTSJSONObject())
    /**
     * Sends a text message (type 1) to a user conversation (conversation type 0) with priority 1.
     * It is suspend so it can run inside both await and rejection blocks, as the blacklist test
     * needs.
     */
    private suspend fun send(from: IZIMByJsProxy, to: String, text: String) =
        from.sendMessageByJs(msg("type" to 1, "message" to text), to, 0, obj(ZIMMessageSendConfigJSONObject::class.java, "priority" to 1), null)

    @Test
    fun friends() {
        val alice = loggedIn("alice-f1")
        val bob = loggedIn("bob-f1")
        val carol = loggedIn("carol-f1")
        // Registered before any friend is added, so bob's list records both the add and the later
        // delete, which are checked in order further down.
        val bobList = events { bob.onFriendListChangedByJs(it) }
        val aliceInfo = events { alice.onFriendInfoUpdatedByJs(it) }
        assertEquals(listOf("pal", "v"), await { alice.addFriendByJs("bob-f1", friendConfig()) }.friendInfo.let { listOf(it.friendAlias, it.friendAttributes["k_1"]) })
        await { alice.addFriendByJs("carol-f1", friendConfig()) }
        // single() holds because adding carol changes only carol's friend list, not bob's.
        assertEquals("alice-f1", (bobList.single() as ZIMEventOfFriendListChangedResult).friendList.single().userID)
        // "nobody-f1" is included but only bob's entry is asserted, so the check does not depend
        // on how an unknown user is reported.
        val relation = await { alice.checkFriendsRelationByJs(arr("bob-f1", "nobody-f1"), obj(ZIMFriendRelationCheckConfigJSONObject::class.java, "type" to 0)) }
        assertEquals(3, relation.relationInfos.single { it.userID == "bob-f1" }.type.toInt())
        // count 1 with two friends forces two pages: page(0) returns one friend, and
        // page(first.nextFlag) returns the other.
        fun page(next: Number) = await { alice.queryFriendListByJs(obj(ZIMFriendListQueryConfigJSONObject::class.java, "count" to 1, "nextFlag" to next)) }
        val first = page(0)
        assertEquals(listOf("bob-f1", "carol-f1"), (first.friendList + page(first.nextFlag).friendList).map { it.userID }.sorted())
        assertEquals("Bobby", await { alice.updateFriendAliasByJs("Bobby", "bob-f1") }.friendInfo.friendAlias)
        await { alice.updateFriendAttributesByJs(UTSJSONObject(linkedMapOf("k_1" to "w")), "bob-f1") }
        assertEquals(listOf("Bobby", "w"), await { alice.queryFriendsInfoByJs(arr("bob-f1")) }.friendInfos.single().let { listOf(it.friendAlias, it.friendAttributes["k_1"]) })
        // Bob's own name becomes "Bob", which does not contain the keyword "Bobby", so the search
        // below finds bob only because isAlsoMatchFriendAlias lets the alias "Bobby" match.
        await { bob.updateUserNameByJs("Bob") }
        assertEquals("bob-f1", await { alice.searchLocalFriendsByJs(obj(ZIMFriendSearchConfigJSONObject::class.java, "keywords" to listOf("Bobby"), "isAlsoMatchFriendAlias" to true, "count" to 10, "nextFlag" to 0)) }.friendInfoList.single().userID)
        assertTrue(await { alice.deleteFriendsByJs(arr("bob-f1"), obj(ZIMFriendDeleteConfigJSONObject::class.java, "type" to 0)) }.errorUserList.isEmpty())
        // Action 0 comes from alice adding bob and action 1 from the delete with type 0, in that
        // order.
        assertEquals(listOf(0, 1), bobList.map { (it as ZIMEventOfFriendListChangedResult).action.toInt() })
        assertEquals(listOf("carol-f1"), page(0).friendList.map { it.userID })
        // Indexes the recorded updates by the order of the two update calls: the first carries the
        // alias, the second the attribute value "w".
        assertEquals(listOf("Bobby", "w"), aliceInfo.map { (it as ZIMEventOfFriendInfoUpdatedResult).friendList.single() }.let { listOf(it[0].friendAlias, it[1].friendAttributes["k_1"]) })
        // Delete type 1 is expected to remove carol only from alice's side: carol's list still
        // shows alice, while alice's list ends up empty.
        await { alice.deleteFriendsByJs(arr("carol-f1"), obj(ZIMFriendDeleteConfigJSONObject::class.java, "type" to 1)) }
        assertEquals(listOf("alice-f1"), await { carol.queryFriendListByJs(obj(ZIMFriendListQueryConfigJSONObject::class.java, "count" to 10, "nextFlag" to 0)) }.friendList.map { it.userID })
        assertTrue(page(0).friendList.isEmpty())
    }

    @Test
    fun friendApplications() {
        val alice = loggedIn("alice-f2")
        val bob = loggedIn("bob-f2")
        // Registered before alice's application, so bob records exactly one list change for it.
        val bobApps = events { bob.onFriendApplicationListChangedByJs(it) }
        val aliceUpdates = events { alice.onFriendApplicationUpdatedByJs(it) }
        val sent = await { alice.sendFriendApplicationByJs("bob-f2", application("be my friend")) }.applicationInfo
        // From the sender's side the application is expected as type 2, state 1. Bob's copy below
        // is type 1, state 1, so type differs by viewpoint while state matches.
        assertEquals(listOf("be my friend", 2, 1), listOf(sent.wording, sent.type.toInt(), sent.state.toInt()))
        assertEquals("alice-f2", (bobApps.single() as ZIMEventOfFriendApplicationListChangedResult).applicationList.single().applyUser.userID)
        val pending = await { bob.queryFriendApplicationListByJs(obj(ZIMFriendApplicationListQueryConfigJSONObject::class.java, "count" to 10, "nextFlag" to 0)) }.applicationList.single()
        assertEquals(listOf(1, 1), listOf(pending.type.toInt(), pending.state.toInt()))
        assertEquals("alice-f2", await { bob.acceptFriendApplicationByJs("alice-f2", obj(ZIMFriendApplicationAcceptConfigJSONObject::class.java, "friendAlias" to "Al", "friendAttributes" to UTSJSONObject())) }.friendInfo.userID)
        // After bob accepts, the state seen by alice and by bob's own query both move from 1 to 2.
        assertEquals(2, (aliceUpdates.last() as ZIMEventOfFriendApplicationUpdatedResult).applicationList.single().state.toInt())
        assertEquals(2, await { bob.queryFriendApplicationListByJs(obj(ZIMFriendApplicationListQueryConfigJSONObject::class.java, "count" to 10, "nextFlag" to 0)) }.applicationList.single().state.toInt())
        // Carol logs in only after the first exchange, so carolUpdates can only record events for
        // her own application.
        val carol = loggedIn("carol-f2")
        val carolUpdates = events { carol.onFriendApplicationUpdatedByJs(it) }
        await { carol.sendFriendApplicationByJs("bob-f2", application("me too")) }
        assertEquals("carol-f2", await { bob.rejectFriendApplicationByJs("carol-f2", obj(ZIMFriendApplicationRejectConfigJSONObject::class.java)) }.userInfo.userID)
        // The rejection moves carol's application to state 3, and the final friend-list check
        // shows it did not add carol as bob's friend.
        assertEquals(3, (carolUpdates.last() as ZIMEventOfFriendApplicationUpdatedResult).applicationList.single().state.toInt())
        assertEquals(listOf("alice-f2"), await { bob.queryFriendListByJs(obj(ZIMFriendListQueryConfigJSONObject::class.java, "count" to 10, "nextFlag" to 0)) }.friendList.map { it.userID })
    }

    @Test
    fun blacklist() {
        val alice = loggedIn("alice-f3")
        val bob = loggedIn("bob-f3")
        // Registered before blocking, so the list holds the add (action 0) and the removal (action
        // 1).
        val heard = events { alice.onBlacklistChangedByJs(it) }
        assertTrue(await { alice.addUsersToBlacklistByJs(arr("bob-f3")) }.errorUserList.isEmpty())
        assertEquals(true, await { alice.checkUserIsInBlacklistByJs("bob-f3") }.isUserInBlacklist)
        assertEquals(listOf("bob-f3"), await { alice.queryBlacklistByJs(obj(ZIMBlacklistQueryConfigJSONObject::class.java, "count" to 10, "nextFlag" to 0)) }.blacklist.map { it.userID })
        // While bob is blacklisted, both a message and a friend application from him to alice must
        // fail with UniError.
        assertTrue(rejection { send(bob, "alice-f3", "hello") } is UniError)
        assertTrue(rejection { bob.sendFriendApplicationByJs("alice-f3", application("hi")) } is UniError)
        await { alice.removeUsersFromBlacklistByJs(arr("bob-f3")) }
        assertEquals(false, await { alice.checkUserIsInBlacklistByJs("bob-f3") }.isUserInBlacklist)
        // Succeeds only because bob was removed from the blacklist on the previous steps.
        await { send(bob, "alice-f3", "hello again") }
        assertEquals(listOf(0 to "bob-f3", 1 to "bob-f3"), heard.map { (it as ZIMEventOfBlacklistChangedResult).let { e -> e.action.toInt() to e.userList.single().userID } })
    }

    /**
     * The default timeout of 30 keeps invitations from expiring during a test. inviteAndAnswer
     * passes 5 to make one expire. extendedData "call" is checked on the receiver side.
     */
    private fun invite(from: IZIMByJsProxy, vararg to: String, timeout: Int = 30) =
        await { from.callInviteByJs(arr(*to), obj(ZIMCallInviteConfigJSONObject::class.java, "mode" to 0, "timeout" to timeout, "extendedData" to "call")) }

    @Test
    fun inviteAndAnswer() {
        val alice = loggedIn("alice-c1")
        val bob = loggedIn("bob-c1")
        val carol = loggedIn("carol-c1")
        val created = events { alice.onCallInvitationCreatedByJs(it) }
        val received = events { bob.onCallInvitationReceivedByJs(it) }
        val cancelled = events { bob.onCallInvitationCancelledByJs(it) }
        // Only carol listens for timeouts, since bob answers every invitation he gets and carol
        // leaves the second one unanswered.
        val timedOut = events { carol.onCallInvitationTimeoutByJs(it) }
        val first = invite(alice, "bob-c1")
        assertEquals(first.callID, (created.single() as ZIMEventOfCallInvitationCreatedResult).callID)
        assertEquals(listOf("alice-c1", "call"), (received.single() as ZIMEventOfCallInvitationReceivedResult).let { listOf(it.inviter, it.extendedData) })
        await { alice.callCancelByJs(arr("bob-c1"), first.callID, obj(ZIMCallCancelConfigJSONObject::class.java, "extendedData" to "")) }
        assertEquals(first.callID, (cancelled.single() as ZIMEventOfCallInvitationCancelledResult).callID)
        // Invites two users with a 5-second timeout: bob accepts, carol never answers.
        val second = invite(alice, "bob-c1", "carol-c1", timeout = 5)
        assertEquals(second.callID, await { bob.callAcceptByJs(second.callID, obj(ZIMCallAcceptConfigJSONObject::class.java, "extendedData" to "")) }.callID)
        // Advancing the main looper by 6 seconds passes the 5-second timeout, so carol's timeout
        // event fires without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(second.callID, (timedOut.single() as ZIMEventOfCallInvitationTimeoutResult).callID)
        val third = invite(alice, "carol-c1")
        await { carol.callRejectByJs(third.callID, obj(ZIMCallRejectConfigJSONObject::class.java, "extendedData" to "busy")) }
        // Maps each callID to its non-inviter users and their states, sorted by userID so
        // multi-user calls compare stably.
        val states = await { alice.queryCallInvitationListByJs(obj(ZIMCallInvitationQueryConfigJSONObject::class.java, "count" to 10, "nextFlag" to 0)) }.callList
            .associate { c -> c.callID to c.callUserList.filter { it.userID != "alice-c1" }.map { it.userID to it.state.toInt() }.sortedBy { it.first } }
        // The expected states follow what happened to each call: cancelled for bob (4), accepted
        // by bob (5) and timed out for carol (6), rejected by carol (3).
        assertEquals(listOf("bob-c1" to 4), states[first.callID])
        assertEquals(listOf("bob-c1" to 5, "carol-c1" to 6), states[second.callID])
        assertEquals(listOf("carol-c1" to 3), states[third.callID])
    }

    @Test
    fun inACall() {
        val alice = loggedIn("alice-c2")
        val bob = loggedIn("bob-c2")
        val carol = loggedIn("carol-c2")
        val call = invite(alice, "bob-c2")
        await { bob.callAcceptByJs(call.callID, obj(ZIMCallAcceptConfigJSONObject::class.java, "extendedData" to "")) }
        // Listeners are attached after bob has accepted, so the state changes recorded are those
        // caused by carol's invite, join and quit and the end of the call.
        val userStates = events { alice.onCallUserStateChangedByJs(it) }
        val ended = events { bob.onCallInvitationEndedByJs(it) }
        assertTrue(await { alice.callingInviteByJs(arr("carol-c2"), call.callID, obj(ZIMCallingInviteConfigJSONObject::class.java)) }.errorUserList.isEmpty())
        assertEquals(call.callID, await { carol.callJoinByJs(call.callID, obj(ZIMCallJoinConfigJSONObject::class.java, "extendedData" to "")) }.callID)
        await { carol.callQuitByJs(call.callID, obj(ZIMCallQuitConfigJSONObject::class.java, "extendedData" to "")) }
        await { alice.callEndByJs(call.callID, obj(ZIMCallEndConfigJSONObject::class.java, "extendedData" to "bye")) }
        // Collects carol's state from every user-state event. distinct() drops repeats, leaving
        // the order invite (1), join (5), quit (7).
        val carolStates = userStates.flatMap { e -> (e as ZIMEventOfCallUserStateChangedResult).callUserList.filter { it.userID == "carol-c2" }.map { it.state.toInt() } }
        assertEquals(listOf(1, 5, 7), carolStates.distinct())
        // Bob receives exactly one end event, naming alice as the operator with her extendedData
        // "bye".
        assertEquals(listOf("alice-c2", "bye"), (ended.single() as ZIMEventOfCallInvitationEndedResult).let { listOf(it.operatedUserID, it.extendedData) })
    }

    @Test
    fun callListPaging() {
        val alice = loggedIn("alice-c3")
        loggedIn("bob-c3")
        // Three invitations to the same user give three separate callIDs.
        val ids = (1..3).map { invite(alice, "bob-c3").callID }
        // count 2 with three calls should give one full page of 2, then a second page with the
        // remaining 1.
        fun page(next: Number) = await { alice.queryCallInvitationListByJs(obj(ZIMCallInvitationQueryConfigJSONObject::class.java, "count" to 2, "nextFlag" to next)) }
        val first = page(0)
        val second = page(first.nextFlag)
        // The IDs are compared sorted, so the order of calls across the two pages is not asserted.
        assertEquals(ids.sorted(), (first.callList + second.callList).map { it.callID }.sorted())
        assertEquals(listOf(2, 1), listOf(first.callList.size, second.callList.size))
    }
}
