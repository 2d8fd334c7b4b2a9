package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSCallback
import io.dcloud.uts.toDeferred
import kotlinx.coroutines.Deferred

// JS-facing wrappers: the blacklist calls hand their promises back as Deferred
// results, and UTS callbacks are turned into the function values handed to the
// ZIM event and error setters.
open class ZIMByJs : ZIM() {
    /**
     * The blacklist wrappers pass their arguments straight through. An empty users array is
     * forwarded unchanged, and toDeferred turns the result of the base call into a Deferred for
     * the JS side to await.
     */
    open suspend fun addUsersToBlacklistByJs(users: UTSArray<String>): Deferred<ZIMBlacklistUsersAddedResult> {
        return addUsersToBlacklist(users).toDeferred()
    }
    open suspend fun removeUsersFromBlacklistByJs(users: UTSArray<String>): Deferred<ZIMBlacklistUsersRemovedResult> {
        return removeUsersFromBlacklist(users).toDeferred()
    }
    open suspend fun checkUserIsInBlacklistByJs(userID: String): Deferred<ZIMBlacklistCheckedResult> {
        return checkUserIsInBlacklist(userID).toDeferred()
    }
    open suspend fun queryBlacklistByJs(config: ZIMBlacklistQueryConfigJSONObject): Deferred<ZIMBlacklistQueriedResult> {
        // Only count and nextFlag are copied out of the JSON object, in that positional order. Any
        // other fields on the object are not passed on.
        return queryBlacklist(ZIMBlacklistQueryConfig(config.count, config.nextFlag)).toDeferred()
    }
    /**
     * Every onXxxByJs method below follows this same pattern. A null callback is passed on to the
     * setter as null. Otherwise the callback is turned into a typed Kotlin function value, which
     * is stored in callback.fnJS so it is built only once per callback object.
     */
    open fun onErrorByJs(callback: UTSCallback?) {
        onError(if (callback != null) {
            (if (callback.fnJS != null) {
                // The cached wrapper is reused, so registering the same callback object again
                // hands the setter the same function value it received before.
                callback.fnJS
            } else {
                // The wrapper only forwards the event to the UTSCallback. It is stored on the
                // callback before being read back, so the cast below always sees a non-null value.
                callback.fnJS = fun(error: ZIMError) {
                    callback(error)
                }
                callback.fnJS
            }) as ((error: ZIMError) -> Unit)
        } else {
            // Null is forwarded as is rather than replaced with a no-op function, so what happens
            // on null is left to onError.
            null
        })
    }
    /**
     * Same caching rule as onErrorByJs: the cached fnJS is tied to
     * ZIMEventOfConnectionStateChangedResult once it is built here.
     */
    open fun onConnectionStateChangedByJs(callback: UTSCallback?) {
        onConnectionStateChanged(if (callback != null) {
            (if (callback.fnJS != null) {
                callback.fnJS
            } else {
                callback.fnJS = fun(data: ZIMEventOfConnectionStateChangedResult) {
                    callback(data)
                }
                callback.fnJS
            }) as ((data: ZIMEventOfConnectionStateChangedResult) -> Unit)
        } else {
            null
        })
    }
    /**
     * The token-expiry event gets its own wrapper. A callback object already used for another
     * event should not be passed here, because its cached fnJS would be reused.
     */
    open fun onTokenWillExpireByJs(callback: UTSCallback?) {
        onTokenWillExpire(if (callback != null) {
            (if (callback.fnJS != null) {
                callback.fnJS
            } else {
                callback.fnJS = fun(data: ZIMEventOfTokenWillExpireResult) {
                    callback(data)
                }
                callback.fnJS
            }) as ((data: ZIMEventOfTokenWillExpireResult) -> Unit)
        } else {
            null
        })
    }
    open fun onUserInfoUpdatedByJs(callback: UTSCallback?) {
        onUserInfoUpdated(if (callback != null) {
            (if (callback.fnJS != null) {
                callback.fnJS
            } else {
                callback.fnJS = fun(data: ZIMEventOfUserInfoUpdatedResult) {
                    callback(data)
                }
                callback.fnJS
            }) as ((data: ZIMEventOfUserInfoUpdatedResult) -> Unit)
        } else {
            null
        })
    }
    open fun onUserStatusUpdatedByJs(callback: UTSCallback?) {
        onUserStatusUpdated(if (callback != null) {
            (if (callback.fnJS != null) {
                callback.fnJS
            } else {
                callback.fnJS = fun(data: ZIMEventOfUserStatusUpdatedResult) {
                    callback(data)
                }
                callback.fnJS
            }) as ((data: ZIMEventOfUserStatusUpdatedResult) -> Unit)
        } else {
            null
        })
    }
    open fun onUserRuleUpdatedByJs(callback: UTSCallback?) {
        onUserRuleUpdated(if (callback != null) {
            (if (callback.fnJS != null) {
                callback.fnJS
            } else {
                callback.fnJS = fun(data: ZIMEventOfUserRuleUpdatedResult) {
                    callback(data)
                }
                callback.fnJS
            }) as ((data: ZIMEventOfUserRuleUpdatedResult) -> Unit)
        } else {
            null
        })
    }
    /**
     * ZIMEventOfConversationsAllDeletedResult is the payload for this event, even though the event
     * itself carries no conversation list in its name.
     */
    open fun onConversationsAllDeletedByJs(callback: UTSCallback?) {
        onConversationsAllDeleted(if (callback != null) {
            (if (callback.fnJS != null) {
                callback.fnJS
            } else {
                callback.fnJS = fun(data: ZIMEventOfConversationsAllDeletedResult) {
                    callback(data)
                }
                callback.fnJS
            }) as ((data: ZIMEventOfConversationsAllDeletedResult) -> Unit)
        } else {
            null
        })
    }
    open fun onConversationChangedByJs(callback: UTSCallback?) {
        onConversationChanged(if (callback != null) {
            (if (callback.fnJS != null) {
                callback.fnJS
            } else {
                callback.fnJS = fun(data: ZIMEventOfConversationChangedResult) {
                    callback(data)
                }
                callback.fnJS
            }) as ((data: ZIMEventOfConversationChangedResult) -> Unit)
        } else {
            null
        })
    }
    open fun onConversationSyncStateChangedByJs(callback: UTSCallback?) {
        onConversationSyncStateChanged(if (callback != null) {
            (if (callback.fnJS != null) {
                callback.fnJS
            } else {
                callback.fnJS = fun(data: ZIMEventOfConversationSyncStateChangedResult) {
                    callback(data)
                }
                callback.fnJS
            }) as ((data: ZIMEventOfConversationSyncStateChangedResult) -> Unit)
        } else {
            null
        })
    }
    open fun onConversationTotalUnreadMessageCountUpdatedByJs(callback: UTSCallback?) {
        onConversationTotalUnreadMessageCountUpdated(if (callback != null) {
            (if (callback.fnJS != null) {
                callback.fnJS
            } else {
                callback.fnJS = fun(data: ZIMEventOfConversationTotalUnreadMessageCountUpdatedResult) {
                    callback(data)
                }
                callback.fnJS
            }) as ((data: ZIMEventOfConversationTotalUnreadMessageCountUpdatedResult) -> Unit)
        } else {
            null
        })
    }
    /**
     * This conversation-level receipt event uses ZIMEventOfMessageReceiptChangedResult, the same
     * payload type as onMessageReceiptChangedByJs. Because of this, one callback object could
     * serve both without a parameter type mismatch.
     */
    open fun onConversationMessageReceiptChangedByJs(callback: UTSCallback?) {
        onConversationMessageReceiptChanged(if (callback != null) {
            (if (callback.fnJS != null) {
                callback.fnJS
            } else {
                callback.fnJS = fun(data: ZIMEventOfMessageReceiptChangedResult) {
                    callback(data)
                }
                callback.fnJS
            }) as ((data: ZIMEventOfMessageReceiptChangedResult) -> Unit)
        } else {
            null
        })
    }
    open fun onMessageRevokeReceivedByJs(callback: UTSCallback?) {
        onMessageRevokeReceived(if (callback != null) {
            (if (callback.fnJS != null) {
                callback.fnJS
            } else {
                callback.fnJS = fun(data: ZIMEventOfMessageRevokeReceivedResult) {
                    callback(data)
                }
                callback.fnJS
            }) as ((data: ZIMEventOfMessageRevokeReceivedResult) -> Unit)
        } else {
            null
        })
    }
    /**
     * Shares its payload type with onConversationMessageReceiptChangedByJs, so a wrapper cached by
     * either method accepts the other's events.
     */
    open fun onMessageReceiptChangedByJs(callback: UTSCallback?) {
        onMessageReceiptChanged(if (callback != null) {
            (if (callback.fnJS != null) {
                callback.fnJS
            } else {
                callback.fnJS = fun(data: ZIMEventOfMessageReceiptChangedResult) {
                    callback(data)
                }
                callback.fnJS
            }) as ((data: ZIMEventOfMessageReceiptChangedResult) -> Unit)
        } else {
            null
        })
    }
    open fun onMessageReactionsChangedByJs(callback: UTSCallback?) {
        onMessageReactionsChanged(if (callback != null) {
            (if (callback.fnJS != null) {
                callback.fnJS
            } else {
                callback.fnJS = fun(data: ZIMEventOfMessageReactionsChangedResult) {
                    callback(data)
                }
                callback.fnJS
            }) as ((data: ZIMEventOfMessageReactionsChangedResult) -> Unit)
        } else {
            null
        })
    }
    open fun onMessageRepliedCountChangedByJs(callback: UTSCallback?) {
        onMessageRepliedCountChanged(if (callback != null) {
            (if (callback.fnJS != null) {
                callback.fnJS
            } else {
                callback.fnJS = fun(data: ZIMEventOfMessageRepliedCountChangedResult) {
                    callback(data)
                }
                callback.fnJS
            }) as ((data: ZIMEventOfMessageRepliedCountChangedResult) -> Unit)
        } else {
            null
        })
    }
    open fun onMessageRepliedInfoChangedByJs(callback: UTSCallback?) {
        onMessageRepliedInfoChanged(if (callback != null) {
            (if (callback.fnJS != null) {
                callback.fnJS
            } else {
                callback.fnJS = fun(data: ZIMEventOfMessageRepliedInfoChangedResult) {
                    callback(data)
                }
                callback.fnJS
            }) as ((data: ZIMEventOfMessageRepliedInfoChangedResult) -> Unit)
        } else {
            null
        })
    }
    open fun onMessagePinStatusChangedByJs(callback: UTSCallback?) {
        onMessagePinStatusChanged(if (callback != null) {
            (if (callback.fnJS != null) {
                callback.fnJS
            } else {
                callback.fnJS = fun(data: ZIMEventOfMessagePinStatusChangedResult) {
                    callback(data)
                }
                callback.fnJS
            }) as ((data: ZIMEventOfMessagePinStatusChangedResult) -> Unit)
        } else {
            null
        })
    }
    open fun onMessageDeletedByJs(callback: UTSCallback?) {
        onMessageDeleted(if (callback != null) {
            (if (callback.fnJS != null) {
                callback.fnJS
            } else {
                callback.fnJS = fun(data: ZIMEventOfMessageDeletedResult) {
                    callback(data)
                }
                callback.fnJS
            }) as ((data: ZIMEventOfMessageDeletedResult) -> Unit)
        } else {
            null
        })
    }
    open fun onMessageEditedByJs(callback: UTSCallback?) {
        onMessageEdited(if (callback != null) {
            (if (callback.fnJS != null) {
                callback.fnJS
            } else {
                callback.fnJS = fun(data: ZIMEventOfMessageEditedResult) {
                    callback(data)
                }
                callback.fnJS
            }) as ((data: ZIMEventOfMessageEditedResult) -> Unit)
        } else {
            null
        })
    }
    open fun onMessageSentStatusChangedByJs(callback: UTSCallback?) {
        onMessageSentStatusChanged(if (callback != null) {
            (if (callback.fnJS != null) {
                callback.fnJS
            } else {
                callback.fnJS = fun(data: ZIMEventOfMessageSentStatusChangedResult) {
                    callback(data)
                }
                callback.fnJS
            }) as ((data: ZIMEventOfMessageSentStatusChangedResult) -> Unit)
        } else {
            null
        })
    }
    open fun onBroadcastMessageReceivedByJs(callback: UTSCallback?) {
        onBroadcastMessageReceived(if (callback != null) {
            (if (callback.fnJS != null) {
                callback.fnJS
            } else {
                callback.fnJS = fun(data: ZIMEventOfBroadcastMessageReceivedResult) {
                    callback(data)
                }
                callback.fnJS
            }) as ((data: ZIMEventOfBroadcastMessageReceivedResult) -> Unit)
        } else {
            null
        })
    }
    /**
     * Peer, group and room messages all arrive as ZIMEventOfConversationMessageReceivedResult. A
     * callback object cached by any one of these three methods therefore takes the same argument
     * type in the other two.
     */
    open fun onPeerMessageReceivedByJs(callback: UTSCallback?) {
        onPeerMessageReceived(if (callback != null) {
            (if (callback.fnJS != null) {
                callback.fnJS
            } else {
                callback.fnJS = fun(data: ZIMEventOfConversationMessageReceivedResult) {
                    callback(data)
                }
                callback.fnJS
            }) as ((data: ZIMEventOfConversationMessageReceivedResult) -> Unit)
        } else {
            null
        })
    }
    /**
     * Group messages reuse the conversation-message payload type, as onPeerMessageReceivedByJs
     * does.
     */
    open fun onGroupMessageReceivedByJs(callback: UTSCallback?) {
        onGroupMessageReceived(if (callback != null) {
            (if (callback.fnJS != null) {
                callback.fnJS
            } else {
                callback.fnJS = fun(data: ZIMEventOfConversationMessageReceivedResult) {
                    callback(data)
                }
                callback.fnJS
            }) as ((data: ZIMEventOfConversationMessageReceivedResult) -> Unit)
        } else {
            null
        })
    }
    /**
     * Room messages reuse the conversation-message payload type, as the peer and group setters do.
     * Room state changes below use a separate ZIMEventOfRoomStateChangedResult type.
     */
    open fun onRoomMessageReceivedByJs(callback: UTSCallback?) {
        onRoomMessageReceived(if (callback != null) {
            (if (callback.fnJS != null) {
                callback.fnJS
            } else {
                callback.fnJS = fun(data: ZIMEventOfConversationMessageReceivedResult) {
                    callback(data)
                }
                callback.fnJS
            }) as ((data: ZIMEventOfConversationMessageReceivedResult) -> Unit)
        } else {
            null
        })
    }
    /**
     * ZIMEventOfRoomStateChangedResult differs from the room message payload, so a callback object
     * cached by onRoomMessageReceivedByJs should not be passed here.
     */
    open fun onRoomStateChangedByJs(callback: UTSCallback?) {
        onRoomStateChanged(if (callback != null) {
            (if (callback.fnJS != null) {
                callback.fnJS
            } else {
                callback.fnJS = fun(data: ZIMEventOfRoomStateChangedResult) {
                    callback(data)
                }
                callback.fnJS
            }) as ((data: ZIMEventOfRoomStateChangedResult) -> Unit)
        } else {
            null
        })
    }
}
