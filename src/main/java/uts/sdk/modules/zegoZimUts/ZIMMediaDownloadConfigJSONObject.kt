/*
 * UTSJSONObject form of ZIMMediaDownloadConfig; messageInfoIndex is lateinit, so reading it before
 * it is assigned throws.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

open class ZIMMediaDownloadConfigJSONObject : UTSJSONObject() {
    public lateinit var messageInfoIndex: Number;
}
