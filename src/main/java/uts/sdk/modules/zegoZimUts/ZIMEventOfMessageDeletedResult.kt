/*
 * Carries a message deletion event for one conversation: its id and numeric type, the delete type
 * and the deleted messages.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * Only the delete-all flag has a default, false; the parameters after it have none, so a call can
 * omit it only by using named arguments.
 */
open class ZIMEventOfMessageDeletedResult (
	/**
	 * 会话id
	 */
	@JsonNotNull
	var conversationID: String,
	/**
	 * 会话类型
	 */
	@JsonNotNull
	var conversationType: Number,
	/**
	 * 是否删除全部。
	 */
	@JsonNotNull
	var isDeleteConversationAllMessage: Boolean = false,
	/**
	 * 消息删除类型
	 */
	@JsonNotNull
	var messageDeleteType: Number,
	/**
	 * 消息列表
	 */
	@JsonNotNull
	var messageList: UTSArray<ZIMMessage>
) : UTSObject()
