/*
 * An empty UTSJSONObject subclass that adds no properties to its base class.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

open class ZIMMessageImportConfigJSONObject : UTSJSONObject() {

}
