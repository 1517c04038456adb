/*
 * Implements the version-2 schema as fixed lookup tables keyed by ConfigKey or TableId, and
 * PluginStore selects it when setupStorage runs in legacy mode. Keys are located by string through
 * getStringValue, while getIntValue always throws, so row-number lookups are not available in this
 * version. The buffer hooks and attachTables do nothing, which leaves the encoder session in
 * PluginStore as the only work around a write. Any key without a mapping either yields the 10000
 * fallback for sizes and offsets or throws PluginException for names.
 */
package com.telmerex.mobile.sdk.plugin;

import com.telmerex.mobile.sdk.core.SecureChannel;
import com.telmerex.mobile.sdk.core.ShtFilename;
import com.telmerex.mobile.sdk.database.KeyRecord;
import com.telmerex.mobile.sdk.database.NamedRecord;
import com.telmerex.mobile.sdk.database2.RecordStore;
import com.telmerex.mobile.sdk.keystore.CryptoSessionBase;

class PluginSchemaV2 extends PluginSchema {

	/**
	 * Only kDbConfigDataVersion (10) and kDbConfigDataMainFile (11) have sizes; every other key
	 * gets 10000, which PluginStore passes on as the version argument of the encoder session.
	 */
	public final int getFieldSize( ConfigKey key ) {

		switch( key ) {

		case kDbConfigDataVersion: return 10;
			
		case kDbConfigDataMainFile: return 11;
			
		default: return 10000;
		}

	}
	
	/**
	 * Only kDbConfigDataManufacturer (10) and kDbConfigDataName (11) have offsets;
	 * convertLegacyFiles asks for kDbConfigDataVersion here and so receives 10000.
	 */
	public final int getFieldOffset( ConfigKey key ) {

		switch( key ) {

		case kDbConfigDataManufacturer: return 10;
			
		case kDbConfigDataName: return 11;
			
		default: return 10000;
		}

	}
	
	/**
	 * The switch is on the constant TABLE_PLUGIN_CONFIG, so this always returns 10.
	 */
	public final int version() {

		switch( TableId.TABLE_PLUGIN_CONFIG ) {

		case TABLE_PLUGIN_CONFIG: return 10;

		case TABLE_PLUGIN_FILES: return 11;

		default: return 10000;
		}

	}
	
	public final KeyRecord newRecord( long i, ShtFilename d, ShtFilename a, byte[] value ) {
		return new KeyRecord( i, d, a, value );
	}
	
	public final KeyRecord newRecordNoId( ShtFilename d, ShtFilename a, byte[] value ) {
		// Uses 0 as the id argument, otherwise identical to newRecord.
		return new KeyRecord( 0, d, a, value );
	}
	
	public final String tableName( TableId id ) throws PluginException {
		
		switch( id ) {
		
		case TABLE_PLUGIN_CONFIG:
			return "ROURI";
		
		case TABLE_PLUGIN_FILES:
			return "XUVNB";
		
		default:
			throw new PluginException("ID not found");
		}
		
	}
	
	/**
	 * Only two keys have field names; the rest throw, which readString wraps again.
	 */
	public final String fieldName( ConfigKey key ) throws PluginException {
		
		switch( key ) {
		
		case kDbConfigDataVersion:
			return "SIPFU";

		case kDbConfigDataMainFile:
			return "LTOZB";
			
		default:
			throw new PluginException("ID not found");
		}
		
	}

	/**
	 * Covers ten keys and is the lookup string loadData uses in legacy mode and the record name
	 * buildPayload uses, so any other key fails both reads and writes.
	 */
	public final String getStringValue( ConfigKey key ) throws PluginException {

		switch( key ) {

		case kDbConfigDataManufacturer: return "XPOVP";
			
		case kDbConfigDataName: return "LACQJ";
			
		case kDbConfigDataModel: return "PGDEI";
			
		case kDbConfigDataCompanyName: return "DBVTH";
			
		case kDbConfigDataDescription: return "LHBLY";
			
		case kDbConfigDataVersion: return "YTVCU";
			
		case kDbConfigDataIcon: return "UADKL";
			
		case kDbConfigDataCreationDate: return "ONANV";

		case kDbConfigDataCompanyId: return "FIJPS";
			
		case kDbConfigDataMainFile: return "YFYVS";
			
		default: throw new PluginException("ID not found");
		}

	}
	
	public final int getIntValue( ConfigKey key ) throws PluginException {
		throw new PluginException(" Not implemented in V2.3");
	}

	public final void attachTables( CryptoSessionBase source, RecordStore target ) {
	}
	
	public final void prepareBuffer( SecureChannel channel ) {
	}

	public final void finishBuffer( SecureChannel channel ) {
	}
	
	/**
	 * Throws for any key getStringValue does not map, before data is looked at.
	 */
	public final NamedRecord buildPayload( ConfigKey key, byte[] data ) throws PluginException {
		return new NamedRecord( getStringValue( key ), data );
	}

};
