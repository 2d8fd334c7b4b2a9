/*
 * Exercises friend, friend-application and blacklist calls on pages started per test, with
 * distinct user IDs per test. Results are read as JSON objects and arrays, and lists of users are
 * compared by their IDs. Events recorded on the other page confirm that each change reached both
 * sides.
 */
package im.zego.zim_uniapp_sdk

import im.zego.zim.enums.ZIMErrorCode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Friends, friend applications and the blacklist through callMethod, between two users' pages. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class EngineFriendTest {
    @Test
    fun friends() {
        val (a, b) = twoPages("fr-a", "fr-b")
        a.ok("addFriend", """{"userID":"fr-b","config":{"friendAlias":"bee"}}""")
        assertEquals(1, b.events("friendListChanged").size)
        assertEquals(listOf("fr-b"), ids(a.ok("queryFriendList", """{"config":{"count":10}}""")!!["friendList"]))
        assertEquals("bee", a.ok("queryFriendsInfo", """{"userIDs":["fr-b"]}""")!!.getJSONArray("friendInfos").getJSONObject(0)["friendAlias"])
        assertEquals("b2", a.ok("updateFriendAlias", """{"userID":"fr-b","friendAlias":"b2"}""")!!.getJSONObject("friendInfo")["friendAlias"])
        a.ok("updateFriendAttributes", """{"userID":"fr-b","friendAttributes":{"k":"v"}}""")
        // Two updates were made above, alias then attributes, so two friendInfoUpdated events are
        // expected.
        assertEquals(2, a.events("friendInfoUpdated").size)
        // The keyword b2 matches only the alias set by the update, which is why
        // isAlsoMatchFriendAlias is on.
        assertEquals(listOf("fr-b"), ids(a.ok("searchLocalFriends", """{"config":{"keywords":["b2"],"isAlsoMatchFriendAlias":true,"count":10}}""")!!["friendInfos"]))
        val relation = a.ok("checkFriendsRelation", """{"userIDs":["fr-b"],"config":{"type":0}}""")!!.getJSONArray("relationInfos").getJSONObject(0)
        assertEquals(listOf("fr-b", 3), listOf(relation["userID"], relation["type"]))
        a.ok("deleteFriends", """{"userIDs":["fr-b"],"config":{"type":0}}""")
        // Checked from the other user's page, so deleting is expected to empty that user's list
        // too.
        assertEquals(0, b.ok("queryFriendList", """{"config":{"count":10}}""")!!.getJSONArray("friendList").size)
    }

    @Test
    fun friendApplications() {
        val (a, b) = twoPages("fa-a", "fa-b")
        a.ok("sendFriendApplication", """{"userID":"fa-b","config":{"wording":"hi"}}""")
        assertEquals(1, b.events("friendApplicationListChanged").size)
        assertEquals(1, b.ok("queryFriendApplicationList", """{"config":{"count":10}}""")!!.getJSONArray("applicationList").size)
        // The receiver rejects by the applicant's ID, and the applicant's page then gets one
        // update event.
        assertEquals("fa-a", b.ok("rejectFriendApplication", """{"userID":"fa-a","config":{}}""")!!.getJSONObject("userInfo")["userID"])
        assertEquals(1, a.events("friendApplicationUpdated").size)
        // A second application after the rejection is accepted, so both users end up as friends.
        a.ok("sendFriendApplication", """{"userID":"fa-b","config":{}}""")
        assertEquals("fa-a", b.ok("acceptFriendApplication", """{"userID":"fa-a","config":{}}""")!!.getJSONObject("friendInfo")["userID"])
        assertEquals(listOf("fa-b"), ids(a.ok("queryFriendList", """{"config":{"count":10}}""")!!["friendList"]))
    }

    @Test
    fun blacklist() {
        // A third user is started first so bl-c exists when it is added to the blacklist.
        Page("bl-c").start("bl-c")
        val (a, b) = twoPages("bl-a", "bl-b")
        a.ok("addUsersToBlacklist", """{"userIDs":["bl-b","bl-c"]}""")
        assertEquals(1, a.events("blacklistChanged").size)
        assertEquals(true, a.ok("checkUserIsInBlacklist", """{"userID":"bl-b"}""")!!["isUserInBlacklist"])
        // Pages hold one entry each, and together they must be the two blocked users in any order.
        val first = a.ok("queryBlacklist", """{"config":{"count":1}}""")!!
        val rest = a.ok("queryBlacklist", """{"config":{"count":1,"nextFlag":${first["nextFlag"]}}}""")!!
        assertEquals(setOf("bl-b", "bl-c"), (ids(first["blacklist"]) + ids(rest["blacklist"])).toSet())
        // The blocked user sending to the blocker must fail with SENDER_IN_BLACKLIST.
        assertEquals(ZIMErrorCode.SENDER_IN_BLACKLIST.value(), b.err("sendMessage", sendArgs("bl-a", TEXT)))
        a.ok("removeUsersFromBlacklist", """{"userIDs":["bl-b"]}""")
        assertEquals(false, a.ok("checkUserIsInBlacklist", """{"userID":"bl-b"}""")!!["isUserInBlacklist"])
    }
}
