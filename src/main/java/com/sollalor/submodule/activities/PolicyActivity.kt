/*
 * Loads an asset page into a WebView, choosing the file by the PAGE extra that openPolicyScreen
 * sets; back closes the screen and each resume logs a view.
 */
package com.sollalor.submodule.activities

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import com.sollalor.submodule.R
import com.sollalor.submodule.utils.firebaseScreenTracking

/** Shows a page shipped in assets, named by the PAGE extra. */
class PolicyActivity : Activity() {

    companion object {
        const val PAGE = "page"
    }

    override fun onResume() {
        firebaseScreenTracking(this, "policy_view", "PolicyActivity")
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.my_policy_activity)
        // The extra is a path relative to the assets root, so "policy.html" loads that file from
        // assets.
        findViewById<WebView>(R.id.wv_content).loadUrl("file:///android_asset/" + intent.getStringExtra(PAGE))
        findViewById<View>(R.id.btn_back_policy).setOnClickListener { finish() }
    }
}
