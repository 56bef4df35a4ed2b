/*
 * Holds shared static values (a result cap, a load flag and a cached jsoup Document) and builds
 * randomized browser user-agent strings. The flag and document are mutable statics with no
 * synchronization.
 */
package mods.playmod.games.utils;

import java.util.Random;

import org.jsoup.nodes.Document;

public class Constant {
    public static final int max_search_items = 10;
    public static  boolean  isSuccessToLoadApkpure;
    public static  Document ApkpureHomePage;
    public static  String getRandomAgent()
    {
        String randomAgent=null;
        Random random = new Random();
        boolean hasExtension=false;
        // An even draw from 0–99 picks the Windows 10 prefix, an odd one the Windows 6.1 prefix,
        // each half the time.
        if(random.nextInt(100)%2==0)
            randomAgent= "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:64.0) ";
        else randomAgent= "Mozilla/5.0 (Windows NT 6.1) ";

        for(int i = 0 ; i<4;i++) {

            // Five of the ten draws are odd, so each token is added with even odds, always in the
            // order Gecko, Firefox, Chrome, Safari.
            if (random.nextInt(10) % 2 != 0) {
                hasExtension = true;
                switch (i) {
                    case 0:
                        randomAgent += String.format("Gecko/2010010%d ", random.nextInt(2));
                        break;
                    case 1:
                        randomAgent += String.format("Firefox/%d.0 ", random.nextInt(5) + 60);
                        break;
                    case 2:
                        // Yields e.g. "Chrome/72.0.3456.169 ", with major version 70–74 and build
                        // number 3000–3699.
                        randomAgent += String.format("Chrome/%d.0.%d.169 ",random.nextInt(5) + 70, random.nextInt(700) + 3000);
                        break;
                    case 3:
                        randomAgent += String.format("Safari/%d.%d ", 500 + random.nextInt(40), random.nextInt(40));
                        break;
                    default:
                        break;
                }

            }

        }
        // If all four draws skipped, a Chrome token is added, so the result always has at least
        // one token after the prefix and ends with a space.
        if(!hasExtension)
        {randomAgent += String.format("Chrome/%d.0.%d.169 ",random.nextInt(5) + 70, random.nextInt(700) + 3000);}
        return randomAgent;
    }
}
