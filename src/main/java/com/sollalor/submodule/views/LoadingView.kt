/*
 * Inflates the preload layout without a parent and wraps it in a ViewBinding whose root is that
 * view.
 */
package com.sollalor.submodule.views

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.sollalor.submodule.R

fun sollalorLoadingView(activity: Activity, inflater: LayoutInflater): ViewBinding {
    val root = inflater.inflate(R.layout.layout_preload_activity, null)
    return ViewBinding { root }
}
