package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.UTSCallback

// Each method wraps the JS callback once and caches the wrapper in callback.fnJS,
// so repeated registrations hand the same function object to IZIM.
open class IZIMByJsProxy {

    /**
     * The Unit returned by IZIM is passed straight through. Any exception thrown while registering
     * reaches the JS caller unchanged.
     */
    open fun onRoomMemberAttributesUpdatedByJs(callback: UTSCallback?) {
        // A null callback is passed to IZIM as null without reading or writing fnJS, so a cached
        // wrapper stays on the callback object. Every method in this class follows this pattern
        // and differs only in the IZIM method and the result type.
        return get__instance().onRoomMemberAttributesUpdated(if (callback == null) null else (callback.fnJS ?: run {
            // This is the only place fnJS is written, and only when it is still null. The first
            // registration of a callback fixes the wrapper for all later registrations of that
            // same callback.
            callback.fnJS = fun(info: ZIMEventOfRoomMembersAttributesUpdatedResult){
                
                // The result object is handed to the JS callback as received. Whatever
                // callback.invoke returns is dropped, because the wrapper returns Unit.
                callback.invoke(info);
            }
            // The cast to a function type is unchecked because generic parameters are erased at
            // runtime. If fnJS was cached by a different ...ByJs method, it still passes this
            // cast. The wrapper's own parameter type then throws ClassCastException only when this
            // event is delivered, so each UTSCallback should be registered for a single event
            // type. The same holds for every method below.
            callback.fnJS
        }) as (data: ZIMEventOfRoomMembersAttributesUpdatedResult) -> Unit);
    }

    open fun onGroupStateChangedByJs(callback: UTSCallback?) {
        return get__instance().onGroupStateChanged(if (callback == null) null else (callback.fnJS ?: run {
            callback.fnJS = fun(groupStateChangeInfoResult: ZIMEventOfGroupStateChangedResult){
                
                callback.invoke(groupStateChangeInfoResult);
            }
            callback.fnJS
        }) as (data: ZIMEventOfGroupStateChangedResult) -> Unit);
    }

    open fun onGroupNameUpdatedByJs(callback: UTSCallback?) {
        return get__instance().onGroupNameUpdated(if (callback == null) null else (callback.fnJS ?: run {
            callback.fnJS = fun(groupNameUpdateInfoResult: ZIMEventOfGroupNameUpdatedResult){
                
                callback.invoke(groupNameUpdateInfoResult);
            }
            callback.fnJS
        }) as (data: ZIMEventOfGroupNameUpdatedResult) -> Unit);
    }

    open fun onGroupAvatarUrlUpdatedByJs(callback: UTSCallback?) {
        return get__instance().onGroupAvatarUrlUpdated(if (callback == null) null else (callback.fnJS ?: run {
            callback.fnJS = fun(groupAvatarUrlUpdateInfoResult: ZIMEventOfGroupAvatarUrlUpdatedResult){
                
                callback.invoke(groupAvatarUrlUpdateInfoResult);
            }
            callback.fnJS
        }) as (data: ZIMEventOfGroupAvatarUrlUpdatedResult) -> Unit);
    }

    open fun onGroupNoticeUpdatedByJs(callback: UTSCallback?) {
        return get__instance().onGroupNoticeUpdated(if (callback == null) null else (callback.fnJS ?: run {
            callback.fnJS = fun(groupNoticeUpdateInfoResult: ZIMEventOfGroupNoticeUpdatedResult){
                
                callback.invoke(groupNoticeUpdateInfoResult);
            }
            callback.fnJS
        }) as (data: ZIMEventOfGroupNoticeUpdatedResult) -> Unit);
    }

    open fun onGroupAliasUpdatedByJs(callback: UTSCallback?) {
        return get__instance().onGroupAliasUpdated(if (callback == null) null else (callback.fnJS ?: run {
            callback.fnJS = fun(groupAliasUpdateInfoResult: ZIMEventOfGroupAliasUpdatedResult){
                
                callback.invoke(groupAliasUpdateInfoResult);
            }
            callback.fnJS
        }) as (data: ZIMEventOfGroupAliasUpdatedResult) -> Unit);
    }

    open fun onGroupAttributesUpdatedByJs(callback: UTSCallback?) {
        return get__instance().onGroupAttributesUpdated(if (callback == null) null else (callback.fnJS ?: run {
            callback.fnJS = fun(groupAttributesUpdateInfoResult: ZIMEventOfGroupAttributesUpdatedResult){
                
                callback.invoke(groupAttributesUpdateInfoResult);
            }
            callback.fnJS
        }) as (data: ZIMEventOfGroupAttributesUpdatedResult) -> Unit);
    }

    open fun onGroupMutedInfoUpdatedByJs(callback: UTSCallback?) {
        return get__instance().onGroupMutedInfoUpdated(if (callback == null) null else (callback.fnJS ?: run {
            callback.fnJS = fun(groupMutedInfoUpdateInfoResult: ZIMEventOfGroupMutedInfoUpdatedResult){
                
                callback.invoke(groupMutedInfoUpdateInfoResult);
            }
            callback.fnJS
        }) as (data: ZIMEventOfGroupMutedInfoUpdatedResult) -> Unit);
    }

    open fun onGroupVerifyInfoUpdatedByJs(callback: UTSCallback?) {
        return get__instance().onGroupVerifyInfoUpdated(if (callback == null) null else (callback.fnJS ?: run {
            callback.fnJS = fun(groupVerifyInfoUpdateInfoResult: ZIMEventOfGroupVerifyInfoUpdatedResult){
                
                callback.invoke(groupVerifyInfoUpdateInfoResult);
            }
            callback.fnJS
        }) as (data: ZIMEventOfGroupVerifyInfoUpdatedResult) -> Unit);
    }

    open fun onGroupApplicationListChangedByJs(callback: UTSCallback?) {
        return get__instance().onGroupApplicationListChanged(if (callback == null) null else (callback.fnJS ?: run {
            callback.fnJS = fun(groupApplicationInfoChangeInfoResult: ZIMEventOfGroupApplicationListChangedResult){
                
                callback.invoke(groupApplicationInfoChangeInfoResult);
            }
            callback.fnJS
        }) as (data: ZIMEventOfGroupApplicationListChangedResult) -> Unit);
    }

    open fun onGroupApplicationUpdatedByJs(callback: UTSCallback?) {
        return get__instance().onGroupApplicationUpdated(if (callback == null) null else (callback.fnJS ?: run {
            callback.fnJS = fun(groupApplicationInfoUpdateInfoResult: ZIMEventOfGroupApplicationUpdatedResult){
                
                callback.invoke(groupApplicationInfoUpdateInfoResult);
            }
            callback.fnJS
        }) as (data: ZIMEventOfGroupApplicationUpdatedResult) -> Unit);
    }

    open fun onGroupMemberStateChangedByJs(callback: UTSCallback?) {
        return get__instance().onGroupMemberStateChanged(if (callback == null) null else (callback.fnJS ?: run {
            callback.fnJS = fun(groupMemberStateChangeInfoResult: ZIMEventOfGroupMemberStateChangedResult){
                
                callback.invoke(groupMemberStateChangeInfoResult);
            }
            callback.fnJS
        }) as (data: ZIMEventOfGroupMemberStateChangedResult) -> Unit);
    }

    open fun onGroupMemberInfoUpdatedByJs(callback: UTSCallback?) {
        return get__instance().onGroupMemberInfoUpdated(if (callback == null) null else (callback.fnJS ?: run {
            callback.fnJS = fun(groupMemberInfoUpdateInfoResult: ZIMEventOfGroupMemberInfoUpdatedResult){
                
                callback.invoke(groupMemberInfoUpdateInfoResult);
            }
            callback.fnJS
        }) as (data: ZIMEventOfGroupMemberInfoUpdatedResult) -> Unit);
    }

    open fun onCallInvitationCreatedByJs(callback: UTSCallback?) {
        return get__instance().onCallInvitationCreated(if (callback == null) null else (callback.fnJS ?: run {
            callback.fnJS = fun(callInvitationCreatedInfo: ZIMEventOfCallInvitationCreatedResult){
                
                callback.invoke(callInvitationCreatedInfo);
            }
            callback.fnJS
        }) as (data: ZIMEventOfCallInvitationCreatedResult) -> Unit);
    }

    open fun onCallInvitationReceivedByJs(callback: UTSCallback?) {
        return get__instance().onCallInvitationReceived(if (callback == null) null else (callback.fnJS ?: run {
            callback.fnJS = fun(callInvitationInfo: ZIMEventOfCallInvitationReceivedResult){
                
                callback.invoke(callInvitationInfo);
            }
            callback.fnJS
        }) as (data: ZIMEventOfCallInvitationReceivedResult) -> Unit);
    }

    open fun onCallInvitationCancelledByJs(callback: UTSCallback?) {
        return get__instance().onCallInvitationCancelled(if (callback == null) null else (callback.fnJS ?: run {
            callback.fnJS = fun(callInvitationCancelledInfo: ZIMEventOfCallInvitationCancelledResult){
                
                callback.invoke(callInvitationCancelledInfo);
            }
            callback.fnJS
        }) as (data: ZIMEventOfCallInvitationCancelledResult) -> Unit);
    }

    open fun onCallInvitationTimeoutByJs(callback: UTSCallback?) {
        return get__instance().onCallInvitationTimeout(if (callback == null) null else (callback.fnJS ?: run {
            callback.fnJS = fun(timeoutInfo: ZIMEventOfCallInvitationTimeoutResult){
                
                callback.invoke(timeoutInfo);
            }
            callback.fnJS
        }) as (data: ZIMEventOfCallInvitationTimeoutResult) -> Unit);
    }

    open fun onCallInvitationEndedByJs(callback: UTSCallback?) {
        return get__instance().onCallInvitationEnded(if (callback == null) null else (callback.fnJS ?: run {
            callback.fnJS = fun(callInvitationEndedInfo: ZIMEventOfCallInvitationEndedResult){
                
                callback.invoke(callInvitationEndedInfo);
            }
            callback.fnJS
        }) as (data: ZIMEventOfCallInvitationEndedResult) -> Unit);
    }

    open fun onCallUserStateChangedByJs(callback: UTSCallback?) {
        return get__instance().onCallUserStateChanged(if (callback == null) null else (callback.fnJS ?: run {
            callback.fnJS = fun(callUserStateChangeInfo: ZIMEventOfCallUserStateChangedResult){
                
                callback.invoke(callUserStateChangeInfo);
            }
            callback.fnJS
        }) as (data: ZIMEventOfCallUserStateChangedResult) -> Unit);
    }

    open fun onBlacklistChangedByJs(callback: UTSCallback?) {
        return get__instance().onBlacklistChanged(if (callback == null) null else (callback.fnJS ?: run {
            callback.fnJS = fun(blacklistChangeInfo: ZIMEventOfBlacklistChangedResult){
                
                callback.invoke(blacklistChangeInfo);
            }
            callback.fnJS
        }) as (data: ZIMEventOfBlacklistChangedResult) -> Unit);
    }

    open fun onFriendListChangedByJs(callback: UTSCallback?) {
        return get__instance().onFriendListChanged(if (callback == null) null else (callback.fnJS ?: run {
            callback.fnJS = fun(friendListChangeInfoResult: ZIMEventOfFriendListChangedResult){
                
                callback.invoke(friendListChangeInfoResult);
            }
            callback.fnJS
        }) as (data: ZIMEventOfFriendListChangedResult) -> Unit);
    }

    open fun onFriendInfoUpdatedByJs(callback: UTSCallback?) {
        return get__instance().onFriendInfoUpdated(if (callback == null) null else (callback.fnJS ?: run {
            callback.fnJS = fun(friendInfoUpdateInfoResult: ZIMEventOfFriendInfoUpdatedResult){
                
                callback.invoke(friendInfoUpdateInfoResult);
            }
            callback.fnJS
        }) as (data: ZIMEventOfFriendInfoUpdatedResult) -> Unit);
    }

    open fun onFriendApplicationListChangedByJs(callback: UTSCallback?) {
        return get__instance().onFriendApplicationListChanged(if (callback == null) null else (callback.fnJS ?: run {
            callback.fnJS = fun(friendApplicationInfoChangeInfoResult: ZIMEventOfFriendApplicationListChangedResult){
                
                callback.invoke(friendApplicationInfoChangeInfoResult);
            }
            callback.fnJS
        }) as (data: ZIMEventOfFriendApplicationListChangedResult) -> Unit);
    }
}
