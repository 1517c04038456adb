/*
 * Holds one firmware set as a row of tr_firmware_set and fills it, along with its images, from
 * server JSON. columnDefinitions lists the columns for each schema version, and the column name
 * and type getters fix it at version 2. toContentValues and readFromCursor map fields to columns,
 * adding a '_' prefix to product on write and stripping it on read. Only populateJson fills the
 * images list, and it is not among the stored columns.
 */
package com.brivono.fs.trframework;

import android.content.ContentValues;
import android.database.Cursor;


import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

import org.json.JSONObject;

class FirmwareSet implements DatabaseEntity, JsonConvertible {

    // Members: Database columns (database version 1)

    public Long firmwareSetId;

    public String description;

    public Long modifiedDate;

    public String modifiedBy;

    public String product;

    public String version;

    public Long ownerId;

    // Other members

    public String source;

    public String guid;

    /**
     * Final, so populateJson clears and refills this one list rather than replacing it, and any
     * reference to the list sees the new images.
     */
    public final ArrayList<FirmwareImage> images = new ArrayList<FirmwareImage>();

    public Long id; // appears as 'id' in database

    // Methods: DatabaseEntity

    @Override
    public String getTableName() {
        return "tr_firmware_set";
    }

    @Override
    public String getUniqueColumns() {
        return null;
    }

    public static LinkedHashMap<String, String> columnDefinitions(int databaseVersion) {
        // Insertion order keeps names and types aligned: version 1 gives 7 columns and version 2
        // adds 3, for 10.
        LinkedHashMap<String, String> defs = new LinkedHashMap<String, String>();
        if (databaseVersion >= 1) {
            defs.put("firmware_set_id", "INTEGER(8)");
            defs.put("desc", "TEXT");
            defs.put("modified_date", "INTEGER(8)");
            defs.put("modified_by", "TEXT");
            defs.put("product", "TEXT");
            defs.put("version", "TEXT");
            defs.put("owner_id", "INTEGER(8)");
        }
        if (databaseVersion >= 2) {
            defs.put("source", "TEXT");
            defs.put("guid", "TEXT");
            defs.put("id", "INTEGER PRIMARY KEY AUTOINCREMENT");
        }
        return defs;
    }

    @Override
    public ContentValues toContentValues() {
        // Null fields are omitted rather than written as NULL, and images are not written at all.
        ContentValues values = new ContentValues();
        ContentValuesUtil.putLongIfSet(values, "firmware_set_id", firmwareSetId);
        ContentValuesUtil.putStringIfSet(values, "desc", description);
        ContentValuesUtil.putLongIfSet(values, "modified_date", modifiedDate);
        ContentValuesUtil.putStringIfSet(values, "modified_by", modifiedBy);
        ContentValuesUtil.putStringIfSet(values, "product", product == null ? null : "_" + product); // Stored with a '_' prefix
        ContentValuesUtil.putStringIfSet(values, "version", version);
        ContentValuesUtil.putLongIfSet(values, "owner_id", ownerId);
        ContentValuesUtil.putStringIfSet(values, "source", source);
        ContentValuesUtil.putStringIfSet(values, "guid", guid);
        ContentValuesUtil.putLongIfSet(values, "id", id);
        return values;
    }

    @Override
    public void readFromCursor(Cursor cursor) {
        firmwareSetId = CursorValues.getLong(cursor, "firmware_set_id");
        description = cursor.getString(cursor.getColumnIndex("desc"));
        modifiedDate = CursorValues.getLong(cursor, "modified_date");
        modifiedBy = cursor.getString(cursor.getColumnIndex("modified_by"));
        // substring(1) drops exactly one character, so "_X200" reads back as "X200". An empty
        // stored string would throw StringIndexOutOfBoundsException.
        String storedProduct = cursor.getString(cursor.getColumnIndex("product"));
        product = storedProduct == null ? null : storedProduct.substring(1); // Remove the '_' that was prepended for saving
        version = cursor.getString(cursor.getColumnIndex("version"));
        ownerId = CursorValues.getLong(cursor, "owner_id");
        source = cursor.getString(cursor.getColumnIndex("source"));
        guid = cursor.getString(cursor.getColumnIndex("guid"));
        id = CursorValues.getLong(cursor, "id");
    }

    @Override
    public String getWhereClause() {
        return "id = ?";
    }

    @Override
    public String[] getWhereArgs() {
        // A null id becomes the text "null", which matches no row.
        return new String[] { String.valueOf(id) };
    }

    @Override
    public String[] getColumnNames() {
        return SqlUtils.columnNames(FirmwareSet.columnDefinitions(2));
    }

    @Override
    public String[] getColumnTypes() {
        return SqlUtils.columnTypes(FirmwareSet.columnDefinitions(2));
    }

    // Methods: JsonConvertible

    @Override
    public void populateJson(JSONObject o) {
        // IDs missing from the JSON default to 0.
        firmwareSetId = JsonUtils.optLong(0L, "FirmwareSet_ID", o);
        description = JsonUtils.optString("Description", null, o);
        version = JsonUtils.optString("Version", null, o);
        modifiedBy = JsonUtils.optString("ModifiedBy", null, o);
        modifiedDate = JsonUtils.optTimestampMillis("ModifedDate", o);
        product = JsonUtils.optString("Product", null, o);
        version = JsonUtils.optString("Version", null, o);
        source = JsonUtils.optString("Source", null, o);
        // A set with no Source in the JSON gets the text "Server".
        if (source == null) {
            source = "Server";
        }

        // Resolve images
        images.clear();
        // Each element of the Images array becomes a FirmwareImage through
        // JsonUtils.fromJsonArray. A null result leaves the list empty after the clear above.
        ArrayList<FirmwareImage> results = JsonUtils.fromJsonArray(FirmwareImage.class, JsonUtils
                .optJsonArray("Images", o));
        if (results != null) {
            images.addAll(results);
        }
    }

    public String toString() {
        try {
            // Only the server set ID and the version are shown, and null values print as "null".
            return String.format(Locale.US, "id: %s, version: %s", firmwareSetId, version);
        } catch (Exception e) {
            return super.toString();
        }
    }
}
