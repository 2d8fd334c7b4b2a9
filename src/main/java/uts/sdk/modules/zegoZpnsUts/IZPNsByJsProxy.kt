/*
 * Adapts an IZPNs implementation for calls from JavaScript. Each JSONObject argument is copied
 * field by field into its typed class before the call is delegated, and promise results become
 * coroutine Deferreds through toDeferred. Listener setters wrap a UTSCallback in a typed function
 * and cache it in the callback's fnJS, so repeat calls pass the same function.
 */
package uts.sdk.modules.zegoZpnsUts

import io.dcloud.uts.UTSCallback
import io.dcloud.uts.toDeferred
import kotlinx.coroutines.Deferred

open class IZPNsByJsProxy {
    
    /**
     * Delegate for every call; it is lateinit, but the only constructor assigns it, so it is set
     * before any method runs.
     */
    open lateinit var __instance: IZPNs
    
    constructor(ins: IZPNs) {
        this.__instance = ins;
    }
    
    /**
     * 注册推送服务
     */
    open suspend fun registerPushByJs(config: ZPNsRegisterConfigJSONObject): Deferred<Unit> {
        // Only these four fields are copied, so any other key on the JSON object does not reach
        // registerPush.
        return this.__instance.registerPush(ZPNsRegisterConfig(
            androidEnvironment = config.androidEnvironment,
            iOSEnvironment = config.iOSEnvironment,
            enableIOSVoIP = config.enableIOSVoIP,
            iOSNotificationArrivedConfig = config.iOSNotificationArrivedConfig,
        )).toDeferred()
    }
    
    /**
     * 取消注册推送
     */
    open suspend fun unregisterPushByJs (): Deferred<Unit> {
        // Returns the Deferred without awaiting it, so a rejected promise only surfaces when the
        // Deferred is awaited.
        return this.__instance.unregisterPush().toDeferred()
    }
    
    /**
     * 申请通知权限
     */
    open suspend fun applyNotificationPermissionByJs (): Deferred<Unit> {
        return this.__instance.applyNotificationPermission().toDeferred()
    }
    
    /**
     * 创建通知通道
     */
    open fun createNotificationChannelByJs (channel: ZPNsNotificationChannelJSONObject) {
        // Only channelID, channelName and androidSound are copied into the typed channel.
        this.__instance.createNotificationChannel(ZPNsNotificationChannel(
            channelID = channel.channelID,
            channelName = channel.channelName,
            androidSound = channel.androidSound,
        ))
    }
    
    /**
     * 添加本地通知
     */
    open fun addLocalNotificationByJs (message: ZPNsLocalMessageJSONObject) {
        // The JSON and typed messages share field names, so a new message field must also be added
        // to this mapping.
        this.__instance.addLocalNotification(ZPNsLocalMessage(
            title = message.title,
            content = message.content,
            payload = message.payload,
            channelID = message.channelID,
            androidSound = message.androidSound,
            iOSSound = message.iOSSound,
        ))
    }
    
    /**
     * 设置本地 Badge
     */
    open fun setLocalBadgeByJs (badge: Number) {
        // The badge number is passed through unchanged, with no range check here.
        this.__instance.setLocalBadge(badge)
    }
    
    /**
     * 设置服务端 Badge
     */
    open fun setServerBadgeByJs (badge: Number) {
        this.__instance.setServerBadge(badge)
    }
    
    /**
     * 设置注册结果回调
     */
    open fun onRegisteredByJs (callback: UTSCallback?) {
        // A null callback is forwarded as null instead of being wrapped.
        this.__instance.onRegistered(if (callback == null) { null } else {
            // reuse the wrapper cached on the callback, creating it on first use
            if (callback.fnJS == null) {
                // The wrapper forwards each message to the JS callback, and caching it means
                // registering the same callback twice hands the delegate the identical function.
                callback.fnJS = fun(message: ZPNsRegisterMessage) { callback.invoke(message) }
            }
            // fnJS is untyped storage, so the cached wrapper is cast back to the listener type the
            // delegate expects.
            callback.fnJS as (message: ZPNsRegisterMessage) -> Unit
        });
    }
    
    /**
     * 设置接收到的推送消息回调
     */
    open fun onNotificationArrivedByJs (callback: UTSCallback?) {
        // Uses the same null handling and cached wrapper as onRegisteredByJs, typed for
        // ZPNsMessage.
        this.__instance.onNotificationArrived(if (callback == null) { null } else {
            if (callback.fnJS == null) {
                callback.fnJS = fun(message: ZPNsMessage) { callback.invoke(message) }
            }
            callback.fnJS as (message: ZPNsMessage) -> Unit
        });
    }
    
    /**
     * 设置消息栏通知点击回调
     */
    open fun onNotificationClickedByJs (callback: UTSCallback?) {
        this.__instance.onNotificationClicked(if (callback == null) { null } else {
            if (callback.fnJS == null) {
                callback.fnJS = fun(message: ZPNsMessage) { callback.invoke(message) }
            }
            callback.fnJS as (message: ZPNsMessage) -> Unit
        });
    }
    
    /**
     * 设置透传消息回调
     */
    open fun onThroughMessageReceivedByJs (callback: UTSCallback?) {
        this.__instance.onThroughMessageReceived(if (callback == null) { null } else {
            if (callback.fnJS == null) {
                callback.fnJS = fun(message: ZPNsMessage) { callback.invoke(message) }
            }
            callback.fnJS as (message: ZPNsMessage) -> Unit
        });
    }
}
