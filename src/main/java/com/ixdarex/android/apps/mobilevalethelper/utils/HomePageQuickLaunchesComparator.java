package com.ixdarex.android.apps.mobilevalethelper.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;

/**
 * Orders home page quick launches by their "displayOrder" value, lowest first; a missing value
 * counts as 0.
 */
public class HomePageQuickLaunchesComparator implements Comparator<JsonObject> {
    @Override
    public int compare(JsonObject lhs, JsonObject rhs) {
        return Integer.compare(order(lhs), order(rhs));
    }

    private static int order(JsonObject item) {
        JsonElement value = item == null ? null : item.get("displayOrder");
        try {
            return value == null || value.isJsonNull() ? 0 : value.getAsInt();
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
