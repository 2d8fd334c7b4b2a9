package uts.sdk.modules.zegoZimUts

import im.zego.zim.enums.ZIMPlatformType

/*
 * Platform-type list mapper.
 */

val mZIMPlatformTypeList : (platformTypes : java.util.ArrayList<ZIMPlatformType>) -> io.dcloud.uts.UTSArray<Number> = fun(platformTypes : java.util.ArrayList<ZIMPlatformType>) : io.dcloud.uts.UTSArray<Number> {
    /*
     * Rebuild the list as a UTS array.
     */

    val resultArray = io.dcloud.uts.UTSArray<Number>()

    /*
     * Convert every native platform-type enum.
     */

    platformTypes.forEach { platformType : ZIMPlatformType ->
        resultArray.push(platformType.value())
    }

    /*
     * Return the converted list.
     */

    return resultArray
}
