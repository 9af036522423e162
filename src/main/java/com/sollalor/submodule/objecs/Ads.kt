// Stand-in for the ad network: the network is not rebuilt and no ad is fetched. Every ad loads at
// once (a record in an in-memory registry) and showing a loaded ad reports it done, so the flows
// that wait on ads go on. The ad settings are the defaults the callers pass.
package com.sollalor.submodule.objecs

import android.app.Activity
import android.widget.LinearLayout
import com.sollalor.submodule.enums.AdState

class MyAd(val ad_name: String) {
    var ad_impressions = 0
    var isAdLoaded = false
    var adState = AdState.Init
    // Set once the ad was shown: it is used up and should be loaded again.
    var isAdReload = false
}

private val ads = mutableMapOf<String, MyAd>()

fun getValueByKey(key: String, default: String): String = default

/**
 * Null for a name never loaded.
 */
fun getAdByAdName(name: String): MyAd? = ads[name]

fun loadAd(name: String, layout: LinearLayout, callback: (isAdReady: Boolean, myAd: MyAd) -> Unit) {
    loadAds(name)
    callback(true, ads.getValue(name))
}

fun loadAds(name: String) {
    val myAd = ads.getOrPut(name) { MyAd(name) }
    myAd.isAdLoaded = true
    myAd.isAdReload = false
    myAd.adState = AdState.Loaded
}

/**
 * A loaded ad is shown (counted) and reports Done; an ad not loaded reports Error.
 */
fun showAd(activity: Activity, name: String, layout: LinearLayout, callback: (MyAd) -> Unit) {
    val myAd = ads[name] ?: MyAd(name)
    if (myAd.isAdLoaded) {
        myAd.ad_impressions++
        myAd.isAdLoaded = false
        myAd.isAdReload = true
        myAd.adState = AdState.Done
    } else {
        myAd.adState = AdState.Error
    }
    callback(myAd)
}
