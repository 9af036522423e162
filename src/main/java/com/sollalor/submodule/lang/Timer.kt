package com.sollalor.submodule.lang

import android.app.Activity
import kotlin.concurrent.thread

/**
 * Runs callback once, after ms milliseconds, on a background thread.
 */
fun timerInterval(activity: Activity, ms: Long, callback: () -> Unit) {
    thread(isDaemon = true) {
        Thread.sleep(ms)
        callback()
    }
}
