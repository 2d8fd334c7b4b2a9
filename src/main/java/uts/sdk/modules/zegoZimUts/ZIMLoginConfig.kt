/*
 * Login settings: token, userName and customStatus must be passed, while isOfflineLogin defaults
 * to false; all four are marked @JsonNotNull.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ZIMLoginConfig(

    @JsonNotNull
    public var token: String,

    @JsonNotNull
    public var userName: String,
    @JsonNotNull
    public var customStatus: String,

    @JsonNotNull
    public var isOfflineLogin: Boolean = false,
) : UTSObject() {
}
