// Stand-in for Firebase Analytics: sends nothing; logEvent keeps each event (name + params) in
// FirebaseAnalytics.events for tests to read.
package com.google.firebase.analytics

import android.os.Bundle

class FirebaseAnalytics {
    fun logEvent(name: String, params: Bundle?) {
        events.add(name to params)
    }

    companion object {
        val events = mutableListOf<Pair<String, Bundle?>>()
    }
}
