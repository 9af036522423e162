// Holds one stand-in member: sollalorAdConfigs fetches no ad settings (see Ads.kt).
package com.sollalor.submodule.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

/**
 * The application context, set by sollalor() when the app starts.
 */
lateinit var sollalorContext: Context
    private set

private var sollalorProductId = ""

/**
 * Call once from Application.onCreate: keeps the context and the id of the remove-ads product.
 */
fun sollalor(application: Application, productId: String, isDebug: Boolean) {
    sollalorContext = application.applicationContext
    sollalorProductId = productId
}

/**
 * True once the remove-ads product was bought (the flag is stored under the product id).
 */
fun isPayRemoveAd(context: Context): Boolean =
    MyCache.getBooleanValueByName(context, sollalorProductId, false)

fun elog(vararg values: Any?) {
    Log.d("sollalor", values.joinToString(" "))
}

fun firebaseScreenTracking(activity: Activity, screenName: String, screenClass: String) {
    val params = Bundle()
    params.putString("screen_name", screenName)
    params.putString("screen_class", screenClass)
    Firebase.analytics.logEvent("screen_view", params)
}

/**
 * The ad settings are the defaults each caller passes, so there is nothing to fetch: the callback
 * runs on the main thread once the caller's current work is done.
 */
fun sollalorAdConfigs(activity: Activity, callback: () -> Unit) {
    Handler(Looper.getMainLooper()).post { callback() }
}
