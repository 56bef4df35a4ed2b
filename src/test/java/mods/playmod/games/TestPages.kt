package mods.playmod.games

import android.app.Activity
import android.os.Looper
import com.sun.net.httpserver.HttpServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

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
        //a "top-list sublist" block a block, each with the given titles; icons point at loopback
        fun home(vararg blocks: List<String>) = blocks.joinToString("", "<html><body>", "</body></html>") { titles ->
            titles.joinToString("", "<div class=\"top-list sublist\">", "</div>") {
                "<img data-original=\"http://127.0.0.1:9/$it.png\" alt=\"$it APK\">"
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
