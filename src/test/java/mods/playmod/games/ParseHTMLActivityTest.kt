package mods.playmod.games

import com.future.utils.TimeUtil
import mods.playmod.games.TestPages.Companion.home
import mods.playmod.games.TestPages.Companion.httpsRequest
import mods.playmod.games.TestPages.Companion.search
import mods.playmod.games.TestPages.Companion.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ParseHTMLActivityTest {

    private fun logs() = ShadowLog.getLogsForTag("ContentValues").map { it.msg }

    private fun open(): ParseHTMLActivity {
        TimeUtil.isTogotofilepath = true
        return Robolectric.buildActivity(ParseHTMLActivity::class.java).setup().get()
    }

    @After
    fun reset() {
        TimeUtil.isTogotofilepath = false
    }

    @Test
    fun openingParsesTheHomePageUnlessSwitchedOff() {
        assertNull(httpsRequest { open() })
        TimeUtil.isTogotofilepath = false
        assertEquals("CONNECT apkpure.com:443 HTTP/1.1",
            httpsRequest { Robolectric.buildActivity(ParseHTMLActivity::class.java).setup() })
        assertEquals("CONNECT apkpure.com:443 HTTP/1.1", httpsRequest { open().parserApkPureHTMLBySearch("coc") })
    }

    @Test
    fun homePageLogsTheIconsAndTitlesOfTheFirstBlock() {
        TestPages("/" to home(listOf("A", "B"), listOf("C"))).use { site ->
            open().parserApkPureHome(site.url + "/")
            waitUntil { logs().size == 4 }
            assertEquals(listOf("size: 2", "run: [http://127.0.0.1:9/A.png, http://127.0.0.1:9/B.png]", "size: 2", "run: [A , B ]"), logs())
        }
    }

    @Test
    fun searchPageLogsTheTopHitFirst() {
        TestPages("/search" to search("Top", listOf("A"))).use { site ->
            open().parserApkPureHTML(site.url + "/search")
            waitUntil { logs().size == 4 }
            assertEquals("run: [Top , A ]", logs()[3])
        }
    }

    @Test
    fun downloadPageLogsTheDownloadLink() {
        val page = "<div id=\"download_link\"><a id=\"downloadButton\" href=\"http://127.0.0.1:9/a.apk\">get</a></div>"
        TestPages("/download" to page).use { site ->
            open().parserHTML(site.url + "/download")
            waitUntil { logs().size == 2 }
            assertEquals("run: http://127.0.0.1:9/a.apk", logs()[1])
        }
    }

    @Test
    fun pageWithoutTheBlocksLogsNothingAndLeavesTheAppRunning() {
        val uncaught = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught.add(e) }
        try {
            TestPages("/" to "<html></html>").use { site ->
                val screen = open()
                screen.parserApkPureHome(site.url + "/")
                screen.parserApkPureHTML(site.url + "/")
                screen.parserHTML(site.url + "/")
                waitUntil { site.agents.size == 3 }
                Thread.sleep(300)
            }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertEquals(emptyList<Throwable>(), uncaught)
        assertEquals(emptyList<String>(), logs())
    }
}
