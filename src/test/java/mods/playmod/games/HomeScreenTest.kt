package mods.playmod.games

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.future.utils.TimeUtil
import mods.playmod.games.TestPages.Companion.home
import mods.playmod.games.TestPages.Companion.launch
import mods.playmod.games.TestPages.Companion.waitUntil
import mods.playmod.games.utils.Constant
import org.jsoup.Jsoup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sellerel.mods.app.apk.R

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {

    @After
    fun reset() {
        Constant.isSuccessToLoadApkpure = false
        TimeUtil.isTogotofilepath = false
    }

    private fun rows(list: RecyclerView): List<String> {
        val adapter = list.adapter!!
        return (0 until adapter.itemCount).map { i ->
            val holder = adapter.createViewHolder(list, 0)
            adapter.bindViewHolder(holder, i)
            holder.itemView.findViewById<TextView>(R.id.txt_title).text.toString() + "|" +
                holder.itemView.findViewById<TextView>(R.id.txt_size).text
        }
    }

    @Test
    fun launcherListsTenAppsOfTheSecondBlockOfALoadedHomePage() {
        Constant.ApkpureHomePage = Jsoup.parse(home(listOf("First"), (1..12).map { "App$it" }))
        Constant.isSuccessToLoadApkpure = true
        val list = launch().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { list.adapter!!.itemCount > 0 }
        val expected = (1..10).map { "App$it " }.map { "$it|${(it.length + 5) % 30 + 1} MB" }
        assertEquals(expected, rows(list))
    }
}
