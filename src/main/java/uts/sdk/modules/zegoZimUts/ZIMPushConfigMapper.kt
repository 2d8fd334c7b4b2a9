/*
 * Converts the plugin-side push configuration into the ZIM SDK ZIMPushConfig, defaulting absent
 * strings to empty, the badge increment to 0 and enableBadge to false. The VoIP config and private
 * message template are created and filled only when the input supplies them; otherwise those
 * properties are not assigned here.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.enums.ZIMCXHandleType

val oZIMPushConfig = fun(info: ZIMPushConfig): im.zego.zim.entity.ZIMPushConfig {
    val pushConfig = im.zego.zim.entity.ZIMPushConfig()

    // set push config
    pushConfig.title = info.title ?: ""
    pushConfig.content = info.content ?: ""
    pushConfig.payload = info.payload ?: ""
    pushConfig.resourcesID = info.resourcesID ?: ""
    pushConfig.badgeIncrement = (info.badgeIncrement ?: 0).toInt()
    pushConfig.enableBadge = info.enableBadge ?: false

    if (info.voIPConfig != null) {
        // set offline push voip config
        pushConfig.voIPConfig = im.zego.zim.entity.ZIMVoIPConfig()
        // The handle type code is converted to Int for the SDK enum lookup; unlike the other
        // fields it gets no null default.
        pushConfig.voIPConfig.iOSVoIPHandleType = ZIMCXHandleType.getZIMCXHandleType(info.voIPConfig!!.iOSVoIPHandleType.toInt())
        pushConfig.voIPConfig.iOSVoIPHandleValue = info.voIPConfig!!.iOSVoIPHandleValue ?: ""
        pushConfig.voIPConfig.iOSVoIPHasVideo = info.voIPConfig!!.iOSVoIPHasVideo
    }

    if (info.privateMessageTemplate != null) {
        // set offline push private message template
        pushConfig.privateMessageTemplate = im.zego.zim.entity.ZIMOfflinePushPrivateMessageTemplate()
        pushConfig.privateMessageTemplate.templateID = info.privateMessageTemplate!!.templateID ?: ""
        pushConfig.privateMessageTemplate.titleParameters = info.privateMessageTemplate!!.titleParameters ?: ""
        pushConfig.privateMessageTemplate.contentParameters = info.privateMessageTemplate!!.contentParameters ?: ""
    }

    return pushConfig
}
