package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 批量设置房间属性选项类
 */
open class ZIMRoomAttributesBatchOperationConfig (
  /** 本次设置房间属性是否需要强制覆盖重名的房间属性 */
  @JsonNotNull
  var isForce: Boolean = false,
  /** 本次设置房间属性是否需要更新操作用户的 UserUpdateFlag */
  @JsonNotNull
  var isUpdateOwner: Boolean = false,
  /** 操作用户离开房间之后此次设置的房间属性是否需要进行删除操作 */
  @JsonNotNull
  var isDeleteAfterOwnerLeft: Boolean = false
) : UTSObject()
