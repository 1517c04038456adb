/*
 * Stand-in for the Smooch chat SDK (not served by any registry): the string helpers that its in-tree
 * classes (Logger, NotificationActivity) call.
 */
package io.smooch.core.utils;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isNotNullAndEqual(String a, String b) {
        return a != null && a.equals(b);
    }
}
