/*
 * Resolves localized strings by key, reading first from a static in-memory map and then from the
 * general preferences file, and fills both from a server response. storeLocalizations writes each
 * entry to the map and to that same preferences file through FSSharedPreCache, so
 * getLocalizedString still finds a value after the map has been emptied, for instance in a new
 * process.
 */
package com.obvavan.core.utilities;

import android.content.Context;
import android.content.SharedPreferences;

import com.obvavan.core.utilities.cache.FSSharedPreCache;
import com.obvavan.mobileapp.R;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ComposeAndStringHelpers;

public abstract class Localizations {

    /**
     * Shared by all callers; holds String values under the same keys that are written to
     * preferences.
     */
    public static final HashMap localizations = new HashMap();

    public static String getLocalizedString(Context context, String res, String key) {
        // The lookup key is res, extended with "." and key through the string helpers only when
        // key is non-null.
        String lookupKey = ComposeAndStringHelpers.concatStrings("", res);
        if (key != null) {
            lookupKey = ComposeAndStringHelpers.joinStrings(ComposeAndStringHelpers.joinStrings(lookupKey, "."), key);
        }
        String localized = (String) localizations.get(lookupKey);
        if (localized == null) {
            if (context == null) {
                // Without a context the preferences cannot be opened, so a miss yields an empty
                // string, never null.
                return "";
            }
            SharedPreferences prefs = context.getSharedPreferences(context.getString(R.string.general_preferences), Context.MODE_PRIVATE);
            return prefs.getString(lookupKey, "");
        }
        return localized;
    }

    public static void storeLocalizations(Context context, JsonObject localizationsResponse) {
        try {
            JSONObject json = new JSONObject(localizationsResponse.toString());
            Iterator<String> iter = json.keys();
            SharedPreferences.Editor editor = FSSharedPreCache.getEditor(context);
            while (iter.hasNext()) {
                String key = iter.next();
                localizations.put(key, json.getString(key));
                editor.putString(key, json.getString(key));
                iter.remove();
            }

            // One apply after the loop persists every entry together; the "/localizations.json"
            // flag then goes through a separate editor.
            editor.apply();
            FSSharedPreCache.putBoolean(context, "/localizations.json", true);

        } catch (JSONException e) {
            e.toString();
        }
    }
}
