package mods.playmod.games

import androidx.recyclerview.widget.RecyclerView
import mods.playmod.games.TestPages.Companion.launch
import mods.playmod.games.TestPages.Companion.rows
import mods.playmod.games.TestPages.Companion.waitUntil
import mods.playmod.games.utils.Constant
import org.jsoup.Jsoup
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sellerel.mods.app.apk.R
import java.io.File

//the start, not a test: mvn -q test -Dtest=StartApp [-Dpage=saved-home-page.html]
//runs the launcher as Android does and prints each row of its screen
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        System.getProperty("page")?.let {
            //a saved home page, where the app looks for an already loaded one
            Constant.ApkpureHomePage = Jsoup.parse(File(it), "UTF-8")
            Constant.isSuccessToLoadApkpure = true
        }
        val list = launch().findViewById<RecyclerView>(R.id.recyclerView)
        runCatching { waitUntil { list.adapter!!.itemCount > 0 } }
        println("${list.adapter!!.itemCount} apps on the home screen")
        rows(list).forEach { println(it.replace("|", "  ")) }
    }
}
