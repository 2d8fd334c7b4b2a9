/*
 * Reads the Android release, the SDK level, and this app's package manager, name, info and target
 * SDK once per INFO instance. Initializers run top to bottom, so appPackageInfo relies on the two
 * fields above it.
 */
package uts.sdk.modules.xweBluetooth

import android.content.pm.PackageManager
import android.os.Build
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.split

/**
 * 获取 APP 信息类
 */
class INFO {
	/**
	 * 获取系统版本
	 */
	val versionName: String = Build.VERSION.RELEASE
	/**
	 * Keeps only the leading number of the release string, so "8.1.0" gives 8.
	 */
	val versionCode: Int = Build.VERSION.RELEASE.split(".")[0].toInt()
	val versionSdkCode: Int = Build.VERSION.SDK_INT
	/**
	 * 获取 package-manager 对象
	 */
	val appPackageManager: PackageManager = UTSAndroid.getAppContext()!!.getPackageManager()
	/**
	 * 获取 packageName
	 */
	val appPackageName: String = UTSAndroid.getAppContext()!!.getPackageName()
	val appPackageInfo = getAppPackageInfo(this.appPackageManager, this.appPackageName)
	/**
	 * manifest 中配置的 targetSdkVersion
	 */
	val appTargetSdkVersion: Int = this.appPackageInfo.applicationInfo?.targetSdkVersion ?: 0
}
