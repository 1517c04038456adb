/*
 * Stores SDK records in an SQLite database whose tables share one generic column layout: id plus
 * val0 to val7, as created by delete. Each overridden DataStore method takes the shared lock,
 * checks the database field with ensureOpen, runs one statement or query, and turns any failure
 * into a DataStoreException; wrapError maps SQLiteFullException to DEVICE_STORAGE_FULL. Rows pass
 * through a batch cycle: setStatus sets val2=1 on the oldest rows, getBatch reads the marked rows
 * and getInt deletes them. A transaction is spread over three calls: clear begins it,
 * beginTransaction commits it, and endTransaction rolls it back.
 */
package com.telmerex.mobile.sdk.storage3;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;
import android.database.sqlite.SQLiteQueryBuilder;
import android.database.sqlite.SQLiteStatement;

import com.telmerex.mobile.sdk.core.SdkStatus;
import com.telmerex.mobile.sdk.core.SecureChannel;
import com.telmerex.mobile.sdk.file2.SdkFile;
import com.telmerex.mobile.sdk.registration.ErrorCode;
import com.telmerex.mobile.sdk.registration.SdkUtils;
import com.telmerex.mobile.sdk.setup.NamedRecord;
import com.telmerex.mobile.sdk.setup.NumericRecord;
import com.telmerex.mobile.sdk.setup.PlainRecord;
import com.telmerex.mobile.sdk.setup.ReaderRecord;

import java.util.ArrayList;

/**
 * The helper methods before the overridden ones take no lock, except rawCount. The overridden
 * methods call them only while already holding lock. Because Java monitors are reentrant, the
 * nested synchronized blocks in rawCount and loadFileRecord do not deadlock.
 */
public class SqliteStorage implements DataStore {

    /**
     * The caller supplies this monitor, so any other code that synchronizes on the same object is
     * serialized with this store. Every overridden method holds it except putString and getRecord,
     * which throw at once.
     */
    public final Object lock;
    /**
     * Nothing in this class assigns this public field, and it stays null until someone sets it.
     * ensureOpen is the only guard, and the helper methods do not call it.
     */
    public SQLiteDatabase database;

    public SqliteStorage(Object lock){
        this.lock = lock;
    }

    /**
     * Checks only that the reference is non-null, not that the connection is open. A closed
     * database passes this check and fails later inside the SQL call instead.
     */
    public final void ensureOpen() throws DataStoreException {
        if(this.database == null){
            throw new DataStoreException(SdkUtils.createError(ErrorCode.GENERAL_ERROR, "Unable to open database", null));
        }
    }

    /**
     * Appends a row to UMIUG with val2 and val3 set to 0, then returns the rowid that
     * executeInsert reports. The catch block also catches the DataStoreException thrown for -1 and
     * rebuilds it, so every failure reaches the caller as the same general error with no cause
     * attached.
     */
    public final long insertCounterRowA() throws DataStoreException {
        ErrorCode code = ErrorCode.GENERAL_ERROR;

        try {
            SQLiteStatement insertworker = this.database.compileStatement("INSERT INTO UMIUG (val2, val3) VALUES(0, 0)");
            long res = insertworker.executeInsert();

            if(res == -1) {
                throw new DataStoreException(SdkUtils.createError(code, "Error while inserting data", null));
            }
            return res;
        }catch (Exception e){
            throw new DataStoreException(SdkUtils.createError(code, "Error while inserting data", null));
        }
    }

    /**
     * Same as insertCounterRowA, but it inserts into WZBXN. Every failure ends as one general
     * "Error while inserting data" status without the underlying exception.
     */
    public final long insertCounterRowB() throws DataStoreException {
        ErrorCode code = ErrorCode.GENERAL_ERROR;

        try {
            SQLiteStatement insertworker = this.database.compileStatement("INSERT INTO WZBXN (val2, val3) VALUES(0, 0)");
            long res = insertworker.executeInsert();

            if (res == -1) {
                throw new DataStoreException(SdkUtils.createError(code, "Error while inserting data", null));
            }
            return res;
        } catch (Exception e) {
            throw new DataStoreException(SdkUtils.createError(code, "Error while inserting data", null));
        }
    }

    /**
     * The general status is built first and returned unless the exception is a
     * SQLiteFullException, which yields DEVICE_STORAGE_FULL instead. Either status carries e as
     * its cause. A DataStoreException passed in becomes the cause of a new general "Error" status,
     * so its own message ends up one level down.
     */
    public static SdkStatus wrapError(Exception e){
        SdkStatus error = SdkUtils.createError(ErrorCode.GENERAL_ERROR, "Error", e);

        if(e instanceof SQLiteFullException){
            return SdkUtils.createError(ErrorCode.DEVICE_STORAGE_FULL, "Disk full", e);
        }
        return error;
    }

    /**
     * Returns an open cursor that the caller must close, as getVersion does in its finally block.
     * The table name is concatenated without quotes, so it must be a plain identifier.
     */
    public final Cursor rawCount(String table) throws DataStoreException {
        synchronized (lock){
            try {
                // COUNT always yields exactly one row, even for an empty table; in that case the
                // row holds 0. getVersion reads that row by the alias COUNT.
                String sql = "SELECT COUNT(id) as COUNT from " + table;
                return this.database.rawQuery(sql, null);

            } catch (Exception e) {
                throw new DataStoreException(wrapError(e));
            }
        }
    }

    public final Cursor queryRecords(String table, String[] fields) throws DataStoreException {
        try {
            SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
            builder.setTables(table);
            // Callers pass the column list as a single array element, such as "id, val0, val1,
            // val5, val6". The builder writes it as-is between SELECT and FROM, so it works the
            // same as separate names. With no selection and no order, this returns every row in
            // unspecified order.
            return builder.query(this.database, fields, null, null, null, null, null);
        } catch (Exception e) {
            throw new DataStoreException(wrapError(e));
        }
    }

    public final Cursor queryRecordsOrdered(String table, String[] fields) throws DataStoreException {
        try {
            SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
            builder.setTables(table);
            // Ascending id makes getHistory list values in insertion order for rows whose id was
            // assigned by SQLite.
            return builder.query(this.database, fields, null, null, null, null, "id ASC");
        } catch (Exception e) {
            throw new DataStoreException(wrapError(e));
        }
    }

    // Rows with val2=1 are the ones marked for processing
    public final Cursor queryMarked(String table, String[] fields) throws DataStoreException {
        try {
            SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
            builder.setTables(table);
            // The filter is a literal with no arguments. The val2 index built by remove can serve
            // it.
            return builder.query(this.database, fields, "val2=1", null, null, null, null);
        } catch (Exception e) {
            throw new DataStoreException(wrapError(e));
        }
    }

    public final Cursor queryRecordById(long id, String table, String[] fields) throws DataStoreException {
        try {
            SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
            builder.setTables(table);
            // The id goes in as its decimal string, for example 42 becomes "42". The cursor is
            // returned open for the caller to close. Since id is the primary key in tables built
            // by delete, at most one row matches.
            return builder.query(this.database, fields, "id=?", new String[]{String.valueOf(id)}, null, null, null);
        }catch (Exception e){
            throw new DataStoreException(wrapError(e));
        }
    }

    /**
     * Chooses the NRIVT row kind from fileIdentifier. When it is non-null, val0 is 'FILE' and val1
     * is identifierHash; otherwise val0 is 'DEF' and val1 is definitionHash. It returns the new
     * rowid. If the chosen hash is null, Android's bindString throws IllegalArgumentException,
     * which is caught and reported as the general insert error.
     */
    public final long insertFileRecord(SdkFile file) throws DataStoreException {
        ErrorCode code = ErrorCode.GENERAL_ERROR;
        try {
            SQLiteStatement insertworker;
            boolean isStored = file.fileIdentifier != null;

            if(isStored){
                insertworker = this.database.compileStatement("INSERT INTO NRIVT (val0, val1) VALUES('FILE', ?)");
                insertworker.bindString(1, file.identifierHash);
            }else{
                insertworker = this.database.compileStatement("INSERT INTO NRIVT (val0, val1) VALUES('DEF', ?)");
                insertworker.bindString(1, file.definitionHash);
            }

            long res = insertworker.executeInsert();

            if(res == -1){
                throw new DataStoreException(SdkUtils.createError(code, "Error while inserting data", null));
            }
            return res;
        }catch (Exception e){
            throw new DataStoreException(SdkUtils.createError(code, "Error while inserting data", null));
        }
    }

    public final ReaderRecord loadFileRecord(SdkFile file) throws DataStoreException {
        synchronized (lock){
            Cursor cursor = null;
            try{
                this.ensureOpen();

                // Looks up the row by file.localId alone. The stored val0 and val1 are not
                // compared with the file's current hashes.
                cursor = this.queryRecordById(file.localId, "NRIVT", new String[]{"id, val0, val1, val5, val6"});

                int res = cursor.getCount();

                // A primary-key lookup cannot return more than one row, so this branch guards only
                // against tables with a different schema. Its exception is caught below and
                // rewrapped by wrapError.
                if(res > 1){
                    throw new DataStoreException(SdkUtils.createError(ErrorCode.GENERAL_ERROR, "Error while reading file", null));
                }
                if(res == 1) {
                    cursor.moveToFirst();

                    int idIndex = cursor.getColumnIndex("id");
                    int nameIndex = cursor.getColumnIndex("val0");
                    int typeHash = cursor.getColumnIndex("val1");
                    int dataIndex = cursor.getColumnIndex("val5");
                    int keyIndex = cursor.getColumnIndex("val6");
                    // The ReaderRecord argument order is id, val5, val0, val1, val6. This differs
                    // from the column order, so any change to the constructor has to keep the two
                    // in step.
                    return new ReaderRecord(cursor.getInt(idIndex), cursor.getBlob(dataIndex), cursor.getString(nameIndex), cursor.getString(typeHash), cursor.getBlob(keyIndex));
                }
                // Returning null means no row has this localId. insertEntry relies on that to
                // decide whether to insert.
                return null;
            } catch (Exception e) {
                throw new DataStoreException(wrapError(e));
            }
            finally {
                if(cursor != null){
                    cursor.close();
                }
            }
        }
    }

    /**
     * Inserts with an explicit id taken from getCounter(), with the IV in val5 and the key in
     * val6. An id that already exists violates the primary key and fails the insert. The table
     * name is wrapped in single quotes, which SQLite accepts as an identifier.
     */
    public final void insertChunk(String table, SecureChannel chunk) throws DataStoreException {
        try {
            String queryStatement = "INSERT INTO '" + table + "' (id, val5, val6) VALUES(?, ?, ?)";

            SQLiteStatement saveChunk = this.database.compileStatement(queryStatement);

            saveChunk.bindLong(1, chunk.getCounter());
            saveChunk.bindBlob(2, chunk.getIv());
            saveChunk.bindBlob(3, chunk.getEncryptionKey());
            long res = saveChunk.executeInsert();

            if(res == -1){
                throw new DataStoreException(SdkUtils.createError(ErrorCode.GENERAL_ERROR, "Error while inserting data", null));
            }
        } catch (Exception e) {
            throw new DataStoreException(wrapError(e));
        }
    }

    /**
     * An update count of zero counts as failure. Deleting an id that does not exist therefore
     * throws instead of returning quietly.
     */
    public final void deleteById(String table, long id) throws DataStoreException {
        try {
            String updateString = "DELETE FROM '" + table + "' WHERE id=?";
            SQLiteStatement updateCount = this.database.compileStatement(updateString);
            updateCount.bindLong(1, id);
            if(updateCount.executeUpdateDelete() <= 0) {
                throw new DataStoreException(SdkUtils.createError(ErrorCode.GENERAL_ERROR, "Error while removing data", null));
            }
        } catch (Exception e) {
            throw new DataStoreException(wrapError(e));
        }
    }

    // Deletes all rows marked for processing (val2=1)
    @Override
    public final int getInt(String table) throws DataStoreException {
        synchronized (lock) {
            try {
                this.ensureOpen();
                String sql = "DELETE FROM '" + table + "' where val2=1";
                SQLiteStatement countDeleted = this.database.compileStatement(sql);
                int res = countDeleted.executeUpdateDelete();
                return res;
            } catch (Exception e) {
                throw new DataStoreException(wrapError(e));
            }
        }
    }

    @Override
    public final int getVersion(String table) throws DataStoreException {
        synchronized (lock){
            Cursor c = null;
            try {
                this.ensureOpen();
                c = this.rawCount(table);

                c.moveToFirst();
                int idIndex = c.getColumnIndex("COUNT");
                int count = c.getInt(idIndex);
                return count;
            } catch (Exception e) {
                throw new DataStoreException(wrapError(e));
            }finally {
                if(c != null){
                    c.close();
                }
            }
        }
    }

    @Override
    public final long getCount() throws DataStoreException {
        synchronized (lock) {
            try {
                this.ensureOpen();
                long res = this.insertCounterRowA();
                return res;
            } catch (Exception e) {
                throw new DataStoreException(wrapError(e));
            }
        }
    }

    @Override
    public final long getSize() throws DataStoreException {
        synchronized (lock) {
            try {
                this.ensureOpen();
                long res = this.insertCounterRowB();
                return res;
            } catch (Exception e) {
                throw new DataStoreException(wrapError(e));
            }
        }
    }

    @Override
    public final void touch(String table) throws DataStoreException {
        synchronized (lock) {
            try {
                this.ensureOpen();
                String sql = "DROP TABLE '" + table + "'";
                SQLiteStatement tblWorker = this.database.compileStatement(sql);
                tblWorker.execute();
            } catch (Exception e) {
                throw new DataStoreException(wrapError(e));
            }
        }
    }

    @Override
    public final boolean contains(String table) throws DataStoreException {
        synchronized (lock){
            Cursor cursor = null;
            try {
                this.ensureOpen();
                String sql = "select DISTINCT tbl_name from sqlite_master where tbl_name = ?";
                cursor = this.database.rawQuery(sql, new String[]{table});
                if (cursor!=null){
                    if(cursor.getCount()>0){
                        return true;
                    }
                }
                return false;
            } catch (Exception e) {
                throw new DataStoreException(wrapError(e));
            }
            finally {
                if(cursor != null){
                    cursor.close();
                }
            }
        }
    }

    @Override
    public final ArrayList getList(String table) throws DataStoreException {
        synchronized (lock){
            ArrayList list = new ArrayList();
            Cursor cursor = null;
            try{
                this.ensureOpen();

                cursor = this.queryRecords(table, new String[]{"id, val0, val1, val5, val6"});

                int res = cursor.getCount();

                if (res > 0) {
                    cursor.moveToFirst();

                    int idIndex = cursor.getColumnIndex("id");
                    int nameIndex = cursor.getColumnIndex("val0");
                    int hashIndex = cursor.getColumnIndex("val1");
                    int ivIndex = cursor.getColumnIndex("val5");
                    int keyIndex = cursor.getColumnIndex("val6");

                    while(!cursor.isAfterLast()) {
                        ReaderRecord record = new ReaderRecord(cursor.getInt(idIndex), cursor.getBlob(ivIndex), cursor.getString(nameIndex), cursor.getString(hashIndex), cursor.getBlob(keyIndex));
                        list.add(record);
                        cursor.moveToNext();
                    }
                }
            } catch (Exception e) {
                throw new DataStoreException(wrapError(e));
            }finally {
                if(cursor != null){
                    cursor.close();
                }
            }
            return list;
        }
    }

    @Override
    public final ArrayList getBatch(String table) throws DataStoreException {
        synchronized (lock){
            ArrayList list = new ArrayList();
            Cursor cursor = null;
            try{
                this.ensureOpen();

                cursor = this.queryMarked(table, new String[]{"id, val3, val5, val6"});

                int res = cursor.getCount();

                if (res > 0) {
                    cursor.moveToFirst();

                    int idIndex = cursor.getColumnIndex("id");
                    int versionIndex = cursor.getColumnIndex("val3");
                    int dataIndex = cursor.getColumnIndex("val5");
                    int keyIndex = cursor.getColumnIndex("val6");

                    while (!cursor.isAfterLast()) {
                        NumericRecord record = new NumericRecord(cursor.getLong(idIndex), cursor.getLong(versionIndex), cursor.getBlob(dataIndex), cursor.getBlob(keyIndex));
                        list.add(record);
                        cursor.moveToNext();
                    }
                }
            } catch (Exception e) {
                throw new DataStoreException(wrapError(e));
            }finally {
                if(cursor != null){
                    cursor.close();
                }
            }
            return list;
        }
    }

    @Override
    public final ArrayList getHistory(String table) throws DataStoreException {
        synchronized (lock){
            ArrayList list = new ArrayList();
            Cursor cursor = null;
            try {
                this.ensureOpen();

                cursor = this.queryRecordsOrdered(table, new String[]{"val3"});

                int res = cursor.getCount();

                if (res > 0) {
                    cursor.moveToFirst();

                    int versionIndex = cursor.getColumnIndex("val3");

                    while(!cursor.isAfterLast()) {
                        list.add(cursor.getInt(versionIndex));
                        cursor.moveToNext();
                    }
                }
            } catch (Exception e) {
                throw new DataStoreException(wrapError(e));
            }finally {
                if(cursor != null){
                    cursor.close();
                }
            }
            return list;
        }
    }

    @Override
    public final ArrayList loadList(String table) throws DataStoreException {
        synchronized (lock){
            ArrayList list = new ArrayList();
            Cursor cursor = null;
            try {
                this.ensureOpen();

                cursor = this.queryRecords(table, new String[]{"id, val1, val5, val6"});

                int res = cursor.getCount();

                if (res > 0) {
                    cursor.moveToFirst();

                    int idIndex = cursor.getColumnIndex("id");
                    int nameIndex = cursor.getColumnIndex("val1");
                    int msgIndex = cursor.getColumnIndex("val5");
                    int keyIndex = cursor.getColumnIndex("val6");

                    while (!cursor.isAfterLast()) {
                        NamedRecord record = new NamedRecord(cursor.getLong(idIndex), cursor.getString(nameIndex), cursor.getBlob(msgIndex), cursor.getBlob(keyIndex));
                        list.add(record);
                        cursor.moveToNext();
                    }
                }
            } catch (Exception e) {
                throw new DataStoreException(wrapError(e));
            }
            finally {
                if(cursor != null){
                    cursor.close();
                }
            }
            return list;
        }
    }

    @Override
    public final PlainRecord getRecordAt(int index, String table) throws DataStoreException {
        synchronized (lock){
            Cursor c = null;
            PlainRecord r = null;
            try {
                this.ensureOpen();

                c = this.queryRecordById(index, table, new String[]{"id, val5, val6"});

                int i = c.getCount();

                if(i == 1) {
                    c.moveToFirst();

                    int idIndex = c.getColumnIndex("id");
                    int dataIndex = c.getColumnIndex("val5");
                    int keyIndex = c.getColumnIndex("val6");
                    r = new PlainRecord(c.getLong(idIndex), c.getBlob(dataIndex), c.getBlob(keyIndex));
                } else if(i > 1) {
                    throw new DataStoreException(SdkUtils.createError(ErrorCode.GENERAL_ERROR, "Error while loading record, more found as expected, count:"+i, null));
                }
                return r;
            } catch (Exception e) {
                throw new DataStoreException(wrapError(e));
            }finally {
                if(c != null){
                    c.close();
                }
            }
        }
    }

    @Override
    public final void clear() throws DataStoreException {
        synchronized (lock){
            try{
                this.ensureOpen();
                this.database.beginTransactionNonExclusive();
            } catch (Exception e) {
                throw new DataStoreException(wrapError(e));
            }
        }
    }

    @Override
    public final void commit() throws DataStoreException {
        synchronized (lock){
            try{
                this.ensureOpen();
                String updateString = "PRAGMA auto_vacuum = '1';";
                SQLiteStatement clear = this.database.compileStatement(updateString);

                clear.execute();
            } catch (Exception e) {
                throw new DataStoreException(wrapError(e));
            }
        }
    }

    @Override
    public final void beginTransaction() throws DataStoreException {
        synchronized (lock){
            try{
                this.ensureOpen();
                this.database.setTransactionSuccessful();
                this.database.endTransaction();
            } catch (Exception e) {
                throw new DataStoreException(wrapError(e));
            }
        }
    }

    @Override
    public final void endTransaction() throws DataStoreException {
        synchronized (lock){
            try{
                this.ensureOpen();
                this.database.endTransaction();
            } catch (Exception e) {
                throw new DataStoreException(wrapError(e));
            }
        }
    }

    // Marks the oldest rows, up to the given number, for processing (val2=1)
    @Override
    public final int setStatus(int items, String table) throws DataStoreException {
        synchronized (lock) {
            try {
                this.ensureOpen();
                // The LIMIT is bound as a parameter, and rows that are already marked still count
                // toward it. For example, with ids 4, 7, 9 and 12 and items of 2, rows 4 and 7 are
                // marked and 2 is returned. In SQLite a negative LIMIT means no limit, so every
                // row would be marked.
                String sql = "UPDATE '" + table + "' set val2=1 WHERE id IN (select id from '" + table + "' ORDER BY id ASC LIMIT ?)";

                SQLiteStatement updateStatus = this.database.compileStatement(sql);

                updateStatus.bindLong(1, items);
                int res = updateStatus.executeUpdateDelete();

                return res;
            } catch (Exception e) {
                throw new DataStoreException(wrapError(e));
            }
        }
    }

    @Override
    public final int getStatus(String table) throws DataStoreException {
        synchronized (lock) {
            try {
                this.ensureOpen();
                String sql = "DELETE FROM " + table;

                SQLiteStatement deleteInProcess = this.database.compileStatement(sql);
                int res = deleteInProcess.executeUpdateDelete();

                return res;
            } catch (Exception e) {
                throw new DataStoreException(wrapError(e));
            }
        }
    }

    @Override
    public final void delete(String table) throws DataStoreException {
        synchronized (lock){
            try {
                this.ensureOpen();
                String sql = "CREATE TABLE '" + table +"' " +
                        "(id INTEGER PRIMARY KEY, val0 TEXT DEFAULT NULL, val1 TEXT DEFAULT NULL, val2 INTEGER DEFAULT 0, val3 INTEGER DEFAULT 0, val4 INTEGER DEFAULT 0, val5 BLOB DEFAULT NULL, val6 BLOB DEFAULT NULL, val7 BLOB DEFAULT NULL)";
                SQLiteStatement tableCreator = this.database.compileStatement(sql);
                tableCreator.execute();
            } catch (Exception e) {
                throw new DataStoreException(wrapError(e));
            }
        }
    }

    @Override
    public final void remove(String table) throws DataStoreException {
        synchronized (lock){
            try {
                this.ensureOpen();
                String sql = "CREATE INDEX " + table + "_index0 on " + table + " (val2)";
                SQLiteStatement createidx = this.database.compileStatement(sql);
                createidx.execute();
            } catch (Exception e) {
                throw new DataStoreException(wrapError(e));
            }
        }
    }

    @Override
    public final void putLong(String table, long value) throws DataStoreException {
        synchronized (lock){
            try {
                this.ensureOpen();
                this.deleteById(table, value);
            } catch (Exception e) {
                throw new DataStoreException(wrapError(e));
            }
        }
    }

    @Override
    public final void putSetting(String table, NumericRecord record) throws DataStoreException {
        synchronized (lock){
            try {
                this.ensureOpen();

                String queryStatement = "UPDATE '" + table + "' SET val3=?, val5=?, val6=? WHERE id=?";

                SQLiteStatement saveChunk = this.database.compileStatement(queryStatement);

                saveChunk.bindLong(1, record.version);
                saveChunk.bindBlob(2, record.getIv());
                saveChunk.bindBlob(3, record.getEncryptionKey());
                saveChunk.bindLong(4, record.id);
                int res = saveChunk.executeUpdateDelete();

                if (res <= 0) {
                    throw new DataStoreException(SdkUtils.createError(ErrorCode.GENERAL_ERROR, "Error while storing lc message", null));
                }
            } catch (Exception e) {
                throw new DataStoreException(wrapError(e));
            }
        }
    }

    @Override
    public final void putConfig(String value, ReaderRecord record) throws DataStoreException {
        synchronized (lock){
            try {
                this.ensureOpen();

                String queryStatement = "UPDATE '" + value + "' SET val5=?, val6=? WHERE id=?";

                SQLiteStatement saveChunk = this.database.compileStatement(queryStatement);

                saveChunk.bindBlob(1, record.getIv());
                saveChunk.bindBlob(2, record.getEncryptionKey());
                saveChunk.bindLong(3, record.id);
                int res = saveChunk.executeUpdateDelete();

                if (res <= 0) {
                    throw new DataStoreException(SdkUtils.createError(ErrorCode.GENERAL_ERROR, "Error while storing file", null));
                }
            } catch (Exception e) {
                throw new DataStoreException(wrapError(e));
            }
        }
    }

    @Override
    public final void putString(String type, String application) throws DataStoreException {
        throw new DataStoreException(SdkUtils.createError(ErrorCode.GENERAL_ERROR, "Not Implemented in V2.4", null));
    }

    @Override
    public final void putRecord(String type, NamedRecord record) throws DataStoreException {
        synchronized (lock){
            try {
                this.ensureOpen();
                String queryStatement = "UPDATE '" +
                        type + "' SET val1=?, val5=?, val6=? WHERE id=?";

                SQLiteStatement saveDefinition = this.database.compileStatement(queryStatement);

                saveDefinition.bindString(1, record.name);
                saveDefinition.bindBlob(2, record.getIv());
                saveDefinition.bindBlob(3, record.getEncryptionKey());
                saveDefinition.bindLong(4, record.id);
                int store = saveDefinition.executeUpdateDelete();
                if (store <= 0) {
                    throw new DataStoreException(SdkUtils.createError(ErrorCode.GENERAL_ERROR, "Error while storing processed lc message", null));
                }
            } catch (Exception e) {
                throw new DataStoreException(wrapError(e));
            }
        }
    }

    // Updates the row, or inserts it if no row with that id exists yet
    @Override
    public final void updateRecord(String type, PlainRecord record) throws DataStoreException {
        synchronized (lock){
            try {
                this.ensureOpen();

                long nodeId = record.id;

                String queryStatement = "UPDATE '" + type + "' SET val5=?, val6=? WHERE id=?";

                SQLiteStatement saveChunk = this.database.compileStatement(queryStatement);

                saveChunk.bindBlob(1, record.getIv());
                saveChunk.bindBlob(2, record.getEncryptionKey());
                saveChunk.bindLong(3, nodeId);
                // The UPDATE matches on record.id. When no row matches, the fallback insert goes
                // through insertChunk, which takes its id from getCounter() instead.
                int res = saveChunk.executeUpdateDelete();

                if (res <= 0) {
                    this.insertChunk(type, record);
                }
            } catch (Exception e) {
                throw new DataStoreException(wrapError(e));
            }
        }
    }

    @Override
    public final long insertEntry(SdkFile file) throws DataStoreException {
        synchronized (lock) {
            try {
                this.ensureOpen();
                ReaderRecord ctx = this.loadFileRecord(file);

                if(ctx == null){
                    return this.insertFileRecord(file);
                }
                return ctx.id;
            } catch (Exception e) {
                throw new DataStoreException(wrapError(e));
            }
        }
    }

    @Override
    public final PlainRecord getRecord(String table, String identifier) throws DataStoreException {
        throw new DataStoreException(SdkUtils.createError(ErrorCode.GENERAL_ERROR, "Not Implemented in V2.4", null));
    }
}
