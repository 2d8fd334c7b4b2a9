/*
 * Adapts the native group-attribute query callback, converting the native HashMap of attributes
 * with mMap and resolving it with the group ID on success.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.callback.ZIMGroupAttributesQueriedCallback

class QueryGroupAllAttributesCallback(private val reject: (error: Any)->Unit,private val resolve: (ZIMGroupAttributesQueriedResult)->Unit) : ZIMGroupAttributesQueriedCallback {
	override fun onGroupAttributesQueried(groupID: String, info: HashMap<String, String>, errorInfo: im.zego.zim.entity.ZIMError) {
		if (isSucc(errorInfo, reject)) {
			resolve(ZIMGroupAttributesQueriedResult(groupID = groupID,groupAttributes = mMap(info)));
		}
	}
}
