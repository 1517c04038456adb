/*
 * Static logging front end over android.util.Log that sends every call through one shared instance
 * whose minLevel starts at DEBUG, so lower severities are dropped. log appends the first
 * throwable's stack trace, and printChunked splits messages longer than 4000 characters into
 * numbered pieces. Fixed strings come from decode, which XORs each character against a lazily
 * built table.
 */
package util;

import android.util.Log;

public class Logger2 {

    /**
     * Built on the first decode call and reused; every entry lies in 0..62 because each is taken
     * modulo 63.
     */
    public static char[] xorTable;
    public static final Logger2 instance;

    public int minLevel;

    static {
        instance = new Logger2();
        instance.minLevel = Log.DEBUG;
    }

    public static void debug(String tag, String message, Throwable ... throwable) {
        instance.log(Log.DEBUG, tag, message, throwable);
    }

    public static void info(String tag, String message, Throwable ... throwable) {
        instance.log(Log.INFO, tag, message, throwable);
    }

    public static void warn(String tag, String message, Throwable ... throwable) {
        instance.log(Log.WARN, tag, message, throwable);
    }

    public static void error(String tag, String message, Throwable ... throwable) {
        instance.log(Log.ERROR, tag, message, throwable);
    }

    public static String decode(String encoded) {
        if (xorTable == null) {
            xorTable = new char[0x7FFF];
            int seed = 3;
            for (char position = 0;position < 0x7FFF; position++) {
                char arrayIndex = position;
                // Each entry depends only on the previous seed and its index, so the table comes
                // out the same on every run.
                seed=(seed + (seed ^ arrayIndex) + 99) % 63;
                xorTable[arrayIndex] = (char) seed;
            }
        }
        char[] result = new char[encoded.length()];

        char[] enc_arr = encoded.toCharArray();
        for (int i = 0; i < encoded.length(); i++) {
            // Character i is XORed with entry i, so decoding a result again restores the input;
            // input must not exceed 0x7FFF characters.
            result[i] += (char) (enc_arr[i] ^ xorTable[i]);
        }
        return new String(result);
    }

    public final void log (int severity, String tag, String message, Throwable ... throwable) {
        try {
            if (tag == null) {
                tag = decode("");
            }
            if (message == null) {
                message = decode("");
            }
            if (severity >= minLevel) {
                // Only the first throwable is used; any further ones are ignored.
                if (throwable.length > 0) {
                    message = message + "\n" + Log.getStackTraceString(throwable[0]);
                    printChunked(severity, tag, message);
                } else {
                    printChunked(severity, tag, message);
                }
            }
        } catch (Exception e) {

        }
    }

    public static void printChunked(int severity, String tag, String message) {
        try {
            final int MAX_CHUNK_LENGTH = 4000;
            tag = decode("").concat(tag);
            if (message.length() > MAX_CHUNK_LENGTH) {
                // Example: 9000 characters gives chunkCount 2, so passes 0, 1 and 2 print
                // characters 0-3999, 4000-7999 and 8000 to the end, each prefixed with its index.
                int chunkCount = message.length() / MAX_CHUNK_LENGTH; // integer division
                for (int i = 0; i <= chunkCount; i++) {
                    int max = MAX_CHUNK_LENGTH * (i + 1);
                    if (max >= message.length()) {
                        Log.println(severity, tag, decode("") + i + decode("") + message.substring(MAX_CHUNK_LENGTH * i));
                    } else {
                        Log.println(severity, tag, decode("") + i + decode("") + message.substring(MAX_CHUNK_LENGTH * i, max));
                    }
                }
            } else {
                Log.println(severity, tag, message);
            }
        } catch (Exception e) {

        }
    }
}
