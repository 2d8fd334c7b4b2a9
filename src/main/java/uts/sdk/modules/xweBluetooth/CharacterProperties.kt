/*
 * Which operations a characteristic supports, as reported to the page.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.UTSObject

open class CharacterProperties(
	var read: Boolean,
	var write: Boolean,
	var notify: Boolean,
	var indicate: Boolean
) : UTSObject() {}
