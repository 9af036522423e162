/*
 * Shows one full-screen ad, named by an intent extra, over a loading view, then runs a shared
 * callback and closes. Callers set the companion callback before starting the activity, and every
 * exit path invokes it, whether the ad shows, fails or is skipped.
 */
package com.sollalor.submodule.activities

import android.app.Activity
import android.os.Bundle
import android.widget.LinearLayout
import com.sollalor.submodule.enums.AdState
import com.sollalor.submodule.objecs.getAdByAdName
import com.sollalor.submodule.objecs.loadAd
import com.sollalor.submodule.objecs.loadAds
import com.sollalor.submodule.objecs.showAd
import com.sollalor.submodule.utils.AD_NAME
import com.sollalor.submodule.utils.firebaseScreenTracking
import com.sollalor.submodule.utils.getSollalorContext
import com.sollalor.submodule.utils.isCanShowOrLoadNow
import com.sollalor.submodule.views.sollalorLoadingView

class AdOpenActivity : Activity() {

    companion object {
        /**
         * Held in the companion, so it outlives each activity instance; if it is never assigned,
         * the default no-op runs.
         */
        var runAfterShow:() -> Unit = {}
    }
    var adName: String = ""

    override fun onResume() {
        firebaseScreenTracking(this, "open_activity_view", "AdOpenActivity")
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes the text "null" via toString rather than throwing.
        adName = intent.getStringExtra(AD_NAME).toString()
        setContentView(sollalorLoadingView(this, layoutInflater).root)
        // `!= true` also treats a null lookup as not loaded, so the callback runs without showing
        // anything.
        if (isCanShowOrLoadNow(this).not() || getAdByAdName(adName)?.isAdLoaded != true) {
            runAfterShow()
            finish()
            return
        }
        loadAd(adName, LinearLayout(getSollalorContext())) { isAdReady, myAd ->
            if (isAdReady) {
                showAd(this, adName, LinearLayout(this)) {
                    // Only these end states close the screen; any other state leaves the loading
                    // view up.
                    when (it.adState) {
                        AdState.Close, AdState.Timeout, AdState.Error, AdState.Done -> {
                            runAfterShow()
                            if (it.isAdReload) {
                                loadAds(adName)
                            }
                            finish()
                        }
                        else -> {}
                    }
                }
            } else {
                // A failed load still runs the callback so the caller's flow continues.
                runAfterShow()
                if (myAd.isAdReload) {
                    loadAds(adName)
                }
                finish()
            }

        }
    }
}
