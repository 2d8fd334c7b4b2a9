/*
 * Options for a users-info query, where isQueryFromServer defaults to false.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMUsersInfoQueryConfig (
  @JsonNotNull
  open var isQueryFromServer: Boolean = false
) : UTSObject() {
}
