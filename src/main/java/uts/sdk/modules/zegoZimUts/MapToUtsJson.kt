/*
 * Copies every key and its value from a native string map into a new UTSJSONObject; an empty map
 * gives an empty object.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

internal object MapToUtsJson : Function1<HashMap<String, String>, UTSJSONObject> {
    override fun invoke(map: HashMap<String, String>): UTSJSONObject {
        val obj = UTSJSONObject()

        for (key in map.keys){
            obj.set(key, map.get(key))
        }
        return obj
    }
}

internal val mMap = MapToUtsJson
