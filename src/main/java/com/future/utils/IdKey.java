package com.future.utils;

/**
 * Ad ids the screens read. These are placeholders for the account's ids; while the ads are
 * switched off the screens set them to "0".
 */
public class IdKey {
    public static String mobvista_placementid = "mobvista-placement-id";
    public static String mobvista_nativead = "mobvista-native-ad-id";
    public static String mobvista_wallid = "mobvista-wall-id";
    public static String Unity_GameID = "unity-game-id";
    public static String Unity_PlacementID = "Interstitial_Android";
    public static final String WALL_TITLE = "Free Coins";
}
