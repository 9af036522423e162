/*
 * A screen with a back button and one button that opens the developer's store page in whatever app
 * handles the link. Callers start it through Open.
 */
package com.sollalor.submodule.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.sollalor.submodule.R
import com.sollalor.submodule.utils.firebaseScreenTracking

/** The maker's other apps: a link to the maker's store page. */
class MoreAppActivity : Activity() {

    companion object {
        fun Open(activity: Activity) {
            activity.startActivity(Intent(activity, MoreAppActivity::class.java))
        }
    }

    override fun onResume() {
        // Logged on every resume, so coming back from the store page counts as another view.
        firebaseScreenTracking(this, "more_app_view", "MoreAppActivity")
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.more_app_activity)
        findViewById<View>(R.id.ic_back_more_app).setOnClickListener { finish() }
        findViewById<View>(R.id.tv_open).setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/developer?id=Sollalor")))
        }
    }
}
