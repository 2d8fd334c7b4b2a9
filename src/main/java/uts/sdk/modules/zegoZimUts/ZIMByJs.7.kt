package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

/**
 * JavaScript callback bridges for room, group, call and friend events. Each method wraps
 * a UTSCallback in a function value and passes it to the matching event setter inherited
 * from ZIM.
 */
open class ZIMByJs : ZIM() {

	/**
	 * Every ByJs method below follows this shape. A null callback is passed to the setter as null.
	 * Otherwise the function value stored in callback.fnJS is reused, and a new one is built and
	 * stored only on first use.
	 */
	fun onRoomMemberJoinedByJs(callback : UTSCallback?) {
		// The null check comes first, so fnJS is never read or written when the callback is null.
		this.onRoomMemberJoined(if (callback == null) {
			null
		} else {
			(if (callback!!.fnJS != null) {
				callback!!.fnJS
			} else {
				// The wrapper passes the single event payload unchanged to callback.invoke. It is
				// stored before it is returned, so later calls with this callback take the branch
				// above.
				callback!!.fnJS = { arg1: ZIMEventOfRoomMemberChangedResult ->
					callback.invoke(arg1)
				}
				// The cast that follows checks only that fnJS is a one-argument function; the
				// payload type is erased on the JVM. If fnJS was first filled by a bridge for a
				// different payload type, the cast still succeeds and the mismatch appears only as
				// a ClassCastException when an event arrives. A UTSCallback should therefore be
				// shared only between events with the same payload type.
				callback!!.fnJS
			}) as (data : ZIMEventOfRoomMemberChangedResult) -> Unit
		})
	}

	/**
	 * This uses the same payload type as onRoomMemberJoinedByJs, so one UTSCallback can serve both
	 * events without a type mismatch in its cached fnJS.
	 */
	fun onRoomMemberLeftByJs(callback : UTSCallback?) {
		this.onRoomMemberLeft(if (callback == null) {
			null
		} else {
			(if (callback!!.fnJS != null) {
				callback!!.fnJS
			} else {
				callback!!.fnJS = { arg1: ZIMEventOfRoomMemberChangedResult ->
					callback.invoke(arg1)
				}
				callback!!.fnJS
			}) as (data : ZIMEventOfRoomMemberChangedResult) -> Unit
		})
	}

	fun onRoomAttributesUpdatedByJs(callback : UTSCallback?) {
		this.onRoomAttributesUpdated(if (callback == null) {
			null
		} else {
			(if (callback!!.fnJS != null) {
				callback!!.fnJS
			} else {
				callback!!.fnJS = { arg1: ZIMEventOfRoomAttributesUpdatedResult ->
					callback.invoke(arg1)
				}
				callback!!.fnJS
			}) as (data : ZIMEventOfRoomAttributesUpdatedResult) -> Unit
		})
	}

	/**
	 * This shares ZIMEventOfRoomAttributesUpdatedResult with onRoomAttributesUpdatedByJs, so a
	 * function cached by either method also fits the other.
	 */
	fun onRoomAttributesBatchUpdatedByJs(callback : UTSCallback?) {
		this.onRoomAttributesBatchUpdated(if (callback == null) {
			null
		} else {
			(if (callback!!.fnJS != null) {
				callback!!.fnJS
			} else {
				callback!!.fnJS = { arg1: ZIMEventOfRoomAttributesUpdatedResult ->
					callback.invoke(arg1)
				}
				callback!!.fnJS
			}) as (data : ZIMEventOfRoomAttributesUpdatedResult) -> Unit
		})
	}

	fun onRoomMemberAttributesUpdatedByJs(callback : UTSCallback?) {
		this.onRoomMemberAttributesUpdated(if (callback == null) {
			null
		} else {
			(if (callback!!.fnJS != null) {
				callback!!.fnJS
			} else {
				callback!!.fnJS = { arg1: ZIMEventOfRoomMembersAttributesUpdatedResult ->
					callback.invoke(arg1)
				}
				callback!!.fnJS
			}) as (data : ZIMEventOfRoomMembersAttributesUpdatedResult) -> Unit
		})
	}

	fun onGroupStateChangedByJs(callback : UTSCallback?) {
		this.onGroupStateChanged(if (callback == null) {
			null
		} else {
			(if (callback!!.fnJS != null) {
				callback!!.fnJS
			} else {
				callback!!.fnJS = { arg1: ZIMEventOfGroupStateChangedResult ->
					callback.invoke(arg1)
				}
				callback!!.fnJS
			}) as (data : ZIMEventOfGroupStateChangedResult) -> Unit
		})
	}

	fun onGroupNameUpdatedByJs(callback : UTSCallback?) {
		this.onGroupNameUpdated(if (callback == null) {
			null
		} else {
			(if (callback!!.fnJS != null) {
				callback!!.fnJS
			} else {
				callback!!.fnJS = { arg1: ZIMEventOfGroupNameUpdatedResult ->
					callback.invoke(arg1)
				}
				callback!!.fnJS
			}) as (data : ZIMEventOfGroupNameUpdatedResult) -> Unit
		})
	}

	fun onGroupAvatarUrlUpdatedByJs(callback : UTSCallback?) {
		this.onGroupAvatarUrlUpdated(if (callback == null) {
			null
		} else {
			(if (callback!!.fnJS != null) {
				callback!!.fnJS
			} else {
				callback!!.fnJS = { arg1: ZIMEventOfGroupAvatarUrlUpdatedResult ->
					callback.invoke(arg1)
				}
				callback!!.fnJS
			}) as (data : ZIMEventOfGroupAvatarUrlUpdatedResult) -> Unit
		})
	}

	fun onGroupNoticeUpdatedByJs(callback : UTSCallback?) {
		this.onGroupNoticeUpdated(if (callback == null) {
			null
		} else {
			(if (callback!!.fnJS != null) {
				callback!!.fnJS
			} else {
				callback!!.fnJS = { arg1: ZIMEventOfGroupNoticeUpdatedResult ->
					callback.invoke(arg1)
				}
				callback!!.fnJS
			}) as (data : ZIMEventOfGroupNoticeUpdatedResult) -> Unit
		})
	}

	fun onGroupAliasUpdatedByJs(callback : UTSCallback?) {
		this.onGroupAliasUpdated(if (callback == null) {
			null
		} else {
			(if (callback!!.fnJS != null) {
				callback!!.fnJS
			} else {
				callback!!.fnJS = { arg1: ZIMEventOfGroupAliasUpdatedResult ->
					callback.invoke(arg1)
				}
				callback!!.fnJS
			}) as (data : ZIMEventOfGroupAliasUpdatedResult) -> Unit
		})
	}

	fun onGroupAttributesUpdatedByJs(callback : UTSCallback?) {
		this.onGroupAttributesUpdated(if (callback == null) {
			null
		} else {
			(if (callback!!.fnJS != null) {
				callback!!.fnJS
			} else {
				callback!!.fnJS = { arg1: ZIMEventOfGroupAttributesUpdatedResult ->
					callback.invoke(arg1)
				}
				callback!!.fnJS
			}) as (data : ZIMEventOfGroupAttributesUpdatedResult) -> Unit
		})
	}

	fun onGroupMutedInfoUpdatedByJs(callback : UTSCallback?) {
		this.onGroupMutedInfoUpdated(if (callback == null) {
			null
		} else {
			(if (callback!!.fnJS != null) {
				callback!!.fnJS
			} else {
				callback!!.fnJS = { arg1: ZIMEventOfGroupMutedInfoUpdatedResult ->
					callback.invoke(arg1)
				}
				callback!!.fnJS
			}) as (data : ZIMEventOfGroupMutedInfoUpdatedResult) -> Unit
		})
	}

	fun onGroupVerifyInfoUpdatedByJs(callback : UTSCallback?) {
		this.onGroupVerifyInfoUpdated(if (callback == null) {
			null
		} else {
			(if (callback!!.fnJS != null) {
				callback!!.fnJS
			} else {
				callback!!.fnJS = { arg1: ZIMEventOfGroupVerifyInfoUpdatedResult ->
					callback.invoke(arg1)
				}
				callback!!.fnJS
			}) as (data : ZIMEventOfGroupVerifyInfoUpdatedResult) -> Unit
		})
	}

	fun onGroupApplicationListChangedByJs(callback : UTSCallback?) {
		this.onGroupApplicationListChanged(if (callback == null) {
			null
		} else {
			(if (callback!!.fnJS != null) {
				callback!!.fnJS
			} else {
				callback!!.fnJS = { arg1: ZIMEventOfGroupApplicationListChangedResult ->
					callback.invoke(arg1)
				}
				callback!!.fnJS
			}) as (data : ZIMEventOfGroupApplicationListChangedResult) -> Unit
		})
	}

	fun onGroupApplicationUpdatedByJs(callback : UTSCallback?) {
		this.onGroupApplicationUpdated(if (callback == null) {
			null
		} else {
			(if (callback!!.fnJS != null) {
				callback!!.fnJS
			} else {
				callback!!.fnJS = { arg1: ZIMEventOfGroupApplicationUpdatedResult ->
					callback.invoke(arg1)
				}
				callback!!.fnJS
			}) as (data : ZIMEventOfGroupApplicationUpdatedResult) -> Unit
		})
	}

	fun onGroupMemberStateChangedByJs(callback : UTSCallback?) {
		this.onGroupMemberStateChanged(if (callback == null) {
			null
		} else {
			(if (callback!!.fnJS != null) {
				callback!!.fnJS
			} else {
				callback!!.fnJS = { arg1: ZIMEventOfGroupMemberStateChangedResult ->
					callback.invoke(arg1)
				}
				callback!!.fnJS
			}) as (data : ZIMEventOfGroupMemberStateChangedResult) -> Unit
		})
	}

	fun onGroupMemberInfoUpdatedByJs(callback : UTSCallback?) {
		this.onGroupMemberInfoUpdated(if (callback == null) {
			null
		} else {
			(if (callback!!.fnJS != null) {
				callback!!.fnJS
			} else {
				callback!!.fnJS = { arg1: ZIMEventOfGroupMemberInfoUpdatedResult ->
					callback.invoke(arg1)
				}
				callback!!.fnJS
			}) as (data : ZIMEventOfGroupMemberInfoUpdatedResult) -> Unit
		})
	}

	fun onCallInvitationCreatedByJs(callback : UTSCallback?) {
		this.onCallInvitationCreated(if (callback == null) {
			null
		} else {
			(if (callback!!.fnJS != null) {
				callback!!.fnJS
			} else {
				callback!!.fnJS = { arg1: ZIMEventOfCallInvitationCreatedResult ->
					callback.invoke(arg1)
				}
				callback!!.fnJS
			}) as (data : ZIMEventOfCallInvitationCreatedResult) -> Unit
		})
	}

	fun onCallInvitationReceivedByJs(callback : UTSCallback?) {
		this.onCallInvitationReceived(if (callback == null) {
			null
		} else {
			(if (callback!!.fnJS != null) {
				callback!!.fnJS
			} else {
				callback!!.fnJS = { arg1: ZIMEventOfCallInvitationReceivedResult ->
					callback.invoke(arg1)
				}
				callback!!.fnJS
			}) as (data : ZIMEventOfCallInvitationReceivedResult) -> Unit
		})
	}

	fun onCallInvitationCancelledByJs(callback : UTSCallback?) {
		this.onCallInvitationCancelled(if (callback == null) {
			null
		} else {
			(if (callback!!.fnJS != null) {
				callback!!.fnJS
			} else {
				callback!!.fnJS = { arg1: ZIMEventOfCallInvitationCancelledResult ->
					callback.invoke(arg1)
				}
				callback!!.fnJS
			}) as (data : ZIMEventOfCallInvitationCancelledResult) -> Unit
		})
	}

	fun onCallInvitationTimeoutByJs(callback : UTSCallback?) {
		this.onCallInvitationTimeout(if (callback == null) {
			null
		} else {
			(if (callback!!.fnJS != null) {
				callback!!.fnJS
			} else {
				callback!!.fnJS = { arg1: ZIMEventOfCallInvitationTimeoutResult ->
					callback.invoke(arg1)
				}
				callback!!.fnJS
			}) as (data : ZIMEventOfCallInvitationTimeoutResult) -> Unit
		})
	}

	fun onCallInvitationEndedByJs(callback : UTSCallback?) {
		this.onCallInvitationEnded(if (callback == null) {
			null
		} else {
			(if (callback!!.fnJS != null) {
				callback!!.fnJS
			} else {
				callback!!.fnJS = { arg1: ZIMEventOfCallInvitationEndedResult ->
					callback.invoke(arg1)
				}
				callback!!.fnJS
			}) as (data : ZIMEventOfCallInvitationEndedResult) -> Unit
		})
	}

	fun onCallUserStateChangedByJs(callback : UTSCallback?) {
		this.onCallUserStateChanged(if (callback == null) {
			null
		} else {
			(if (callback!!.fnJS != null) {
				callback!!.fnJS
			} else {
				callback!!.fnJS = { arg1: ZIMEventOfCallUserStateChangedResult ->
					callback.invoke(arg1)
				}
				callback!!.fnJS
			}) as (data : ZIMEventOfCallUserStateChangedResult) -> Unit
		})
	}

	fun onBlacklistChangedByJs(callback : UTSCallback?) {
		this.onBlacklistChanged(if (callback == null) {
			null
		} else {
			(if (callback!!.fnJS != null) {
				callback!!.fnJS
			} else {
				callback!!.fnJS = { arg1: ZIMEventOfBlacklistChangedResult ->
					callback.invoke(arg1)
				}
				callback!!.fnJS
			}) as (data : ZIMEventOfBlacklistChangedResult) -> Unit
		})
	}

	fun onFriendListChangedByJs(callback : UTSCallback?) {
		this.onFriendListChanged(if (callback == null) {
			null
		} else {
			(if (callback!!.fnJS != null) {
				callback!!.fnJS
			} else {
				callback!!.fnJS = { arg1: ZIMEventOfFriendListChangedResult ->
					callback.invoke(arg1)
				}
				callback!!.fnJS
			}) as (data : ZIMEventOfFriendListChangedResult) -> Unit
		})
	}

	fun onFriendInfoUpdatedByJs(callback : UTSCallback?) {
		this.onFriendInfoUpdated(if (callback == null) {
			null
		} else {
			(if (callback!!.fnJS != null) {
				callback!!.fnJS
			} else {
				callback!!.fnJS = { arg1: ZIMEventOfFriendInfoUpdatedResult ->
					callback.invoke(arg1)
				}
				callback!!.fnJS
			}) as (data : ZIMEventOfFriendInfoUpdatedResult) -> Unit
		})
	}

}
