/*
 * Declares the record storage operations used by the SDK. They create, drop and index tables,
 * save, update, load, rename and delete rows keyed by a text id, and group work into transactions.
 * Every operation reports failure as StorageException. In the SQLite implementation in this
 * document, setDatabase must be called before anything else. Deletion there happens in two phases:
 * deleteRecord flags rows and deleteMarkedRecords removes the flagged ones.
 */
package com.telmerex.mobile.sdk.database2;

import android.database.sqlite.SQLiteDatabase;

import com.telmerex.mobile.sdk.core.ShtFilename;
import com.telmerex.mobile.sdk.database.KeyRecord;
import com.telmerex.mobile.sdk.database.NamedRecord;

import java.util.ArrayList;

public
interface RecordStore {

    public NamedRecord loadRecord(String table, String id) throws StorageException;

    public void commitTransaction() throws StorageException;

    public void deleteRecords(String table) throws StorageException;

    public void enableAutoVacuum() throws StorageException;

    /**
     * Makes another database file reachable under a fixed alias until detachDatabase is called, so
     * that migrateTable statements can refer to its tables.
     */
    public void attachDatabase(String path) throws StorageException;

    public void disableBusyTimeout() throws StorageException;

    public void deleteMarkedRecords(String table) throws StorageException;

    /**
     * Pair each call with exactly one of commitTransaction, which marks success before ending, or
     * endTransaction, which ends without a success mark so the work rolls back.
     */
    public void beginTransaction() throws StorageException;

    public void endTransaction() throws StorageException;

    public boolean tableExists(String table) throws StorageException;

    public String getPath();

    public void createTable(String table) throws StorageException;

    public void dropTable(String table) throws StorageException;

    public void createTableWithMainFile(String table) throws StorageException;

    public ArrayList listIds(String table) throws StorageException;

    public NamedRecord loadRecordAt(int index, String table) throws StorageException;

    public void createIndex(String table, String indexSuffix, String columns) throws StorageException;

    public KeyRecord loadRecordEntry(String table, ShtFilename fileName) throws StorageException;

    public void deleteRecord(String table, ShtFilename fileName) throws StorageException;

    public ArrayList listMainFileIds(String table) throws StorageException;

    public void setDatabase(SQLiteDatabase database);

    public void saveRecord(String table, KeyRecord record) throws StorageException;

    public void renameRecord(String table, String oldId, String newId) throws StorageException;

    public void migrateTable(String sql) throws StorageException;

    public void detachDatabase() throws StorageException;

    public void updateRecord(String table, KeyRecord record) throws StorageException;

    public void upsertRecord(String table, NamedRecord record) throws StorageException;

    public long compareKeys(ShtFilename first, ShtFilename second) throws StorageException;
}
