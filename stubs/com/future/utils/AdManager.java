/*
 * Stand-in for the offer-wall ad layer, whose ad SDK no registry here serves. Once started, a
 * wall "opens" as a Toast with its title, so a person sees which wall would open.
 */
package com.future.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

public class AdManager {
    private static AdManager instance;
    private static boolean wallStarted;

    public static AdManager getAdManagerInstance(Context context) {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void initialMintegral(Activity activity) {
        wallStarted = true;
    }

    public static void openWall(Context context, String title) {
        if (wallStarted) {
            Toast.makeText(context, title, Toast.LENGTH_LONG).show();
        }
    }

    public static void openNewWall(Context context, String title) {
        openWall(context, title);
    }
}
