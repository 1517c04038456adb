package com.obvavan.mobile.utilities;

import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;

public abstract class StringUtils {
    /**
     * Drops the list markup (ul, li) of an HTML text and ends each item with a line break, so its
     * items show as lines without bullets. A null text gives an empty one.
     */
    public static String removeHtmlBulletPoints(String html) {
        if (html == null) {
            return "";
        }
        return html.replaceAll("(?i)</?ul[^>]*>", "").replaceAll("(?i)<li[^>]*>", "").replaceAll("(?i)</li>", "<br>");
    }

    public static Spanned toSpannedHtml(String html) {
        Spanned spanned = new SpannedString("");
        // Any input that FSUtility.isStringNullOrEmpty accepts returns an empty SpannedString.
        if (FSUtility.isStringNullOrEmpty(html)) {
            return spanned;
        }
        // Html.fromHtml treats raw newlines as whitespace, so they become <br> to keep the line
        // breaks.
        if (html.contains("\n")) {
            html = html.replace("\n", "<br>");
        }
        return Html.fromHtml(html);
    }
}
