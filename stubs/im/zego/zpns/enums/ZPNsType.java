// Stand-in for the push SDK (im.zego.zpns, its maker's, served by no registry): what a push message is.
package im.zego.zpns.enums;

public enum ZPNsType {
    NOTIFICATION_ARRIVED,
    NOTIFICATION_CLICK,
    NOTIFICATION_THROUGH
}
