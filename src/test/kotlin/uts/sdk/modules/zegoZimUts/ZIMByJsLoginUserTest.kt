/*
 * Exercises the ZIMByJs static entry points and the per-user proxies that the test helpers return.
 * It covers SDK configuration, the shared instance, log upload, the local file cache, login and
 * token renewal, error mapping, profile and rule updates, and user-status subscriptions. Each test
 * uses its own user IDs. Listeners are registered before the actions that should fire them, and
 * the collected payloads are compared against exact sequences. Results come back through await,
 * and failures come back through rejection cast to UniError, whose errCode is compared against
 * ZIMErrorCode values.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.enums.ZIMErrorCode
import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** The SDK's lifecycle and configuration, login, users and user status through the proxy behind a createByJs handle. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ZIMByJsLoginUserTest : ZimPage() {
    /**
     * Runs the static configuration calls before any user logs in. It then checks that the shared
     * instance wraps the same SDK object as a logged-in proxy, and that destroying the proxy makes
     * later calls on it reject.
     */
    @Test
    fun sdkLifecycleAndConfiguration() {
        assertTrue(ZIMByJs.getVersionByJs().isNotEmpty())
        ZIMByJs.setLogConfigByJs(obj(ZIMLogConfigJSONObject::class.java, "logPath" to "", "logSize" to 1024))
        ZIMByJs.setAdvancedConfigByJs("zim_test", "1")
        // An empty list makes setGeofencingConfigByJs return false, while a one-element list with
        // the same second argument returns true.
        assertFalse(ZIMByJs.setGeofencingConfigByJs(arr(), 1))
        assertTrue(ZIMByJs.setGeofencingConfigByJs(arr<Number>(142), 1))
        // A new directory suffixed with nanoTime keeps files from other runs out of the cache, so
        // the size queried below is exactly the 300 bytes written here.
        val cache = File(System.getProperty("java.io.tmpdir"), "zim-uts-cache-" + System.nanoTime()).apply { mkdirs() }
        File(cache, "a.bin").writeBytes(ByteArray(300))
        ZIMByJs.setCacheConfigByJs(obj(ZIMCacheConfigJSONObject::class.java, "cachePath" to cache.path))

        val zim = loggedIn("life-user")
        // assertSame compares identity, so this passes only if the bridge lookup of the ID from
        // getInstanceByJs yields a proxy wrapping the very instance used by the logged-in proxy.
        assertSame(zim.__instance, (UTSBridge.getJavaScriptClassInstance(ZIMByJs.getInstanceByJs()) as IZIMByJsProxy).__instance)
        await { zim.uploadLogByJs() }
        // An end time one second ahead makes both the query and the clear cover the file just
        // written, so the size goes from 300 to 0.
        val endTime = System.currentTimeMillis() + 1000
        assertEquals(300L, await { zim.queryLocalFileCacheByJs(obj(ZIMFileCacheQueryConfigJSONObject::class.java, "endTime" to endTime)) }.totalFileSize.toLong())
        await { zim.clearLocalFileCacheByJs(obj(ZIMFileCacheClearConfigJSONObject::class.java, "endTime" to endTime)) }
        assertEquals(0L, await { zim.queryLocalFileCacheByJs(obj(ZIMFileCacheQueryConfigJSONObject::class.java, "endTime" to endTime)) }.totalFileSize.toLong())

        zim.destroyByJs()
        // After destroyByJs the same proxy still accepts calls, but they reject with the SDK's
        // NO_INIT code.
        assertEquals(ZIMErrorCode.NO_INIT.value(), (rejection { zim.uploadLogByJs() } as UniError).errCode)
    }

    @Test
    fun loginLogoutAndToken() {
        val zim = newZim()
        // Listeners are registered before login so that every connection-state change from login,
        // renewal and logout lands in states.
        val states = events { zim.onConnectionStateChangedByJs(it) }
        val expiring = events { zim.onTokenWillExpireByJs(it) }
        val errors = events { zim.onErrorByJs(it) }
        await { zim.loginByJs("token-user", obj(ZIMLoginConfigJSONObject::class.java, "userName" to "T", "token" to "t1", "customStatus" to "")) }
        assertEquals("t2", await { zim.renewTokenByJs("t2") }.token)
        zim.logoutByJs()
        // logoutByJs returns nothing to await, so idle() is called before the collected events are
        // read.
        idle()
        assertTrue(expiring.isEmpty() && errors.isEmpty())
        // Exactly three state changes are expected, in this order, and no token-expiry or error
        // event may appear in between.
        assertEquals(listOf(1, 2, 0), states.map { (it as ZIMEventOfConnectionStateChangedResult).state.toInt() })
    }

    @Test
    fun failedCallRejectsWithTheSdkCode() {
        // A proxy from newZim that never logged in rejects querySelfUserInfoByJs; the UniError
        // carries subject zim-apicall-error and USER_IS_NOT_LOGGED as errCode.
        val error = rejection { newZim().querySelfUserInfoByJs() } as UniError
        assertEquals("zim-apicall-error", error.errSubject)
        assertEquals(ZIMErrorCode.USER_IS_NOT_LOGGED.value(), error.errCode)
    }

    /**
     * Alice updates every profile field and her offline push rule, then Bob queries from the
     * server with one known ID and one unknown ID, which split into userList and errorUserList.
     */
    @Test
    fun usersProfilesAndRules() {
        val alice = loggedIn("alice-u")
        val bob = loggedIn("bob-u")
        val infos = events { alice.onUserInfoUpdatedByJs(it) }
        val rules = events { alice.onUserRuleUpdatedByJs(it) }
        assertEquals("Alice", await { alice.updateUserNameByJs("Alice") }.userName)
        await { alice.updateUserAvatarUrlByJs("https://a/png") }
        await { alice.updateUserExtendedDataByJs("ext") }
        await { alice.updateUserCustomStatusByJs("busy") }
        await { alice.updateUserOfflinePushRuleByJs(obj(ZIMUserOfflinePushRuleJSONObject::class.java, "onlinePlatforms" to listOf(1, 2), "notToReceiveOfflinePushPlatforms" to listOf(2))) }

        val found = await { bob.queryUsersInfoByJs(arr("alice-u", "nobody-u"), obj(ZIMUsersInfoQueryConfigJSONObject::class.java, "isQueryFromServer" to true)) }
        // single() requires exactly one found user, and the three fields must reflect Alice's
        // earlier updates.
        assertEquals(listOf("Alice", "https://a/png", "ext"), found.userList.map { listOf(it.baseInfo.userName, it.baseInfo.userAvatarUrl, it.extendedData) }.single())
        assertEquals("nobody-u", found.errorUserList.single().userID)
        val self = await { alice.querySelfUserInfoByJs() }.selfUserInfo
        assertEquals("busy", self.userStatus.customStatus)
        assertEquals(listOf(2), self.userRule.offlinePushRule.notToReceiveOfflinePushPlatforms.map { it.toInt() })
        // The last info event must carry the extended data, and rules.single() requires exactly
        // one rule event for the one rule update.
        assertEquals("ext", (infos.last() as ZIMEventOfUserInfoUpdatedResult).info.extendedData)
        assertEquals(listOf(1, 2), (rules.single() as ZIMEventOfUserRuleUpdatedResult).userRule.offlinePushRule.onlinePlatforms.map { it.toInt() })
    }

    /**
     * Bob subscribes to Alice's status for a duration of 60, then Alice logs out and back in.
     * After Bob unsubscribes, a further logout must not reach him.
     */
    @Test
    fun userStatusSubscriptions() {
        val alice = loggedIn("alice-s")
        val bob = loggedIn("bob-s")
        val heard = events { bob.onUserStatusUpdatedByJs(it) }
        await { bob.subscribeUsersStatusByJs(arr("alice-s"), obj(ZIMUserStatusSubscribeConfigJSONObject::class.java, "subscriptionDuration" to 60)) }
        alice.logoutByJs()
        idle()
        val aliceAgain = loggedIn("alice-s")
        // Three events are expected in order: the first arrives after subscribing while Alice is
        // online, then one for her logout and one for her new login.
        assertEquals(listOf(1, 0, 1), heard.map { (it as ZIMEventOfUserStatusUpdatedResult).userStatusList.single().onlineStatus.toInt() })
        assertEquals("alice-s", await { bob.querySubscribedUserStatusListByJs(obj(ZIMSubscribedUserStatusQueryConfigJSONObject::class.java)) }.userStatusSubscriptionList.single().userStatus.userID)
        await { bob.unsubscribeUsersStatusByJs(arr("alice-s")) }
        aliceAgain.logoutByJs()
        idle()
        // The second logout happens after unsubscribing and adds no event, so the count stays at 3
        // even though a direct status query now reports 0.
        assertEquals(3, heard.size)
        assertEquals(0, await { bob.queryUsersStatusByJs(arr("alice-s")) }.userStatusList.single().onlineStatus.toInt())
        assertTrue(await { bob.querySubscribedUserStatusListByJs(obj(ZIMSubscribedUserStatusQueryConfigJSONObject::class.java)) }.userStatusSubscriptionList.isEmpty())
    }
}
