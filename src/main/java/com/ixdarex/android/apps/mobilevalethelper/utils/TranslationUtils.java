package com.ixdarex.android.apps.mobilevalethelper.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixdarex.android.apps.mobilevalethelper.ContentManager;
import com.ixdarex.android.apps.mobilevalethelper.LanguagesManager;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Looks texts up in the static content of the selected language. Keys are dot paths into that
 * JSON ("valet_shared_label.yesterday"); a value that is not a key (a menu name typed in the CMS)
 * comes back unchanged.
 */
public class TranslationUtils {

    /** Static content per language code, filled by ContentManager.setStaticContent. */
    public static Map<String, JsonObject> mStaticContentData = new HashMap<>();

    private static final Pattern TOKEN = Pattern.compile("\\{\\{\\s*([\\w.\\-]+)\\s*\\}\\}");

    public static String getTranslatedString(String key) {
        if (key == null) return "";
        String found = lookUp(key);
        return found != null ? found : key;
    }

    /** Replaces each {{key}} token in text with its translation; unknown tokens keep their key. */
    public static String parseTokenizedValues(String text) {
        if (text == null) return "";
        Matcher m = TOKEN.matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(sb, Matcher.quoteReplacement(getTranslatedString(m.group(1))));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    private static String lookUp(String key) {
        if (key.isEmpty() || key.contains(" ")) return null;
        String languageCode = LanguagesManager.getSelectedLanguageCode();
        JsonObject content = mStaticContentData.get(languageCode);
        if (content == null) {
            try {
                content = ContentManager.getStaticContent();
            } catch (Exception e) {
                content = null;
            }
            if (content == null) return null;
            mStaticContentData.put(languageCode, content);
        }
        JsonElement node = content;
        for (String part : key.split("\\.")) {
            if (node == null || !node.isJsonObject()) return null;
            node = node.getAsJsonObject().get(part);
        }
        return node != null && node.isJsonPrimitive() ? node.getAsString() : null;
    }
}
