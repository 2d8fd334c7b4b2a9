/*
 * UTSJSONObject form of the cache options; reading cachePath before assignment throws.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

open class ZIMCacheConfigJSONObject : UTSJSONObject() {
    lateinit var cachePath: String
}
