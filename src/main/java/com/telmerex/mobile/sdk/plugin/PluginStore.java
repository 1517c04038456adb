/*
 * Stores plugin configuration values and file records in SQLite through RecordStore tables, with
 * optional encryption through a CryptoSessionBase encoder. setupStorage must run first: it picks
 * the record store class and schema from legacyMode, then calls openDatabases, which binds each
 * table to a process-wide SqliteHelper created lazily under a lock on SqliteHelper.class. Typed
 * setters encode a value to bytes, have the schema build a NamedRecord, and then call
 * saveConfigData, which runs writeRecord before upserting; loadString reads through loadData,
 * which runs encryptPayload on the loaded record. Every failure is rethrown as PluginException,
 * except in convertLegacyFiles, which reports success as a boolean.
 */
package com.telmerex.mobile.sdk.plugin;

import android.content.Context;

import com.telmerex.mobile.sdk.M.ByteUtil;
import com.telmerex.mobile.sdk.core.SecureChannel;
import com.telmerex.mobile.sdk.database.DatabaseException;
import com.telmerex.mobile.sdk.database.NamedRecord;
import com.telmerex.mobile.sdk.database2.RecordStore;
import com.telmerex.mobile.sdk.database2.SqliteHelper;
import com.telmerex.mobile.sdk.database2.SqliteRecordStore;
import com.telmerex.mobile.sdk.database2.SqliteRecordStore2;
import com.telmerex.mobile.sdk.keystore.CryptoSessionBase;

import java.util.List;

public class PluginStore {

	/**
	 * Fields key and secret are read before anything else, so they need to be set beforehand;
	 * secret opens the config store and key opens the other three.
	 */
	public final void setupStorage( final boolean legacyMode ) throws PluginException {

		final Object publicKey = this.key;
		final Object privateKey = this.secret;
		
		try {
			
			this.legacyMode = legacyMode;
			if( legacyMode ) {
				
				this.configTable = new SqliteRecordStore( privateKey );
				
				this.blobTable = new SqliteRecordStore( publicKey );
				
				this.fileTable = new SqliteRecordStore( publicKey );
				
				this.recordTable = new SqliteRecordStore( publicKey );
				
				// The schema is assigned before openDatabases, which reads this.schema for the
				// database names.
				this.schema = new PluginSchemaV2();
				
			} else {
				
				this.configTable = new SqliteRecordStore2( privateKey );
				
				this.blobTable = new SqliteRecordStore2( publicKey );
				
				this.fileTable = new SqliteRecordStore2( publicKey );
				
				this.recordTable = new SqliteRecordStore2( publicKey );
				
				this.schema = new CryptoConfig();
				
			}

			// Non-config table lookups in hasTable and updateFileName go through currentTable,
			// which is the file table from here on.
			this.currentTable = this.fileTable;
			
			openDatabases();

			// Busy timeouts are disabled on every table except configTable, and only after
			// openDatabases has attached their databases.
			this.fileTable.disableBusyTimeout();
			this.blobTable.disableBusyTimeout();
			this.recordTable.disableBusyTimeout();
			
		} catch( final Exception e ) {
			throw new PluginException( e );
		}
		
	}

	/**
	 * Each helper is a static singleton, so the first PluginStore to open a database fixes its
	 * name and later instances share the same helper. Three of the four helpers use the
	 * DB_PLUGIN_FILES name.
	 */
	public final void openDatabases() throws PluginException {

		try {

    			final Context context = this.context;
    			

    			// Configuration
    			final String configName = this.schema.databaseName( PluginSchema.DatabaseId.DB_PLUGIN_CONFIG );
    			// Locking on the class makes the null check and creation atomic across threads, so
    			// only one helper per slot is ever built.
    			synchronized( SqliteHelper.class ) {
    				if( SqliteHelper.quaternary == null )
    					SqliteHelper.quaternary = new SqliteHelper( context, configName, null, 1 );
    				this.configDb = SqliteHelper.quaternary;
    			}

            		final String filesName = this.schema.databaseName( PluginSchema.DatabaseId.DB_PLUGIN_FILES );
            		synchronized( SqliteHelper.class ) {
            			if( SqliteHelper.tertiary == null )
            				SqliteHelper.tertiary = new SqliteHelper( context, filesName, null, 1 );
            			this.recordDb = SqliteHelper.tertiary;
            		}

            		final String fileDbName = this.schema.databaseName( PluginSchema.DatabaseId.DB_PLUGIN_FILES );
            		synchronized( SqliteHelper.class ) {
            			if( SqliteHelper.primary == null )
            				SqliteHelper.primary = new SqliteHelper( context, fileDbName, null, 1 );
            			this.fileDb = SqliteHelper.primary;
            		}
    			
        			// Files
        			final String recordDbName = this.schema.databaseName( PluginSchema.DatabaseId.DB_PLUGIN_FILES );
        			synchronized( SqliteHelper.class ) {
        				if( SqliteHelper.secondary == null )
        					SqliteHelper.secondary = new SqliteHelper( context, recordDbName, null, 1 );
        				this.blobDb = SqliteHelper.secondary;
        			}
    			
    			// Requires setupStorage to have created the tables, since each setDatabase call is
    			// made on an existing RecordStore.
    			this.configTable.setDatabase( this.configDb.getWritableDatabase() );
    			
    			this.recordTable.setDatabase( this.recordDb.getWritableDatabase() );
      			
    			this.fileTable.setDatabase( this.fileDb.getWritableDatabase() );
      			
    			// The blob table alone receives a readable rather than writable database handle.
    			this.blobTable.setDatabase( this.blobDb.getReadableDatabase() );
    			
		} catch( final Exception e ) {
			throw new PluginException( e );
		}
		
	}

	/**
	 * Must be paired with encryptPayload using the same tableVersion and channel; the schema hook
	 * runs before the encoder session starts, mirroring the reverse order in encryptPayload.
	 */
	public final void writeRecord( final int tableVersion, final SecureChannel channel ) throws PluginException {
		
		try {
			
			this.schema.prepareBuffer( channel );

			this.encoder.startSession( tableVersion, channel );
			
		} catch( final Exception e ) {
			throw new PluginException( e );
		}
		
	}
	
	/**
	 * Ends the encoder session before the schema hook, then returns the channel's IV bytes as the
	 * result.
	 */
	public final byte[] encryptPayload( final int tableVersion, final SecureChannel channel ) throws PluginException {
		
		try {

			this.encoder.endSession( tableVersion, channel );
			
			this.schema.finishBuffer( channel );

			return channel.getIv();
			
		} catch( final Exception e ) {
			throw new PluginException( e );
		}
		
	}
	
	/**
	 * Legacy mode finds the record by the schema's string key, otherwise by the integer row from
	 * getIntValue. With isEncrypted the record is passed through encryptPayload, so the return
	 * value is the channel's IV after the session ends.
	 */
	public final byte[] loadData( final ConfigKey key, boolean isEncrypted, final int tableVersion ) throws PluginException {
		
		try {
			
			final PluginSchema.TableId tableId = PluginSchema.TableId.TABLE_PLUGIN_CONFIG;
			final String tableName = this.schema.tableName( tableId );
			
			NamedRecord result = null;
			
			if( legacyMode ) {
				final String fieldToFind = this.schema.getStringValue( key );
				result = this.configTable.loadRecord( tableName, fieldToFind );
			} else {
				final int rowId = this.schema.getIntValue( key );
				result = this.configTable.loadRecordAt( rowId, tableName );
			}
			
			if( isEncrypted ) 
				return encryptPayload( tableVersion, result );
			
			return result.getIv();
			
		} catch( final Exception e ) {
			throw new PluginException( e );
		}
		
	}

	public final void saveConfigData( final NamedRecord buffer, boolean isEncrypted, int fieldVersion ) throws PluginException {

		try {

			final PluginSchema.TableId tableId = PluginSchema.TableId.TABLE_PLUGIN_CONFIG;
			final String tableName = this.schema.tableName( tableId );

			// The encoder session is started on the buffer before upserting, so the stored record
			// is the one the session has worked on.
			if( isEncrypted ) {
				writeRecord( fieldVersion, buffer );
			}

			this.configTable.upsertRecord( tableName, buffer );
			
		} catch( final Exception e ) {
			throw new PluginException( e );
		}

	}
	
	/**
	 * Returns only the schema's field name for the key and does not touch any table; with
	 * PluginSchemaV2, kDbConfigDataVersion yields the fixed name and keys other than the two
	 * mapped ones throw.
	 */
	public final String readString( final ConfigKey key ) throws PluginException {
		
		try {
			final String tableName = this.schema.fieldName( key );
			return tableName;
			
		} catch( final Exception e ) {
			throw new PluginException( e );
		}
		
	}

	public final String loadString( final ConfigKey key ) throws PluginException {
		
		try {
			// The field size doubles as the session version; with PluginSchemaV2,
			// kDbConfigDataVersion gives 10, most keys give 10000.
			final int tableVersion = this.schema.getFieldSize( key );
			byte[] text = loadData( key, true, tableVersion );
			
			try {
				// The inner DatabaseException is itself wrapped by the outer catch, so callers
				// receive a PluginException whose cause is a DatabaseException.
				return new String( text, "UTF-8" );
			} catch( Exception e ) {
				throw new DatabaseException( e );
			}
			
		} catch( Exception e ) {
			throw new PluginException( e );
		}
		
	}
	
	public final boolean hasTable( final PluginSchema.TableId tableId ) throws PluginException {
		
		try {
			final String tableName = this.schema.tableName( tableId );
			// Only the config table is checked on configTable; every other id is checked on
			// currentTable.
			if( tableId == PluginSchema.TableId.TABLE_PLUGIN_CONFIG )
				return this.configTable.tableExists( tableName );
			else
				return this.currentTable.tableExists( tableName );
		} catch( Exception e ) {
			throw new PluginException( e );
		}
		
	}
	
	public final void saveStringField( final ConfigKey key, final String value ) throws PluginException {
		
		try {
			
			// Strings use getFieldSize as the version while saveIntField uses getFieldOffset, so
			// the same key can be written with different versions depending on the setter.
			final int fieldVersion = this.schema.getFieldSize( key );
			
			byte[] buffer;
			try {
				buffer = value.getBytes( "UTF-8" );
			} catch( Exception e ) {
				throw new DatabaseException( e );
			}
			
			saveConfigData( this.schema.buildPayload( key, buffer ), true, fieldVersion );
			
		} catch( Exception e ) {
			throw new PluginException( e );
		}
		
	}
	
	public final void saveIntField( final ConfigKey key, final int value ) throws PluginException {
		
		try {
			
			// With PluginSchemaV2, kDbConfigDataManufacturer gives 10 and most keys give 10000.
			final int fieldVersion = this.schema.getFieldOffset( key );
			
			byte[] buffer;
			try {
				buffer = ByteUtil.intToBytes( value );
			} catch( Exception e ) {
				throw new DatabaseException( e );
			}
			
			saveConfigData( this.schema.buildPayload( key, buffer ), true, fieldVersion );
			
		} catch( Exception e ) {
			throw new PluginException( e );
		}
		
	}

	public final void updateFileName( final String oldValue, final String value ) throws PluginException {
		
		try {
			
			final PluginSchema.TableId tableId = PluginSchema.TableId.TABLE_PLUGIN_FILES; 
			
			final String tableName = this.schema.tableName( tableId );
			// Renames within the file table's record names only, through currentTable.
			this.currentTable.renameRecord( tableName, oldValue, value );
			
		} catch( Exception e ) {
			throw new PluginException( e );
		}
		
	}
	
	/**
	 * Migrates the file table when the stored version is 1 and returns false on any failure, true
	 * otherwise, including when no migration was needed. The version is read encrypted with the
	 * offset of kDbConfigDataVersion as session version, 10000 under PluginSchemaV2.
	 */
	public final boolean convertLegacyFiles() {
		
		final ConfigKey field = ConfigKey.kDbConfigDataVersion;
		final PluginSchemaV2 oldSchema = new PluginSchemaV2();
		
		try {

			final byte[] versionData = loadData( field, true, this.schema.getFieldOffset( field ) );
			final int oldVersion;
			try {
				oldVersion = ByteUtil.bytesToInt( versionData );
			} catch( Exception e ) {
				throw new DatabaseException( e );
			}
			if( oldVersion == 1 ) {
				
				try {
					
					try {
						
						// Werte alter Datenbank einsetzen
						final String oldDataTableName = oldSchema.tableName( PluginSchema.TableId.TABLE_PLUGIN_FILES );
						PluginSchema.databaseName( PluginSchema.DatabaseId.DB_PLUGIN_CONFIG );
						
						// Dateien von FileDatei in Konfigdatenbank
						this.configTable.attachDatabase( this.fileTable.getPath() );
						
						this.configTable.beginTransaction();
						
						// Namen umbenennen
						List<String> fileNames = this.configTable.listIds( oldDataTableName );
						// Each stored id is hex-decoded and renamed in place; a decode failure
						// aborts the whole migration through the catch below.
						for( String dirtyName : fileNames ) {
							String cleanName = decodeHex( dirtyName );
							if( cleanName != null )
								this.configTable.renameRecord( oldDataTableName, dirtyName, cleanName );
							else
								throw new DatabaseException( "Error during base64 conversion from old file names" );
						}
						
						// Datenbasis aktualisieren (Dateityp initialisieren, main-file setzen)
						String sql = "INSERT INTO filesDb." 
								+ oldDataTableName + " SELECT " +
								"id, val0, val1, val2, val3, 0 AS val4, record, " + 
								"id AS mainfile FROM " + oldDataTableName;
						
						this.configTable.migrateTable( sql );
						
						// Alte Tabelle löschen
						this.configTable.dropTable( oldDataTableName );
						
						// Version aktualisieren
						this.saveIntField( field, 2 );
						this.configTable.commitTransaction();
						
					} catch( Exception e ) {
						// Ends the open transaction without committing, then rethrows so the outer
						// catch returns false.
						this.configTable.endTransaction();
						throw new DatabaseException("Error during conversion", e);
					}
							
				} finally {
					// Detaching runs on success and failure alike, after commit or rollback.
					this.configTable.detachDatabase();
				}
			
			}
			
			return true;
			
		} catch( Exception e ) {
			return false;
		}
		
	}

	// Decodes a hex string and converts the bytes to a string; null on failure
	public static String decodeHex( String input ) {
		
		try {
			
	        // Each pair of characters becomes one byte, high digit first: "4142" gives bytes 0x41
	        // and 0x42. An odd length makes charAt(i + 1) throw, and a null input throws, so both
	        // return null, while non-hex characters give -1 digits and produce wrong bytes without
	        // an exception.
	        int len = input.length();
	        
	        byte[] data = new byte[len / 2];

	        for( int i = 0; i < len; i += 2) {
	            data[i / 2] = (byte) ( ( Character.digit( input.charAt( i ), 16 ) << 4 ) + Character.digit( input.charAt( i + 1 ), 16 ) );
	        }

	        return ByteUtil.bytesToString( data );
	        
		} catch( Exception e ) {
			return null;
		}
		
	}

	/**
	 * Set by setupStorage to PluginSchemaV2 in legacy mode or CryptoConfig otherwise.
	 */
	public PluginSchema schema;

	public RecordStore blobTable;
	public RecordStore configTable;
	public RecordStore recordTable;
	/**
	 * Aliases fileTable after setupStorage.
	 */
	public RecordStore currentTable;
	public RecordStore fileTable;
	
	/**
	 * Each of these refers to one of the shared static helpers set in openDatabases.
	 */
	public SqliteHelper blobDb;
	public SqliteHelper configDb;
	public SqliteHelper recordDb;
	public SqliteHelper fileDb;

	public Object key;
	public Object secret;
	
	/**
	 * Used by writeRecord and encryptPayload, so every encrypted read and write needs it to be
	 * non-null.
	 */
	public CryptoSessionBase encoder;
	
	public boolean legacyMode;
	/**
	 * Read by openDatabases to create helpers, so it needs to be set before setupStorage.
	 */
	public Context context;

};// class PluginStore
