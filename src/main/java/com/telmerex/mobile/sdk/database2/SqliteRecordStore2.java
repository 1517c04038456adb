/*
 * Stores records in an Android SQLite database. Each table has an integer id and the generic
 * columns val0 to val7: val0 and val1 hold encoded filename strings, val2 is a deletion flag, and
 * val5/val6 hold the IV and encryption key blobs of a record. Most methods synchronize on a
 * caller-supplied lock and call checkOpen first, so setDatabase must run before them or they throw
 * StorageException. Transactions are opened by beginTransaction and closed by commitTransaction or
 * endTransaction, and the caller pairs these calls. Deletion happens in two steps:
 * deleteRecord/markDeleted set val2 to 1, and deleteMarkedRecords later removes the flagged rows.
 */
package com.telmerex.mobile.sdk.database2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.database.sqlite.SQLiteStatement;

import com.telmerex.mobile.sdk.core.SecureChannel;
import com.telmerex.mobile.sdk.core.ShtFilename;
import com.telmerex.mobile.sdk.database.KeyRecord;
import com.telmerex.mobile.sdk.database.NamedRecord;

import java.util.ArrayList;

/**
 * Implements RecordStore over one SQLiteDatabase handle. Every failure from SQLite is rewrapped as
 * StorageException.
 */
public class SqliteRecordStore2 implements RecordStore {

    /**
     * Stays null until setDatabase is called. While it is null, checkOpen and the methods that
     * rely on it throw StorageException.
     */
    public SQLiteDatabase database;
    /**
     * The monitor that all synchronized blocks use. It is supplied by the caller, so other objects
     * holding the same lock are serialized with this store.
     */
    public final Object lock;

    /**
     * No database is set here; setDatabase must follow before any storage call.
     */
    public SqliteRecordStore2(Object lock) {
        this.lock = lock;
    }

    @Override
    public final void setDatabase(SQLiteDatabase db) {
        // Replaces the handle without taking the lock. Passing null makes later operations fail in
        // checkOpen.
        this.database = db;
    }

    @Override
    public final NamedRecord loadRecord(String tableName, String key) throws StorageException {
        // Always throws. Reads go through loadRecordAt or loadRecordEntry instead.
        throw new StorageException("Not Implemented in V2.4");
    }

    @Override
    public final void enableAutoVacuum() throws StorageException {
        synchronized (this.lock) {
            SQLiteStatement statement = null;
            try {
                checkOpen();

                // In SQLite, auto_vacuum 1 means FULL. On a database that already has tables, the
                // new mode only takes effect after a VACUUM.
                String sql = "PRAGMA auto_vacuum = '1';";
                statement = database.compileStatement(sql);
                statement.execute();
            } catch (Exception e) {
                // The StorageException thrown by checkOpen is also caught here and wrapped again
                // under this message.
                throw new StorageException("unable to set auto_vacuum", e);
            } finally {
                if (statement != null) {
                    statement.close();
                }
            }
        }
    }

    @Override
    public final ArrayList listIds(String tableName) throws StorageException {
        synchronized (this.lock) {
            // Created before the query, so an empty table yields an empty list rather than null.
            ArrayList ids = new ArrayList();

            Cursor cursor = null;
            try {
                checkOpen();

                SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
                qb.setTables(tableName);
                // Selects only the id column, with no filter and no ORDER BY, so the order of the
                // list is whatever SQLite returns.
                cursor = qb.query(database, new String[]{"id"}, null, null, null, null, null);
                // Skips the column lookup and the loop when the result is empty.
                if (cursor.getCount() > 0) {
                    int mIdColumn = cursor.getColumnIndex("id");
                    for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                        // Reads the integer id as text, so a row with id 42 is added as the string
                        // "42".
                        ids.add(cursor.getString(mIdColumn));
                    }
                }
            } catch (Exception e) {
                throw new StorageException("Error while loading records", e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            return ids;
        }
    }

    @Override
    public final void deleteRecords(String tableName) throws StorageException {
        synchronized (this.lock) {
            try {
                checkOpen();

                // Removes every row but keeps the table and its schema.
                String sql = "DELETE FROM '" + tableName + "'";
                SQLiteStatement statement = database.compileStatement(sql);
                try {
                    statement.execute();
                } finally {
                    statement.close();
                }
            } catch (Exception e) {
                throw new StorageException("Error while deleting data", e);
            }
        }
    }

    /**
     * Takes no lock itself; markDeleted takes it. The encoded name is passed twice, so a row is
     * flagged when either val0 or val1 equals that name.
     */
    @Override
    public final void deleteRecord(String tableName, ShtFilename filename) throws StorageException {
        checkOpen();
        String encodedName = filename.encodedName;
        markDeleted(tableName, encodedName, encodedName);
    }

    @Override
    public final void disableBusyTimeout() throws StorageException {
        // Checks the handle directly instead of calling checkOpen, and does not synchronize on the
        // lock.
        if (database == null) {
            throw new StorageException("Unable to disable busy timeout");
        }

        String sql = "PRAGMA busy_timeout = 0;";
        Cursor cur = database.rawQuery(sql, null);
        cur.moveToFirst();
        cur.close();
    }

    @Override
    public final void beginTransaction() throws StorageException {
        synchronized (this.lock) {
            checkOpen();
            // Android runs this as BEGIN IMMEDIATE. The lock is released once the call returns, so
            // it is not held for the length of the transaction. The caller must finish with
            // commitTransaction or endTransaction.
            database.beginTransactionNonExclusive();
        }
    }

    /**
     * Flags matching rows by setting val2 to 1 and leaves them in place for deleteMarkedRecords.
     * If no row matches, the inner exception is caught below and wrapped again, so the message
     * reads "Error while mark records as deleted Error while mark records as deleted, no records
     * found".
     */
    public final void markDeleted(String tableName, String id, String id2) throws StorageException {
        synchronized (this.lock) {
            try {
                checkOpen();

                String sql = "UPDATE '" + tableName + "' SET val2=1 WHERE val0=? OR val1=?";
                SQLiteStatement statement = database.compileStatement(sql);
                try {
                    statement.bindString(1, id);
                    statement.bindString(2, id2);
                    if (statement.executeUpdateDelete() <= 0) {
                        throw new StorageException("Error while mark records as deleted, no records found");
                    }
                } finally {
                    statement.close();
                }
            } catch (Exception e) {
                throw new StorageException("Error while mark records as deleted " + e.getLocalizedMessage(), e);
            }
        }
    }

    @Override
    public final void deleteMarkedRecords(String tableName) throws StorageException {
        synchronized (this.lock) {
            try {
                checkOpen();

                // Until this runs, flagged rows are still returned by listIds and the load
                // methods, none of which filter on val2.
                String sql = "DELETE FROM '" + tableName + "' WHERE val2=1";
                SQLiteStatement statement = database.compileStatement(sql);
                try {
                    statement.execute();
                } finally {
                    statement.close();
                }
            } catch (Exception e) {
                throw new StorageException("Error while delete marked records" + e.getLocalizedMessage(), e);
            }
        }
    }

    /**
     * Updates the row whose id equals record.version. executeUpdateDelete returns the number of
     * changed rows, so 0 means no such row exists, and insertRecord is called instead. That nested
     * call takes the same lock again, which Java allows because monitors are reentrant.
     * insertRecord takes the row id from getCounter.
     */
    @Override
    public final void upsertRecord(String tableName, NamedRecord record) throws StorageException {
        synchronized (this.lock) {
            try {
                checkOpen();

                String sql = "UPDATE '" + tableName + "' SET val5=?, val6=? WHERE id=?";
                SQLiteStatement statement = database.compileStatement(sql);
                try {
                    statement.bindBlob(1, record.getIv());
                    statement.bindBlob(2, record.getEncryptionKey());
                    statement.bindLong(3, record.version);
                    if (statement.executeUpdateDelete() <= 0) {
                        insertRecord(tableName, record);
                    }
                } finally {
                    statement.close();
                }
            } catch (Exception e) {
                throw new StorageException("Error while updating data " + e.getLocalizedMessage(), e);
            }
        }
    }

    @Override
    public final void commitTransaction() throws StorageException {
        synchronized (this.lock) {
            checkOpen();
            // Without setTransactionSuccessful, endTransaction would roll the work back. Calling
            // both commits everything since beginTransaction.
            database.setTransactionSuccessful();
            database.endTransaction();
        }
    }

    @Override
    public final boolean tableExists(String tableName) throws StorageException {
        synchronized (this.lock) {
            boolean exists;

            Cursor cursor = null;
            try {
                checkOpen();
                // sqlite_master has one row per table, index, view or trigger, and an index
                // carries its table's name in tbl_name. DISTINCT and a count above 0 therefore
                // answer whether anything is tied to that name.
                String sql = "select DISTINCT tbl_name from sqlite_master where tbl_name = ?";
                cursor = database.rawQuery(sql, new String[]{tableName});
                if (cursor != null) {
                    exists = cursor.getCount() > 0;
                } else {
                    exists = false;
                }
            } catch (Exception e) {
                throw new StorageException("error while check database", e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            return exists;
        }
    }

    @Override
    public final void createTable(String tableName) throws StorageException {
        synchronized (this.lock) {
            SQLiteStatement statement = null;
            try {
                checkOpen();
                // id INTEGER PRIMARY KEY aliases the rowid, so inserts that omit id, as
                // compareKeys does, get the next rowid automatically. The unused integer columns
                // default to 0 and the unused blobs to NULL.
                String sql = "CREATE TABLE '" + tableName + "' (id INTEGER PRIMARY KEY, val0 TEXT DEFAULT NULL, val1 TEXT DEFAULT NULL, val2 INTEGER DEFAULT 0, val3 INTEGER DEFAULT 0, val4 INTEGER DEFAULT 0, val5 BLOB DEFAULT NULL, val6 BLOB DEFAULT NULL, val7 BLOB DEFAULT NULL)";
                statement = database.compileStatement(sql);
                statement.execute();
            } catch (Exception e) {
                throw new StorageException("error while create database table", e);
            } finally {
                if (statement != null) {
                    statement.close();
                }
            }
        }
    }

    @Override
    public final void createTableWithMainFile(String tableName) throws StorageException {
        // Builds exactly the same schema as createTable.
        createTable(tableName);
    }

    @Override
    public final void createIndex(String tableName, String colName, String key) throws StorageException {
        synchronized (this.lock) {
            try {
                checkOpen();

                // The index is named tableName_colName and key is placed inside the parentheses
                // verbatim. For example, ("T", "name", "val0") gives "CREATE INDEX T_name ON
                // T(val0)". Calling it again with the same names fails because the index already
                // exists.
                String sql = "CREATE INDEX " + tableName + "_" + colName + " ON " + tableName + "(" + key + ")";
                SQLiteStatement statement = database.compileStatement(sql);
                try {
                    statement.execute();
                } finally {
                    statement.close();
                }
            } catch (Exception e) {
                throw new StorageException("Error while create index", e);
            }
        }
    }

    @Override
    public final void dropTable(String tableName) throws StorageException {
        synchronized (this.lock) {
            SQLiteStatement statement = null;
            try {
                checkOpen();

                String sql = "DROP TABLE '" + tableName + "'";
                statement = database.compileStatement(sql);
                statement.execute();
            } catch (Exception e) {
                // Shares its message with createTable, so the message alone cannot tell a drop
                // failure from a create failure.
                throw new StorageException("error while create database table", e);
            } finally {
                if (statement != null) {
                    statement.close();
                }
            }
        }
    }

    @Override
    public final void endTransaction() throws StorageException {
        synchronized (this.lock) {
            checkOpen();
            // Ends without marking the transaction successful, so changes made since
            // beginTransaction are rolled back.
            database.endTransaction();
        }
    }

    /**
     * Writes id from getCounter, val5 from getIv and val6 from getEncryptionKey. A duplicate id
     * violates the primary key, and either the -1 result or the exception that SQLite raises ends
     * up as StorageException.
     */
    public final void insertRecord(String tableName, SecureChannel record) throws StorageException {
        synchronized (this.lock) {
            try {
                checkOpen();
                String sql = "INSERT INTO '" + tableName + "' (id, val5, val6) VALUES(?, ?, ?)";
                SQLiteStatement statement = database.compileStatement(sql);
                try {
                    statement.bindLong(1, record.getCounter());
                    statement.bindBlob(2, record.getIv());
                    statement.bindBlob(3, record.getEncryptionKey());
                    if (statement.executeInsert() == -1L) {
                        throw new StorageException("Error while inserting data");
                    }
                } finally {
                    statement.close();
                }
            } catch (Exception e) {
                throw new StorageException("Error while inserting data", e);
            }
        }
    }

    @Override
    public final void attachDatabase(String filePath) throws StorageException {
        synchronized (this.lock) {
            SQLiteStatement statement = null;
            try {
                checkOpen();

                // The attached file is reachable as filesDb.<table> in statements passed to
                // migrateTable, until detachDatabase runs. SQLite refuses to ATTACH inside an open
                // transaction.
                String sql = "ATTACH DATABASE '" + filePath + "' AS filesDb";
                statement = database.compileStatement(sql);
                statement.execute();
            } catch (Exception e) {
                throw new StorageException("unable to attach database", e);
            } finally {
                if (statement != null) {
                    statement.close();
                }
            }
        }
    }

    @Override
    public final void migrateTable(String sql) throws StorageException {
        synchronized (this.lock) {
            SQLiteStatement statement = null;
            try {
                checkOpen();

                // Compiles and executes the caller's SQL text unchanged, so the caller supplies
                // the complete statement.
                statement = database.compileStatement(sql);
                statement.execute();
            } catch (Exception e) {
                throw new StorageException("unable to migrate data", e);
            } finally {
                if (statement != null) {
                    statement.close();
                }
            }
        }
    }

    @Override
    public final void detachDatabase() throws StorageException {
        synchronized (this.lock) {
            SQLiteStatement statement = null;
            try {
                checkOpen();

                // Fails if nothing is currently attached under the name filesDb.
                String sql = "DETACH DATABASE filesDb";
                statement = database.compileStatement(sql);
                statement.execute();
            } catch (Exception e) {
                throw new StorageException("unable to detach database", e);
            } finally {
                if (statement != null) {
                    statement.close();
                }
            }
        }
    }

    @Override
    public final String getPath() {
        // Returns an empty string rather than null when no database is set.
        if (this.database != null) {
            return this.database.getPath();
        } else {
            return "";
        }
    }

    @Override
    public final NamedRecord loadRecordAt(int id, String tableName) throws StorageException {
        synchronized (this.lock) {
            NamedRecord loadRecord = null;

            Cursor cursor = null;
            try {
                checkOpen();

                // The single array element holds three column names. SQLiteQueryBuilder joins the
                // array into the SELECT list, so this selects id, val5 and val6.
                cursor = queryById(tableName, id, new String[]{"id, val5, val6"});
                int n = cursor.getCount();
                // Because id is the primary key, at most one row can match. Zero rows leaves the
                // result null instead of throwing.
                if (n > 1) {
                    throw new StorageException("Error while loading record, more found as expected, count:" + n);
                } else if (n == 1) {
                    cursor.moveToFirst();
                    int iColumnID = cursor.getColumnIndex("id");
                    int iColumnValue5 = cursor.getColumnIndex("val5");
                    int iColumnValue6 = cursor.getColumnIndex("val6");

                    // Builds the record from id, then val5 as the IV, then val6 as the key, which
                    // is the same column mapping that upsertRecord and insertRecord write.
                    loadRecord = new NamedRecord(cursor.getLong(iColumnID), cursor.getBlob(iColumnValue5), cursor.getBlob(iColumnValue6));
                }

            } catch (Exception e) {
                // This catch also receives the StorageException thrown for a count above 1, so
                // callers see only this generic message.
                throw new StorageException("Error while loading record");
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            return loadRecord;
        }
    }

    @Override
    public final KeyRecord loadRecordEntry(String tableName, ShtFilename filename) throws StorageException {
        synchronized (this.lock) {
            KeyRecord record = null;

            Cursor cursor = null;
            try {
                checkOpen();

                SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
                qb.setTables(tableName);
                // Matches on val0 against the encoded name. val1 is read as the alternate name.
                cursor = qb.query(database, new String[]{"id", "val1", "val5", "val6"}, "val0=?", new String[]{filename.encodedName}, null, null, null);
                int count = cursor.getCount();
                if (count > 1) {
                    throw new StorageException("Error while loading record, more found as expected, count:" + count);
                } else if (count == 1) {
                    cursor.moveToFirst();
                    int iId = cursor.getColumnIndex("id");
                    int iAltKey = cursor.getColumnIndex("val1");
                    int iIv = cursor.getColumnIndex("val5");
                    int iKey = cursor.getColumnIndex("val6");

                    int id = cursor.getInt(iId);
                    String altKeyString = cursor.getString(iAltKey);
                    byte[] iv = cursor.getBlob(iIv);
                    byte[] key = cursor.getBlob(iKey);
                    ShtFilename altKey = null;
                    if (altKeyString != null) {
                        // A NULL val1 leaves altKey null; otherwise the text is parsed back with
                        // fromBase64.
                        altKey = ShtFilename.fromBase64(altKeyString);
                    }

                    // Passes the caller's filename rather than re-reading val0, since the query
                    // guarantees they are equal.
                    record = new KeyRecord(id, iv, filename, altKey, key);
                }
            } catch (Exception e) {
                throw new StorageException("Error while loading record");
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            return record;
        }
    }

    @Override
    public final ArrayList listMainFileIds(String tableName) throws StorageException {
        synchronized (this.lock) {
            ArrayList ids = new ArrayList();

            Cursor cursor = null;
            try {
                checkOpen();

                SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
                qb.setTables(tableName);
                // Keeps only rows whose two name columns are equal, such as rows inserted by
                // compareKeys with identical old and new names. The val0 strings are returned.
                cursor = qb.query(database, new String[]{"val0"}, "val0=val1", null, null, null, null);
                if (cursor.getCount() > 0) {
                    int mIdColumn = cursor.getColumnIndex("val0");
                    for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                        ids.add(cursor.getString(mIdColumn));
                    }
                }
            } catch (Exception e) {
                throw new StorageException("Error while loading records", e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            return ids;
        }
    }

    @Override
    public final void saveRecord(String tableName, KeyRecord record) throws StorageException {
        synchronized (this.lock) {
            try {
                checkOpen();

                // executeUpdateDelete returns a row count, so an id that matches nothing returns 0
                // and passes silently, while updateRecord throws in that case.
                String sql = "UPDATE " + tableName + "  SET val5=?, val6=? where id=?";
                SQLiteStatement statement = database.compileStatement(sql);
                try {
                    statement.bindBlob(1, record.getIv());
                    statement.bindBlob(2, record.getEncryptionKey());
                    statement.bindLong(3, record.version);
                    if (statement.executeUpdateDelete() == -1L) {
                        throw new StorageException("Error while inserting data");
                    }
                } finally {
                    statement.close();
                }
            } catch (Exception e) {
                throw new StorageException("Error while inserting data", e);
            }
        }
    }

    @Override
    public final void renameRecord(String tableName, String oldId, String newId) throws StorageException {
        synchronized (this.lock) {
            try {
                checkOpen();
                // Changes the primary key itself. If newId is already used by another row, the
                // constraint error is wrapped below as StorageException.
                String sql = "UPDATE " + tableName + " SET id=? where id=?";
                SQLiteStatement statement = database.compileStatement(sql);
                try {
                    statement.bindString(1, newId);
                    statement.bindString(2, oldId);
                    if (statement.executeUpdateDelete() == -1L) {
                        throw new StorageException("Error while updating data");
                    }
                } finally {
                    statement.close();
                }
            } catch (Exception e) {
                throw new StorageException("Error while inserting data", e);
            }
        }
    }

    @Override
    public final void updateRecord(String tableName, KeyRecord keyRecord) throws StorageException {
        synchronized (this.lock) {
            try {
                checkOpen();

                String sql = "UPDATE '" + tableName + "' SET val5=?, val6=? WHERE id=?";
                SQLiteStatement statement = database.compileStatement(sql);
                try {
                    statement.bindBlob(1, keyRecord.getIv());
                    statement.bindBlob(2, keyRecord.getEncryptionKey());
                    statement.bindLong(3, keyRecord.version);

                    // An id that matches no row throws. The catch below wraps it as "Error while
                    // updating data No rows modified".
                    if (statement.executeUpdateDelete() <= 0) {
                        throw new StorageException("No rows modified");
                    }
                } finally {
                    statement.close();
                }
            } catch (Exception e) {
                throw new StorageException("Error while updating data " + e.getLocalizedMessage(), e);
            }
        }
    }

    // Returns the id of the existing entry for oldKey, otherwise inserts a new entry and returns its row id.
    @Override
    public final long compareKeys(ShtFilename oldKey, ShtFilename newKey) throws StorageException {
        // Only oldKey is checked for null before the lookup.
        if (oldKey == null) {
            throw new StorageException("Filename is null");
        }

        // The first lookup takes the lock on its own, so it is repeated under the lock before the
        // insert.
        KeyRecord record = loadRecordEntry("OAJCO", oldKey);
        if (record != null) {
            // Returns the version of the row found for oldKey, so a repeated call with the same
            // oldKey gives the same value without inserting.
            return record.version;
        } else {
            long returnValue;
            String oldKeyEncoded = oldKey.encodedName;
            String newKeyEncoded = newKey.encodedName;

            synchronized (this.lock) {
                KeyRecord existing = loadRecordEntry("OAJCO", oldKey);
                if (existing != null) {
                    return existing.version;
                }
                try {
                    checkOpen();

                    String sql = "INSERT INTO OAJCO (val0, val1) VALUES(?, ?)";

                    SQLiteStatement statement = database.compileStatement(sql);
                    try {
                        statement.bindString(1, oldKeyEncoded);
                        statement.bindString(2, newKeyEncoded);
                        // id is not supplied, so SQLite assigns the next rowid and executeInsert
                        // returns it. For example, if the largest id in OAJCO is 7, the new row
                        // gets 8 and the method returns 8.
                        returnValue = statement.executeInsert();
                    } finally {
                        statement.close();
                    }

                    if (returnValue == -1L) {
                        throw new StorageException("Error while inserting data");
                    }
                } catch (Exception e) {
                    // Also wraps the StorageException thrown for a -1 result, so that failure gets
                    // a second layer.
                    throw new StorageException("Error while inserting data", e);
                }
            }

            return returnValue;
        }
    }

    /**
     * Returns an open cursor that the caller must close. It takes no lock, so callers such as
     * loadRecordAt hold it themselves. The id is bound as text, so 5 becomes "5", and SQLite
     * compares it against the integer id column.
     */
    public final Cursor queryById(String tableName, int id, String[] v) throws StorageException {
        if (this.database == null) {
            throw new StorageException("Unable to open database");
        } else {
            SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
            qb.setTables(tableName);
            Cursor cursor = qb.query(database, v, "id=?", new String[]{String.valueOf(id)}, null, null, null);
            return cursor;
        }
    }

    /**
     * Only tests for null; a handle that has been closed but is still assigned passes this check
     * and fails later inside SQLite.
     */
    public final void checkOpen() throws StorageException {
        if (this.database == null) {
            throw new StorageException("Unable to open database");
        }
    }

}
