/*
 * Sends keyed telemetry values to a logging endpoint. Each log function builds a Data record from
 * the user ID, package name, a combined version label, the key and one value, serializes it with
 * Gson and posts it, discarding the response. The version helpers read the app's own PackageInfo
 * and fall back to "-" when the lookup fails.
 */
package com.sollalor.submodule.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.google.gson.Gson
import com.sollalor.submodule.objecs.getUserID
import com.sollalor.submodule.objecs.postJson

fun Context.getAppVersionCode(): String {
    return try {
        val pInfo: PackageInfo = this.packageManager.getPackageInfo(packageName, 0)
        "${pInfo.versionCode}"
    } catch (e: PackageManager.NameNotFoundException) {
        // The "-" result lets the version label still be built.
        e.printStackTrace()
        ("-")
    }
}

fun Context.getAppVersionName(): String {
    return try {
        val pInfo: PackageInfo = this.packageManager.getPackageInfo(packageName, 0)
        pInfo.versionName
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        ("-")
    }
}

fun Context.logData(key: String, string_value: String = "", long_value: Long = 0,
                    double_value: Double = 0.0) {
    // The !! throws if getUserID() returns null, so nothing is sent; the label joins code and
    // name, e.g. code 12 and name 1.4.0 give "12 (1.4.0)".
    val data = Data(getUserID()!!,
            packageName, "${getAppVersionCode()} (${getAppVersionName()})", key, string_value,
            long_value, double_value)
    val json = Gson().toJson(data)
    postJson("https://telemetry.example/logger", json, "") { }
}

fun Context.logString(key: String, string: String) {
    // Only string_value is set; the other value slots keep Data's defaults.
    val data = Data(getUserID()!!,
            packageName, "${getAppVersionCode()} (${getAppVersionName()})", key, string_value = string)
    val json = Gson().toJson(data)
    postJson("https://telemetry.example/logger", json, "") { }
}

fun Context.logLong(key: String, longValue: Long) {
    val data = Data(getUserID()!!,
            packageName, "${getAppVersionCode()} (${getAppVersionName()})", key, long_value = longValue)
    val json = Gson().toJson(data)
    postJson("https://telemetry.example/logger", json, "") { }
}

fun Context.logDouble(key: String, double_value: Double) {
    val data = Data(getUserID()!!,
            packageName, "${getAppVersionCode()} (${getAppVersionName()})", key, double_value = double_value)
    val json = Gson().toJson(data)
    postJson("https://telemetry.example/logger", json, "") { }
}
