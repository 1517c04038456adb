package com.obvavan.mobile.utilities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;

/**
 * Small device and text checks shared by the screens.
 */
public final class FSUtility {

    private FSUtility() {
    }

    /**
     * True in a debug build.
     */
    public static boolean isDebuggable() {
        return com.obvavan.mobileapp.BuildConfig.DEBUG;
    }

    /**
     * True on a large or extra-large screen.
     */
    public static boolean isTablet(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * A percent is empty when it is missing, blank or zero, so no "(0%)" is shown after a tax.
     */
    public static boolean isEmptyPercent(String percent) {
        if (isStringNullOrEmpty(percent)) {
            return true;
        }
        try {
            return Double.parseDouble(percent.trim()) == 0.0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Today's day number as FSWeekday counts it: Monday 1 to Sunday 7.
     */
    public static int getCurrentDayIndex() {
        int dayOfWeek = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK);
        return (dayOfWeek + 5) % 7 + 1;
    }

    public static boolean isStringNullOrEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    /**
     * True when some app on the device can dial a number.
     */
    public static boolean isDialerAvailable(Context context) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"));
        return intent.resolveActivity(context.getPackageManager()) != null;
    }
}
