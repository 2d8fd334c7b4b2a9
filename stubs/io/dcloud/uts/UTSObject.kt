// Stand-in for the uni-app runtime (io.dcloud.uts): the base of typed script objects and the
// annotation the generated classes put on their fields.
package io.dcloud.uts

open class UTSObject

@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER)
annotation class JsonNotNull
