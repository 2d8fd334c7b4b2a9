package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSJSONObject

/**
 * 批量操作房间属性配置（JSON 对象类型） - UTSJSON 对象类型的 ZIMRoomAttributesBatchOperationConfig
 * 用于直接处理 JSON 对象形式的批量操作房间属性配置数据
 */
open class ZIMRoomAttributesBatchOperationConfigJSONObject : UTSJSONObject() {
  /** 操作用户退出房间后，是否对设置的属性进行删除操作 */
  var isDeleteAfterOwnerLeft = false;
  /** 本次设置房间属性是否需要强制覆盖重名的房间属性 */
  var isForce = false;
  /** 本次设置房间属性是否需要更新操作用户的 UserUpdateFlag */
  var isUpdateOwner = false;
}
