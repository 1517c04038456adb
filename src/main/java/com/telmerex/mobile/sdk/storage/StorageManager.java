/*
 * Connects StorageFile objects to the plugin files table of a PluginDatabaseManager and caches two
 * parsed files: activeFile from openFile and pendingFile from loadFile. Reads look up a record by
 * file name and parse its bytes. Writes change the StorageFile in memory, serialize it, log the
 * record with change code 11, and update or insert it. refreshCachedFiles then re-reads any cached
 * copy with the same fileId.
 */
package com.telmerex.mobile.sdk.storage;

import com.telmerex.mobile.sdk.core.ShtFilename;
import com.telmerex.mobile.sdk.database.DatabaseException;
import com.telmerex.mobile.sdk.database.KeyRecord;
import com.telmerex.mobile.sdk.database.PluginDatabaseManager;
import com.telmerex.mobile.sdk.plugin.PluginException;
import com.telmerex.mobile.sdk.plugin.PluginSchema;
import com.telmerex.mobile.sdk.plugin.PluginStore;

public final class StorageManager {
    /**
     * Reused by openFile while its fileId matches the requested name.
     */
    public StorageFile activeFile;
    /**
     * The file last parsed by loadFile; each loadFile call replaces it.
     */
    public StorageFile pendingFile;
    public PluginDatabaseManager storage;

    /**
     * Store failures are wrapped in PluginException inside a StorageException, as in flush, reset
     * and the write methods.
     */
    public final void clearFiles() throws StorageException {
        PluginStore store = this.storage.store;
        try {
            store.primary.clear();
        } catch (Exception e) {
            throw new StorageException(new PluginException(e));
        }
    }

    /**
     * Unlike the other store wrappers, failures surface as StorageAccessException.
     */
    public final void deleteFile(ShtFilename fileName) throws StorageAccessException {
        PluginStore store = this.storage.store;
        try {
            String table = store.schema.tableName(PluginSchema.Table.TABLE_PLUGIN_FILES);
            store.primary.delete(table, fileName);
        } catch (Exception e) {
            throw new StorageAccessException(new PluginException(e));
        }
    }

    public final void flush() throws StorageException {
        PluginStore store = this.storage.store;
        try {
            store.primary.flush();
        } catch (Exception e) {
            throw new StorageException(new PluginException(e));
        }
    }

    /**
     * Always parses anew, passing the record's version as row id, getIv() as the serialized bytes
     * and secondaryKey as the expected id. A missing record becomes a DatabaseException, rethrown
     * as StorageAccessException; parse errors pass through unchanged.
     */
    public final StorageFile loadFile(ShtFilename fileName) throws StorageException {
        try {
            KeyRecord record = this.storage.findPluginFile(fileName);
            if (record != null) {
                StorageFile file = StorageFile.parse(record.version, record.getIv(), record.secondaryKey);
                this.pendingFile = file;
                return file;
            }
            throw new DatabaseException("File not found");
        } catch (DatabaseException e) {
            throw new StorageAccessException(e);
        }
    }

    public final StorageFile openFile(ShtFilename fileName, boolean bypassCache) throws StorageException {
        try {
            // The store is read only when bypassCache is set, nothing is cached, or the cached
            // file has another id; otherwise the cached object is returned.
            if (bypassCache || (this.activeFile == null) || (!this.activeFile.fileId.equals(fileName))) {
                KeyRecord record = this.storage.findPluginFile(fileName);
                if (record != null) {
                    this.activeFile = StorageFile.parse(record.version, record.getIv(), record.secondaryKey);
                } else {
                    throw new DatabaseException("File not found");
                }
            }
            return this.activeFile;
        } catch (DatabaseException e) {
            throw new StorageAccessException(e);
        }
    }

    public final void reset() throws StorageException {
        PluginStore store = this.storage.store;
        try {
            store.primary.reset();
        } catch (Exception e) {
            throw new StorageException(new PluginException(e));
        }
    }

    /**
     * Changes the block in memory first, so a rejected offset or length stops before anything is
     * stored. The record is then rebuilt with the file's rowId and updated in place.
     */
    public final void writeBlock(StorageFile storageFile, int offset, byte[] dataBlock) throws StorageException {
        storageFile.writeData(offset, dataBlock);
        long rowId = storageFile.rowId;
        ShtFilename fileId = storageFile.fileId;
        ShtFilename expectedFileId = storageFile.expectedFileId;
        byte[] serialized = StorageFile.serialize(storageFile);
        PluginStore store = this.storage.store;
        try {
            String table = store.schema.tableName(PluginSchema.Table.TABLE_PLUGIN_FILES);
            KeyRecord record = store.schema.recordWithId(rowId, fileId, expectedFileId, serialized);
            store.logChange(11, record);
            store.primary.update(table, record);
        } catch (Exception e) {
            throw new StorageException(new PluginException(e));
        }
        refreshCachedFiles(storageFile.fileId);
    }

    /**
     * Same steps as writeBlock but with a long offset, which writeData casts to int.
     */
    public final void writeAt(StorageFile storageFile, long offset, byte[] data) throws StorageException {
        storageFile.writeData(offset, data);
        long rowId = storageFile.rowId;
        ShtFilename fileId = storageFile.fileId;
        ShtFilename expectedFileId = storageFile.expectedFileId;
        byte[] serialized = StorageFile.serialize(storageFile);
        PluginStore store = this.storage.store;
        try {
            String table = store.schema.tableName(PluginSchema.Table.TABLE_PLUGIN_FILES);
            KeyRecord record = store.schema.recordWithId(rowId, fileId, expectedFileId, serialized);
            store.logChange(11, record);
            store.primary.update(table, record);
        } catch (Exception e) {
            throw new StorageException(new PluginException(e));
        }
        refreshCachedFiles(storageFile.fileId);
    }

    /**
     * Digests the data first so the serialized precondition matches it, then inserts a new record
     * built without a row id.
     */
    public final void writeFile(StorageFile file) throws StorageException {
        file.digestData();
        byte[] serialized = StorageFile.serialize(file);
        ShtFilename fileId = file.fileId;
        ShtFilename expectedFileId = file.expectedFileId;
        PluginStore store = this.storage.store;
        try {
            String table = store.schema.tableName(PluginSchema.Table.TABLE_PLUGIN_FILES);
            KeyRecord record = store.schema.newRecord(fileId, expectedFileId, serialized);
            store.logChange(11, record);
            store.primary.insert(table, record);
        } catch (Exception e) {
            throw new StorageException(new PluginException(e));
        }
        refreshCachedFiles(file.fileId);
    }

    /**
     * Reloads a cached copy only when its fileId matches, replacing activeFile or pendingFile with
     * a freshly parsed object. A reload whose record is gone throws StorageAccessException.
     */
    public final void refreshCachedFiles(ShtFilename fileId) throws StorageException {
        if (this.activeFile != null && this.activeFile.fileId.equals(fileId)) {
            openFile(fileId, true);
        }
        if (this.pendingFile != null && this.pendingFile.fileId.equals(fileId)) {
            loadFile(fileId);
        }
    }

    public final void dropTable() {
        PluginStore store = this.storage.store;
        try {
            String table = store.schema.tableName(PluginSchema.Table.TABLE_PLUGIN_FILES);
            store.maintenance.dropTable(table);
        } catch (Exception e) {
            // dropping the table is best effort; failures are ignored
        }
    }
}
