/*
 * Forwards Bluetooth server operations to a BlueServerManager created when the object is
 * constructed: adding and removing services, advertising, replying to subscribed characteristics,
 * registering and removing client listeners and disconnecting clients. Each forwarded call is
 * wrapped in a lambda, so the manager is reached only if permisSerCheckVer invokes that lambda.
 * The check's second argument is the caller's callback where the method has one, and null
 * otherwise. No state is kept besides the manager reference, and every manager call goes through a
 * safe call on it.
 */
package uts.sdk.modules.xweBluetooth

/**
 * Every operation except initBle runs its manager call inside the lambda given to
 * permisSerCheckVer.
 */
open class XWEBlueServer {

    /**
     * Created in init; as a public open var it can be reassigned, and if set to null every method
     * below silently does nothing because each manager call uses a safe call.
     */
    open var mBlueServerManager : BlueServerManager? = null;


    init {
        this.mBlueServerManager = BlueServerManager();
    }

    /**
     * 初始化蓝牙适配器
     */
    open fun initBle(callback: (option: MegOption) -> Unit){
        // The only method that skips permisSerCheckVer, so initManager is called at once with the
        // caller's callback.
        this.mBlueServerManager?.initManager(callback)
    }


    /*******************************************************************************************************************************
     *
     * 添加删除服务和特征值服务
     *
     *******************************************************************************************************************************/
    /**
     * 远程服务添加一个特征值和操作
     */
    open fun addService(option: XWEBlueAddServiceCharOption) {
        Permis.getInstance().permisSerCheckVer({
            // The whole option, callback included, goes to the manager, while option.callback is
            // separately handed to the check.
            this.mBlueServerManager?.addService(option)
        },option.callback)
    }

    /**
     * 根据服务UUID删除一个服务
     */
    open fun removeService(serviceId: String) {
        Permis.getInstance().permisSerCheckVer({
            // Null is passed because this method takes no callback; the same holds for
            // removeServiceAll and both disconnect methods.
            this.mBlueServerManager?.removeService(serviceId)
        },null)
    }

    /**
     * 删除所有服务和服务内的特征值
     */
    open fun removeServiceAll() {
        Permis.getInstance().permisSerCheckVer({
            this.mBlueServerManager?.removeServiceAll()
        },null)
    }


    /*******************************************************************************************************************************
     *
     * 广播
     *
     *******************************************************************************************************************************/
    /**
     * 开启广播
     */
    open fun startAdvertising(option:XWEBlueServerStartAdveOption) {
        Permis.getInstance().permisSerCheckVer({
            this.mBlueServerManager?.startAdvertising(option)
        },option.callback)
    }

    /**
     * 停止广播
     */
    open fun stopAdvertising(callback: (option: MegOption) -> Unit) {
        Permis.getInstance().permisSerCheckVer({
            // The one callback is given both to the manager call and to the check, so either side
            // can invoke it.
            this.mBlueServerManager?.stopAdvertising(callback)
        },callback)
    }


    /*******************************************************************************************************************************
     *
     * 特征值具体操作
     *
     *******************************************************************************************************************************/
    /**
     * 消息通知服务，实现服务发消息的能力
     */
    open fun replySubCharacteristicValue(option:XWEBlueResSubCharValueOption) {
        Permis.getInstance().permisSerCheckVer({
            this.mBlueServerManager?.replySubCharacteristicValue(option)
        },option.callback)
    }


    /*******************************************************************************************************************************
     *
     * 监听事件
     *
     *******************************************************************************************************************************/
    /**
     * 添加接受到客户端订阅的回调
     */
    open fun onClientSubscribed(callback: (option: MegOption) -> Unit){
        Permis.getInstance().permisSerCheckVer({
            this.mBlueServerManager?.onClientSubscribed( callback)
        },callback)
    }

    /**
     * 移除接受到客户端订阅的回调
     */
    open fun unClientSubscribed(callback: ((option: MegOption) -> Unit)?) {
        Permis.getInstance().permisSerCheckVer({
            // Callback may be null; it is then passed as null both to the check and to
            // unClientSubscribed, as in the other remove methods that take a callback.
            this.mBlueServerManager?.unClientSubscribed(callback)
        },callback)
    }

    /**
     * 添加接受到客户端数据写请求的回调
     */
    open fun onClientWriteRequest(callback: (option: MegOption) -> Unit) {
        Permis.getInstance().permisSerCheckVer({
            this.mBlueServerManager?.onClientWriteRequest(callback)
        },callback)
    }

    /**
     * 移除接受到客户端数据写请求的回调
     */
    open fun unClientWriteRequest(callback: ((option: MegOption) -> Unit)?) {
        Permis.getInstance().permisSerCheckVer({
            this.mBlueServerManager?.unClientWriteRequest(callback)
        },callback)
    }

    /**
     * 添加接受到客户端数据读请求的回调
     */
    open fun onClientReadRequest(callback: (option: MegOption) -> Unit){
        Permis.getInstance().permisSerCheckVer({
            this.mBlueServerManager?.onClientReadRequest(callback)
        },callback)
    }

    /**
     * 移除接受到客户端数据读请求的回调
     */
    open fun unClientReadRequest(callback: ((option: MegOption) -> Unit)?) {
        Permis.getInstance().permisSerCheckVer({
            this.mBlueServerManager?.unClientReadRequest(callback)
        },callback)
    }

    /**
     * 断开所有客户端连接
     */
    open fun disAllClientConnect() {
        Permis.getInstance().permisSerCheckVer({
            this.mBlueServerManager?.disAllClientConnect()
        },null)
    }

    /**
     * 断开一个客户端连接
     */
    open fun disClientConnect(deviceId: String) {
        Permis.getInstance().permisSerCheckVer({
            // deviceId is handed on unchanged; this class does not check it before the manager
            // call.
            this.mBlueServerManager?.disClientConnect(deviceId)
        },null)
    }

    /**
     * 添加客户端连接状态变化的回调
     */
    open fun onClientConnectRequest(callback: (option: MegOption) -> Unit) {
        Permis.getInstance().permisSerCheckVer({
            this.mBlueServerManager?.onClientConnectRequest(callback)
        },callback)
    }

    /**
     * 移除客户端连接状态变化的回调
     */
    open fun unClientConnectRequest() {
        Permis.getInstance().permisSerCheckVer({
            // Unlike the other remove methods it takes no callback, so nothing identifies a
            // particular listener and the check receives null.
            this.mBlueServerManager?.unClientConnectRequest()
        },null)
    }
}
