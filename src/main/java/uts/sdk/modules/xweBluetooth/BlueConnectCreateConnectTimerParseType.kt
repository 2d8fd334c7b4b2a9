/*
 * Subclassing TypeToken keeps UTSJSONObject as a runtime type, so JSON can be parsed into it.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class BlueConnectCreateConnectTimerParseType: TypeToken<UTSJSONObject>() {
}
