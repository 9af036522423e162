/*
 * Fetches location JSON from a geolocation service, logs it, parses it into GeoIP with Gson and
 * passes the result to onDone.
 */
package com.sollalor.submodule.utils

import com.google.gson.Gson
import com.sollalor.submodule.objecs.getJsonFromUrlKtor
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

fun getGeoIP(onDone: (GeoIP) -> Unit) {
    try {
        getJsonFromUrlKtor("https://geolocation-db.com/json/YOUR_API_KEY", "{}") { jsonString ->
            elog(jsonString)
            var result = Gson().fromJson(jsonString, GeoIP::class.java)
            // Deliver the parsed location on the main thread
            MainScope().launch {
                onDone(result)
            }
        }
    } catch (e: Exception) {
        // On this path onDone is never called.
        elog(e.message)
    }
}
