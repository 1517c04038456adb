/*
 * Copies the app's database file into a folder under the public Downloads directory, behind a
 * build-type flag. The copy is named after a tag given by the caller. The source path comes from
 * the Context's database path, and the bytes are moved with FileChannel.transferFrom. Any
 * IOException ends in a logged stack trace rather than reaching the caller.
 */
package com.ixdarex.android.apps.mobilevalethelper.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

import unnamed.ComposeAndStringHelpers;

public class DatabaseBackupUtils {

    private static final String TAG = "DatabaseBackupUtils";

    /**
     * callerTag becomes the prefix of the file name. For example, "login" writes
     * Downloads/iRiS/login_database_file.db, and a later backup with the same tag replaces it.
     */
    public static void backupDatabaseToSD(Context context, String callerTag) {
        // backups are only made in debug builds
        boolean _isDebug = "release".toLowerCase().contains("debug");
        try {
            if (_isDebug) {
                DebugLog.d(TAG, "backupDatabaseToSD: " + callerTag);
                // getDatabasePath returns a path even if no database file exists there. In that
                // case opening the file in copyFile throws, and the exception is logged there.
                File _iRiSDatabaseFile = getDatabaseFile(context);
                File _destIRiSFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/iRiS/");

                // check if folder exist or create
                boolean _successed = _destIRiSFolder.exists();
                if (!_successed) {
                    // mkdir creates only the final iRiS folder, so the Downloads directory must
                    // already exist.
                    _successed = _destIRiSFolder.mkdir();
                }

                if (_successed) {
                    File dst = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/iRiS/" + callerTag + "_database_file" + ".db");

                    copyFile(_iRiSDatabaseFile, dst);
                    DebugLog.d(TAG, "backupDatabaseToSD: completed: " + dst.toString());
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void copyDataBase(InputStream is, String outFileName) throws IOException
    {
        // make sure the directory exists
        File a_directory = new File(outFileName);

        if (a_directory.exists() || a_directory.mkdir())
        {
            // Open the local db as the output stream
            OutputStream os = new FileOutputStream(ComposeAndStringHelpers.joinStrings(outFileName, "/NATIVE_MOBILE_VALET_DB.db"));

            // Transfer bytes from the input file to the output file
            byte[] buffer = new byte[1024];
            int length;
            while ((length = is.read(buffer)) > 0)
            {
                os.write(buffer, 0, length);
            }

            // Close the streams
            os.flush();
            os.close();
            is.close();
        }
    }

    private static void copyFile(File src, File dst) throws IOException {
        DebugLog.d(TAG, "copyFile sourceFile: " + src.toString() + " to destFile: " + dst.toString());
        FileChannel inChannel = null;
        FileChannel outChannel = null;

        // An IOException from createNewFile is not caught here; it goes up to backupDatabaseToSD's
        // catch block.
        if (dst.exists() || dst.createNewFile()) {
            try {
                inChannel = new FileInputStream(src).getChannel();
                // Opening a FileOutputStream truncates dst first, so a shorter copy leaves no
                // bytes behind from an older, longer one.
                outChannel = new FileOutputStream(dst).getChannel();
                outChannel.transferFrom(inChannel, 0, inChannel.size());
                inChannel.close();
                outChannel.close();
            } catch (Exception a_exception) {
                DebugLog.e(TAG, "copyFile Caught Exception" + a_exception.getMessage());
            } finally {
                // Closing a FileChannel that is already closed has no effect, so these close calls
                // only matter when an exception came before the close calls in the try block.
                if (inChannel != null) {
                    inChannel.close();
                }
                if (outChannel != null) {
                    outChannel.close();
                }
            }
        }
    }

    /**
     * Returns null only if getDatabasePath throws.
     */
    private static File getDatabaseFile(Context context) {
        try {
            File databaseFile = context.getDatabasePath("NATIVE_MOBILE_VALET_DB.db");
            return databaseFile;
        } catch (Exception a_exception) {
            DebugLog.e(TAG, "getDatabaseFolder Caught Exception" + a_exception.getMessage());
            return null;
        }
    }
}
