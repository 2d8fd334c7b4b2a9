/*
 * Typed JSON object carrying a permission name, which must be set before it is read, and an
 * optional callback.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject

open class PermissionOptionJSONObject : UTSJSONObject() {
    open lateinit var permission: String
    open var callback: UTSCallback? = null
}
