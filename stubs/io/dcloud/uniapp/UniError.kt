// Stand-in for the uni-app runtime (io.dcloud.uniapp): the error object a plug-in hands to a page,
// e.g. as a rejected promise's reason.
package io.dcloud.uniapp

open class UniError(var errSubject: String, var errCode: Number, var errMsg: String)
