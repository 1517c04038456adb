/*
 * Static logging front end gated by one flag that starts false and changes only through
 * setEnabled. Each short level method forwards to its Throwable overload. When logging is enabled,
 * that overload shortens the tag and builds the message with format, but it writes nothing and
 * ignores the Throwable.
 */
package io.smooch.core;

import io.smooch.core.utils.StringUtils;

import java.util.Locale;

public class Logger {

    private static boolean enabled = false;

    public static String tag(String tag) {
        if (StringUtils.isEmpty(tag)) {
            return "Smooch";
        }
        // A tag longer than 23 characters keeps its first 23, and an empty tag becomes "Smooch".
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    /**
     * The call has four arguments, so it resolves to the Throwable overload with args passed
     * through unchanged as the array.
     */
    public static void d(String tag, String message, Object... args) {
        d(tag, message, null, args);
    }

    public static void e(String tag, String message, Object... args) {
        e(tag, message, null, args);
    }

    public static void i(String tag, String message, Object... args) {
        i(tag, message, null, args);
    }

    public static void v(String tag, String message, Object... args) {
        v(tag, message, null, args);
    }

    public static void w(String tag, String message, Object... args) {
        w(tag, message, null, args);
    }

    public static void d(String tag, String message, Throwable t, Object... args) {
        if (enabled) {
            // The tag and message are only computed; nothing is written out.
            tag(tag);
            format(message, args);
        }
    }

    public static void e(String tag, String message, Throwable t, Object... args) {
        if (enabled) {
            tag(tag);
            format(message, args);
        }
    }

    public static void i(String tag, String message, Throwable t, Object... args) {
        if (enabled) {
            tag(tag);
            format(message, args);
        }
    }

    public static void v(String tag, String message, Throwable t, Object... args) {
        if (enabled) {
            tag(tag);
            format(message, args);
        }
    }

    public static void w(String tag, String message, Throwable t, Object... args) {
        if (enabled) {
            tag(tag);
            format(message, args);
        }
    }

    /**
     * A null message yields "". With null or zero args the message comes back untouched, so a
     * literal "100%" survives. Otherwise String.format runs with Locale.US, so ("%d of %d", 2, 5)
     * gives "2 of 5", and a pattern that does not fit its args throws IllegalFormatException.
     */
    public static String format(String message, Object... args) {
        if (message == null)
            return "";
        if (args != null && args.length != 0)
            message = String.format(Locale.US, message, args);
        return message;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        Logger.enabled = enabled;
    }
}
