/*
 * JSON-object form of the reaction user query; reading a field before it is assigned throws.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

open class ZIMMessageReactionUserQueryConfigJSONObject: UTSJSONObject() {
    lateinit var reactionType: String;
    lateinit var count: Number;
    lateinit var nextFlag: Number;
}
