/*
 * Defines the push-notification contract that IZPNsByJsProxy delegates to. Registering,
 * unregistering and requesting permission are asynchronous and return UTSPromise<Unit>. Creating
 * channels, adding local notifications and setting badges return nothing. Each on* method takes a
 * nullable listener, and the proxy passes null when JavaScript supplies no callback.
 */
package uts.sdk.modules.zegoZpnsUts

import io.dcloud.uts.UTSPromise

interface IZPNs {
    
    /**
     * 注册推送服务
     */
    fun registerPush(config: ZPNsRegisterConfig): UTSPromise<Unit>
    
    /**
     * 取消注册推送
     */
    fun unregisterPush (): UTSPromise<Unit>
    
    /**
     * 申请通知权限
     */
    fun applyNotificationPermission (): UTSPromise<Unit>
    
    /**
     * 创建通知通道
     */
    fun createNotificationChannel (channel: ZPNsNotificationChannel)
    
    /**
     * 添加本地通知
     */
    fun addLocalNotification (message: ZPNsLocalMessage)
    
    /**
     * 设置本地 Badge
     */
    fun setLocalBadge (badge: Number)
    
    /**
     * 设置服务端 Badge
     */
    fun setServerBadge (badge: Number)
    
    /**
     * 设置注册结果回调
     */
    fun onRegistered (callback: ((message: ZPNsRegisterMessage) -> Unit)?)
    
    /**
     * 设置接收到的推送消息回调
     */
    fun onNotificationArrived (callback: ((message: ZPNsMessage) -> Unit)?)
    
    /**
     * 设置消息栏通知点击回调
     */
    fun onNotificationClicked (callback: ((message: ZPNsMessage) -> Unit)?)
    
    /**
     * 设置透传消息回调
     */
    fun onThroughMessageReceived (callback: ((message: ZPNsMessage) -> Unit)?)
}
