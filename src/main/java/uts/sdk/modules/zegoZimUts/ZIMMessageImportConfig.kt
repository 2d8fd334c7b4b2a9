/*
 * An empty UTSObject subclass that defines no properties beyond its base class.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSObject

open class ZIMMessageImportConfig : UTSObject() {
}
