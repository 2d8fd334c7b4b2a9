package uts.sdk.modules.zegoZimUts

/** The promise's reject and resolve functions as the callbacks take them. */
typealias RejectCallback = (Any) -> Unit
typealias ResolveCallback<T> = (T) -> Unit
