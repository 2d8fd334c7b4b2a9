// Stand-in for the uni-app runtime (io.dcloud.uts.gson): only subclassed by the plug-ins.
package io.dcloud.uts.gson.reflect

abstract class TypeToken<T>
