/*
 * Declares the contract that every plugin storage schema version fulfils, mapping ConfigKey values
 * and table identifiers to on-disk names, sizes, offsets and lookup keys, and building records in
 * that version's layout. PluginStore holds one PluginSchema instance and routes every table name,
 * field lookup and payload construction through it, so swapping the instance changes the layout
 * without touching the store. Buffer hooks prepareBuffer and finishBuffer bracket an encoder
 * session on a SecureChannel. Database file names are shared by all versions and come from the
 * static databaseName.
 */
package com.telmerex.mobile.sdk.plugin;

import com.telmerex.mobile.sdk.core.SecureChannel;
import com.telmerex.mobile.sdk.core.ShtFilename;
import com.telmerex.mobile.sdk.database.KeyRecord;
import com.telmerex.mobile.sdk.database.NamedRecord;
import com.telmerex.mobile.sdk.database2.RecordStore;
import com.telmerex.mobile.sdk.keystore.CryptoSessionBase;

public abstract class PluginSchema {

		/**
		 * Identifies the two logical tables; each constant carries an integer code, 0 for the
		 * config table and 1 for the files table.
		 */
		public enum TableId {
			TABLE_PLUGIN_CONFIG( 0 ),
			TABLE_PLUGIN_FILES( 1 );

			private TableId( int code ) {
				this.code = code;
			}
			
			private int code;
		};
		
		/**
		 * Identifies the two database files; PluginStore opens one helper for the config database
		 * and three for the files database.
		 */
		public enum DatabaseId {
			DB_PLUGIN_CONFIG( 0 ),
			DB_PLUGIN_FILES( 1 );

			private DatabaseId( int code ) {
				this.code = code;
			}
			
			private int code;
		};
		
		public abstract int version();
		
		public abstract int getFieldSize( ConfigKey key );

		public abstract int getFieldOffset( ConfigKey key );
		
		public abstract void prepareBuffer( SecureChannel channel ) throws PluginException;
		public abstract void finishBuffer( SecureChannel channel ) throws PluginException;
		
		public abstract String tableName( TableId val ) throws PluginException;
		public abstract String fieldName( ConfigKey key ) throws PluginException;

		public abstract int getIntValue( ConfigKey key ) throws PluginException;
		public abstract String getStringValue( ConfigKey key ) throws PluginException;
		
		public abstract void attachTables( CryptoSessionBase encoder, RecordStore table );
		
		public abstract KeyRecord newRecord( long i, ShtFilename d, ShtFilename a, byte[] value ) throws PluginException;
		public abstract KeyRecord newRecordNoId( ShtFilename d, ShtFilename a, byte[] value ) throws PluginException;
		public abstract NamedRecord buildPayload( ConfigKey key, byte[] data ) throws PluginException;

		/**
		 * Switches on all constants of DatabaseId, so the default branch is reached only by a
		 * constant added later; a null id makes the switch throw NullPointerException instead.
		 */
		public static String databaseName( DatabaseId id ) throws PluginException {
			
			switch( id ) {
			
			case DB_PLUGIN_CONFIG:
				return "FHEH";
			
			case DB_PLUGIN_FILES:
				return "FIZF";
			
			default:
				throw new PluginException("ID not found");
			}
			
		}

	};
