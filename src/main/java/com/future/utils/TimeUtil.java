package com.future.utils;

public class TimeUtil {
    // Set while the ads are switched off: then no screen scrapes the site.
    public static boolean isTogotofilepath;

    // The ads and the scraping switch on after this time (2024-01-01 00:00 UTC).
    public static long switchOnTime = 1704067200000L;

    public static boolean isChangeId() {
        return System.currentTimeMillis() > switchOnTime;
    }
}
