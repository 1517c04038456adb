package com.ixdarex.android.apps.mobilevalethelper.database.tables;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ixdarex.android.apps.mobilevalethelper.utils.DebugLog;

import java.util.Date;
import java.util.UUID;

public class DataContentTable {
	/**
	 * DB constants.
	 */
	public static final String TABLE = "DataContentTable";
	public static final String COLUMN_ID = "id";
	private static final String COLUMN_DATE_CHANGED = "dateChanged";
	public static final String COLUMN_LANGUAGE_CODE = "langCode";
	public static final String COLUMN_PARAMS = "params";
	public static final String COLUMN_TYPE = "type";
	public static final String COLUMN_PROPERTY_CODE = "propertyCode";
	private static final String COLUMN_DATA = "data";	
	public static final String COLUMN_VERSION = "version";
	
	/**
	 * Database creation SQL statement
	 */
	private static final String DATABASE_CREATE = "CREATE TABLE IF NOT EXISTS "
			+ TABLE + " ("  + COLUMN_ID + " text not null, " + COLUMN_LANGUAGE_CODE + " text" + ", " + COLUMN_VERSION + " text" + ", " + COLUMN_PROPERTY_CODE + " text" + ", " + COLUMN_TYPE + " text" + ", " + COLUMN_PARAMS + " text" +  ", " + 
																												 COLUMN_DATA + " text" + ", " + COLUMN_DATE_CHANGED + " text" + " " + " );";
	/**
	 * getData and getDataFromCursor read column index 6, which is COLUMN_DATA only in this order.
	 * Reordering or inserting entries here changes what they return.
	 */
	public static final String[] projection = new String[] { COLUMN_ID, COLUMN_LANGUAGE_CODE, COLUMN_VERSION, COLUMN_PROPERTY_CODE, COLUMN_TYPE, COLUMN_PARAMS, COLUMN_DATA, COLUMN_DATE_CHANGED };
	
	/**
	 * Gets the content values data structure for the supplied data.
	 * 
	 * @param propertyCode The property code.
	 * @param languageCode The language code for the data.
	 * @param version The current version of the data.
	 * @param type The type of content.
	 * @param params The optional parameters for the data.
	 * @param data The content / data itself.
	 * @return The content value data structure for insertion into the database.
	 */
	public static ContentValues getContentValues(	final String propertyCode, 
													final String languageCode, 
													final int version, 
													final String type, 
													final String params, 
													final String data )
	{
		ContentValues values = new ContentValues();
		
		try {
			// Each call gets a fresh random id, so storing the same content twice gives two rows
			// with different ids. The table declares no unique key to merge them.
			values.put( COLUMN_ID, UUID.randomUUID().toString() );
			values.put( COLUMN_LANGUAGE_CODE, languageCode );
			try {
				values.put(COLUMN_VERSION, Integer.toString(version));
			} catch (Exception ex) {
				values.put(COLUMN_VERSION, "0");
			}
			values.put( COLUMN_PROPERTY_CODE, propertyCode );
			values.put( COLUMN_TYPE, type );
			values.put( COLUMN_PARAMS, params );
			values.put( COLUMN_DATA, data );
			// The stored text follows Date.toString(), not the BaseConstants date formats.
			values.put( COLUMN_DATE_CHANGED, new Date().toString());
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		
		return values;
	}
	
	/**
	 * Gets the data for the specified cursor.  Assumed that the projection columns are applied to this cursor using the projection
	 * defined in this file.
	 * 
	 * @param cursor The cursor with the data.
	 * @return The data for the specified cursor.
	 */
	public static String getData( final Cursor cursor )
	{
		String data = null;
		
		if ( cursor != null ) {			
			// Index 6 is COLUMN_DATA in the projection above. The caller must already have the
			// cursor on a row. A null cursor returns null.
			data = cursor.getString( 6 );
		}
		
		return data;		
	}		
	/**
	 * Gets the data from a cursor that was queried using the DataContentTable's projection. That is, in order
	 * to get the data from a cursor, the getDataFromCursor method should only be used when the query was constructed using the
	 * projection of the DataContentTable class.
	 * @param cursor The cursor with the data.
	 * @return The data for the specified cursor.
	 */
	public static String getDataFromCursor( final Cursor cursor )
	{
		String data = null;
		// This always reads the first row, wherever the cursor was positioned. An empty cursor
		// returns null.
		if ( cursor.moveToFirst() ) {
			data = cursor.getString(6);
		}
		return data;
	}
	/**
	 * Creates the DataContentTable table.
	 * 
	 * @param db The database to create the DataContentTable table in.
	 */
	public static void onCreate(SQLiteDatabase db)
	{
		db.execSQL(DATABASE_CREATE);
	}

	/**
	 * Upgrade the DataContentTable table.
	 * 
	 * @param db The database to perform the upgrade for.
	 * @param oldVersion The version the database is being upgraded from.
	 * @param newVersion The current version.
	 */
	public static void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		DebugLog.i(DataContentTable.class.getName(), "Upgrading database from version " + oldVersion + " to " + newVersion);
		// Any version change drops every cached row and recreates the table empty. The old and new
		// version numbers are only logged.
		upgradeTable(db, TABLE);
		onCreate(db);		
	}
	
	private static void upgradeTable(SQLiteDatabase db, final String tableName)
	{
		// IF EXISTS lets the upgrade run even when the table was never created.
		db.execSQL("DROP TABLE IF EXISTS " + tableName);
	}
}
