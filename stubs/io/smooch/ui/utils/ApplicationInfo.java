/*
 * Stand-in for the Smooch chat SDK (not served by any registry): the app's name, which titles a
 * chat notification without a sender.
 */
package io.smooch.ui.utils;

import android.content.Context;

public final class ApplicationInfo {

    private ApplicationInfo() {
    }

    public static String getName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
