/*
 * Holds module-wide shared state: the event handler, a config built from three nulls, and the log
 * prefix.
 */
package uts.sdk.modules.zegoZpnsUts

val G_ZPNs_EventMap = ZPNsEventHandler()
val G_ZPNs_Config = T_ZPNs_Config(null, null, null)
val ZPNsLogTag = "[ZPNs] "
