/*
 * Tells whether the device has a connected active network; with no active network the null check
 * gives false.
 */
package com.sollalor.submodule.utils

import android.content.Context
import android.net.ConnectivityManager

object MyConnection {

    fun isOnline(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
