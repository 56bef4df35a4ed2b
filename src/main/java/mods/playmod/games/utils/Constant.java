package mods.playmod.games.utils;

import java.util.Random;

import org.jsoup.nodes.Document;

public class Constant {
    public static final int max_search_items = 10;
    public static  boolean  isSuccessToLoadApkpure;
    public static  Document ApkpureHomePage;
    public static  String getRandomAgent()
    {
        String RandomAgent=null;
        Random agent_random_r = new Random();
        boolean is_other_asdf=false;
        // Even and odd draws are equally likely, so each platform prefix is picked about half the
        // time.
        if(agent_random_r.nextInt(100)%2==0)
            RandomAgent= "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:64.0) ";
        else RandomAgent= "Mozilla/5.0 (Windows NT 6.1) ";

        for(int asdf = 0 ; asdf<4;asdf++) {

            // Five of ten draws are odd, so each token is added with even odds, always in Gecko,
            // Firefox, Chrome, Safari order.
            if (agent_random_r.nextInt(10) % 2 != 0) {
                is_other_asdf = true;
                switch (asdf) {
                    case 0:
                        RandomAgent += String.format("Gecko/2010010%d ", agent_random_r.nextInt(2));
                        break;
                    case 1:
                        RandomAgent += String.format("Firefox/%d.0 ", agent_random_r.nextInt(5) + 60);
                        break;
                    case 2:
                        // For example, "Chrome/72.0.3415.169"; the major version runs 70–74 and
                        // the build 3000–3699.
                        RandomAgent += String.format("Chrome/%d.0.%d.169 ",agent_random_r.nextInt(5) + 70, agent_random_r.nextInt(700) + 3000);
                        break;
                    case 3:
                        RandomAgent += String.format("Safari/%d.%d ", 500 + agent_random_r.nextInt(40), agent_random_r.nextInt(40));
                        break;
                    default:
                        break;
                }

            }

        }
        // This covers the one-in-sixteen case where no token was added, so the result never stops
        // at the platform prefix.
        if(!is_other_asdf)
        {RandomAgent += String.format("Chrome/%d.0.%d.169 ",agent_random_r.nextInt(5) + 70, agent_random_r.nextInt(700) + 3000);}
        return RandomAgent;
    }
}
