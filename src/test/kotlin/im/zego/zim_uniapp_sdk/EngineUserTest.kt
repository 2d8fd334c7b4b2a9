/*
 * Drives the engine module only through Page, which wraps callMethod, fills in the page's handle
 * and collects the global events, then checks results, error codes and events for the engine
 * lifecycle, global settings, the local file cache, login and tokens, user profiles and dispatcher
 * errors. Each test builds its own Page. Page.start runs createEngine and then login, so any call
 * that needs a logged-in engine comes after it. getVersion and the config setters are called on
 * pages that never started.
 */
package im.zego.zim_uniapp_sdk

import im.zego.zim.enums.ZIMConnectionState
import im.zego.zim.enums.ZIMErrorCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.io.File

/** The engine's lifecycle, configuration, login and users, through callMethod. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class EngineUserTest {
    @Test
    fun createAndDestroyEngine() {
        val page = Page("life")
        // No engine exists yet under handle life, and createEngine with appID 0 is refused with
        // -1.
        assertEquals(-1, page.err("createEngine", """{"appID":0}"""))
        page.start("life-user")
        assertNull(page.ok("uploadLog"))
        page.ok("createEngine", """{"handle":"life-2","appID":1,"appSign":"sign"}""")
        // Handle life now fails with -1: by twoPages' note, creating the life-2 engine destroyed
        // the instance that life held.
        assertEquals(-1, page.err("uploadLog"))
        assertNull(page.ok("destroyEngine", """{"handle":"life-2"}"""))
        // After destroyEngine the dispatcher no longer knows handle life-2, so it answers -1
        // again.
        assertEquals(-1, page.err("uploadLog", """{"handle":"life-2"}"""))
        page.instance.destroy()
        // Once the UniSDKInstance is destroyed no callback runs at all, so call returns null
        // rather than a pair.
        assertNull(page.call("getVersion"))
    }

    @Test
    fun globalConfiguration() {
        val page = Page("config")
        // getVersion needs no engine, and this page never calls start.
        assertTrue((page.call("getVersion")!!.second as String).isNotEmpty())
        assertNull(page.ok("setLogConfig", """{"config":{"logPath":"/tmp","logSize":1024}}"""))
        assertNull(page.ok("setAdvancedConfig", """{"key":"k","value":"v"}"""))
        assertEquals(true, page.ok("setGeofencingConfig", """{"areaList":[142],"type":1}""")!!["res"])
        // An empty areaList yields res false through the success callback, not an error.
        assertEquals(false, page.ok("setGeofencingConfig", """{"areaList":[],"type":1}""")!!["res"])
        assertNull(page.ok("writeCustomLog", """{"customLog":"hello","moduleName":"page"}"""))
        // The custom log line reaches the Android log under tag ZIM, which Robolectric's ShadowLog
        // records.
        assertTrue(ShadowLog.getLogsForTag("ZIM").any { it.msg.contains("hello") })
    }

    @Test
    fun localFileCache() {
        // A fresh directory holding one 100-byte file gives a known total for the cache query, and
        // the cache path is set before start creates the engine.
        val dir = java.nio.file.Files.createTempDirectory("engine-cache").toFile()
        File(dir, "a.bin").writeBytes(ByteArray(100))
        val page = Page("cache")
        assertNull(page.ok("setCacheConfig", """{"config":{"cachePath":"${dir.path}"}}"""))
        page.start("cache-user")
        // With endTime 0 the query counts the whole 100 bytes; after clearLocalFileCache the same
        // query gives 0.
        assertEquals(100, page.ok("queryLocalFileCache", """{"config":{"endTime":0}}""")!!.getJSONObject("fileCacheInfo")["totalFileSize"])
        assertNull(page.ok("clearLocalFileCache", """{"config":{"endTime":0}}"""))
        assertEquals(0, page.ok("queryLocalFileCache", """{"config":{"endTime":0}}""")!!.getJSONObject("fileCacheInfo")["totalFileSize"])
    }

    @Test
    fun loginRenewTokenLogout() {
        val page = Page("login")
        page.ok("createEngine", """{"appID":1,"appSign":""}""")
        // An empty token is refused with TOKEN_INVALID, and the same user then logs in with token
        // t1.
        assertEquals(ZIMErrorCode.TOKEN_INVALID.value(), page.err("login", """{"userID":"login-user","config":{"token":""}}"""))
        assertNull(page.ok("login", """{"userID":"login-user","config":{"token":"t1"}}"""))
        assertEquals("t2", page.ok("renewToken", """{"token":"t2"}""")!!["token"])
        assertNull(page.ok("logout"))
        // After logout, renewToken fails with USER_IS_NOT_LOGGED.
        assertEquals(ZIMErrorCode.USER_IS_NOT_LOGGED.value(), page.err("renewToken", """{"token":"t3"}"""))
        // The list holds exactly three state changes across login and logout, so the refused login
        // emitted none.
        assertEquals(listOf(ZIMConnectionState.CONNECTING, ZIMConnectionState.CONNECTED, ZIMConnectionState.DISCONNECTED).map { it.value() },
            page.events("connectionStateChanged").map { it["state"] })
    }

    @Test
    fun userProfile() {
        val (page, bob) = twoPages("e-alice", "e-bob")
        // Bob messages Alice before she edits her profile, and the test later reads his
        // userInfoUpdated events for her changes.
        bob.send("e-alice", "hi")
        assertEquals("Alice", page.ok("updateUserName", """{"userName":"Alice"}""")!!["userName"])
        assertEquals("http://a/b.png", page.ok("updateUserAvatarUrl", """{"userAvatarUrl":"http://a/b.png"}""")!!["userAvatarUrl"])
        assertEquals("x", page.ok("updateUserExtendedData", """{"extendedData":"x"}""")!!["extendedData"])
        val rule = page.ok("updateUserOfflinePushRule", """{"offlinePushRule":{"onlinePlatforms":[1,3],"notToReceiveOfflinePushPlatforms":[2]}}""")!!
        assertEquals(listOf(1, 3), rule.at("offlinePushRule", "onlinePlatforms"))
        assertEquals(listOf(2), rule.at("offlinePushRule", "notToReceiveOfflinePushPlatforms"))
        assertEquals(listOf(1, 3), page.events("userRuleUpdated").last().at("userRule", "offlinePushRule", "onlinePlatforms"))
        val self = page.ok("querySelfUserInfo")!!.getJSONObject("selfUserInfo")
        assertEquals("Alice", self.at("userFullInfo", "baseInfo", "userName"))
        assertEquals("http://a/b.png", self.getJSONObject("userFullInfo")["userAvatarUrl"])
        assertEquals(rule["offlinePushRule"], self.getJSONObject("userRule")["offlinePushRule"])
        assertEquals("x", bob.events("userInfoUpdated").last().getJSONObject("info")["extendedData"])
        assertEquals("Alice", bob.events("userInfoUpdated").last().at("info", "baseInfo", "userName"))
        // The unknown ID nobody lands in errorUserList while e-alice comes back in userList.
        val users = page.ok("queryUsersInfo", """{"userIDs":["e-alice","nobody"],"config":{"isQueryFromServer":true}}""")!!
        assertEquals("Alice", users.getJSONArray("userList").getJSONObject(0).getJSONObject("baseInfo")["userName"])
        assertEquals("nobody", users.getJSONArray("errorUserList").getJSONObject(0)["userID"])
    }

    @Test
    fun dispatcherErrors() {
        val page = Page("dispatch").start("dispatch-user")
        // Expected dispatcher codes: -2 for an unknown method, -1 for an unknown handle even
        // beside a started engine, -10 for login without a config object.
        assertEquals(-2, page.err("noSuchMethod"))
        assertEquals(-1, page.err("querySelfUserInfo", """{"handle":"unknown"}"""))
        assertEquals(-10, page.err("login", """{"userID":"u"}"""))
    }
}
