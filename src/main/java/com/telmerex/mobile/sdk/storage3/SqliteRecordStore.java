/*
 * Persists byte-array records in Android SQLite tables that callers name per call, and maps each
 * database failure to an SDK status wrapped in DataStoreException. Each public operation takes the
 * shared lock, checks that the externally assigned database is present, then runs SQL directly or
 * through the unlocked helpers queryRecords, queryAllRecords, insertRecord, updateRecord and
 * deleteRecord. Text-keyed tables hold records addressed by a string id, while the table created
 * under the exact name OWPAC gets an integer rowid key and an extra val4 column. On such tables
 * setStatus flags the lowest ids with val1=1, getBatch reads the flagged rows, and getInt deletes
 * them. Transactions span calls: clear opens one, beginTransaction commits it and endTransaction
 * rolls it back.
 */
package com.telmerex.mobile.sdk.storage3;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;
import android.database.sqlite.SQLiteQueryBuilder;
import android.database.sqlite.SQLiteStatement;

import com.telmerex.mobile.sdk.core.SdkStatus2;
import com.telmerex.mobile.sdk.file2.SdkFile;
import com.telmerex.mobile.sdk.registration.ErrorCode2;
import com.telmerex.mobile.sdk.registration.SdkUtils;
import com.telmerex.mobile.sdk.setup.DualIdRecord;
import com.telmerex.mobile.sdk.setup.NamedRecord;
import com.telmerex.mobile.sdk.setup.PlainRecord;
import com.telmerex.mobile.sdk.setup.ReaderRecord;

import java.util.ArrayList;

public class SqliteRecordStore implements DataStore {

    /**
     * Supplied by the caller; every public data method synchronizes on it, so stores given the
     * same object run one at a time.
     */
    public final Object lock;

    /**
     * Assigned from outside the class; null means no usable database, and each operation checks
     * this before touching SQL.
     */
    public SQLiteDatabase database;

    public SqliteRecordStore(Object lock) {
        this.lock = lock;
    }

    /**
     * Builds a GENERAL_ERROR status by default and replaces it with DEVICE_STORAGE_FULL only when
     * the failure is an SQLiteFullException, keeping e as the cause either way; every catch block
     * in the class routes through here.
     */
    public static SdkStatus2 toStorageError(Exception e) {
        SdkStatus2 storageError = SdkUtils.createError(ErrorCode2.GENERAL_ERROR,
                "Error", e);
        if (e instanceof SQLiteFullException) {
            storageError = SdkUtils.createError(ErrorCode2.DEVICE_STORAGE_FULL,
                    "Disk full", e);
        }
        return storageError;
    }

    /**
     * Reports whether sqlite_master lists a schema object whose tbl_name equals table, so any
     * match counts and an unknown name gives false rather than an error.
     */
    @Override
    public final boolean contains(String table) throws DataStoreException {
        synchronized (lock) {
            boolean contains = false;
            Cursor cursor = null;
            try {
                ensureOpen();
                String query = "select DISTINCT tbl_name from sqlite_master where tbl_name = '" + table + "'";
                cursor = database.rawQuery(query, null);
                if (cursor != null) {
                    int count = cursor.getCount();
                    if (count > 0) {
                        contains = true;
                    }
                    cursor.close();
                }
            } catch (Exception e) {
                throw new DataStoreException(toStorageError(e));
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return contains;
        }
    }

    @Override
    public final long insertEntry(SdkFile file) throws DataStoreException {
        throw new DataStoreException(SdkUtils.createError(ErrorCode2.GENERAL_ERROR,
                "Not Implemented in V2.3", null));
    }

    /**
     * Marks the transaction opened by clear as successful and ends it, which commits it; with no
     * open transaction Android throws IllegalStateException, which surfaces as a general error.
     */
    @Override
    public final void beginTransaction() throws DataStoreException {
        synchronized (lock) {
            try {
                ensureOpen();
                database.setTransactionSuccessful();
                database.endTransaction();
            } catch (Exception e) {
                throw new DataStoreException(toStorageError(e));
            }
        }
    }

    /**
     * Ends the open transaction without marking it successful, so Android rolls back the work done
     * since clear; like beginTransaction it expects clear to have opened one on the same thread.
     */
    @Override
    public final void endTransaction() throws DataStoreException {
        synchronized (lock) {
            try {
                ensureOpen();
                database.endTransaction();
            } catch (Exception e) {
                throw new DataStoreException(toStorageError(e));
            }
        }
    }

    /**
     * Drops the named table with all its rows; a missing table makes SQLite fail and the call
     * throws.
     */
    @Override
    public final void touch(String table) throws DataStoreException {
        synchronized (lock) {
            try {
                ensureOpen();
                String sqlTableDrop = "DROP TABLE '" + table + "'";
                SQLiteStatement insert = database.compileStatement(sqlTableDrop);
                insert.execute();
            } catch (Exception e) {
                throw new DataStoreException(toStorageError(e));
            }
        }
    }

    /**
     * Opens a non-exclusive transaction that stays open after return; beginTransaction or
     * endTransaction must close it later.
     */
    @Override
    public final void clear() throws DataStoreException {
        synchronized (lock) {
            try {
                ensureOpen();
                database.beginTransactionNonExclusive();
            } catch (Exception e) {
                throw new DataStoreException(toStorageError(e));
            }
        }
    }

    /**
     * Holds no lock and relies on the calling method holding it; the returned cursor belongs to
     * the caller, who must close it.
     */
    public final Cursor queryRecords(String table, String id) throws DataStoreException {
        ensureOpen();

        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables(table);
        // A null id selects every row; otherwise the id is appended as an escaped, quoted literal,
        // so quotes inside it stay part of the value.
        if (id != null) {
            queryBuilder.appendWhere("id=");
            queryBuilder.appendWhereEscapeString(id);
        }
        String[] projection = new String[]{"record"};
        // On a TEXT id column this orders by string, so ids "9" and "10" come back as "9" then
        // "10".
        String sortOrder = "id DESC";
        return queryBuilder.query(database, projection, null, null, null, null, sortOrder);
    }

    /**
     * Returns both id and record for every row, newest id first; holds no lock and leaves closing
     * the cursor to the caller.
     */
    public final Cursor queryAllRecords(String table) throws DataStoreException {
        ensureOpen();

        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables(table);
        String[] projection = new String[]{"id, record"};
        String sortOrder = "id DESC";
        return queryBuilder.query(database, projection, null, null, null, null, sortOrder);
    }

    /**
     * Plain insert of one id/record pair with no lock taken, used by updateRecord when no row
     * matched.
     */
    public final void insertRecord(String table, String id, byte[] record) throws DataStoreException {
        if (database == null) {
            throw new DataStoreException(SdkUtils.createError(ErrorCode2.GENERAL_ERROR,
                    "Unable to open database", null));
        }
        long rowId;
        try {
            String sqlInsert = "INSERT INTO '" + table + "' (id, record) VALUES(?, ?)";
            SQLiteStatement insert = database.compileStatement(sqlInsert);
            try {
                insert.bindString(1, id);
                insert.bindBlob(2, record);
                rowId = insert.executeInsert();
            } finally {
                insert.close();
            }
            // executeInsert reports -1 when SQLite inserted nothing; that is turned into an error,
            // which the catch below rewraps through toStorageError.
            if (rowId == -1) {
                throw new DataStoreException(SdkUtils.createError(ErrorCode2.GENERAL_ERROR,
                        "Error while inserting data", null));
            }
        } catch (Exception e) {
            throw new DataStoreException(toStorageError(e));
        }
    }

    /**
     * Only checks that database is non-null; it does not reopen or test a closed connection.
     */
    public final void ensureOpen() throws DataStoreException {
        if (database == null) {
            throw new DataStoreException(SdkUtils.createError(ErrorCode2.GENERAL_ERROR,
                    "Unable to open database", null));
        }
    }

    /**
     * Saves config.getIv() as the record under config.text as id, updating an existing row or
     * inserting a new one.
     */
    @Override
    public final void putConfig(String table, ReaderRecord config) throws DataStoreException {
        synchronized (lock) {
            try {
                ensureOpen();
                updateRecord(table, config.text, config.getIv());
            } catch (Exception e) {
                throw new DataStoreException(toStorageError(e));
            }
        }
    }

    /**
     * Removes the row whose id equals the given string; because deleteRecord insists on a match,
     * an unknown id throws.
     */
    @Override
    public final void putString(String table, String id) throws DataStoreException {
        synchronized (lock) {
            try {
                ensureOpen();
                deleteRecord(table, id);
            } catch (Exception e) {
                throw new DataStoreException(toStorageError(e));
            }
        }
    }

    /**
     * Reads every row as a ReaderRecord built from its text id and record bytes, newest id first;
     * an empty table yields an empty list.
     */
    @Override
    public final ArrayList getList(String table) throws DataStoreException {
        synchronized (lock) {
            ArrayList records = new ArrayList();
            Cursor cursor = null;
            try {
                ensureOpen();
                cursor = queryAllRecords(table);
                if (cursor.getCount() > 0) {
                    int idIndex = cursor.getColumnIndex("id");
                    int recordIndex = cursor.getColumnIndex("record");
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        String id = cursor.getString(idIndex);
                        byte[] record = cursor.getBlob(recordIndex);
                        ReaderRecord config = new ReaderRecord(id, record);
                        records.add(config);
                        cursor.moveToNext();
                    }
                }
            } catch (Exception e) {
                throw new DataStoreException(toStorageError(e));
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return records;
        }
    }

    /**
     * Upsert without locking: first updates the record of an existing id, then inserts only when
     * no row was changed.
     */
    public final void updateRecord(String table, String id, byte[] record) throws DataStoreException {
        if (database == null) {
            throw new DataStoreException(SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Unable to open database",
                    null));
        }
        long rowId;
        try {
            // Update existing row, insert it if none was updated
            String sqlUpdate = "UPDATE '" + table + "' SET record=? WHERE id=?";
            SQLiteStatement update = database.compileStatement(sqlUpdate);
            try {
                update.bindBlob(1, record);
                update.bindString(2, id);
                rowId = update.executeUpdateDelete();
            } finally {
                update.close();
            }
            // With id "a" absent the UPDATE changes 0 rows, so insertRecord adds ("a", record);
            // with "a" present it changes 1 row and no insert follows.
            if (rowId <= 0) {
                insertRecord(table, id, record);
            }
        } catch (Exception e) {
            throw new DataStoreException(toStorageError(e));
        }
    }

    /**
     * Deletes by exact id with no lock taken and treats a delete that matched nothing as a
     * failure.
     */
    public final void deleteRecord(String table, String id) throws DataStoreException {
        if (database == null) {
            throw new DataStoreException(SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Unable to open database",
                    null));
        }
        long rowId;
        try {
            // Delete row, if id exists
            String sqlDelete = "DELETE FROM '" + table + "' WHERE id=?";
            SQLiteStatement update = database.compileStatement(sqlDelete);
            try {
                update.bindString(1, id);
                rowId = update.executeUpdateDelete();
            } finally {
                update.close();
            }
            // The error thrown here is caught by the handler below and wrapped again as a general
            // error with this one as its cause.
            if (rowId <= 0) {
                // Rows affected, should be >0 at this point
                throw new DataStoreException(SdkUtils.createError(ErrorCode2.GENERAL_ERROR,
                        "Error while removing data", null));
            }
        } catch (Exception e) {
            throw new DataStoreException(toStorageError(e));
        }
    }

    /**
     * Counts rows by running the unfiltered record query and reading the cursor size, so the whole
     * table is queried to get the number.
     */
    @Override
    public final int getCount(String table) throws DataStoreException {
        synchronized (lock) {
            int count;
            Cursor cursor = null;
            try {
                ensureOpen();
                cursor = queryRecords(table, null);
                count = cursor.getCount();
            } catch (Exception e) {
                throw new DataStoreException(toStorageError(e));
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return count;
        }
    }

    @Override
    public final void putLong(String table, long in) throws DataStoreException {
        throw new DataStoreException(SdkUtils.createError(ErrorCode2.GENERAL_ERROR,
                "Not Implemented in V2.3", null));
    }

    /**
     * Deletes every row flagged with val1=1, as set by setStatus, and returns how many rows went.
     */
    @Override
    public final int getInt(String table) throws DataStoreException {
        synchronized (lock) {
            int recordsDeleted;
            try {
                ensureOpen();
                String sqlStatusUpdate = "DELETE FROM '" + table + "' where val1=1";
                SQLiteStatement statusUpdate;
                statusUpdate = database.compileStatement(sqlStatusUpdate);
                recordsDeleted = statusUpdate.executeUpdateDelete();
            } catch (Exception e) {
                throw new DataStoreException(toStorageError(e));
            }
            return recordsDeleted;
        }
    }

    /**
     * Collects the rows flagged val1=1 in storage order, reading id as an int and val4 as a long,
     * so it expects the integer-keyed OWPAC layout.
     */
    @Override
    public final ArrayList getBatch(String table) throws DataStoreException {
        synchronized (lock) {
            ArrayList entries = new ArrayList();
            Cursor cursor = null;
            try {
                ensureOpen();

                String[] columns = new String[]{"id, val4, record"};
                String WHERE = "val1=1";

                cursor = database.query(table, columns, WHERE, null, null, null, null);
                if (cursor.getCount() > 0) {
                    int idColIndex = cursor.getColumnIndex("id");
                    int ivColIndex = cursor.getColumnIndex("val4");
                    int recColIndex = cursor.getColumnIndex("record");
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        int id = cursor.getInt(idColIndex);
                        long iv = cursor.getLong(ivColIndex);
                        byte[] record = cursor.getBlob(recColIndex);
                        // The fourth argument is always an empty array here; nothing from the
                        // table fills it.
                        DualIdRecord entry = new DualIdRecord(id, iv, record, new byte[0]);
                        entries.add(entry);
                        cursor.moveToNext();
                    }
                }
            } catch (Exception e) {
                throw new DataStoreException(toStorageError(e));
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return entries;
        }
    }

    /**
     * Looks up a single row by id and returns null when none matches, so callers must check for
     * null.
     */
    @Override
    public final PlainRecord getRecord(String table, String id) throws DataStoreException {
        synchronized (lock) {
            Cursor cursor = null;
            try {
                ensureOpen();
                cursor = queryRecords(table, id);
                int count = cursor.getCount();
                // More than one row for an id is rejected rather than choosing one; with a
                // primary-key id this needs a table whose id is not unique.
                if (count > 1) {
                    cursor.close();
                    throw new DataStoreException(SdkUtils.createError(ErrorCode2.GENERAL_ERROR,
                            "Error while loading record, more found as expected, count:" + count, null));
                } else if (count == 1) {
                    // Move to first entry
                    cursor.moveToFirst();
                    // The returned record is named by the requested id, not by a value read back
                    // from the row.
                    String recordName = id;
                    int recordIndex = cursor.getColumnIndex("record");
                    byte[] record = cursor.getBlob(recordIndex);
                    PlainRecord rec = new PlainRecord(recordName, record);
                    cursor.close();
                    return rec;
                } else {
                    // No id found
                    cursor.close();
                    return null;
                }
            } catch (Exception e) {
                throw new DataStoreException(toStorageError(e));
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    @Override
    public final long getVersion() throws DataStoreException {
        throw new DataStoreException(SdkUtils.createError(ErrorCode2.GENERAL_ERROR,
                "Not Implemented in V2.3", null));
    }

    /**
     * Deletes all rows but keeps the table, returning the number removed, for example 0 on an
     * empty table.
     */
    @Override
    public final int getStatus(String table) throws DataStoreException {

        synchronized (lock) {
            int recordsDeleted;
            try {
                ensureOpen();
                String sqlStatusUpdate = "DELETE FROM '" + table + "'";
                SQLiteStatement statusUpdate;
                statusUpdate = database.compileStatement(sqlStatusUpdate);
                recordsDeleted = statusUpdate.executeUpdateDelete();
            } catch (Exception e) {
                throw new DataStoreException(toStorageError(e));
            }
            return recordsDeleted;
        }
    }

    /**
     * Appends a row whose record is entry.getIv() and whose val1 holds entry.name; failures are
     * reported as a DataStoreException.
     */
    @Override
    public final void putRecord(String table, NamedRecord entry) throws DataStoreException {
        synchronized (lock) {
            long rowId;
            try {
                ensureOpen();

                // id is left out, so in the OWPAC layout its INTEGER PRIMARY KEY takes the next
                // rowid automatically.
                String sqlInsert = "INSERT INTO '" + table + "' (record, val1) VALUES(?, ?)";
                SQLiteStatement insert = database.compileStatement(sqlInsert);
                try {
                    insert.bindBlob(1, entry.getIv());
                    // val1 is declared INTEGER, so under SQLite type affinity a numeric-looking
                    // name is stored as a number and any other text stays text; loadList reads it
                    // back as a string.
                    insert.bindString(2, entry.name);
                    rowId = insert.executeInsert();
                } finally {
                    insert.close();
                }
                if (rowId == -1) {
                    throw new DataStoreException(SdkUtils.createError(ErrorCode2.GENERAL_ERROR,
                            "Error while inserting data", null));
                }
            } catch (Exception e) {
                throw new DataStoreException(toStorageError(e));
            }
        }
    }

    /**
     * Appends a row with entry.getIv() as record and entry.version in val4, letting the table
     * assign id.
     */
    @Override
    public final void putSetting(String table, DualIdRecord entry) throws DataStoreException {
        synchronized (lock) {
            long rowId;
            try {
                ensureOpen();

                String sqlInsert = "INSERT INTO '" + table + "' (record, val4) VALUES(?, ?)";
                SQLiteStatement insert = database.compileStatement(sqlInsert);
                try {
                    insert.bindBlob(1, entry.getIv());
                    insert.bindLong(2, entry.version);
                    rowId = insert.executeInsert();
                } finally {
                    insert.close();
                }
                if (rowId == -1) {
                    throw new DataStoreException(SdkUtils.createError(ErrorCode2.GENERAL_ERROR,
                            "Error while inserting data", null));
                }
            } catch (Exception e) {
                throw new DataStoreException(toStorageError(e));
            }
        }
    }

    @Override
    public final PlainRecord getRecordAt(int index, String table) throws DataStoreException {
        throw new DataStoreException(SdkUtils.createError(ErrorCode2.GENERAL_ERROR,
                "Not Implemented in V2.3", null));
    }

    /**
     * Reads every row's int id, val1 as a string and record bytes into NamedRecord objects, in no
     * requested order.
     */
    @Override
    public final ArrayList loadList(String table) throws DataStoreException {
        synchronized (lock) {
            ArrayList entries = new ArrayList();
            Cursor cursor = null;
            try {
                ensureOpen();
                cursor = database.query(table, new String[]{"id, val1, record"}, null, null, null, null, null);
                if (cursor.getCount() > 0) {
                    int idColIndex = cursor.getColumnIndex("id");
                    int stateColIndex = cursor.getColumnIndex("val1");
                    int recColIndex = cursor.getColumnIndex("record");
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        int id = cursor.getInt(idColIndex);
                        String name = cursor.getString(stateColIndex);
                        byte[] record = cursor.getBlob(recColIndex);
                        NamedRecord entry = new NamedRecord(id, name, record, new byte[0]);
                        entries.add(entry);
                        cursor.moveToNext();
                    }
                }
            } catch (Exception e) {
                throw new DataStoreException(toStorageError(e));
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return entries;
        }
    }

    /**
     * Lists val4 of every row in ascending id order, so with putSetting's rows the oldest version
     * comes first.
     */
    @Override
    public final ArrayList getHistory(String table) throws DataStoreException {
        synchronized (lock) {
            ArrayList history = new ArrayList();
            Cursor cursor = null;
            try {
                ensureOpen();
                cursor = database.query(table, new String[]{"val4"}, null, null, null, null, "id ASC");
                if (cursor.getCount() > 0) {
                    int historyColIndex = cursor.getColumnIndex("val4");
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        // val4 is read with getInt although putSetting writes it as a long, so
                        // values outside the int range will not read back unchanged.
                        int ivEntry = cursor.getInt(historyColIndex);
                        history.add(ivEntry);
                        cursor.moveToNext();
                    }
                }
            } catch (Exception e) {
                throw new DataStoreException(toStorageError(e));
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return history;
        }
    }

    @Override
    public final long getSize() throws DataStoreException {
        throw new DataStoreException(SdkUtils.createError(ErrorCode2.GENERAL_ERROR,
                "Not Implemented in V2.3", null));
    }

    /**
     * Upserts entry.getIv() as the record under entry.name as id, through the same
     * update-then-insert path as putConfig.
     */
    @Override
    public final void updateRecord(String table, PlainRecord entry) throws DataStoreException {
        synchronized (lock) {
            try {
                ensureOpen();
                updateRecord(table, entry.name, entry.getIv());
            } catch (Exception e) {
                throw new DataStoreException(toStorageError(e));
            }
        }
    }

    /**
     * Flags the records rows with the lowest ids by setting val1=1 and returns how many rows the
     * UPDATE touched, including rows already flagged.
     */
    @Override
    public final int setStatus(int records, String table) throws DataStoreException {
        synchronized (lock) {
            int recordsDeleted;
            try {
                ensureOpen();
                String sqlStatusUpdate = "UPDATE '" + table + "' set val1=1 WHERE id IN " +
                        "(select id from '" + table + "' ORDER BY id ASC LIMIT ?)";
                SQLiteStatement statusUpdate;
                statusUpdate = database.compileStatement(sqlStatusUpdate);
                // With ids 5, 6, 7 and 9 and records=2, the subquery picks 5 and 6, both get
                // val1=1 and the call returns 2.
                statusUpdate.bindLong(1, records);
                recordsDeleted = statusUpdate.executeUpdateDelete();
            } catch (Exception e) {
                throw new DataStoreException(toStorageError(e));
            }
            return recordsDeleted;
        }
    }

    /**
     * Creates an index on val2 for the named table; it fails if the index already exists.
     */
    @Override
    public final void remove(String table) throws DataStoreException {
        synchronized (lock) {
            try {
                ensureOpen();
                // The index is named by appending _index0 to the table name, and both names are
                // used unquoted here.
                String sqlCreateIndex = "CREATE INDEX " + table + "_index0 on " + table + " (val2)";
                SQLiteStatement insert = database.compileStatement(sqlCreateIndex);
                insert.execute();
            } catch (Exception e) {
                throw new DataStoreException(toStorageError(e));
            }
        }
    }

    /**
     * Sets SQLite auto_vacuum to full mode; SQLite applies a change to this mode only before the
     * first table exists or after a VACUUM.
     */
    @Override
    public final void commit() throws DataStoreException {
        synchronized (lock) {
            try {
                ensureOpen();
                String sql = "PRAGMA auto_vacuum = '1';";
                SQLiteStatement pragmaStatement = database.compileStatement(sql);
                pragmaStatement.execute();
            } catch (Exception e) {
                throw new DataStoreException(toStorageError(e));
            }
        }
    }

    /**
     * Creates the table with the layout chosen by name and fails if it already exists, as there is
     * no IF NOT EXISTS.
     */
    @Override
    public final void delete(String table) throws DataStoreException {
        synchronized (lock) {
            // Case-sensitive exact match: only "OWPAC" gets the integer-keyed layout, so "owpac"
            // gets the text-keyed one.
            boolean isOwpac = table.equals("OWPAC");
            try {
                ensureOpen();

                String sqlTableCreate;
                if (isOwpac) {
                    // INTEGER PRIMARY KEY makes id the rowid, so inserts without an id get
                    // ascending values, which setStatus and getHistory order by.
                    sqlTableCreate = "CREATE TABLE '" + table + "'" +
                            "(id INTEGER PRIMARY KEY, val0 INTEGER DEFAULT 0, val1 INTEGER DEFAULT 0," +
                            " val2 BLOB, val3 BLOB, val4 INTEGER DEFAULT 0, record BLOB)";
                } else {
                    // Text-keyed layout without val4, used by the id-based helpers; getBatch,
                    // putSetting and getHistory need val4 and fail on it.
                    sqlTableCreate = "CREATE TABLE '" + table + "'" +
                            "(id TEXT PRIMARY KEY, val0 INTEGER DEFAULT 0, val1 INTEGER DEFAULT 0, val2 BLOB, val3 BLOB " +
                            ", record BLOB)";
                }
                SQLiteStatement create = database.compileStatement(sqlTableCreate);
                create.execute();
            } catch (Exception e) {
                throw new DataStoreException(toStorageError(e));
            }
        }
    }
}
