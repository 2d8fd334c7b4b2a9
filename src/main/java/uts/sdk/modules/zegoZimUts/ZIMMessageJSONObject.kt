package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * 消息基础类
 * ZIMMessage 主要用于定义消息的相关信息，各字段含义请参考对应的定义。
 */
open class ZIMMessageJSONObject : UTSJSONObject() {
  /** type
   * 消息的类型。
   */
  open lateinit var type : Number
  /** conversationID
   * 消息的会话 ID，用于区分消息所属的会话。如果是单聊，则表示对端用户的用户 ID；如果是群聊，则表示群聊的群 ID。
   */
  open var conversationID: String? = null
  /** direction
   * 消息的方向，如收到的消息、发送的消息等。
   * 具体方向类型的详细说明请参考 [ZIMMessageDirection] 定义。
   */
  open var direction: Number? = null
  /** sentStatus
   * 消息的发送状态，如发送中、发送成功、发送失败等。
   * 具体状态类型的详细说明请参考 [ZIMMessageSentStatus] 定义。
   */
  open var sentStatus: Number? = null
  /** senderUserID
   * 消息的发送者 ID。
   */
  open var senderUserID: String? = null
  /** conversationType
   * 消息的会话类型，包括单聊、群组、房间等，具体类型的详细说明请参考 [ZIMConversationType] 定义。
   */
  open var conversationType: Number? = null
  /** timestamp
   * 消息的时间戳，用于标识消息被发送的时间。
   */
  open var timestamp: Number? = null
  /** messageID
   * 	消息的唯一标识符
   */
  open var messageID: String? = null
  /** localMessageID
   * 消息的本地标识符
   */
  open var localMessageID: String? = null
  /** orderKey
   * 消息的排序键
   */
  open var orderKey: Number? = null
  /** receiptStatus
   * 消息的回执状态
   */
  open var receiptStatus: Number? = null
  /** isUserInserted
   * 是否是用户插入的 true 是用户插入的，false 不是用户插入的。
   */
  open var isUserInserted: Boolean? = null
  /** isBroadcastMessage
   * 是否是广播消息 true 是广播消息，false 不是广播消息。
   */
  open var isBroadcastMessage: Boolean? = null
  /** extendedData
   * 消息的扩展数据
   */
  open var extendedData: String? = null
  /** localExtendedData
   * 消息的本地扩展数据
   */
  open var localExtendedData: String? = null
  /** messageSeq
   * 消息的序列号，用于标识消息在会话中的位置。
   */
  open var messageSeq: Number? = null
  /** message
   * 消息的内容。
   */
  open var message: Any? = null
  /** fileLocalPath
   * 文件消息的本地路径。
   */
  open var fileLocalPath: Any? = null
  /** fileDownloadUrl
   * 文件消息的下载地址。
   */
  open var fileDownloadUrl: String? = null
  /** fileUID
   * 消息的文件 UID，用于获取文件消息的各种信息（文件路径、文件大小、文件名等）
   */
  open var fileUID: String? = null
  /** fileName
   * 消息的文件名，用于获取文件消息的各种信息（文件路径、文件大小、文件名等）
   */
  open var fileName: String? = null
  /** fileSize
   * 消息的文件大小，用于获取文件消息的各种信息（文件路径、文件大小、文件名等）
   */
  open var fileSize: Number? = null
  /** videoDuration
   * 消息的视频持续时间，用于获取文件消息的各种信息（文件路径、文件大小、文件名等）
   */
  open var videoDuration: Number? = null
  /** audioDuration
   * 消息的音频持续时间，用于获取文件消息的各种信息（文件路径、文件大小、文件名等）
   */
  open var audioDuration: Number? = null
  /** thumbnailLocalPath
   * 消息的缩略图本地路径，用于获取文件消息的各种信息（文件路径、文件大小、文件名等）
   */
  open var thumbnailLocalPath: String? = null
  /** thumbnailDownloadUrl
   * 消息的缩略图下载路径，用于获取文件消息的各种信息（文件路径、文件大小、文件名等）
   */
  open var thumbnailDownloadUrl: String? = null
  /** largeImageLocalPath
   * 消息的大图本地路径，用于获取文件消息的各种信息（文件路径、文件大小、文件名等）
   */
  open var largeImageLocalPath: String? = null
  /** largeImageDownloadUrl
   * 消息的大图下载路径，用于获取文件消息的各种信息（文件路径、文件大小、文件名等）
   */
  open var largeImageDownloadUrl: String? = null
  /** videoFirstFrameDownloadUrl
   * 消息的视频文件的第一帧图片下载路径，用于获取文件消息的各种信息（文件路径、文件大小、文件名等）
   */
  open var videoFirstFrameDownloadUrl: String? = null
  /** videoFirstFrameLocalPath
   * 消息的视频文件的第一帧图片本地路径，用于获取文件消息的各种信息（文件路径、文件大小、文件名等）
   */
  open var videoFirstFrameLocalPath: String? = null
  /** originalImageWidth
   * 图片原图的宽度
   */
  open var originalImageWidth: Number? = null
  /** originalImageHeight
   * 图片原图的高度
   */
  open var originalImageHeight: Number? = null
  /** largeImageWidth
   * 图片大图的宽度
   */
  open var largeImageWidth: Number? = null
  /** largeImageHeight
   * 图片大图的高度
   */
  open var largeImageHeight: Number? = null
  /** thumbnailWidth
   * 图片缩略图的宽度
   */
  open var thumbnailWidth: Number? = null
  /** thumbnailHeight
   * 图片缩略图的高度
   */
  open var thumbnailHeight: Number? = null
  /** videoFirstFrameWidth
   * 视频文件的第一帧图片的宽度
   */
  open var videoFirstFrameWidth: Number? = null
  /** videoFirstFrameHeight
   * 视频文件的第一帧图片的高度
   */
  open var videoFirstFrameHeight: Number? = null
  /** mentionedUserIDs
   * 被@用户的用户 ID。
   */
  open var mentionedUserIDs: UTSArray<String>? = null
  /** isMentionAll
   * 是否@所有人
   */
  open var isMentionAll: Boolean? = null

	/** subType
	 * 文件的子类型
	 */
	open var subType : Number? = null
  /** isServerMessage
   * 是否为服务器消息的布尔值
   */
  open var isServerMessage: Boolean? = null
  /** summary
   * 服务器消息的摘要
   */
  open var summary: String? = null
	/**
	 * extension属性，针对接收的合并消息
	 */
	/** combineID
	 * 合并消息组的唯一 ID
	 */
	open var combineID: String? = null
  /** title
   * 混合消息组中所有消息的摘要信息，用于展示混合消息概覽信息。
   */
  open var title: String? = null
  /** messageInfoList
   * 混合消息组中所有消息的中间信息列表
   */
  open var messageInfoList: UTSArray<ZIMMessageLiteInfo>? = null
	/** originalMessageType
	 * 原始消息的类型
	 */
	open var originalMessageType : Number? = null
	/** originalTextMessageContent
	 * 原始消息的文字内容
	 */
	open var originalTextMessageContent: String? = null
	/** searchedContent
	 * 命中消息的展示
	 */
	open var searchedContent : String? = null
  /**
   * 	是否为@自己的群消息
   */
  open var isGroupTargetedMessage: Boolean? = null
  /**
   * 无效消息被删除的原因
   */
  open var event: Number? = null
  /**
   * 群信息变更详情
   */
  open var changeInfo: ZIMTipsMessageChangeInfo? = null
  /**
   * 变更群成员消息中，操作者的群成员信息
   */
  open var operatedUser: ZIMGroupMemberSimpleInfo? = null
  /**
   * 在变更群成员的群通知消息中，是操作的群成员信息
   */
  open var targetUserList: UTSArray<ZIMGroupMemberSimpleInfo>? = null
  /**
   * 操作被操作用户 ID
   */
  open var operatedUserID: String? = null
  /**
   * 被引用消息的消息信息。
   */
  open var repliedInfo: ZIMMessageRepliedInfo? = null
  /**
   * 消息的修改者的用户 ID ，单聊会话为对端用户的用户 ID，表明此消息被对端修改，如果在群聊中为群成员的用户 ID
   */
  open var editorUserID: String? = null
  /**
   * 消息的修改时间戳，表明此消息在何时被编辑过，默认为 0
   */
  open var editedTime: Number? = null
  /**
   * 消息的撤回时间
   */
  open var revokeTimestamp: Number? = null
  /**
   * 撤回类型
   */
  open var revokeType: Number? = null
  /**
   * 消息的撤回的本地扩展数据
   */
  open var revokeExtendedData: String? = null
  /**
   * 消息的撤回状态
   */
  open var revokeStatus: Number? = null

  /**
   * 包含消息的对象，具体可以参照 messageList。
   */
	open var messageList : UTSArray<Any>? = null
  /**
   * 消息的置顶时间
   */
	open var pinnedTime : Number? = null
  /**
   * 置顶时的用户 ID
   */
  open var pinnedUserID : String? = null
  /**
   * 消息的 reaction 信息 
   */
  open var reactions : UTSArray<ZIMMessageReaction>? = null
  /**
   * rootRepliedCount。回复消息中 根消息 的回复数，子消息本身也会算一条回复（注意区别于 ZIMMessageRepliedInfo 中的 baseMessageInfo,消息所回复的对象的 count ）
   */
  open var rootRepliedCount : Number? = null
}
