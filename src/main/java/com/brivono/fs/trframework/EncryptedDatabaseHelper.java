/*
 * Opens a SQLCipher database named and versioned by a BaseDatabase, keyed with the given password.
 */
package com.brivono.fs.trframework;

import android.content.Context;

import net.zetetic.database.sqlcipher.SQLiteOpenHelper;

class EncryptedDatabaseHelper extends SQLiteOpenHelper {

    public EncryptedDatabaseHelper(Context context, BaseDatabase definition, String password, boolean loggingEnabled) {
        // A CipherDatabaseHook is attached only when logging is enabled; otherwise that argument
        // is null.
        super(context, definition.getDatabaseName(), password, null, definition.getVersion(), 0, null, (loggingEnabled ? new CipherDatabaseHook() : null), true);
    }
}
