/*
 * SQLCipher connection hook with empty preKey and postKey callbacks, so installing it runs nothing
 * around keying.
 */
package com.brivono.fs.trframework;

import net.zetetic.database.sqlcipher.SQLiteConnection;
import net.zetetic.database.sqlcipher.SQLiteDatabaseHook;

class CipherDatabaseHook implements SQLiteDatabaseHook {
    public CipherDatabaseHook() {
    }

    @Override
    public void preKey(SQLiteConnection connection) {
    }

    @Override
    public void postKey(SQLiteConnection connection) {
    }
}
