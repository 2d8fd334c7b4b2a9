/*
 * Adapts the XWEBlueServer Bluetooth server for callers on the JS side. Each ByJs method turns a
 * UTSCallback or a JSON option object into the typed option or Kotlin function that the base
 * method takes, then calls that base method. Results come back as MegOption values, which are
 * handed on unchanged to the JS callback. No state is kept in this class.
 */
package uts.sdk.modules.xweBluetooth

import io.dcloud.uts.UTSCallback

open class XWEBlueServerByJs : XWEBlueServer() {
    /**
     * The UTSCallback is required here, so every initBle result reaches JS; the wrapper only
     * forwards the MegOption.
     */
    open fun initBleByJs(callback: UTSCallback){
         this.initBle(fun(res:MegOption){
             callback.invoke(res)
         })
    }

    open fun addServiceByJs(option:XWEBlueAddServiceCharOptionJSONObject){
        // The JSON field servicesUuid is copied into serviceId, and characteristics are passed
        // through as they are.
        this.addService(XWEBlueAddServiceCharOption(
            serviceId = option.servicesUuid,
            characteristics = option.characteristics,
            callback = fun(res:MegOption){
                // With the safe call, a JS option that carries no callback has its add-service
                // result dropped without error.
                option.callback?.invoke(res)
            },
        ))
    }

    open fun removeServiceByJs(serviceId:String){
        this.removeService(serviceId)
    }

    open fun removeServiceAllByJs(){
        this.removeServiceAll()
    }

    open fun startAdvertisingByJs(option: XWEBlueServerStartAdveOptionJSONObject){
        // Each advertising field is copied one to one, so whatever the JSON object holds, null
        // included, replaces the option's defaults, such as connectable = true.
        this.startAdvertising(XWEBlueServerStartAdveOption(
            advertisData = option.advertisData,
            advertisServiceUUIDs = option.advertisServiceUUIDs,
            localName = option.localName,
            serviceData = option.serviceData,
            connectable = option.connectable,
            connectDeviceNum = option.connectDeviceNum,
            powerLevel = option.powerLevel,
            mode = option.mode,
            includeDeviceName = option.includeDeviceName,
            callback = fun(res:MegOption){
                option.callback?.invoke(res)
            },
        ))
    }

    open fun stopAdvertisingByJs(callback: UTSCallback){
        // The caller must supply a callback, so the stop result always has somewhere to go.
        this.stopAdvertising(fun(res: MegOption){
            callback.invoke(res)
        })
    }

    open fun replySubCharacteristicValueByJs(option: XWEBlueResSubCharValueOptionJSONObject){
        // Builds the reply from serviceId, characteristicId and value; the optional callback gets
        // the outcome as a MegOption.
        this.replySubCharacteristicValue(XWEBlueResSubCharValueOption(
            serviceId = option.serviceId,
            characteristicId = option.characteristicId,
            value = option.value,
            callback = fun(res:MegOption){
                option.callback?.invoke(res)
            },
        ))
    }

    open fun disClientConnectByJs(deviceId:String){
        this.disClientConnect(deviceId)
    }

    open fun disAllClientConnectByJs(){
        this.disAllClientConnect()
    }

    open fun onClientConnectRequestByJs(callback: UTSCallback){
        // Listener registrations require a callback, and each event's MegOption is forwarded to it
        // as the base server reports it.
        this.onClientConnectRequest(fun(res:MegOption){
            callback.invoke(res)
        })
    }

    open fun unClientConnectRequestByJs(){
        this.unClientConnectRequest()
    }

    open fun onClientSubscribedByJs(callback: UTSCallback){
        this.onClientSubscribed(fun(res:MegOption){
            callback.invoke(res)
        })
    }

    open fun unClientSubscribedByJs(callback: UTSCallback?){
        // A null callback is passed on as null; a non-null one is wrapped in a forwarding function
        // before the base method receives it.
        this.unClientSubscribed(callback?.let { cb ->
            fun(res:MegOption){
                cb.invoke(res)
            }
        })
    }

    open fun onClientWriteRequestByJs(callback: UTSCallback){
        this.onClientWriteRequest(fun(res:MegOption){
            callback.invoke(res)
        })
    }

    open fun unClientWriteRequestByJs(callback: UTSCallback?){
        // Same null handling as unClientSubscribedByJs: null stays null, and anything else is
        // wrapped.
        this.unClientWriteRequest(callback?.let { cb ->
            fun(res:MegOption){
                cb.invoke(res)
            }
        })
    }

    open fun onClientReadRequestByJs(callback: UTSCallback){
        this.onClientReadRequest(fun(res:MegOption){
            callback.invoke(res)
        })
    }

    open fun unClientReadRequestByJs(callback: UTSCallback?){
        // Same null handling as the other un methods: null stays null, and anything else is
        // wrapped.
        this.unClientReadRequest(callback?.let { cb ->
            fun(res:MegOption){
                cb.invoke(res)
            }
        })
    }
}
