package com.obvavan.mobile.utilities;

import android.text.Html;

import com.obvavan.core.utilities.Localizations;
import com.obvavan.mobile.FSApplication;

public abstract class BrandIceDescriptions extends Localizations {
    public static final int DEFAULT_VALUE = 0;

    /** The localized string for the section and key, as stored. */
    public static String get(String section, String key) {
        return Localizations.getLocalizedString(FSApplication.appContext, section, key);
    }

    /**
     * Looks up the localized string for section and key in the app context, then parses it as HTML
     * and keeps only the plain text.
     */
    public static String formatPlainText(String section, String key) {
        FSApplication.Companion.getClass();
        return Html.fromHtml(Localizations.getLocalizedString(FSApplication.appContext, section, key)).toString();
    }
}
