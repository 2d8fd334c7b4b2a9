package uts.sdk.modules.zegoZimUts

import io.dcloud.uniapp.UniError

/*
 * 检查 ZIM 接口的调用结果：
 * 错误码不为 0 时，通过 reject 传递 UniError 并返回 false；
 * 否则返回 true。
 */

internal object IsSuccCheck : Function2<im.zego.zim.entity.ZIMError, Function1<Any, Unit>, Boolean> {
    override fun invoke(
        errorInfo: im.zego.zim.entity.ZIMError,
        reject: (Any) -> Unit
    ): Boolean {
        // A code value of 0 means success; anything else is reported through reject.
        val number = errorInfo.code.value()
        if (number != 0) {
            val state = errorInfo.message
            // The error keeps the ZIM code and message, so callers can tell failures apart. Once
            // this returns false, callers should stop, since reject has already been called.
            reject.invoke(UniError("zim-apicall-error", number, state))
            return false
        }
        return true
    }
}

internal val isSucc = IsSuccCheck
