/*
 * Keeps one process-wide registry, reached through instance or getInstance, that maps each
 * deviceId to its BlueConnect. It also stores the newest ScanBlueDataOption per device, a later
 * set replacing an earlier one. The connection methods treat a null id as "", so null and "" share
 * one entry.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.Map

/**
 * One BlueConnect per deviceId (a missing id counts as ""), and the latest scan record of each device found.
 */
class BlueData private constructor() {
	companion object {
		@JvmField
		val instance: BlueData = BlueData()

		fun getInstance(): BlueData {
			return instance
		}
	}

	private val conctManagers = Map<String, BlueConnect>()
	private val scanBlueData = Map<String, ScanBlueDataOption>()

	fun setScanBlueData(deviceId: String, data: ScanBlueDataOption) {
		this.scanBlueData.set(deviceId, data)
	}

	fun hasConctManager(deviceId: String?): Boolean {
		return this.conctManagers.has(deviceId ?: "")
	}

	fun addConctManager(deviceId: String?, manager: BlueConnect) {
		this.conctManagers.set(deviceId ?: "", manager)
	}

	fun getConctManager(deviceId: String?): BlueConnect? {
		return this.conctManagers.get(deviceId ?: "")
	}

	fun deleConctManager(deviceId: String?) {
		this.conctManagers.delete(deviceId ?: "")
	}
}
