/*
 * One characteristic handed to the page: its UUID and properties.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.UTSObject

open class CharacteristicsObj(
	var uuid: String,
	var properties: CharacterProperties
) : UTSObject() {}
