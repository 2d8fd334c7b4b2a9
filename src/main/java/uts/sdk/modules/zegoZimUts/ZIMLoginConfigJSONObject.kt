/*
 * UTSJSONObject form of ZIMLoginConfig; its three strings are lateinit and throw if read before
 * being assigned, while isOfflineLogin starts as false.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

open class ZIMLoginConfigJSONObject : UTSJSONObject() {
    public lateinit var token: String;
    public lateinit var userName: String;
    public lateinit var customStatus: String;
    var isOfflineLogin: Boolean = false;
}
