// Stand-in for the servers the app calls: the maker's chat server (chat.backend.example and its file host
// api.chatservice.example), the telemetry server (telemetry.example) and geolocation-db.com. It is a
// stand-in: one HTTPS server on port 443 that keeps everything in memory, and whose bot answer is computed
// from the message instead of coming from a language model.
package com.sollalor.stubserver

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.font.Standard14Fonts
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.concurrent.Executors
import javax.net.ssl.SSLContext

/**
 * Routes each HTTPS request by its Host header to a chat, telemetry, geolocation or file handler,
 * sends a ByteArray answer as it is and any other non-null answer as JSON, and replies 404 with no
 * body when a handler gives null. The chat handler holds a lock on the user map while it keeps
 * each user's conversations in a list keyed by user_id and looks one up by conv_id. A /chatbot
 * post appends the user message and a reply that quotes it with word, character and line counts,
 * then moves that conversation to the front. An export writes the messages as wrapped Helvetica
 * lines on A4 pages of a PDF in a temp folder, and the file host serves that file by the last part
 * of its URL path. Requests are served only after the first start() call.
 */
private typealias Item = MutableMap<String, Any>

object StubServer {

    private val gson = Gson()
    private val props = System.getProperties()
    private val dir = File(System.getProperty("java.io.tmpdir"), "stubserver-files").apply { mkdirs() }

    // The data lives in the System properties (as JDK collections), so every class loader of the JVM,
    // Robolectric's sandbox too, sees the one server's data.
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> shared(name: String, make: () -> T): T =
        synchronized(props) { props.getOrPut("stubserver.$name", make) as T }

    /** The bodies posted to https://telemetry.example/logger, oldest first. */
    val records: MutableList<String>
        get() = shared("records") { Collections.synchronizedList(ArrayList<String>()) }

    // user_id -> that user's conversations, most recently updated first; each keeps its "messages".
    private val users: MutableMap<String, MutableList<Item>>
        get() = shared("users") { HashMap<String, MutableList<Item>>() }

    /**
     * Binds the address the hosts file gives chat.backend.example, port 443, with the JVM's default
     * SSLContext (Conscrypt's under Robolectric, which reads the javax.net.ssl.keyStore flags).
     * Only the first call in the JVM starts it.
     */
    fun start() {
        synchronized(props) {
            if (props["stubserver.started"] != null) return
            // Without it each answer waits ~40 ms for the client's delayed ACK.
            System.setProperty("sun.net.httpserver.nodelay", "true")
            val server = HttpsServer.create(InetSocketAddress(InetAddress.getByName("chat.backend.example"), 443), 0)
            server.httpsConfigurator = HttpsConfigurator(SSLContext.getDefault())
            server.executor = Executors.newCachedThreadPool()
            server.createContext("/") { handle(it) }
            server.start()
            props["stubserver.started"] = "true"
        }
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        var type = "application/json"
        val answer: Any? = when (ex.requestHeaders.getFirst("Host").orEmpty().substringBefore(':')) {
            "chat.backend.example" -> chat(path, gson.fromJson(body, Map::class.java))
            "telemetry.example" -> if (path == "/logger") mapOf("status" to records.add(body)) else null
            // No address database here, so no caller is placed: loopback (the only caller) is "Not found".
            "geolocation-db.com" -> if (path.startsWith("/json/"))
                mapOf("country_name" to "Not found", "IPv4" to ex.remoteAddress.address.hostAddress) else null
            "api.chatservice.example" -> File(dir, path.substringAfterLast('/')).takeIf { it.isFile }
                ?.readBytes()?.also { type = "application/pdf" }
            else -> null
        }
        val bytes = if (answer is ByteArray) answer else answer?.let { gson.toJson(it).toByteArray() }
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(if (bytes == null) 404 else 200, bytes?.size?.toLong() ?: -1)
        ex.responseBody.use { if (bytes != null) it.write(bytes) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun chat(path: String, req: Map<*, *>): Any? = synchronized(users) {
        val convs = users.getOrPut("${req["user_id"]}") { ArrayList() }
        val conv = convs.find { it["conv_id"] == req["conv_id"] }
        val messages = conv?.get("messages") as MutableList<Item>?
        when (path) {
            "/chatbot_convs" -> convs.map { it - "messages" }
            "/chatbot_messages" -> messages ?: emptyList<Item>()
            "/chatbot_rename" -> mapOf("status" to true).also {
                (conv ?: newConv(convs, req, ""))["conv_name"] = "${req["conv_name"]}"
            }
            "/chatbot_export" -> if (messages.isNullOrEmpty()) mapOf("status" to false)
                else mapOf("status" to true, "url" to "/files/" + pdf(conv!!, messages).name)
            "/chatbot" -> {
                val text = "${req["message"]}"
                val c = conv ?: newConv(convs, req, text.trim().split(Regex("\\s+")).take(5).joinToString(" ").take(40))
                val list = c["messages"] as MutableList<Item>
                list += message(list, "user", text)
                list += message(list, "assistant", answer(text))
                c["content"] = list.last()["content"]!!
                c["update_time"] = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
                convs.remove(c)
                convs.add(0, c)
                list
            }
            else -> null
        }
    }

    private fun newConv(convs: MutableList<Item>, req: Map<*, *>, name: String): Item = hashMapOf<String, Any>(
        "conv_id" to "${req["conv_id"]}", "conv_name" to name, "content" to "",
        "update_time" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()),
        "user_id" to "${req["user_id"]}", "user_name" to "-", "messages" to ArrayList<Item>()
    ).also { convs.add(0, it) }

    private fun message(list: List<Item>, role: String, content: String): Item = hashMapOf(
        "id_msg" to "${list.size + 1}", "role" to role, "content" to content, "update_time" to "${Date().time}")

    private fun answer(text: String): String {
        val words = text.split(Regex("\\s+")).filter { it.isNotEmpty() }
        return "### Your message\n\n" + text.lines().joinToString("\n") { "> $it" } +
            "\n\n- Words: **${words.size}**\n- Characters: **${text.length}**\n- Lines: **${text.lines().size}**"
    }

    private fun pdf(conv: Item, messages: List<Item>): File {
        val font = PDType1Font(Standard14Fonts.FontName.HELVETICA)
        val size = 11f
        val leading = 15f
        val margin = 50f
        val box = PDRectangle.A4
        val lines = ArrayList<String>()
        fun add(text: String) {
            for (para in text.replace('\t', ' ').lines()) {
                val clean = para.codePoints().toArray().joinToString("") {
                    String(Character.toChars(it)).takeIf { c -> runCatching { font.encode(c) }.isSuccess } ?: "?"
                }
                lines += wrap(clean, box.width - 2 * margin) { font.getStringWidth(it) / 1000 * size }
            }
        }
        add("${conv["conv_name"]}")
        for (m in messages) {
            lines += ""
            add(if (m["role"] == "user") "You:" else "Bot:")
            add("${m["content"]}")
        }
        val file = File(dir, "${conv["conv_id"]}-${Date().time}.pdf")
        PDDocument().use { doc ->
            for (chunk in lines.chunked(((box.height - 2 * margin) / leading).toInt())) {
                val page = PDPage(box)
                doc.addPage(page)
                PDPageContentStream(doc, page).use { cs ->
                    cs.beginText()
                    cs.setFont(font, size)
                    cs.setLeading(leading)
                    cs.newLineAtOffset(margin, box.height - margin)
                    for (line in chunk) {
                        cs.showText(line)
                        cs.newLine()
                    }
                    cs.endText()
                }
            }
            doc.save(file)
        }
        return file
    }

    private fun wrap(text: String, max: Float, width: (String) -> Float): List<String> {
        val out = ArrayList<String>()
        var line = ""
        for (word in text.split(' ')) {
            var t = if (line.isEmpty()) word else "$line $word"
            if (width(t) > max && line.isNotEmpty()) {
                out += line
                t = word
            }
            while (width(t) > max) {
                val n = (1 until t.length).lastOrNull { width(t.take(it)) <= max } ?: 1
                out += t.take(n)
                t = t.drop(n)
            }
            line = t
        }
        out += line
        return out
    }
}
