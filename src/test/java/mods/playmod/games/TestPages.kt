package mods.playmod.games

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sun.net.httpserver.HttpServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sellerel.mods.app.apk.R
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.SocketTimeoutException

//serves pages on loopback and keeps the User-Agent of each request
class TestPages(vararg pages: Pair<String, String>) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val agents = mutableListOf<String>()
    val url = "http://127.0.0.1:${server.address.port}"

    init {
        for ((path, html) in pages) server.createContext(path) { exchange ->
            agents.add(exchange.requestHeaders.getFirst("User-Agent"))
            val body = html.toByteArray()
            exchange.responseHeaders.add("Content-Type", "text/html")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    override fun close() = server.stop(0)

    companion object {
        //a desktop agent: a Windows prefix, then Gecko, Firefox, Chrome, Safari tokens in that order, at least one
        val AGENT = Regex("""Mozilla/5\.0 \((Windows NT 10\.0; Win64; x64; rv:64\.0|Windows NT 6\.1)\) (?=\S)""" +
            """(Gecko/2010010[01] )?(Firefox/6[0-4]\.0 )?(Chrome/7[0-4]\.0\.3[0-6]\d\d\.169 )?(Safari/5[0-3]\d\.\d{1,2} )?""")

        //a "top-list sublist" block a block, each with the given titles; icons point at loopback
        fun home(vararg blocks: List<String>) = blocks.joinToString("", "<html><body>", "</body></html>") { titles ->
            titles.joinToString("", "<div class=\"top-list sublist\">", "</div>") {
                "<img data-original=\"http://127.0.0.1:9/$it.png\" alt=\"$it APK\">"
            }
        }

        //a search page: the top hit, then the apps of the list
        fun search(top: String, apps: List<String>) = "<html><body><div class=\"search-result-page search-app\">" +
            img(top) + "</div>" + apps.joinToString("", "<div class=\"list sa-apps-div app-list\">", "</div>", transform = ::img)

        private fun img(title: String) = "<img src=\"http://127.0.0.1:9/$title.png\" title=\"$title APK\">"

        //the first line that https requests made in block send, through a proxy on loopback; null for none
        fun httpsRequest(block: () -> Unit): String? = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { proxy ->
            proxy.soTimeout = 1000
            System.setProperty("https.proxyHost", "127.0.0.1")
            System.setProperty("https.proxyPort", "${proxy.localPort}")
            try {
                block()
                proxy.accept().use { it.getInputStream().bufferedReader().readLine() }
            } catch (e: SocketTimeoutException) {
                null
            } finally {
                System.clearProperty("https.proxyHost")
                System.clearProperty("https.proxyPort")
            }
        }

        //starts the launcher as Android does, from the manifest's launcher intent
        fun launch(): Activity {
            val intent = RuntimeEnvironment.getApplication().packageManager
                .getLaunchIntentForPackage("sellerel.mods.app.apk")!!
            @Suppress("UNCHECKED_CAST")
            val activity = Class.forName(intent.component!!.className) as Class<Activity>
            return Robolectric.buildActivity(activity, intent).setup().get()
        }

        //"title|size" of each row, bound by the screen's own adapter
        fun rows(list: RecyclerView): List<String> {
            val adapter = list.adapter!!
            return (0 until adapter.itemCount).map { i ->
                val holder = adapter.createViewHolder(list, 0)
                adapter.bindViewHolder(holder, i)
                holder.itemView.findViewById<TextView>(R.id.txt_title).text.toString() + "|" +
                    holder.itemView.findViewById<TextView>(R.id.txt_size).text
            }
        }

        //the row the size rule gives for an app titled "title APK"
        fun row(title: String) = "$title |${(title.length + 6) % 30 + 1} MB"

        fun waitUntil(check: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!check()) {
                check(System.currentTimeMillis() < end) { "timed out" }
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
    }
}
