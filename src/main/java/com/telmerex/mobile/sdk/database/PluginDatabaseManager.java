/*
 * Sets up an encrypted plugin store and manages the per-table key material that protects it.
 * initialize picks a key handler from the security category, builds a PluginStore, attaches the
 * handler to the store and its schema, and then calls checkDatabase; if that check fails,
 * clearTables drops both tables and the check runs once more before giving up. checkDatabase
 * either creates the config table and writes fresh keys and headers through storeKeys and
 * writeHeader, or restores existing keys through loadKeys. It then creates the files table if it
 * is absent and verifies both magic words. context must be set before initialize, and the lookup
 * methods rely on the database that initialize assigns.
 */
package com.telmerex.mobile.sdk.database;

import android.content.Context;
import android.util.SparseArray;

import com.telmerex.mobile.sdk.M.ByteUtil;
import com.telmerex.mobile.sdk.channel.SecureChannelException;
import com.telmerex.mobile.sdk.core.KeystoreUsage;
import com.telmerex.mobile.sdk.core.SecurityCategory;
import com.telmerex.mobile.sdk.core.ShtFilename;
import com.telmerex.mobile.sdk.keystore.AndroidKeyStoreKeys;
import com.telmerex.mobile.sdk.keystore.CryptoSessionBase;
import com.telmerex.mobile.sdk.keystore.NoProtectionKeyStore;
import com.telmerex.mobile.sdk.keystore.SoftwareKeyStore;
import com.telmerex.mobile.sdk.model2.PluginSecurityCategory;
import com.telmerex.mobile.sdk.plugin.ConfigKey;
import com.telmerex.mobile.sdk.plugin.PluginException;
import com.telmerex.mobile.sdk.plugin.PluginSchema.TableId;
import com.telmerex.mobile.sdk.plugin.PluginStore;

import java.util.ArrayList;

public class PluginDatabaseManager {
	/**
	 * Replaced on every initialize call and null until then, so every other method needs
	 * initialize to have run first.
	 */
	public PluginStore database;
	public CryptoSessionBase keyHandler;
	public Context context;
	/**
	 * Set to true only for the NONE category; it is handed to setupStorage when the store is
	 * built.
	 */
	public boolean initialized;

	/**
	 * Any failure in key-handler setup surfaces as DatabaseException, and a category outside the
	 * five listed cases throws.
	 */
	public final void initialize(PluginSecurityCategory category) throws DatabaseException{
		try{							
			/* 
			 * Select the key handler for the security category and remember whether
			 * the internal storage is set up as initialized.
			 */
			switch(category){
				
				case NONE:					
					
					// The NONE handler is assembled by hand: reset first, then category, usage and
					// a cache sized for 10 entries.
					NoProtectionKeyStore noProtection = new NoProtectionKeyStore();
					this.keyHandler = noProtection;
					noProtection.reset();
					noProtection.securityCategory = SecurityCategory.NONE;
					try {
						noProtection.usage = KeystoreUsage.READER_PLUGIN;
						noProtection.cache = new SparseArray<>(10);
					} catch (Exception ex) {
						// Rethrown as SecureChannelException so the outer catch converts it to
						// DatabaseException like the other setup failures.
						throw new SecureChannelException(ex);
					}
					this.initialized = true;
					break;
					
				case NO_PROTECTION:

					// The software and Android keystore categories let the handler initialize
					// itself and leave initialized false.
					this.keyHandler = new SoftwareKeyStore();
					((SoftwareKeyStore) this.keyHandler).initialize(SecurityCategory.NO_PROTECTION);
					this.initialized = false;
					break;
					
				case SW_PROTECTION:
					
					this.keyHandler = new SoftwareKeyStore();
					((SoftwareKeyStore) this.keyHandler).initialize(SecurityCategory.SW_PROTECTION);
					this.initialized = false;
					break;
					
				case OS_PROTECTION:
					
					this.keyHandler = new AndroidKeyStoreKeys();			
					((AndroidKeyStoreKeys) this.keyHandler).initialize(SecurityCategory.OS_PROTECTION);
					this.initialized = false;
					break;
					
				case HW_PROTECTION:
					
					this.keyHandler = new AndroidKeyStoreKeys();			
					((AndroidKeyStoreKeys) this.keyHandler).initialize(SecurityCategory.HW_PROTECTION);
					this.initialized = false;
					break;
					
				default:
					throw new SecureChannelException("Error");
			
			}
		}catch(SecureChannelException ex){
			throw new DatabaseException(ex);
		}
			
		/*
		 *  Set up the store and attach the key handler to it.
		 */
		
		PluginStore store = new PluginStore();
		// Caches and query objects start null, and each store gets its own lock objects, so locks
		// are never shared across initialize calls.
		store.configDb = null;
		store.fileQuery = null;
		store.configCache = null;
		store.fileCache = null;
		store.context = this.context;
		store.configLock = new Object();
		store.filesLock = new Object();
		this.database = store;
		// setupStorage runs before the encoder is attached, and attachEncoder receives filesDb as
		// it stands after that call.
		this.database.setupStorage(this.initialized);
		this.database.encoder = this.keyHandler;
		this.database.schema.attachEncoder(this.keyHandler, this.database.filesDb);
		
		// clearTables drops both tables so that the second check can rebuild them; a second
		// failure aborts initialization.
		if (!this.checkDatabase()) {
			this.clearTables();
			
			if (!this.checkDatabase()) {
				throw new DatabaseException("Database not readable..abort");
			}
		}
	}
	
	/**
	 * Restores one table's key material from the config table into the key handler; entries for
	 * both tables live in the config table.
	 */
	public final void loadKeys(TableId table) throws DatabaseException {		
		try {
			byte[] keyMac;
			byte[] key;
			
			/* 
			 * Select keys dependent on table
			 */
			int channel_group;			
			ConfigKey kDbConfigKey;
			ConfigKey kDbConfigIv;
			ConfigKey kDbConfigTableSecret;
			ConfigKey kDbConfigKeyVersion;
			
			switch (table) {
			case TABLE_PLUGIN_CONFIG:
				// The config table uses group 10 and the files table uses group 11, matching
				// storeKeys and the decrypt call in findPluginFile.
				channel_group = 10;
				kDbConfigKey = ConfigKey.kDbConfigKey;
				kDbConfigIv = ConfigKey.kDbConfigIv;
				kDbConfigTableSecret = ConfigKey.kDbConfigTableSecret;
				kDbConfigKeyVersion = ConfigKey.kDbConfigKeyVersion;
				break;
			case TABLE_PLUGIN_FILES:
				channel_group = 11;
				kDbConfigKey = ConfigKey.kPluginFilesKey;
				kDbConfigIv = ConfigKey.kPluginFilesIv;
				kDbConfigTableSecret = ConfigKey.kkPluginFilesTableSecret;
				kDbConfigKeyVersion = ConfigKey.kPluginFilesKeyVersion;
				break;
			default:
				throw new DatabaseException("Error");
			}
			
			byte[] iv = this.database.loadData(kDbConfigIv, false, this.database.schema.getConfigTable());
			// A ready handler gets an empty MAC key instead of the stored table secret, mirroring
			// storeKeys, which writes no secret in that case.
			if (this.keyHandler.isReady()) {				
				keyMac = new byte[0];
			} else {
				try {
					keyMac = this.database.loadData(kDbConfigTableSecret, false, this.database.schema.getConfigTable());
				} catch (Exception ex) {
					throw new PluginException(ex);
				}
			}
			
			// An authenticated handler needs only the secret and the IV; the key version and key
			// entries are not read, matching what storeKeys writes for that case.
			if (this.keyHandler.isAuthenticated()) {
				this.keyHandler.macUpdate(keyMac,  channel_group, iv);
				return;
			}

			byte[] keyVersion;
			try {
				keyVersion = this.database.loadData(kDbConfigKeyVersion, false, this.database.schema.getConfigTable());
			} catch (Exception ex) {
				throw new PluginException(ex);
			}

			// A key version that ByteUtil cannot turn into an int aborts the load.
			try {
				ByteUtil.bytesToInt(keyVersion);
			} catch (Exception ex) {
				throw new PluginException(new DatabaseException(ex));
			}

			try {
				key = this.database.loadData(kDbConfigKey, false, this.database.schema.getConfigTable());
			} catch (Exception ex) {
				throw new PluginException(ex);
			}
			// The unauthenticated path passes the group, MAC key, IV and stored table key
			// together.
			this.keyHandler.sendSecure(channel_group, keyMac, iv, key);
		} catch (Exception ex) {
			throw new DatabaseException(ex);
		}	
	}
	
	/*
	 *  Generate new key material and store it in the config table.
	 */
	public final void storeKeys(TableId table) throws DatabaseException {		
		// Entries are written to the config table for either table, under the keys chosen by the
		// switch.
		try {			
			byte[] key;
			byte[] key_generation;			
			byte[] keyMac;			
			int channel_group;			
			ConfigKey kDbConfigKey;
			ConfigKey kDbConfigIv;
			ConfigKey kDbConfigTableSecret;
			ConfigKey kDbConfigKeyVersion;
			
			switch (table) {
			case TABLE_PLUGIN_CONFIG:
				channel_group = 10;
				kDbConfigKey = ConfigKey.kDbConfigKey;
				kDbConfigIv = ConfigKey.kDbConfigIv;
				kDbConfigTableSecret = ConfigKey.kDbConfigTableSecret;
				kDbConfigKeyVersion = ConfigKey.kDbConfigKeyVersion;
				break;
			case TABLE_PLUGIN_FILES:
				channel_group = 11;
				kDbConfigKey = ConfigKey.kPluginFilesKey;
				kDbConfigIv = ConfigKey.kPluginFilesIv;
				kDbConfigTableSecret = ConfigKey.kkPluginFilesTableSecret;
				kDbConfigKeyVersion = ConfigKey.kPluginFilesKeyVersion;
				break;
			default:
				throw new DatabaseException("Error");
			}
			
			// The variable key holds the 16-byte IV; the same bytes are stored as the IV and then
			// fed to sendCommand or computeMac.
			key = CryptoSessionBase.getKeyIv(16);
			try {
				this.database.saveConfigData(this.database.schema.createEntry(kDbConfigIv, key), false, this.database.schema.getConfigTable());
			} catch (Exception ex) {
				throw new PluginException(ex);
			}

			// An authenticated handler stores only what sendCommand returns, as the table secret,
			// and returns early without writing a key or a version.
			if (this.keyHandler.isAuthenticated()) {
				key_generation = this.keyHandler.sendCommand(channel_group, key);
				try {
					this.database.saveConfigData(this.database.schema.createEntry(kDbConfigTableSecret, key_generation), false, this.database.schema.getConfigTable());
					return;
				} catch (Exception ex) {
					throw new PluginException(ex);
				}
			}

			// Otherwise the handler's session key is stored as the table key, with version 1 saved
			// beside it.
			key_generation = this.keyHandler.getSessionKey();
			try {
				this.database.saveConfigData(this.database.schema.createEntry(kDbConfigKey, key_generation), false, this.database.schema.getConfigTable());
			} catch (Exception ex) {
				throw new PluginException(ex);
			}

			byte[] versionBytes;
			try {
				versionBytes = ByteUtil.intToBytes(1);
			} catch (Exception ex) {
				throw new PluginException(new DatabaseException(ex));
			}
			try {
				this.database.saveConfigData(this.database.schema.createEntry(kDbConfigKeyVersion, versionBytes), false, this.database.schema.getConfigTable());
			} catch (Exception ex) {
				throw new PluginException(ex);
			}
			
			// The secret is written only when the handler is not ready, since loadKeys uses an
			// empty MAC key for a ready handler.
			if (!this.keyHandler.isReady()) { 
				/* 
				 * Compute MAC Key and store it in the table secret.
				 */
				keyMac = this.keyHandler.computeMac(key, channel_group, key_generation);			
				try {
					this.database.saveConfigData(this.database.schema.createEntry(kDbConfigTableSecret, keyMac), false, this.database.schema.getConfigTable());
				} catch (Exception ex) {
					throw new PluginException(ex);
				}
			}
		} catch (Exception ex) {
			throw new DatabaseException(ex);
		}	
	}

	/* Completely clear tables */ 
	public final void clearTables() {				
		// Each drop sits in its own try so that a failure on the config table still lets the files
		// table be dropped.
		try {				
			String tableName = this.database.schema.getTableName(TableId.TABLE_PLUGIN_CONFIG);
			this.database.configDb.dropTable(tableName);
		} catch (Exception e) { }
				
		try {
			String tableName = this.database.schema.getTableName(TableId.TABLE_PLUGIN_FILES);
			this.database.filesDb.dropTable(tableName);
		} catch (Exception e) { }			
	}
	
	/* Store magic word and record version in each table */
	public final void writeHeader(TableId table) throws DatabaseException {
		// The config table gets version 2 and the files table version 1; the initial value of 1 is
		// overwritten in both cases.
		try {			
			ConfigKey kDbConfigMagicWord;
			ConfigKey kDbConfigDataVersion;			
			int version = 1;
			
			switch (table) {
			case TABLE_PLUGIN_CONFIG:
				kDbConfigMagicWord = ConfigKey.kDbConfigMagicWord;
				kDbConfigDataVersion = ConfigKey.kDbConfigDataVersion;
				version = 2;
				break;
			case TABLE_PLUGIN_FILES:
				kDbConfigMagicWord = ConfigKey.kPluginFilesMagicWord;
				kDbConfigDataVersion = ConfigKey.kPluginFilesDataVersion;
				version = 1;
				break;
			default:
				throw new DatabaseException("Error");
			}
			
			// The value obtained through readString is saved under the magic-word key, and
			// checkDatabase later compares loadString against readString for the same key.
			String magicWord = this.database.readString(kDbConfigMagicWord); 
			this.database.saveStringField(kDbConfigMagicWord, magicWord);

			this.database.saveIntField(kDbConfigDataVersion, version);
		} catch (Exception ex) {
			throw new DatabaseException(ex);
		}
	}
	
	/*
	 * 	This function makes sure the database is set up with keys and
	 *  header data and that the stored header can be read back.
	 */
	public final boolean checkDatabase() {
		// Any exception, including those from storeKeys, loadKeys or writeHeader, leads to
		// discardChanges on configDb and a false result.
		try {			
			try {
				this.database.configDb.purgeEmptyRecords();
			} catch (Exception ex) {
				throw new PluginException(ex);
			}
			// The config table's presence alone decides whether keys for both tables are created
			// or loaded.
			boolean configTableExists = this.database.hasTable(TableId.TABLE_PLUGIN_CONFIG);
			
			/* If config table does not exist, create new table and new keys */
			if(!configTableExists) {
				try { 
					String tableName = this.database.schema.getTableName(TableId.TABLE_PLUGIN_CONFIG);
					this.database.configDb.createTable(tableName);				
				} catch (Exception ex){
					throw new PluginException(ex);
				}
				// Keys for both tables are stored before either header is written.
				this.storeKeys(TableId.TABLE_PLUGIN_CONFIG);
				this.storeKeys(TableId.TABLE_PLUGIN_FILES);
				this.writeHeader(TableId.TABLE_PLUGIN_CONFIG);
				this.writeHeader(TableId.TABLE_PLUGIN_FILES);
			} 
			/* If it exists, load the keys for instance */
 			else {
 				this.loadKeys(TableId.TABLE_PLUGIN_CONFIG);
 				this.loadKeys(TableId.TABLE_PLUGIN_FILES);
 			} 			
			
			/* If the files table does not exist, create it */
			if (!this.database.hasTable(TableId.TABLE_PLUGIN_FILES)) {
				try {
					// The files store is cleared before the table is created.
					this.database.filesDb.clearTable();
				} catch (Exception e) {
					throw new PluginException(e);
				}
				
				try { 				
					String tableName = this.database.schema.getTableName(TableId.TABLE_PLUGIN_FILES);
					this.database.filesDb.createFileTable(tableName);				
				} catch (Exception e) {
					throw new PluginException(e);
				}

				// Failures while adding these records are ignored and do not fail the check.
				try {
					/* Add a couple of dummy data records */
					String filename = "index0";
					String name = "val0";
					this.database.updateFileName(filename, name);
	
					filename = "index1";
					name = "val2";
					this.database.updateFileName(filename, name);
	
					filename = "index2";
					name = "val0,val1";
					this.database.updateFileName(filename, name);		
				} catch (Exception ex) { }
			}

			/* Now verify the header */
			ConfigKey kDbConfigMagicWord = ConfigKey.kDbConfigMagicWord;
			// A null from loadString throws on equals, is caught below, and makes the check return
			// false.
			String magicWord = this.database.loadString(kDbConfigMagicWord);
			if (!magicWord.equals(this.database.readString(kDbConfigMagicWord))) {
				return false;
			}
	        			
			kDbConfigMagicWord = ConfigKey.kPluginFilesMagicWord;
	        magicWord = this.database.loadString(kDbConfigMagicWord);

			if (!magicWord.equals(this.database.readString(kDbConfigMagicWord))) {
				return false;
			}
			
			try { 			
				// Runs only after both magic words match.
				this.database.configDb.purgeDefaultTable();				
			} catch (Exception ex){
				throw new PluginException(ex);
			}
			
			// Legacy conversion is the last gate; a false result fails the whole check.
			if (this.database.convertLegacyFiles() != true) {
				return false;
			}			
		} catch (Exception ex) {
			try { 
				this.database.configDb.discardChanges();				
			} catch (Exception e){	}
			
			return false;
		}

		return true;
	}

	/**
	 * Returns null when no record matches; a found record is decrypted in place with group 11, the
	 * files-table group, before it is returned.
	 */
	public final KeyRecord findPluginFile(ShtFilename file) throws PluginException {
		try {
			String tableName = this.database.schema.getTableName(TableId.TABLE_PLUGIN_FILES);
			KeyRecord record = this.database.fileQuery.loadFileName(tableName, file);
			if (record == null) {
				return null;
			}
			this.database.decryptRecord(11, record);
			return record;
		} catch (Exception ex) {
			throw new PluginException(ex);
		}
	}
	
	public final ArrayList<ShtFilename> listPluginFiles() throws DatabaseException {
		try {
			ArrayList<String> filenames;
			try {
				String tableName = this.database.schema.getTableName(TableId.TABLE_PLUGIN_FILES);
				filenames = this.database.fileQuery.listTelmerexPluginFiles(tableName);
			} catch (Exception ex) {
				throw new PluginException(ex);
			}
			
			// Stored names are hex strings: each is turned into bytes and then wrapped as a
			// ShtFilename, keeping the query's order. A string that hexToBytes rejects fails the
			// whole list with DatabaseException.
			ArrayList<ShtFilename> files = new ArrayList<ShtFilename>(filenames.size()); 
			for (String filename : filenames) {
				byte[] filenameBytes = ByteUtil.hexToBytes(filename);
				ShtFilename file = new ShtFilename(filenameBytes);
				files.add(file);
			}

			return files;
		} catch (Exception ex) {
			throw new DatabaseException(ex);
		}
	}
}
