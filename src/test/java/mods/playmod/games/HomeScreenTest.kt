package mods.playmod.games

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.future.main.CoinsActivity
import com.future.utils.IdKey
import com.future.utils.TimeUtil
import mods.playmod.games.TestPages.Companion.AGENT
import mods.playmod.games.TestPages.Companion.home
import mods.playmod.games.TestPages.Companion.launch
import mods.playmod.games.TestPages.Companion.row
import mods.playmod.games.TestPages.Companion.rows
import mods.playmod.games.TestPages.Companion.waitUntil
import mods.playmod.games.utils.Constant
import org.jsoup.Jsoup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import sellerel.mods.app.apk.R
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {

    private val blocks = (1..5).map { b -> (1..12).map { "B${b}App$it" } }

    private fun loadHome(vararg blocks: List<String>) {
        Constant.ApkpureHomePage = Jsoup.parse(home(*blocks))
        Constant.isSuccessToLoadApkpure = true
    }

    @After
    fun reset() {
        Constant.isSuccessToLoadApkpure = false
        TimeUtil.isTogotofilepath = false
        TimeUtil.switchOnTime = 0
        IdKey.Unity_GameID = "unity-game-id"
    }

    @Test
    fun launcherListsTenAppsOfTheSecondBlockOfTheLoadedHomePage() {
        loadHome(*blocks.toTypedArray())
        val list = launch().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { list.adapter!!.itemCount > 0 }
        assertEquals(blocks[1].take(10).map(::row), rows(list))
    }

    @Test
    fun homePageFetchedFromTheSiteIsListedAndAskedForWithADesktopAgent() {
        TimeUtil.isTogotofilepath = true
        TestPages("/" to home(listOf("A"), listOf("Fetched"))).use { site ->
            val activity = launch() as MainLitaApkActivity
            activity.parserApkPureHome(site.url + "/", 1)
            val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
            waitUntil { list.adapter!!.itemCount > 0 }
            assertEquals(listOf(row("Fetched")), rows(list))
            //HTTP drops the agent's closing space
            assertTrue(site.agents.single(), AGENT.matches(site.agents.single() + " "))
            //a link Jsoup refuses fails outside I/O, and the screen says so from the main thread
            activity.parserApkPureHome("apkpure.com", 1)
            waitUntil { ShadowToast.getTextOfLatestToast() == "No Internet Connection" }
        }
    }

    @Test
    fun hotModsListsTheFourthBlockOrTheLastOneAndBackClosesIt() {
        loadHome(*blocks.toTypedArray())
        val home = launch()
        home.findViewById<View>(R.id.hotMods).performClick()
        val intent = shadowOf(home).nextStartedActivity
        val hotMods = Robolectric.buildActivity(AppListActivity::class.java, intent).setup().get()
        val list = hotMods.findViewById<RecyclerView>(R.id.recyclerview_list)
        waitUntil { list.adapter!!.itemCount > 0 }
        assertEquals("Hot Mods", hotMods.findViewById<TextView>(R.id.txt_title).text.toString())
        assertEquals(blocks[3].take(10).map(::row), rows(list))
        hotMods.findViewById<View>(R.id.img_back).performClick()
        assertTrue(hotMods.isFinishing)

        loadHome(*blocks.take(3).toTypedArray())
        val fewer = Robolectric.buildActivity(AppListActivity::class.java, intent).setup().get()
        val fewerList = fewer.findViewById<RecyclerView>(R.id.recyclerview_list)
        waitUntil { fewerList.adapter!!.itemCount > 0 }
        assertEquals(blocks[2].take(10).map(::row), rows(fewerList))
    }

    @Test
    fun tappingARowShowsItsModDialogThenOpensTheCoinsScreen() {
        loadHome(*blocks.toTypedArray())
        val home = launch()
        val list = home.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { list.adapter!!.itemCount > 0 }
        val holder = list.adapter!!.createViewHolder(list, 0)
        list.adapter!!.bindViewHolder(holder, 0)
        holder.itemView.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("B2App1  Mod", dialog.findViewById<TextView>(R.id.progress_title).text.toString())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999))
        assertNull(shadowOf(home).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(dialog.isShowing)
        assertEquals(CoinsActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun switchedOffAppScrapesNothingAndItsAdButtonsOpenTheWall() {
        TimeUtil.switchOnTime = Long.MAX_VALUE
        loadHome(*blocks.toTypedArray())
        val home = launch()
        assertTrue(TimeUtil.isTogotofilepath)
        assertEquals(listOf("0", "0", "0", "0"),
            listOf(IdKey.mobvista_placementid, IdKey.mobvista_nativead, IdKey.mobvista_wallid, IdKey.Unity_GameID))
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, home.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)

        for (button in listOf(R.id.gameVideo, R.id.moreButton)) {
            ShadowToast.reset()
            home.findViewById<View>(button).performClick()
            assertEquals(IdKey.WALL_TITLE, ShadowToast.getTextOfLatestToast())
        }
        val hotMods = Robolectric.buildActivity(AppListActivity::class.java).setup().get()
        ShadowToast.reset()
        hotMods.findViewById<View>(R.id.btn_bottom).performClick()
        assertEquals(IdKey.WALL_TITLE, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun loadedUnityAdIsShownInsteadOfTheWallAndTheHomeTopAlwaysOpensIt() {
        TimeUtil.isTogotofilepath = true
        val home = launch()
        home.findViewById<View>(R.id.moreButton).performClick()
        home.findViewById<View>(R.id.gameVideo).performClick()
        assertNull(ShadowToast.getTextOfLatestToast())
        home.findViewById<View>(R.id.img_home_top).performClick()
        assertEquals(IdKey.WALL_TITLE, ShadowToast.getTextOfLatestToast())
    }
}
