/*
 * JSON-object form of the users-info query options, with isQueryFromServer defaulting to false.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

open class ZIMUsersInfoQueryConfigJSONObject : UTSJSONObject() {
  var isQueryFromServer: Boolean = false
}
