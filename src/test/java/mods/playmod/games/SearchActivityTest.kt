package mods.playmod.games

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.future.utils.TimeUtil
import mods.playmod.games.TestPages.Companion.AGENT
import mods.playmod.games.TestPages.Companion.httpsRequest
import mods.playmod.games.TestPages.Companion.launch
import mods.playmod.games.TestPages.Companion.row
import mods.playmod.games.TestPages.Companion.rows
import mods.playmod.games.TestPages.Companion.search
import mods.playmod.games.TestPages.Companion.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sellerel.mods.app.apk.R

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    @After
    fun reset() {
        TimeUtil.isTogotofilepath = false
    }

    @Test
    fun homeOpensSearchWhichListsTheTopHitThenTheAppsOfTheSearchPage() {
        TimeUtil.isTogotofilepath = true
        val home = launch()
        for (button in listOf(R.id.searchButton, R.id.img_search_home)) {
            home.findViewById<View>(button).performClick()
            assertEquals(SearchActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        }
        val apps = (1..12).map { "App$it" }
        TestPages("/search" to search("Top", apps), "/none" to "<html></html>").use { site ->
            val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
            search.parserApkPureHTML(site.url + "/search")
            val list = search.findViewById<RecyclerView>(R.id.recyclerview_search_result)
            waitUntil { list.adapter!!.itemCount > 0 }
            assertEquals((listOf("Top") + apps.take(9)).map(::row), rows(list))
            assertTrue(AGENT.matches(site.agents.single() + " "))

            //a page without the blocks lists nothing
            search.parserApkPureHTML(site.url + "/none")
            waitUntil { list.adapter!!.itemCount == 0 }
        }
    }

    @Test
    fun emptyQuerySearchesNothingAndAQuerySearchesTheSite() {
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val query = search.findViewById<EditText>(R.id.search_edit_text)
        val button = search.findViewById<View>(R.id.img_search)
        query.setText(" ")
        assertNull(httpsRequest { button.performClick() })
        query.setText("coc")
        assertEquals("CONNECT apkpure.com:443 HTTP/1.1", httpsRequest { button.performClick() })
    }
}
