/*
 * Declares no fields; it only subclasses UTSJSONObject as an empty type.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

open class ZIMSendingMessageCancelConfigJSONObject : UTSJSONObject() {}
