/*
 * Implements the record store on an Android SQLiteDatabase that is supplied later through
 * setDatabase. Until then, every method that calls ensureOpen fails with StorageException. Methods
 * that run SQL synchronise on the lock object given to the constructor, apart from
 * disableBusyTimeout and queryRecords, so stores built with the same lock never interleave
 * statements. Each row has a text id, the record bytes in a record blob and, in tables made by
 * createTableWithMainFile, a mainfile name and a val4 flag. That flag drives two-phase deletion:
 * markDeleted sets it and deleteMarkedRecords removes flagged rows. SQLite failures are rewrapped
 * as StorageException.
 */
package com.telmerex.mobile.sdk.database2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.database.sqlite.SQLiteStatement;

import com.telmerex.mobile.sdk.core.FileNameException;
import com.telmerex.mobile.sdk.core.ShtFilename;
import com.telmerex.mobile.sdk.database.KeyRecord;
import com.telmerex.mobile.sdk.database.NamedRecord;

import java.util.ArrayList;

public
class SqliteRecordStore implements RecordStore {
    /**
     * Monitor shared with the caller; passing one object to several stores makes their database
     * work mutually exclusive. The transaction methods hold it only during each call, not across
     * the whole transaction.
     */
    public final Object lock;
    /**
     * Null until setDatabase runs; ensureOpen turns that state into a StorageException instead of
     * a NullPointerException.
     */
    public SQLiteDatabase database;

    public SqliteRecordStore(Object lock) {
        this.lock = lock;
    }

    /**
     * First step inside each guarded operation. It checks only that a database reference was set,
     * not whether that database is still open.
     */
    public final void ensureOpen() throws StorageException {
        if (this.database == null) {
            throw new StorageException("Unable to open database");
        }
    }

    @Override
    public final void setDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public final boolean tableExists(String table) throws StorageException {
        synchronized (this.lock) {
            Cursor cursor = null;
            try {
                this.ensureOpen();
                // sqlite_master holds one row per table and one per index, and an index row
                // carries its table's name in tbl_name. DISTINCT collapses these, so any count
                // above zero means the table exists.
                String sql = "select DISTINCT tbl_name from sqlite_master where tbl_name = ?";
                // String.valueOf turns a null name into the text "null", so a null argument looks
                // for a table literally named that instead of failing.
                cursor = this.database.rawQuery(sql, new String[]{String.valueOf(table)});
                if (cursor == null) {
                    return false;
                }
                return cursor.getCount() > 0;
            } catch (Exception exception) {
                // Any failure, including the StorageException from ensureOpen, is wrapped again
                // with this message, keeping the original as the cause.
                throw new StorageException("error while check if database table is existing", exception);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    @Override
    public final void createTable(String table) throws StorageException {
        synchronized (this.lock) {
            SQLiteStatement statement = null;
            try {
                this.ensureOpen();
                // Base layout without mainfile or val4 columns. saveRecord, markDeleted,
                // deleteMarkedRecords, loadRecordEntry and listMainFileIds all use those columns,
                // so they fail on tables made here.
                String sql = "CREATE TABLE '" + table + "' (id TEXT PRIMARY KEY, val0 INTEGER DEFAULT 0, val1 INTEGER DEFAULT 0, val2 BLOB, val3 BLOB , record BLOB)";
                statement = this.database.compileStatement(sql);
                statement.execute();
            } catch (Exception exception) {
                throw new StorageException("error while create database table", exception);
            } finally {
                if (statement != null) {
                    statement.close();
                }
            }
        }
    }

    @Override
    public final void dropTable(String table) throws StorageException {
        synchronized (this.lock) {
            SQLiteStatement statement = null;
            try {
                this.ensureOpen();
                // No IF EXISTS clause is used, so dropping a missing table fails and is reported
                // through the catch below.
                String sql = "DROP TABLE '" + table + "'";
                statement = this.database.compileStatement(sql);
                statement.execute();
            } catch (Exception exception) {
                throw new StorageException("error while create database table", exception);
            } finally {
                if (statement != null) {
                    statement.close();
                }
            }
        }
    }

    @Override
    public final void createTableWithMainFile(String table) throws StorageException {
        synchronized (this.lock) {
            SQLiteStatement statement = null;
            try {
                this.ensureOpen();
                // Adds val4, the deletion flag that defaults to 0 and that markDeleted sets to 1,
                // and mainfile, which defaults to NULL and links a row to the encoded name of its
                // main file.
                String sql = "CREATE TABLE '" + table + "' (id TEXT PRIMARY KEY, val0 INTEGER DEFAULT 0, val1 INTEGER DEFAULT 0, val2 BLOB, val3 BLOB , val4 INTEGER DEFAULT 0, record BLOB, mainfile TEXT DEFAULT NULL)";
                statement = this.database.compileStatement(sql);
                statement.execute();
            } catch (Exception exception) {
                throw new StorageException("error while create database table", exception);
            } finally {
                if (statement != null) {
                    statement.close();
                }
            }
        }
    }

    @Override
    public final void beginTransaction() throws StorageException {
        synchronized (this.lock) {
            this.ensureOpen();
            // Non-exclusive mode begins an immediate transaction, so other connections can still
            // read while this one writes.
            this.database.beginTransactionNonExclusive();
        }
    }

    @Override
    public final void commitTransaction() throws StorageException {
        synchronized (this.lock) {
            this.ensureOpen();
            // The success mark is what makes endTransaction commit; without it the same call rolls
            // the work back.
            this.database.setTransactionSuccessful();
            this.database.endTransaction();
        }
    }

    @Override
    public final void endTransaction() throws StorageException {
        synchronized (this.lock) {
            this.ensureOpen();
            // Use this instead of commitTransaction, not after it, for example on an error path.
            // With no success mark, the work since beginTransaction is rolled back.
            this.database.endTransaction();
        }
    }

    @Override
    public final void saveRecord(String table, KeyRecord record) throws StorageException {
        try {
            // never taken; keeps the FileNameException handler reachable
            if (false) {
                throw (FileNameException) null;
            }
            String id = record.getName();
            // Both values are read before the lock is taken. A null mainFile throws
            // NullPointerException here, and that exception escapes unwrapped because only
            // FileNameException is caught outside.
            String mainFile = record.mainFile.encodedName;
            synchronized (this.lock) {
                SQLiteStatement statement = null;
                try {
                    this.ensureOpen();
                    // INSERT OR REPLACE deletes any row with the same id and writes a fresh one,
                    // so the unspecified columns return to their defaults. A row flagged by
                    // deleteRecord therefore comes back with val4 set to 0.
                    String sql = "INSERT OR REPLACE INTO " + table + " (id, record, mainfile) VALUES(?, ?, ?)";
                    statement = this.database.compileStatement(sql);
                    statement.bindString(1, id);
                    // The getIv bytes become the record column; loadRecordEntry reads them back
                    // into a KeyRecord.
                    statement.bindBlob(2, record.getIv());
                    statement.bindString(3, mainFile);
                    // executeInsert returns the new rowid, or -1 when no row was written. The
                    // StorageException thrown here is caught just below and wrapped a second time.
                    if (statement.executeInsert() == -1L) {
                        throw new StorageException("Error while inserting data");
                    }
                } catch (Exception exception) {
                    throw new StorageException("Error while inserting data", exception);
                } finally {
                    if (statement != null) {
                        statement.close();
                    }
                }
            }
        } catch (FileNameException fileNameException) {
            throw new StorageException(fileNameException);
        }
    }

    @Override
    public final void renameRecord(String table, String oldId, String newId) throws StorageException {
        synchronized (this.lock) {
            try {
                this.ensureOpen();
                // Only the id column changes; any mainfile value equal to oldId, in this row or
                // another, stays as it was. An absent oldId changes zero rows and raises no error,
                // while an existing newId breaks the primary key and is reported.
                String sql = "UPDATE " + table + " SET id=? where id=?";
                SQLiteStatement statement = this.database.compileStatement(sql);
                try {
                    statement.bindString(1, newId);
                    statement.bindString(2, oldId);
                    if (statement.executeUpdateDelete() == -1L) {
                        throw new StorageException("Error while updating data");
                    }
                } finally {
                    statement.close();
                }
            } catch (Exception exception) {
                throw new StorageException("Error while inserting data", exception);
            }
        }
    }

    @Override
    public final void updateRecord(String table, KeyRecord record) throws StorageException {
        synchronized (this.lock) {
            SQLiteStatement statement = null;
            try {
                this.ensureOpen();
                String sql = "UPDATE '" + table + "' SET record=? WHERE id=?";
                statement = this.database.compileStatement(sql);
                statement.bindBlob(1, record.getIv());
                statement.bindString(2, record.getName());
                // Unlike upsertRecord, a missing id is an error here: zero changed rows throws,
                // and the catch below wraps it again with the message appended.
                if (statement.executeUpdateDelete() <= 0) {
                    throw new StorageException("No rows modified");
                }
            } catch (Exception exception) {
                throw new StorageException("Error while updating data " + exception.getLocalizedMessage(), exception);
            } finally {
                if (statement != null) {
                    statement.close();
                }
            }
        }
    }

    @Override
    public final void deleteRecord(String table, ShtFilename fileName) throws StorageException {
        try {
            // never taken; keeps the FileNameException handler reachable
            if (false) {
                throw (FileNameException) null;
            }
            this.ensureOpen();
            String encodedName = fileName.encodedName;
            // Passing the encoded name as both id and mainfile flags the named row plus every row
            // that points at it. For example, deleting main file A also flags rows B and C whose
            // mainfile is A.
            this.markDeleted(table, encodedName, encodedName);
        }
        catch (FileNameException fileNameException) {
            throw new StorageException(fileNameException);
        }
    }

    /**
     * Soft delete: matched rows stay in the table with val4=1 until deleteMarkedRecords runs, and
     * listIds and the load methods still return them in the meantime. Matching nothing is treated
     * as an error.
     */
    public final void markDeleted(String table, String id, String mainFile) throws StorageException {
        synchronized (this.lock) {
            SQLiteStatement statement = null;
            try {
                this.ensureOpen();
                String sql = "UPDATE '" + table + "' SET val4=1 WHERE id=? OR mainfile=?";
                statement = this.database.compileStatement(sql);
                statement.bindString(1, id);
                statement.bindString(2, mainFile);
                if (statement.executeUpdateDelete() <= 0) {
                    throw new StorageException("Error while mark records as deleted, no records found");
                }
            } catch (Exception exception) {
                throw new StorageException("Error while mark records as deleted " + exception.getLocalizedMessage(), exception);
            } finally {
                if (statement != null) {
                    statement.close();
                }
            }
        }
    }

    @Override
    public final void deleteRecords(String table) throws StorageException {
        synchronized (this.lock) {
            SQLiteStatement statement = null;
            try {
                this.ensureOpen();
                // Removes every row, flagged or not, but keeps the table itself and its indexes.
                String sql = "DELETE FROM '" + table + "'";
                statement = this.database.compileStatement(sql);
                statement.execute();
            } catch (Exception exception) {
                throw new StorageException("Error while deleting data", exception);
            } finally {
                if (statement != null) {
                    statement.close();
                }
            }
        }
    }

    @Override
    public final void deleteMarkedRecords(String table) throws StorageException {
        synchronized (this.lock) {
            SQLiteStatement statement = null;
            try {
                this.ensureOpen();
                // Second deletion phase: only rows flagged by markDeleted are removed, and finding
                // none is not an error.
                String sql = "DELETE FROM '" + table + "' WHERE val4=1";
                statement = this.database.compileStatement(sql);
                statement.execute();
            } catch (Exception exception) {
                throw new StorageException("Error while delete marked records" + exception.getLocalizedMessage(), exception);
            } finally {
                if (statement != null) {
                    statement.close();
                }
            }
        }
    }

    @Override
    public final void disableBusyTimeout() throws StorageException {
        // Reads the field once, so the null check and the query use the same reference. This
        // method takes no lock and wraps nothing, so SQLite errors surface as runtime exceptions.
        SQLiteDatabase db = this.database;
        if (db == null) {
            throw new StorageException("Unable to disable busy timeout");
        }
        Cursor cursor = db.rawQuery("PRAGMA busy_timeout = 0;", null);
        if (cursor != null) {
            cursor.moveToFirst();
            cursor.close();
        }
    }

    @Override
    public final void attachDatabase(String path) throws StorageException {
        synchronized (this.lock) {
            SQLiteStatement statement = null;
            try {
                this.ensureOpen();
                // Makes the file at path reachable as filesDb until detachDatabase is called.
                // Attaching while the alias is already in use fails, and SQLite refuses to attach
                // or detach inside an open transaction.
                String sql = "ATTACH DATABASE '" + path + "' AS filesDb";
                statement = this.database.compileStatement(sql);
                statement.execute();
            } catch (Exception exception) {
                throw new StorageException("unable to attach database", exception);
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
                this.ensureOpen();
                statement = this.database.compileStatement("DETACH DATABASE filesDb");
                statement.execute();
            } catch (Exception exception) {
                throw new StorageException("unable to detach database", exception);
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
                this.ensureOpen();
                // Runs the caller's statement as given, under the lock; after attachDatabase it
                // can refer to filesDb tables.
                statement = this.database.compileStatement(sql);
                statement.execute();
            } catch (Exception exception) {
                throw new StorageException("unable to migrate data", exception);
            } finally {
                if (statement != null) {
                    statement.close();
                }
            }
        }
    }

    @Override
    public final void enableAutoVacuum() throws StorageException {
        synchronized (this.lock) {
            SQLiteStatement statement = null;
            try {
                this.ensureOpen();
                // Mode 1 is full auto-vacuum, which returns freed pages to the file system at each
                // commit. On a database that already has tables, SQLite applies a change of this
                // mode only after a VACUUM.
                statement = this.database.compileStatement("PRAGMA auto_vacuum = '1';");
                statement.execute();
            } catch (Exception exception) {
                throw new StorageException("unable to set auto_vacuum", exception);
            } finally {
                if (statement != null) {
                    statement.close();
                }
            }
        }
    }

    @Override
    public final void createIndex(String table, String indexSuffix, String columns) throws StorageException {
        synchronized (this.lock) {
            try {
                this.ensureOpen();
                // The index name is the table, an underscore and the suffix. For example, table
                // files, suffix main and columns mainfile give CREATE INDEX files_main ON
                // files(mainfile). An existing index with that name makes the call fail.
                String sql = "CREATE INDEX " + table + "_" + indexSuffix + " ON " + table + "(" + columns + ")";
                SQLiteStatement statement = this.database.compileStatement(sql);
                try {
                    statement.execute();
                } finally {
                    statement.close();
                }
            }
            catch (Exception exception) {
                throw new StorageException("Error while create index", exception);
            }
        }
    }

    @Override
    public final void upsertRecord(String table, NamedRecord namedRecord) throws StorageException {
        // The lock is reentrant, so the nested synchronized block in insertRecord does not
        // deadlock while this method still holds it.
        synchronized (this.lock) {
            SQLiteStatement statement = null;
            try {
                this.ensureOpen();
                String sql = "UPDATE '" + table + "' SET record=? WHERE id=?";
                statement = this.database.compileStatement(sql);
                statement.bindBlob(1, namedRecord.getIv());
                statement.bindString(2, namedRecord.name);
                // Zero changed rows means the id is absent, so a new row is inserted with only id
                // and record set and every other column left at its default.
                if (statement.executeUpdateDelete() <= 0) {
                    this.insertRecord(table, namedRecord.name, namedRecord.getIv());
                }
            }
            catch (Exception exception) {
                throw new StorageException("Error while updating data " + exception.getLocalizedMessage(), exception);
            } finally {
                if (statement != null) {
                    statement.close();
                }
            }
        }
    }

    /**
     * Plain INSERT: an existing id breaks the primary key and surfaces as StorageException, rather
     * than replacing the row as saveRecord does.
     */
    public final void insertRecord(String table, String id, byte[] record) throws StorageException {
        synchronized (this.lock) {
            SQLiteStatement statement = null;
            try {
                this.ensureOpen();
                String sql = "INSERT INTO '" + table + "' (id, record) VALUES(?, ?)";
                statement = this.database.compileStatement(sql);
                statement.bindString(1, id);
                statement.bindBlob(2, record);
                if (statement.executeInsert() == -1L) {
                    throw new StorageException("Error while inserting data");
                }
            } catch (Exception exception) {
                throw new StorageException("Error while inserting data", exception);
            } finally {
                if (statement != null) {
                    statement.close();
                }
            }
        }
    }

    @Override
    public final NamedRecord loadRecord(String table, String id) throws StorageException {
        synchronized (this.lock) {
            Cursor cursor = null;
            try {
                this.ensureOpen();
                // queryRecords escapes the id as a SQL string literal, so the primary key allows
                // at most one match. An absent id yields count 0 and a null result.
                cursor = this.queryRecords(table, id, new String[]{"record"});
                int count = cursor.getCount();
                if (count > 1) {
                    throw new StorageException("Error while loading record, more found as expected, count:" + count);
                }
                if (count == 1) {
                    cursor.moveToFirst();
                    return new NamedRecord(id, cursor.getBlob(cursor.getColumnIndex("record")));
                }
                return null;
            } catch (Exception exception) {
                throw new StorageException("Error while loading record");
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Takes no lock itself; loadRecord calls it while holding the lock. A null id drops the WHERE
     * clause so that every row is returned, and the caller must close the cursor.
     */
    public final Cursor queryRecords(String table, String id, String[] columns) throws StorageException {
        if (this.database == null) {
            throw new StorageException("Unable to open database");
        }
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables(table);
        if (id != null) {
            queryBuilder.appendWhere("id=");
            queryBuilder.appendWhereEscapeString(id);
        }
        return queryBuilder.query(this.database, columns, null, null, null, null, null);
    }

    @Override
    public final KeyRecord loadRecordEntry(String table, ShtFilename fileName) throws StorageException {
        synchronized (this.lock) {
            ShtFilename mainFile = null;
            Cursor cursor = null;
            try {
                this.ensureOpen();
                String sql = "SELECT record, mainfile FROM " + table + " WHERE id=?";
                // Looks rows up by the file's encoded name. The returned KeyRecord gets 0 and an
                // empty byte array for the values this query does not read.
                cursor = this.database.rawQuery(sql, new String[]{fileName.encodedName});
                int count = cursor.getCount();
                if (count > 1) {
                    throw new StorageException("Error while loading record, more found as expected, count:" + count);
                }
                if (count != 1) {
                    return null;
                }
                cursor.moveToFirst();
                int recordIndex = cursor.getColumnIndex("record");
                String mainFileName = cursor.getString(cursor.getColumnIndex("mainfile"));
                byte[] record = cursor.getBlob(recordIndex);
                if (mainFileName != null) {
                    // A NULL mainfile, as insertRecord leaves it, yields a null main file in the
                    // result.
                    mainFile = ShtFilename.fromBase64(mainFileName);
                }
                return new KeyRecord(0L, record, fileName, mainFile, new byte[0]);
            } catch (Exception exception) {
                throw new StorageException("Error while loading record");
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    @Override
    public final NamedRecord loadRecordAt(int index, String table) throws StorageException {
        // Always throws, so rows cannot be read by position through this class.
        throw new StorageException("Not Implemented in V2.3");
    }

    @Override
    public final ArrayList listIds(String table) throws StorageException {
        ArrayList<String> arrayList;
        synchronized (this.lock) {
            arrayList = new ArrayList<>();
            Cursor cursor = null;
            try {
                this.ensureOpen();
                SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
                queryBuilder.setTables(table);
                // Has no WHERE or ORDER BY clause, so rows flagged for deletion are included and
                // the order is not guaranteed.
                cursor = queryBuilder.query(this.database, new String[]{"id"}, null, null, null, null, null);
                // An empty table skips the loop and returns an empty list, never null.
                if (cursor.getCount() > 0) {
                    int columnIndex = cursor.getColumnIndex("id");
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        arrayList.add(cursor.getString(columnIndex));
                        cursor.moveToNext();
                    }
                }
            } catch (Exception exception) {
                throw new StorageException("Error while loading records", exception);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return arrayList;
    }

    @Override
    public final ArrayList listMainFileIds(String table) throws StorageException {
        ArrayList<String> arrayList;
        synchronized (this.lock) {
            arrayList = new ArrayList<>();
            Cursor cursor = null;
            try {
                this.ensureOpen();
                SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
                queryBuilder.setTables(table);
                // Keeps only rows that are their own main file. A row with a NULL mainfile never
                // matches, because comparing with NULL is never true.
                queryBuilder.appendWhere("id=mainfile");
                cursor = queryBuilder.query(this.database, new String[]{"id"}, null, null, null, null, null);
                if (cursor.getCount() > 0) {
                    int columnIndex = cursor.getColumnIndex("id");
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        arrayList.add(cursor.getString(columnIndex));
                        cursor.moveToNext();
                    }
                }
            } catch (Exception exception) {
                throw new StorageException("Error while loading records", exception);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return arrayList;
    }

    @Override
    public final long compareKeys(ShtFilename first, ShtFilename second) throws StorageException {
        // Always throws, so keys cannot be compared through this class.
        throw new StorageException("Not Implemented in V2.3");
    }

    @Override
    public final String getPath() {
        // Returns an empty string rather than null when no database has been set.
        SQLiteDatabase db = this.database;
        if (db != null) {
            return db.getPath();
        }
        return "";
    }
}
