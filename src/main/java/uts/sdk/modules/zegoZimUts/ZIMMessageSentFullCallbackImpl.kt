/*
 * Adapts the SDK's send callback into plain function callbacks. When a send finishes, resolve
 * receives the message converted by mZIMMessage, but only when isSucc, which is also given reject,
 * returns true. Attach and upload-progress events are forwarded only when notification and its
 * matching handler are both set; otherwise they are silently dropped.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMMessageSentFullCallback
import im.zego.zim.entity.ZIMMediaMessage
import im.zego.zim.entity.ZIMMultipleMessage

/**
 * ZIMMessageSentFullCallback 回调实现类
 * 封装 SDK 回调，并将数据转换为 UTS 类型后返回给上层
 */
class ZIMMessageSentFullCallbackImpl(
  // 消息发送成功/失败的回调处理
  var resolve: (ZIMMessage) -> Unit,
  var reject: (Any) -> Unit,
  
  // 发送过程中的状态通知（附件上传进度、消息附加等）
  var notification: ZIMMessageSendNotification?
) : ZIMMessageSentFullCallback {
  
  /**
   * 消息发送完成回调
   */
  override fun onMessageSent(info: im.zego.zim.entity.ZIMMessage, errorInfo: im.zego.zim.entity.ZIMError) {
    // 检查是否发送成功
    if (isSucc(errorInfo, reject)) {
      // 成功：转换为 UTS 类型并返回
      resolve(mZIMMessage(info))
    }
  }
  
  /**
   * 消息附加回调
   */
  override fun onMessageAttached(info: im.zego.zim.entity.ZIMMessage) {
    // 如果定义了消息附加回调，则触发
    notification?.onMessageAttached?.let {
      // The handler gets the converted message, not the SDK object, so it sees the same type that
      // resolve receives.
      it(mZIMMessage(info))
    }
  }
  
  /**
   * 单个媒体消息上传进度回调
   * 发送图片、视频、文件等媒体消息时，附件上传过程中的进度更新
   */
  override fun onMediaUploadingProgress(
    info: ZIMMediaMessage, 
    currentFileSize: Long, 
    totalFileSize: Long
  ) {
    // 如果定义了进度回调，则触发
    notification?.onMediaUploadingProgress?.let {
      // The byte counts pass through unchanged as Long, and no percentage is computed here.
      it(
        mZIMMessage(info),
        currentFileSize,
        totalFileSize
      )
    }
  }
  
  /**
   * 合并消息上传进度回调
   * 发送合并消息时，多个附件的上传进度
   */
  override fun onMultipleMediaUploadingProgress(
    info: ZIMMultipleMessage, 
    currentFileSize: Long, 
    totalFileSize: Long, 
    messageInfoIndex: Int, 
    currentIndexFileSize: Long, 
    totalIndexFileSize: Long
  ) {
    // 如果定义了多附件进度回调，则触发
    notification?.onMultipleMediaUploadingProgress?.let {
      // The overall sizes and the sizes for the attachment at messageInfoIndex are passed on in
      // the SDK's order.
      it(
        mZIMMessage(info),
        currentFileSize,
        totalFileSize,
        messageInfoIndex,
        currentIndexFileSize,
        totalIndexFileSize
      )
    }
  }
}
