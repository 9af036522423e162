package com.sollalor.chatbot.activties

import android.content.Context
import com.sollalor.chatbot.objects.Conversation
import com.sollalor.chatbot.objects.JsonRequest
import com.sollalor.submodule.objecs.postJson
import com.sollalor.submodule.utils.elog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.io.File
import java.net.URL
import java.util.Locale

/**
 * Asks the chat server to make a PDF of the conversation; the answer's url is relative to the file
 * host. The callback runs on the main thread, with status false when the request fails.
 */
fun exportConversation(context: Context, conversation: Conversation, callback: (ExportResponce) -> Unit) {
    val jsonRequest = JsonRequest(conversation.user_id, conversation.conv_id, "", "")
    jsonRequest.conv_name = conversation.conv_name
    postJson("https://chat.backend.example/chatbot_export", jsonRequest.toJson(), "{}") {
        elog("exportConversation", it)
        MainScope().launch {
            callback(ExportResponce.fromJson(it))
        }
    }
}

/**
 * Downloads url into path off the main thread. A failed download leaves no partial file, and the
 * callback runs on the main thread either way, so the caller can rebuild its list.
 */
fun downloadFile(url: URL, path: String, callback: () -> Unit) {
    GlobalScope.launch(Dispatchers.IO) {
        val file = File(path)
        try {
            url.openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        } catch (e: Exception) {
            elog("downloadFile", url, e.message)
            file.delete()
        }
        MainScope().launch {
            callback()
        }
    }
}

/**
 * Size for a saved-file row in 1024-based units with one decimal, e.g. 12700 gives "12.4 KB".
 */
fun fileSize(bytes: Long): String {
    if (bytes < 1024) return "$bytes B"
    val units = arrayOf("KB", "MB", "GB", "TB")
    var size = bytes / 1024.0
    var unit = 0
    while (size >= 1024 && unit < units.size - 1) {
        size /= 1024
        unit++
    }
    return String.format(Locale.US, "%.1f %s", size, units[unit])
}
