/*
 * Mutable holder for optional clicked, arrived and through messages, each defaulting to null.
 */
package uts.sdk.modules.zegoZpnsUts

import io.dcloud.uts.UTSObject

open class T_ZPNs_Config(
  open var clickedData: ZPNsMessage? = null,
  open var arrivedData: ZPNsMessage? = null,
  open var throughData: ZPNsMessage? = null,
) : UTSObject()
