/*
 * Forces the night bit of a context's resource configuration to match the app-wide AppCompat
 * default night mode. This happens only when that default is explicitly yes or no; follow-system
 * and other modes leave the configuration untouched.
 */
package com.pririmex.digital.theming;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatDelegate;

public class AppNightMode {
    public void makeNightAware(Context context) {
        if (isNightModeForced()) {
            applyNightMode(context.getResources().getConfiguration());
        }
    }

    private void applyNightMode(Configuration configuration) {
        int nightMode = AppCompatDelegate.getDefaultNightMode();
        // Clears both night bits first, so OR-ing in the chosen flag leaves exactly one set.
        configuration.uiMode &= ~Configuration.UI_MODE_NIGHT_MASK;
        if (nightMode == AppCompatDelegate.MODE_NIGHT_YES) {
            configuration.uiMode |= Configuration.UI_MODE_NIGHT_YES;
        } else if (nightMode == AppCompatDelegate.MODE_NIGHT_NO) {
            configuration.uiMode |= Configuration.UI_MODE_NIGHT_NO;
        }
    }

    private boolean isNightModeForced() {
        int nightMode = AppCompatDelegate.getDefaultNightMode();
        return nightMode == AppCompatDelegate.MODE_NIGHT_YES || nightMode == AppCompatDelegate.MODE_NIGHT_NO;
    }
}
