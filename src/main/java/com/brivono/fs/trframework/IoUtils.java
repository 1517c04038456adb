package com.brivono.fs.trframework;

import java.io.InputStream;
import java.io.OutputStream;

@SuppressWarnings("WeakerAccess")
abstract class IoUtils {

    /**
     * A helper method for using {@link InputStream#close()} safely.  Any exceptions are handled.
     *
     * @param stream The given InputStream.
     */
    public static void closeQuietly(InputStream stream) {
        // Null is ignored and close failures are swallowed, so this is usable in finally blocks
        // without hiding an earlier exception.
        if(stream != null) {
            try { stream.close(); }
            catch(Exception ex) {
                SafeLog.lockForErrorLog();
            }
        }
    }

    /**
     * A helper method for using {@link java.io.OutputStream#close()} safely.  Any exceptions are handled.
     *
     * @param stream The given OutputStream.
     */
    public static void closeQuietly(OutputStream stream) {
        // Same contract as the InputStream overload: null is a no-op and close errors never
        // propagate.
        if(stream != null) {
            try { stream.close(); }
            catch(Exception ex) {
                SafeLog.lockForErrorLog();
            }
        }
    }
}
