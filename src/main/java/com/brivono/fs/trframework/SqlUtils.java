package com.brivono.fs.trframework;

import java.util.Map;

/**
 * Column lists of a table from its column map (name to SQL type), in the map's order.
 */
final class SqlUtils {
    private SqlUtils() {
    }

    public static String[] columnNames(Map<String, String> columns) {
        return columns.keySet().toArray(new String[0]);
    }

    public static String[] columnTypes(Map<String, String> columns) {
        return columns.values().toArray(new String[0]);
    }
}
