/*
 * Holds the Bluetooth module's shared state in one process-wide instance, reached through instance
 * or getInstance. The state covers the adapter init code, the data-service init code, the scan
 * filters and the callbacks for connection change, enable and disable. Callers record state with
 * the setters, then check it with detectionInitState, detectionSerInitState or detectionPermis.
 * Each check returns true when the code matches the expected value. Otherwise it wraps that code
 * and its mCodeState message in a MegOption, hands it to the optional callback and returns false.
 * Stored callbacks start as no-ops, so their get methods can run before any setter.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout

class GlobalData private constructor () {

	companion object {
		@JvmField
		public val instance: GlobalData = GlobalData()

		fun getInstance(): GlobalData {
			return instance
		}
	}

	// 蓝牙初始状态标识
	private var debounceTime: Number? = null
	/**
	 * Starts as INIT_STATE_NO, so detectionInitState fails until setInitState stores
	 * mCodeState.INIT_STATE.
	 */
	private var INIT_STATE: Number = mCodeState.INIT_STATE_NO
	private var INIT_CALLBACK: (options: MegOption) -> Unit = fun(_: MegOption) {}
	// 扫描相关过滤条件暂时存放
	private var scanAllowDuplicatesKey: Boolean = true
	private var scanLocalName: UTSArray<String> = UTSArray<String>()
	// 监听蓝牙连接状态变化暂时存储
	private var bleReceiverChangeCallBack: (options: MegOption) -> Unit = fun(_: MegOption) {}
	private var enableCallBack: (options: MegOption) -> Unit = fun(_: MegOption) {}
	private var disableCallBack: (options: MegOption) -> Unit = fun(_: MegOption) {}
	// 蓝牙数据接收初始标识
	private var SER_INIT_STATE: Number = mCodeState.INIT_STATE_NO
	private var SER_INIT_CALLBACK: (options: MegOption) -> Unit = fun(_: MegOption) {}

	fun getInitState(): Number {
		return this.INIT_STATE
	}

	fun setInitState(value: Number) {
		this.INIT_STATE = value
	}

	/**
	 * The text is the mCodeState message for code followed by appendMesg, and obj is attached as
	 * data only when it is non-null; for example, callPar(c, null, " x") gives getMessage(c) + "
	 * x" with no data.
	 */
	fun callPar(code: Number, obj: UTSJSONObject? = null, appendMesg: String? = null): MegOption {
		val messageText = MegOption(code = code, message = mCodeState.getMessage(code) + (appendMesg ?: ""))
		val data = fun(jsonObj: UTSJSONObject): UTSJSONObject {
			return jsonObj
		}
		if (obj != null) {
			messageText.data = data(obj)
		}
		return messageText
	}

	/** 校验基础初始状态 */
	fun detectionInitState(callback: ((options: MegOption) -> Unit)?): Boolean {
		if (this.INIT_STATE.numberEquals(mCodeState.INIT_STATE)) {
			return true;
		}
		val _messageText = MegOption(code = this.INIT_STATE, message = mCodeState.getMessage(this.INIT_STATE))
		callback?.invoke(_messageText)
		return false
	}

	fun setInitCallBack(callback: (options: MegOption) -> Unit) {
		this.INIT_CALLBACK = callback
	}

	fun getInitCallBack(options: MegOption) {
		this.INIT_CALLBACK(options)
	}

	fun detectionPermis(code: Number, callback: ((options: MegOption) -> Unit)?): Boolean {
		if (code.numberEquals(mCodeState.PERMIS_STATE)) {
			return true;
		}
		val _messageText = MegOption(code = code, message = mCodeState.getMessage(code))
		callback?.invoke(_messageText)
		return false
	}

	// 是否允许重复扫描
	fun setScanAllowDuplicatesKey(state: Boolean) {
		this.scanAllowDuplicatesKey = state
	}

	fun getScanAllowDuplicatesKey(): Boolean {
		return this.scanAllowDuplicatesKey
	}

	// 蓝牙名称过滤
	fun setScanLocalName(localName: UTSArray<String>?) {
		this.scanLocalName = localName ?: UTSArray<String>()
	}

	fun getScanLocalName(): UTSArray<String> {
		return this.scanLocalName
	}

	/**
	 * True means the name is filtered out, because a filter is set and does not contain the name;
	 * with ["A"], "B" gives true and "A" gives false, and with an empty filter every name gives
	 * false.
	 */
	fun hasScanLocalName(name: String): Boolean {
		return this.scanLocalName.length > 0 && this.scanLocalName.indexOf(name) == -1
	}

	// 蓝牙连接断开
	fun setBleReceiverChangeCallBack(callback: (options: MegOption) -> Unit) {
		this.bleReceiverChangeCallBack = callback
	}

	fun getBleReceiverChangeCallBack(options: MegOption) {
		this.bleReceiverChangeCallBack(options)
	}

	// 蓝牙已打开
	fun setEnableCallBack(callback: (options: MegOption) -> Unit) {
		this.enableCallBack = callback
	}

	fun getEnableCallBack(options: MegOption) {
		this.enableCallBack(options)
	}

	// 蓝牙已关闭
	fun setDisableCallBack(callback: (options: MegOption) -> Unit) {
		this.disableCallBack = callback
	}

	fun getDisableCallBack(options: MegOption) {
		this.disableCallBack(options)
	}

	/**
	 * Each call cancels the previous pending timer and schedules fn after delay milliseconds,
	 * truncated by toInt, so only the last call in a burst runs.
	 */
	fun debounce(fn: () -> Unit, delay: Number) {
		// 清除已存在的定时器，确保只有最后一次调用的任务会被执行
		if (this.debounceTime != null) {
			clearTimeout(this.debounceTime!!);
		}
		// 设置新的定时器，在delay时间内未被调用的话就会执行fn中的内容
		this.debounceTime = setTimeout(fun() {
			fn()
		}, delay.toInt())

	}

	fun setSerInitState(value: Number) {
		this.SER_INIT_STATE = value
	}

	/**
	 * Reports the current service init code to callback without changing it.
	 */
	fun useSerInitCallBack(callback: (options: MegOption) -> Unit, appendMesg: String?) {
		val messageText = MegOption(code = this.SER_INIT_STATE, message = mCodeState.getMessage(this.SER_INIT_STATE) + (appendMesg ?: ""))
		callback(messageText)
	}

	/**
	 * Marks the service as initialized before storing and invoking the callback, so the callback
	 * always receives the INIT_STATE code.
	 */
	fun setSerInitCallBack(callback: (options: MegOption) -> Unit) {
		this.SER_INIT_STATE = mCodeState.INIT_STATE
		this.SER_INIT_CALLBACK = callback
		val messageText = MegOption(code = this.SER_INIT_STATE, message = mCodeState.getMessage(this.SER_INIT_STATE))
		callback(messageText)
	}

	fun detectionSerInitState(callback: ((options: MegOption) -> Unit)?): Boolean {
		if (this.SER_INIT_STATE.numberEquals(mCodeState.INIT_STATE)) {
			return true;
		}
		val _messageText = MegOption(code = this.SER_INIT_STATE, message = mCodeState.getMessage(this.SER_INIT_STATE))
		callback?.invoke(_messageText)
		return false
	}

}
