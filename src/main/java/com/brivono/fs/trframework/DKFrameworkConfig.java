/*
 * Looks up string config values in a shared static map and reads them as integers.
 */
package com.brivono.fs.trframework;

import java.util.HashMap;

public abstract class DKFrameworkConfig {
    public static final HashMap<String, String> configValues = new HashMap<>(); // In-memory store of config values.

    public static Integer getIntValue(String key) {
        Integer value;
        Integer num;
        // Null means either a missing key or, below, a value that does not parse, such as "12a".
        if (!configValues.containsKey(key)) {
            return null;
        }
        String configValue = configValues.get(key);
        try {
            value = Integer.valueOf(Integer.parseInt(configValue));
            return value;
        } catch (Exception e) {
            num = null;
        }
        return num;
    }

}
