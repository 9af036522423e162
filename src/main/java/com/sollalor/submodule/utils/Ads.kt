// Stand-in for the ad network's app-facing calls: no ad is fetched. Ads load at once and report
// Done when shown (see objecs/Ads.kt), a banner is a plain "Ad" placeholder, and paid users
// (isPayRemoveAd) get no ads at all.
package com.sollalor.submodule.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.sollalor.submodule.activities.AdOpenActivity
import com.sollalor.submodule.enums.AdState
import com.sollalor.submodule.objecs.MyAd
import com.sollalor.submodule.objecs.loadAd
import com.sollalor.submodule.objecs.loadAds
import com.sollalor.submodule.objecs.showAd

/** The Intent extra that names the ad AdOpenActivity shows. */
const val AD_NAME = "ad_name"

fun isCanShowOrLoadNow(context: Context): Boolean = !isPayRemoveAd(context)

/**
 * Loads and shows the ad; a paid user gets no ad and the state Close.
 */
fun loadAndShowAdCallback(activity: Activity, name: String, layout: LinearLayout, callback: (MyAd) -> Unit) {
    if (!isCanShowOrLoadNow(activity)) {
        callback(MyAd(name).apply { adState = AdState.Close })
        return
    }
    loadAd(name, layout) { _, _ -> showAd(activity, name, layout, callback) }
}

/**
 * Loads and shows a reward ad; Done earns the reward. A paid user gets no ad and the state Error.
 */
fun loadAndShowAdReward(activity: Activity, name: String, callback: (MyAd) -> Unit) {
    if (!isCanShowOrLoadNow(activity)) {
        callback(MyAd(name).apply { adState = AdState.Error })
        return
    }
    loadAd(name, LinearLayout(activity)) { _, _ -> showAd(activity, name, LinearLayout(activity), callback) }
}

/**
 * Puts the banner (a placeholder) into container; nothing for a paid user.
 */
fun showAdInView(activity: Activity, name: String, container: LinearLayout) {
    if (!isCanShowOrLoadNow(activity)) return
    loadAd(name, container) { _, _ ->
        showAd(activity, name, container) {
            if (it.adState == AdState.Done) {
                val banner = TextView(activity)
                banner.text = "Ad"
                banner.gravity = Gravity.CENTER
                banner.setBackgroundColor(Color.LTGRAY)
                container.removeAllViews()
                container.addView(banner, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 120))
            }
        }
    }
}

/**
 * Shows the interstitial, then runs callback (at once for a paid user).
 */
fun Activity.runAfftershowAdInterstitalLoaded(name: String, callback: () -> Unit) {
    loadAndShowAdCallback(this, name, LinearLayout(this)) { callback() }
}

private var returnAdName = ""
private var returnAdApp: Application? = null

/**
 * When the app comes back from the background, AdOpenActivity shows the ad name. Coming back is the
 * screen stopped last starting again while no other is started: a screen change may stop the old
 * screen just before the new one starts, which is no return.
 */
fun initReturnAppAd(activity: Activity, name: String) {
    returnAdName = name
    if (returnAdApp == activity.application) return
    returnAdApp = activity.application
    val started = mutableSetOf<Activity>(activity)
    var lastStopped: Activity? = null
    val watcher = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityStarted(a: Activity) {
            if (started.isEmpty() && a === lastStopped && a !is AdOpenActivity && isCanShowOrLoadNow(a)) {
                loadAds(returnAdName)
                AdOpenActivity.runAfterShow = {}
                a.startActivity(Intent(a, AdOpenActivity::class.java).putExtra(AD_NAME, returnAdName))
            }
            started.add(a)
        }

        override fun onActivityStopped(a: Activity) {
            if (started.remove(a) && started.isEmpty()) lastStopped = a
        }

        override fun onActivityCreated(a: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(a: Activity) {}
        override fun onActivityPaused(a: Activity) {}
        override fun onActivitySaveInstanceState(a: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(a: Activity) {}
    }
    activity.application.registerActivityLifecycleCallbacks(watcher)
}
