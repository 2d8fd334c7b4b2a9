/*
 * Drives call invitations through string-named calls with JSON arguments on two pages. It checks
 * the payloads returned to the caller and the events each side recorded. The invite helper yields
 * a callID, which the test then reuses for cancel, reject, accept, join, quit and end. Timeouts
 * are tested by advancing Robolectric's main looper instead of waiting in real time.
 */
package im.zego.zim_uniapp_sdk

import android.os.Looper
import com.alibaba.fastjson.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Call invitations through callMethod, between two users' pages. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class EngineCallTest {
    /**
     * Extended data is fixed. The result must be non-null and hold callID as a String, or the cast
     * throws.
     */
    private fun invite(a: Page, to: String, mode: Int = 0, timeout: Int = 30) =
        a.ok("callInvite", """{"invitees":["$to"],"config":{"mode":$mode,"timeout":$timeout,"extendedData":"x"}}""")!!["callID"] as String

    @Test
    fun inviteAndAnswer() {
        val (a, b) = twoPages("call-a", "call-b")
        var id = invite(a, "call-b")
        assertEquals(id, b.events("callInvitationReceived").last()["callID"])
        assertEquals("call-a", b.events("callInvitationReceived").last()["inviter"])
        a.ok("callCancel", """{"callID":"$id","invitees":["call-b"],"config":{}}""")
        assertEquals(id, b.events("callInvitationCancelled").single()["callID"])
        id = invite(a, "call-b")
        b.ok("callReject", """{"callID":"$id","config":{}}""")
        assertEquals("call-b", a.events("callInvitationRejected").single()["invitee"])
        id = invite(a, "call-b")
        b.ok("callAccept", """{"callID":"$id","config":{}}""")
        assertEquals("call-b", a.events("callInvitationAccepted").single()["invitee"])
        // A one-second timeout lets the two-second looper advance below expire the invitation
        // without the test sleeping.
        id = invite(a, "call-b", timeout = 1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(id, b.events("callInvitationTimeout").single()["callID"])
        assertEquals(id, a.events("callInviteesAnsweredTimeout").single()["callID"])
        // Four invitations were sent above, so a first page of count 3 leaves exactly one for the
        // page starting at its nextFlag.
        val first = a.ok("queryCallInvitationList", """{"config":{"count":3}}""")!!
        assertEquals(1, a.ok("queryCallInvitationList", """{"config":{"count":3,"nextFlag":${first["nextFlag"]}}}""")!!.getJSONArray("callList").size)
    }

    @Test
    fun inACall() {
        val (a, b) = twoPages("ac-a", "ac-b")
        // After the reject, callingInvite is expected to re-invite the same user with no error
        // users, which gives the invitee a second received invitation.
        val id = invite(a, "ac-b", mode = 1)
        b.ok("callReject", """{"callID":"$id","config":{}}""")
        assertEquals(listOf<Any>(), a.ok("callingInvite", """{"callID":"$id","invitees":["ac-b"],"config":{}}""")!!["errorUserList"])
        assertEquals(2, b.events("callInvitationReceived").size)
        b.ok("callJoin", """{"callID":"$id","config":{}}""").let { assertEquals(id, it!!["callID"]) }
        assertEquals(id, a.events("callUserStateChanged").last()["callID"])
        // The count is taken before quit so the next assertion can require exactly one more state
        // change.
        val states = a.events("callUserStateChanged").size
        b.ok("callQuit", """{"callID":"$id","config":{}}""")
        assertEquals(states + 1, a.events("callUserStateChanged").size)
        b.ok("callJoin", """{"callID":"$id","config":{}}""")
        a.ok("callEnd", """{"callID":"$id","config":{}}""")
        assertEquals(id, b.events("callInvitationEnded").single()["callID"])
        val list = b.ok("queryCallInvitationList", """{"config":{"count":10}}""")!!.getJSONArray("callList")
        assertEquals(id, (list.first() as JSONObject)["callID"])
    }
}
