/*
 * Carries an optional list of permission strings and an optional callback for a permission
 * request.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject

open class XWEBlueRequestPermissionOptionJSONObject : UTSJSONObject() {
    var permission: UTSArray<String>? = null
    // 通用信息回调
    open var callback: UTSCallback?=null
}
