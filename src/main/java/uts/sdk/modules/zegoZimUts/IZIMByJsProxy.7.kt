package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

/**
 * Wires JS callbacks to the matching IZIM event listeners for conversation,
 * message and room events. Each callback's function is created once and kept
 * in its fnJS, so the same JS callback always maps to the same listener.
 */
open class IZIMByJsProxy {
	open fun onConversationsAllDeletedByJs(callback: UTSCallback?) {
		// A null callback is passed straight through as null to the onConversationsAllDeleted
		// registration. Otherwise the wrapper is built only on the first call for this callback
		// and is reused afterwards, so registering the same callback twice hands over the same
		// function object.
		this.__instance.onConversationsAllDeleted(if(callback == null) null else {if (callback.fnJS == null) {
			callback.fnJS = fun(data: ZIMEventOfConversationsAllDeletedResult){ callback(data) }
		}
		// The cast checks only that fnJS is a one-argument function, since the parameter type is
		// erased at runtime. A wrapper cached by an earlier method keeps that method's payload
		// type, so a callback reused for an event with a different payload type fails with
		// ClassCastException when the event fires.
		callback.fnJS as (data: ZIMEventOfConversationsAllDeletedResult) -> Unit
});
	}
	open fun onConversationChangedByJs(callback: UTSCallback?) {
		this.__instance.onConversationChanged(if(callback == null) null else {if (callback.fnJS == null) {
			callback.fnJS = fun(data: ZIMEventOfConversationChangedResult){ callback(data) }
		}
		callback.fnJS as (data: ZIMEventOfConversationChangedResult) -> Unit
});
	}
	open fun onConversationSyncStateChangedByJs(callback: UTSCallback?) {
		this.__instance.onConversationSyncStateChanged(if(callback == null) null else {if (callback.fnJS == null) {
			callback.fnJS = fun(data: ZIMEventOfConversationSyncStateChangedResult){ callback(data) }
		}
		callback.fnJS as (data: ZIMEventOfConversationSyncStateChangedResult) -> Unit
});
	}
	open fun onConversationTotalUnreadMessageCountUpdatedByJs(callback: UTSCallback?) {
		this.__instance.onConversationTotalUnreadMessageCountUpdated(if(callback == null) null else {if (callback.fnJS == null) {
			callback.fnJS = fun(data: ZIMEventOfConversationTotalUnreadMessageCountUpdatedResult){ callback(data) }
		}
		callback.fnJS as (data: ZIMEventOfConversationTotalUnreadMessageCountUpdatedResult) -> Unit
});
	}
	/**
	 * This takes the same ZIMEventOfMessageReceiptChangedResult payload as
	 * onMessageReceiptChangedByJs, so one callback can be given to both and share its cached
	 * wrapper.
	 */
	open fun onConversationMessageReceiptChangedByJs(callback: UTSCallback?) {
		this.__instance.onConversationMessageReceiptChanged(if(callback == null) null else {if (callback.fnJS == null) {
			callback.fnJS = fun(data: ZIMEventOfMessageReceiptChangedResult){ callback(data) }
		}
		callback.fnJS as (data: ZIMEventOfMessageReceiptChangedResult) -> Unit
});
	}
	open fun onMessageRevokeReceivedByJs(callback: UTSCallback?) {
		this.__instance.onMessageRevokeReceived(if(callback == null) null else {if (callback.fnJS == null) {
			callback.fnJS = fun(data: ZIMEventOfMessageRevokeReceivedResult){ callback(data) }
		}
		callback.fnJS as (data: ZIMEventOfMessageRevokeReceivedResult) -> Unit
});
	}
	/**
	 * The payload type matches onConversationMessageReceiptChangedByJs, so a wrapper cached there
	 * is reused here without a type mismatch.
	 */
	open fun onMessageReceiptChangedByJs(callback: UTSCallback?) {
		this.__instance.onMessageReceiptChanged(if(callback == null) null else {if (callback.fnJS == null) {
			callback.fnJS = fun(data: ZIMEventOfMessageReceiptChangedResult){ callback(data) }
		}
		callback.fnJS as (data: ZIMEventOfMessageReceiptChangedResult) -> Unit
});
	}
	open fun onMessageReactionsChangedByJs(callback: UTSCallback?) {
		this.__instance.onMessageReactionsChanged(if(callback == null) null else {if (callback.fnJS == null) {
			callback.fnJS = fun(data: ZIMEventOfMessageReactionsChangedResult){ callback(data) }
		}
		callback.fnJS as (data: ZIMEventOfMessageReactionsChangedResult) -> Unit
});
	}
	open fun onMessageRepliedCountChangedByJs(callback: UTSCallback?) {
		this.__instance.onMessageRepliedCountChanged(if(callback == null) null else {if (callback.fnJS == null) {
			callback.fnJS = fun(data: ZIMEventOfMessageRepliedCountChangedResult){ callback(data) }
		}
		callback.fnJS as (data: ZIMEventOfMessageRepliedCountChangedResult) -> Unit
});
	}
	open fun onMessageRepliedInfoChangedByJs(callback: UTSCallback?) {
		this.__instance.onMessageRepliedInfoChanged(if(callback == null) null else {if (callback.fnJS == null) {
			callback.fnJS = fun(data: ZIMEventOfMessageRepliedInfoChangedResult){ callback(data) }
		}
		callback.fnJS as (data: ZIMEventOfMessageRepliedInfoChangedResult) -> Unit
});
	}
	open fun onMessagePinStatusChangedByJs(callback: UTSCallback?) {
		this.__instance.onMessagePinStatusChanged(if(callback == null) null else {if (callback.fnJS == null) {
			callback.fnJS = fun(data: ZIMEventOfMessagePinStatusChangedResult){ callback(data) }
		}
		callback.fnJS as (data: ZIMEventOfMessagePinStatusChangedResult) -> Unit
});
	}
	open fun onMessageDeletedByJs(callback: UTSCallback?) {
		this.__instance.onMessageDeleted(if(callback == null) null else {if (callback.fnJS == null) {
			callback.fnJS = fun(data: ZIMEventOfMessageDeletedResult){ callback(data) }
		}
		callback.fnJS as (data: ZIMEventOfMessageDeletedResult) -> Unit
});
	}
	open fun onMessageEditedByJs(callback: UTSCallback?) {
		this.__instance.onMessageEdited(if(callback == null) null else {if (callback.fnJS == null) {
			callback.fnJS = fun(data: ZIMEventOfMessageEditedResult){ callback(data) }
		}
		callback.fnJS as (data: ZIMEventOfMessageEditedResult) -> Unit
});
	}
	open fun onMessageSentStatusChangedByJs(callback: UTSCallback?) {
		this.__instance.onMessageSentStatusChanged(if(callback == null) null else {if (callback.fnJS == null) {
			callback.fnJS = fun(data: ZIMEventOfMessageSentStatusChangedResult){ callback(data) }
		}
		callback.fnJS as (data: ZIMEventOfMessageSentStatusChangedResult) -> Unit
});
	}
	open fun onBroadcastMessageReceivedByJs(callback: UTSCallback?) {
		this.__instance.onBroadcastMessageReceived(if(callback == null) null else {if (callback.fnJS == null) {
			callback.fnJS = fun(data: ZIMEventOfBroadcastMessageReceivedResult){ callback(data) }
		}
		callback.fnJS as (data: ZIMEventOfBroadcastMessageReceivedResult) -> Unit
});
	}
	/**
	 * Peer, group and room message events all carry ZIMEventOfConversationMessageReceivedResult,
	 * so one callback may serve all three through a single cached wrapper.
	 */
	open fun onPeerMessageReceivedByJs(callback: UTSCallback?) {
		this.__instance.onPeerMessageReceived(if(callback == null) null else {if (callback.fnJS == null) {
			callback.fnJS = fun(data: ZIMEventOfConversationMessageReceivedResult){ callback(data) }
		}
		callback.fnJS as (data: ZIMEventOfConversationMessageReceivedResult) -> Unit
});
	}
	open fun onGroupMessageReceivedByJs(callback: UTSCallback?) {
		this.__instance.onGroupMessageReceived(if(callback == null) null else {if (callback.fnJS == null) {
			callback.fnJS = fun(data: ZIMEventOfConversationMessageReceivedResult){ callback(data) }
		}
		callback.fnJS as (data: ZIMEventOfConversationMessageReceivedResult) -> Unit
});
	}
	open fun onRoomMessageReceivedByJs(callback: UTSCallback?) {
		this.__instance.onRoomMessageReceived(if(callback == null) null else {if (callback.fnJS == null) {
			callback.fnJS = fun(data: ZIMEventOfConversationMessageReceivedResult){ callback(data) }
		}
		callback.fnJS as (data: ZIMEventOfConversationMessageReceivedResult) -> Unit
});
	}
	open fun onRoomStateChangedByJs(callback: UTSCallback?) {
		this.__instance.onRoomStateChanged(if(callback == null) null else {if (callback.fnJS == null) {
			callback.fnJS = fun(data: ZIMEventOfRoomStateChangedResult){ callback(data) }
		}
		callback.fnJS as (data: ZIMEventOfRoomStateChangedResult) -> Unit
});
	}
	/**
	 * Joined and left both deliver ZIMEventOfRoomMemberChangedResult, so one callback can be
	 * shared between them.
	 */
	open fun onRoomMemberJoinedByJs(callback: UTSCallback?) {
		this.__instance.onRoomMemberJoined(if(callback == null) null else {if (callback.fnJS == null) {
			callback.fnJS = fun(data: ZIMEventOfRoomMemberChangedResult){ callback(data) }
		}
		callback.fnJS as (data: ZIMEventOfRoomMemberChangedResult) -> Unit
});
	}
	open fun onRoomMemberLeftByJs(callback: UTSCallback?) {
		this.__instance.onRoomMemberLeft(if(callback == null) null else {if (callback.fnJS == null) {
			callback.fnJS = fun(data: ZIMEventOfRoomMemberChangedResult){ callback(data) }
		}
		callback.fnJS as (data: ZIMEventOfRoomMemberChangedResult) -> Unit
});
	}
	/**
	 * Single and batch attribute updates both deliver ZIMEventOfRoomAttributesUpdatedResult, so
	 * one callback can be shared between them.
	 */
	open fun onRoomAttributesUpdatedByJs(callback: UTSCallback?) {
		this.__instance.onRoomAttributesUpdated(if(callback == null) null else {if (callback.fnJS == null) {
			callback.fnJS = fun(data: ZIMEventOfRoomAttributesUpdatedResult){ callback(data) }
		}
		callback.fnJS as (data: ZIMEventOfRoomAttributesUpdatedResult) -> Unit
});
	}
	open fun onRoomAttributesBatchUpdatedByJs(callback: UTSCallback?) {
		this.__instance.onRoomAttributesBatchUpdated(if(callback == null) null else {if (callback.fnJS == null) {
			callback.fnJS = fun(data: ZIMEventOfRoomAttributesUpdatedResult){ callback(data) }
		}
		callback.fnJS as (data: ZIMEventOfRoomAttributesUpdatedResult) -> Unit
});
	}
}
