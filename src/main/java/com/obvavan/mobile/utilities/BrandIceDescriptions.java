package com.obvavan.mobile.utilities;

import android.text.Html;

import com.obvavan.core.utilities.Localizations;
import com.obvavan.mobile.FSApplication;

public abstract class BrandIceDescriptions extends Localizations {
    public static final int DEFAULT_VALUE = 0;

    /** The localized string for section str and key str2, as stored. */
    public static String get(String str, String str2) {
        return Localizations.getLocalizedString(FSApplication.appContext, str, str2);
    }

    /**
     * Looks up the localized string for str and str2 in the app context, then parses it as HTML
     * and keeps only the plain text.
     */
    public static String formatPlainText(String str, String str2) {
        FSApplication.Companion.getClass();
        return Html.fromHtml(Localizations.getLocalizedString(FSApplication.appContext, str, str2)).toString();
    }
}
