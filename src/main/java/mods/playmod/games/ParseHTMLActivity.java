/*
 * An activity that, once created, shows a layout and, unless a static flag in TimeUtil is set,
 * fetches a site's home page on a background thread. Each fetch method connects with jsoup and
 * sends a User-Agent built by getRandomAgent. It then picks image elements by class, or a link by
 * id, and for images fills two matching lists of URLs and titles with "APK" removed. Results are
 * only written to the log. Each thread catches and prints its own failures, including a missing
 * element.
 */
package mods.playmod.games;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import sellerel.mods.app.apk.R;

import com.future.utils.TimeUtil;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ParseHTMLActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.temp);
        // Returns quickly, because any request is made on a separate thread.
        parserApkPure();
    }

    // Builds a desktop browser user agent from randomly chosen parts.
    public String getRandomAgent() {
        String agentString = "";

        Random random = new Random();

        int osIndex;

        // nextInt(100) % 2 is always 0 or 1, so the default branch never runs; for example, 37
        // picks case 1.
        osIndex = random.nextInt(100) % 2;

        switch (osIndex) {
            case 0: {
                agentString += "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:64.0) ";
                break;
            }

            case 1: {
                agentString += "Mozilla/5.0 (Windows NT 6.1) ";
                break;
            }

            default: {
                break;
            }
        }

        boolean hasExtension = false;

        // Each of the four tokens is added on its own with a one-in-two chance (nextInt(10) % 2 is
        // 1 for the five odd values). They are always added in the order Gecko, Firefox, Chrome,
        // Safari.
        for (int i = 0; i < 4; i++) {
            int extension = random.nextInt(10) % 2;

            if (extension == 0) {
                continue;
            }

            hasExtension = true;

            switch (i) {
                case 0: {
                    // Yields Gecko/20100100 or Gecko/20100101.
                    agentString += String.format("Gecko/2010010%d ", random.nextInt(2));
                    break;
                }

                case 1: {
                    // Major version falls in 60 to 64.
                    agentString += String.format("Firefox/%d.0 ", (random.nextInt(5) + 60));
                    break;
                }

                case 2: {
                    // For example, draws of 2 and 15 give "Chrome/72.0.3015.169 ".
                    agentString += String.format("Chrome/%d.0.%d.169 ", (random.nextInt(5) + 70), (random.nextInt(700) + 3000));
                    break;
                }

                case 3: {
                    // Gives Safari/500.0 up to Safari/539.39.
                    agentString += String.format("Safari/%d.%d ", (random.nextInt(40) + 500), random.nextInt(40));
                    break;
                }

                default: {
                    break;
                }
            }
        }

        // When all four draws are skipped, a Chrome token is added so the agent always has at
        // least one token after the OS part; every token leaves a trailing space.
        if (!hasExtension) {
            agentString += String.format("Chrome/%d.0.%d.169 ", (random.nextInt(5) + 70), (random.nextInt(700) + 3000));
        }

        return agentString;
    }

    public void parserApkPureHome(final String links) {

        // The work runs on a new thread because jsoup's get blocks on network I/O, which Android
        // rejects on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    List<String> imageUrl = new ArrayList<>();
                    List<String> textNode = new ArrayList<>();
                    Connection connection = Jsoup.connect(links);
                    // Each request draws a fresh agent.
                    String randomAgent = getRandomAgent();
                    connection.header("User-Agent", randomAgent);
                    Document document = connection.get();

                    // A page without the block throws here, and nothing is logged.
                    Elements elements = document.getElementsByClass("top-list sublist").first().select("img");
                    for (Element element : elements) {
                        // jsoup returns an empty string for a missing attribute, so both lists
                        // still grow together and keep the same indices.
                        String urls = element.attr("data-original");
                        String title = element.attr("alt");
                        imageUrl.add(urls);
                        // Every "APK" is removed but the spaces around it stay, so "Foo APK"
                        // becomes "Foo ".
                        textNode.add(title.replace("APK", ""));
                    }

                    Log.e("ContentValues", "size: " + imageUrl.size());
                    Log.e("ContentValues", "run: " + imageUrl.toString());
                    Log.e("ContentValues", "size: " + textNode.size());
                    Log.e("ContentValues", "run: " + textNode.toString());
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }

    public void parserApkPureHTMLBySearch(final String search) {

        // Puts the term into the q parameter with t=app, then hands the URL to the list parser.
        parserApkPureHTML(String.format("https://%s.com/search?q=%s&t=app", "apkpure", search));

    }

    public void parserApkPureHTML(final String links) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    List<String> imageUrl = new ArrayList<>();
                    List<String> textNode = new ArrayList<>();
                    Connection connection = Jsoup.connect(links);
                    String randomAgent = getRandomAgent();
                    connection.header("User-Agent", randomAgent);
                    Document document = connection.get();

                    // A page without the list throws here, and nothing is logged.
                    Elements results = document.getElementsByClass("list sa-apps-div app-list").get(0).select("img");
                    for (Element result : results) {
                        String urlsList = result.attr("src");
                        String titleList = result.attr("title");
                        imageUrl.add(urlsList);
                        textNode.add(titleList.replace("APK", ""));
                    }

                    // If this block has no image, first() gives null and the next line throws, so
                    // the list built above is never logged.
                    Element topResult = document.getElementsByClass("search-result-page search-app").select("img").first();
                    String urls = topResult.attr("src");
                    String title = topResult.attr("title");
                    // Inserting at index 0 puts the top result first in both lists, which keeps
                    // them aligned.
                    imageUrl.add(0,urls);
                    textNode.add(0,title.replace("APK", ""));

                    Log.e("ContentValues", "size: " + imageUrl.size());
                    Log.e("ContentValues", "run: " + imageUrl.toString());
                    Log.e("ContentValues", "size: " + textNode.size());
                    Log.e("ContentValues", "run: " + textNode.toString());
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }

    public void parserHTML(final String links) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Connection co = Jsoup.connect(links);
                    String randomAgent = getRandomAgent();
                    co.header("User-Agent", randomAgent);
                    Document doc = co.get();

                    // A page without the link throws here, and nothing is logged.
                    Element downloadButton = doc.getElementById("download_link").getElementById("downloadButton");
                    // Only the href of the element with id downloadButton, found inside
                    // download_link, is read.
                    String href = downloadButton.attr("href");

                    // The agent is logged next to the link, so the result can be matched to the
                    // User-Agent that produced it.
                    Log.e("ContentValues", "agent: " + randomAgent);
                    Log.e("ContentValues", "run: " + href);
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }

    public void parserApkPure() {
        // When the static flag is set, no request is made at all.
        if (TimeUtil.isTogotofilepath) {
            return;
        }
        parserApkPureHome(String.format("https://%s.com", "apkpure"));
    }

}
