/*
 * Declares the storage contract the SDK codes against. Most operations are keyed by a String name
 * and store or return ints, longs, strings, raw lists or record types from the setup package.
 * Every method reports failure only through the checked DataStoreException.
 */
package com.telmerex.mobile.sdk.storage3;

import com.telmerex.mobile.sdk.setup.DualIdRecord;
import com.telmerex.mobile.sdk.setup.NamedRecord;
import com.telmerex.mobile.sdk.setup.PlainRecord;
import com.telmerex.mobile.sdk.setup.ReaderRecord;
import com.telmerex.mobile.sdk.file2.SdkFile;
import java.util.ArrayList;

/**
 * Persistent data store used by the SDK.
 */
public interface DataStore {

    /**
     * Like getRecordAt, this takes its value before the name, while the other keyed methods take
     * the name first; the contract leaves the meaning of the returned int open.
     */
    int setStatus( int status, String name ) throws DataStoreException;

    /**
     * Returns a raw ArrayList, as getHistory, getBatch and getList also do, so callers must cast
     * each element.
     */
    ArrayList loadList( String name ) throws DataStoreException;

    int getStatus( String name ) throws DataStoreException;

    boolean contains( String name ) throws DataStoreException;

    void delete( String name ) throws DataStoreException;

    void putString( String name, String value ) throws DataStoreException;

    /**
     * The transaction methods take no arguments, so any open-transaction state is held by the
     * implementation.
     */
    void beginTransaction() throws DataStoreException;

    void commit() throws DataStoreException;

    PlainRecord getRecordAt( int index, String name ) throws DataStoreException;

    void putRecord( String name, NamedRecord record ) throws DataStoreException;

    int getInt( String name ) throws DataStoreException;

    long getCount() throws DataStoreException;

    PlainRecord getRecord( String name, String id ) throws DataStoreException;

    void touch( String name ) throws DataStoreException;

    void putConfig( String name, ReaderRecord record ) throws DataStoreException;

    void clear() throws DataStoreException;

    ArrayList getHistory( String name ) throws DataStoreException;

    void putSetting( String name, DualIdRecord record ) throws DataStoreException;

    ArrayList getBatch( String name ) throws DataStoreException;

    int getVersion( String name ) throws DataStoreException;

    long getSize() throws DataStoreException;

    /**
     * This is the only method that takes a file instead of a name.
     */
    long insertEntry( SdkFile file ) throws DataStoreException;

    void putLong( String name, long value) throws DataStoreException;

    void endTransaction() throws DataStoreException;

    ArrayList getList( String name ) throws DataStoreException;

    void updateRecord( String name, PlainRecord record ) throws DataStoreException;

    void remove( String name ) throws DataStoreException;
}
