package mods.playmod.games

import android.content.Intent
import com.future.main.CoinsActivity
import mods.playmod.games.TestPages.Companion.AGENT
import mods.playmod.games.utils.Constant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun factoryGivesANewViewModelOnEachGet() {
        val factory = VpnViewModel_Factory.create()
        assertNotSame(factory.get(), factory.get())
    }

    @Test
    fun everyRandomAgentIsADesktopAgentWithEachTokenAtEvenOdds() {
        val agents = listOf(Constant::getRandomAgent, MainLitaApkActivity()::getRandomAgent,
            AppListActivity()::getRandomAgent, ParseHTMLActivity()::getRandomAgent)
        for (agent in agents) {
            val drawn = List(2000) { agent() }
            drawn.forEach { assertTrue(it, AGENT.matches(it)) }
            //Chrome also stands in when no token was kept, one time in sixteen
            val odds = mapOf("Windows NT 6.1)" to 0.5, "Gecko/" to 0.5, "Firefox/" to 0.5, "Chrome/" to 0.5625, "Safari/" to 0.5)
            for ((token, expected) in odds) assertEquals(token, expected, drawn.count { token in it } / 2000.0, 0.05)
        }
    }

    @Test
    fun mainAndCoinsOpenAsScreensOfTheirOwn() {
        val app = RuntimeEnvironment.getApplication()
        for (screen in listOf(MainActivity::class.java, CoinsActivity::class.java)) {
            assertNotNull(app.packageManager.resolveActivity(Intent(app, screen), 0))
            assertFalse(Robolectric.buildActivity(screen).setup().get().isFinishing)
        }
    }
}
