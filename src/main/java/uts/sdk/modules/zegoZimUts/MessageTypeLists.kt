package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

/**
 * Message type codes that mZIMMessage and oZIMMessage finish in a second pass after the base
 * fields: command, barrage, revoke, tips and combine.
 */
val unCombineMessageTypes: UTSArray<Number> = _uA(2, 20, 31, 32, 100)

/**
 * Message type codes that the multiple-message lite-info pass finishes alone: text, image, file,
 * audio, video and custom.
 */
val multipleMessageTypes: UTSArray<Number> = _uA(1, 11, 12, 13, 14, 200)
