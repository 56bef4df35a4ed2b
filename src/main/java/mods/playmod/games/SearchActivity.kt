package mods.playmod.games

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.future.main.CoinsActivity
import com.future.utils.AdManager
import com.future.utils.TimeUtil
import sellerel.mods.app.apk.R
import mods.playmod.games.data.models.GameDetail
import mods.playmod.games.utils.Constant
import org.jsoup.Jsoup
import java.io.IOException
import java.util.Random

class SearchActivity : AppCompatActivity() {

    private val resultList = ArrayList<GameDetail>()

    private lateinit var recyclerViewSearch: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        supportActionBar?.hide()

        findViewById<ImageView>(R.id.img_back).setOnClickListener { finish() }

        val searchEditText = findViewById<EditText>(R.id.search_edit_text)
        findViewById<ImageView>(R.id.img_search).setOnClickListener {
            //an empty query searches nothing
            val query = searchEditText.text.toString().trim()
            if (query.isNotEmpty()) parserApkPureSearch(query)
        }

        recyclerViewSearch = findViewById(R.id.recyclerview_search_result)
        recyclerViewSearch.layoutManager = LinearLayoutManager(this)
        recyclerViewSearch.adapter = ListAdapter(resultList)
    }

    //search page of the apk pure website for the query
    fun parserApkPureSearch(query: String) {
        if (!TimeUtil.isTogotofilepath) {
            parserApkPureHTML(String.format("https://%s.com/search?q=%s&t=app", "apkpure", query))
        }
    }

    //the top hit, then the apps of the list, at most Constant.max_search_items
    @SuppressLint("NotifyDataSetChanged")
    fun parserApkPureHTML(links: String) {
        Thread {
            try {
                val doc = Jsoup.connect(links).header("User-Agent", Constant.getRandomAgent()).get()
                val topHit = doc.getElementsByClass("search-result-page search-app").select("img").take(1)
                val apps = doc.getElementsByClass("list sa-apps-div app-list").first()?.select("img").orEmpty()
                //img attribute src for icon and title for the name, APK removed for viewing
                val found = (topHit + apps).take(Constant.max_search_items)
                    .map { GameDetail(it.attr("title").replace("APK", ""), it.attr("src")) }
                runOnUiThread {
                    resultList.clear()
                    resultList.addAll(found)
                    recyclerViewSearch.adapter?.notifyDataSetChanged()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }.start()
    }

    inner class ListAdapter(private val resultList: List<GameDetail>) : RecyclerView.Adapter<ListAdapter.MyViewHolder>() {

        inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val image: ImageView = itemView.findViewById(R.id.img_download_icon)
            val title: TextView = itemView.findViewById(R.id.txt_title)
            val size: TextView = itemView.findViewById(R.id.txt_size)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            return MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list, parent, false))
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            val content = resultList[position]
            content.size = (content.title.length + 5) % 30 + 1
            Glide.with(this@SearchActivity).load(content.icon).into(holder.image)
            holder.title.text = content.title
            holder.size.text = "${content.size} MB"
            holder.itemView.setOnClickListener { open_dialog_to_mods(holder.itemView.context, content) }
        }

        //short progress dialog shown after clicking an item, then the coins screen is opened
        private fun open_dialog_to_mods(context: Context, content: GameDetail) {
            val titleView = LayoutInflater.from(context).inflate(R.layout.progress_dialog, null)
            Glide.with(context).load(content.icon).into(titleView.findViewById<ImageView>(R.id.img_icon))
            titleView.findViewById<TextView>(R.id.progress_title).text = content.title + " Mod"
            val dialog = AlertDialog.Builder(context).setView(titleView).setCancelable(true).show()
            Handler(Looper.getMainLooper()).postDelayed({
                dialog.dismiss()
                try {
                    startActivity(Intent(this@SearchActivity, CoinsActivity::class.java))
                } catch (e: Exception) {
                    AdManager.openNewWall(context, "Install One App")
                }
            }, Random().nextInt(2000) + 1000L)
        }

        override fun getItemCount(): Int {
            return resultList.size
        }
    }
}
