/*
 * Holds one firmware image as a row of tr_firmware_image and fills it from server JSON.
 * columnDefinitions lists the columns for each schema version, and getColumnNames and
 * getColumnTypes always ask for version 2, which gives fourteen columns. toContentValues and
 * readFromCursor map the fields to those columns, and a row is matched by its id column.
 * populateJson reads the JSON fields and then derives the component, the image format and the
 * major and minor version numbers from them.
 */
package com.brivono.fs.trframework;

import android.content.ContentValues;
import android.database.Cursor;


import java.util.LinkedHashMap;
import java.util.Locale;

import org.json.JSONObject;

class FirmwareImage implements DatabaseEntity, JsonConvertible {

    // Members: Database columns (database version 1)

    public Long firmwareImageId;

    public Long firmwareSetId;

    public String image;

    public Long modifiedDate;

    public String modifiedBy;

    public String name;

    public String version;

    public Integer firmwareComponent; // aka 'DeviceType'

    public Long ownerId;

    public Integer versionMajor;

    public Integer versionMinor;

    // Other members

    public String imageFormat;

    public String firmwareSetGuid;

    public Long id; // appears as 'id' in database

    // Methods: DatabaseEntity

    @Override
    public String getTableName() {
        return "tr_firmware_image";
    }

    @Override
    public String getUniqueColumns() {
        return null;
    }

    public static LinkedHashMap<String, String> columnDefinitions(int databaseVersion) {
        // LinkedHashMap keeps insertion order, so the names and types that SqlUtils extracts line
        // up column by column. Version 2 only appends: version 1 gives 11 columns and version 2
        // gives 14.
        LinkedHashMap<String, String> defs = new LinkedHashMap<String, String>();
        if (databaseVersion >= 1) {
            defs.put("firmware_image_id", "INTEGER(8)");
            defs.put("firmware_set_id", "INTEGER(8)");
            defs.put("image", "TEXT");
            defs.put("modified_date", "INTEGER(8)");
            defs.put("modified_by", "TEXT");
            defs.put("name", "TEXT");
            defs.put("version", "TEXT");
            defs.put("firmware_component", "INTEGER(1)");
            defs.put("owner_id", "INTEGER(8)");
            defs.put("version_major", "INTEGER(4)");
            defs.put("version_minor", "INTEGER(4)");
        }
        if (databaseVersion >= 2) {
            defs.put("image_format", "TEXT");
            defs.put("firmware_set_guid", "TEXT");
            defs.put("id", "INTEGER PRIMARY KEY AUTOINCREMENT");
        }
        return defs;
    }

    @Override
    public ContentValues toContentValues() {
        // Null fields are left out instead of being written as NULL. A null id is therefore
        // absent, so inserting these values lets AUTOINCREMENT choose it.
        ContentValues values = new ContentValues();
        ContentValuesUtil.putLongIfSet(values, "firmware_image_id", firmwareImageId);
        ContentValuesUtil.putLongIfSet(values, "firmware_set_id", firmwareSetId);
        ContentValuesUtil.putStringIfSet(values, "image", image);
        ContentValuesUtil.putLongIfSet(values, "modified_date", modifiedDate);
        ContentValuesUtil.putStringIfSet(values, "modified_by", modifiedBy);
        ContentValuesUtil.putStringIfSet(values, "name", name);
        ContentValuesUtil.putStringIfSet(values, "version", version);
        ContentValuesUtil.putIntegerIfSet(values, "firmware_component", firmwareComponent);
        ContentValuesUtil.putLongIfSet(values, "owner_id", ownerId);
        ContentValuesUtil.putIntegerIfSet(values, "version_major", versionMajor);
        ContentValuesUtil.putIntegerIfSet(values, "version_minor", versionMinor);
        ContentValuesUtil.putStringIfSet(values, "image_format", imageFormat);
        ContentValuesUtil.putStringIfSet(values, "firmware_set_guid", firmwareSetGuid);
        ContentValuesUtil.putLongIfSet(values, "id", id);
        return values;
    }

    @Override
    public void readFromCursor(Cursor cursor) {
        firmwareImageId = CursorValues.getLong(cursor, "firmware_image_id");
        firmwareSetId = CursorValues.getLong(cursor, "firmware_set_id");
        image = cursor.getString(cursor.getColumnIndex("image"));
        modifiedDate = CursorValues.getLong(cursor, "modified_date");
        modifiedBy = cursor.getString(cursor.getColumnIndex("modified_by"));
        name = cursor.getString(cursor.getColumnIndex("name"));
        version = cursor.getString(cursor.getColumnIndex("version"));
        firmwareComponent = cursor.getInt(cursor.getColumnIndex("firmware_component"));
        ownerId = CursorValues.getLong(cursor, "owner_id");
        versionMajor = cursor.getInt(cursor.getColumnIndex("version_major"));
        versionMinor = cursor.getInt(cursor.getColumnIndex("version_minor"));
        imageFormat = cursor.getString(cursor.getColumnIndex("image_format"));
        firmwareSetGuid = cursor.getString(cursor.getColumnIndex("firmware_set_guid"));
        id = CursorValues.getLong(cursor, "id");
    }

    @Override
    public String getWhereClause() {
        return "id = ?";
    }

    @Override
    public String[] getWhereArgs() {
        // String.valueOf on a null Long yields the text "null", so an image whose id is null
        // matches no row.
        return new String[] { String.valueOf(id) };
    }

    @Override
    public String[] getColumnNames() {
        // Fixed at version 2, so these arrays always list all 14 columns, the same set
        // toContentValues can write.
        return SqlUtils.columnNames(FirmwareImage.columnDefinitions(2));
    }

    @Override
    public String[] getColumnTypes() {
        return SqlUtils.columnTypes(FirmwareImage.columnDefinitions(2));
    }

    // Methods: JsonConvertible

    @Override
    public void populateJson(JSONObject o) {
        // Missing IDs default to 0 rather than null.
        firmwareImageId = JsonUtils.optLong(0L, "FirmwareImage_ID", o);
        firmwareSetId = JsonUtils.optLong(0L, "FirmwareSet_ID", o);
        name = JsonUtils.optString("Name", null, o);
        version = JsonUtils.optString("Version", null, o);
        modifiedBy = JsonUtils.optString("ModifiedBy", null, o);
        modifiedDate = JsonUtils.optTimestampMillis("ModifedDate", o);
        image = JsonUtils.optString("Image", null, o);
        imageFormat = JsonUtils.optString("ImageFormat", null, o);

        // Resolve 'firmwareComponent'
        DeviceType deviceType = DeviceType.fromLabel(name);
        if (deviceType != null) {
            firmwareComponent = deviceType.getValue();
        }

        // Resolve 'imageFormat'
        if (imageFormat == null) {
            // No format given: CRLF line breaks mark S-Record text
            if (image != null && image.contains("\r\n")) {
                imageFormat = "S-Record";
            } else {
                // Any image without CRLF, including a null image, is marked Binary, and a format
                // given in the JSON is kept as it is.
                imageFormat = "Binary";
            }
        }

        // Resolve 'firmwareSetGuid'
        firmwareSetGuid = null;

        // Resolve 'versionMajor' and 'versionMinor'
        versionMajor = null;
        // Both numbers are cleared first and set only when there are exactly two dot-separated
        // parts. "3.12" gives 3 and 12, and "3.12.1" leaves both null. "3.x" sets major to 3
        // before Integer.valueOf fails on the minor part, which leaves minor null.
        versionMinor = null;
        try {
            if (version != null && version.length() > 0) {
                String[] parts = version.split("\\.");
                if (parts.length == 2) {
                    versionMajor = Integer.valueOf(parts[0], 10); // Base 10
                    versionMinor = Integer.valueOf(parts[1], 10); // Base 10
                }
            }
        } catch (Exception e) {
            // Malformed version number: ignored
        }
    }

    public String toString() {
        try {
            // Null fields print as "null" through %s, and Locale.US fixes the formatting.
            return String.format(Locale.US, "id: %s, setId: %s, name: %s, version: %s", firmwareImageId, firmwareSetId,
                    name, version);
        } catch (Exception e) {
            return super.toString();
        }
    }
}
