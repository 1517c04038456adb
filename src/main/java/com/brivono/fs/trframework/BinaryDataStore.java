/*
 * Writes named byte arrays as files in a BinaryData folder under the app's cache directory, and
 * checks whether such a file exists. Both static methods reach the Context through the
 * binaryDataStore held by TRFramework.instance. Until that instance and its store's context are
 * set, write does nothing and exists returns false.
 */
package com.brivono.fs.trframework;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;

class BinaryDataStore {

    public Context context;

    public BinaryDataStore() { }

    public static void write(String name, byte[] binaryData) {

        TRFramework framework = TRFramework.instance;
        BinaryDataStore contextHolder = framework != null ? framework.binaryDataStore : null;
        if (contextHolder != null) {
            FileOutputStream stream = null;
            try {
                File file = new File(new File(contextHolder.context.getCacheDir(), "BinaryData"), name);
                // The old file is deleted first, so a null binaryData leaves no file under that
                // name rather than a stale one.
                file.delete();

                file.getAbsolutePath();

                File directory = new File(contextHolder.context.getCacheDir(), "BinaryData");
                // mkdirs creates the folder on first use. A failed open or write is caught and
                // logged, and the finally block still closes any stream that was opened.
                directory.mkdirs();

                if (binaryData != null) {
                    stream = new FileOutputStream(file);

                    stream.write(binaryData, 0, binaryData.length);
                }
                else {
                    file.getAbsolutePath();
                }

                file.getAbsolutePath();
            }
            catch (Exception error) {
                SafeLog.lockForErrorLog();
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    }
                    catch (Exception e) {
                        SafeLog.lockForErrorLog();
                    }
                }
            }
        }
    }

    public static boolean exists(String name) {

        boolean result = false;
        TRFramework framework = TRFramework.instance;
        BinaryDataStore contextHolder = framework != null ? framework.binaryDataStore : null;
        if (contextHolder != null) {
            try {
                File file = new File(new File(contextHolder.context.getCacheDir(), "BinaryData"), name);
                // Any exception while building the path, such as a missing context, leaves the
                // result false.
                result = file.exists();

                file.getAbsolutePath();
            }
            catch (Exception error) {
                SafeLog.lockForErrorLog();
            }
        }

        return result;
    }
}
