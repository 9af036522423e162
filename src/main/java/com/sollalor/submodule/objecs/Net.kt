package com.sollalor.submodule.objecs

import com.sollalor.submodule.utils.MyCache
import com.sollalor.submodule.utils.elog
import com.sollalor.submodule.utils.sollalorContext
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking

/**
 * POSTs json to url on a background thread; callback gets the answer's body there, or default when
 * anything fails (no network, an error status, …).
 */
fun postJson(url: String, json: String, default: String, callback: (String) -> Unit) {
    thread {
        val body = try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            connection.outputStream.use { it.write(json.toByteArray()) }
            connection.inputStream.bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            elog("postJson", url, e)
            default
        }
        callback(body)
    }
}

/**
 * GETs url with the Ktor client on a background thread; callback gets the body there, or default.
 */
fun getJsonFromUrlKtor(url: String, default: String, callback: (String) -> Unit) {
    thread {
        val body = try {
            runBlocking {
                HttpClient(OkHttp).use { client ->
                    val response = client.get(url)
                    if (response.status.isSuccess()) response.bodyAsText() else default
                }
            }
        } catch (e: Exception) {
            elog("getJsonFromUrlKtor", url, e)
            default
        }
        callback(body)
    }
}

/**
 * The telemetry id of this install: made once, then kept.
 */
fun getUserID(): String? {
    var id = MyCache.getStringValueByName(sollalorContext, "sollalor_user_id")
    if (id.isEmpty()) {
        id = UUID.randomUUID().toString()
        MyCache.putStringValueByName(sollalorContext, "sollalor_user_id", id)
    }
    return id
}
