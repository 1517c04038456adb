/*
 * Maps one owner photo to a row of the tr_owner_photo table and back, and fills itself from a
 * server JSON object. A row is identified by owner id plus name, the pair used by the where
 * clause, its arguments and the unique columns. The table holds only id, name and last update
 * time. binaryData is read from JSON but has no column, so toContentValues does not write it and
 * readFromCursor does not restore it.
 */
package com.brivono.fs.trframework;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

class OwnerPhoto implements DatabaseEntity, JsonConvertible {
    public Long ownerId;
    public String ownerName;
    public byte[] binaryData;
    public long lastUpdate;

    public OwnerPhoto() {
    }

    @Override
    public String getTableName() {
        return "tr_owner_photo";
    }

    @Override
    public String[] getColumnNames() {
        // The three names line up by position with the three types in getColumnTypes, so a new
        // column must go into both lists at the same index.
        List<String> names = new ArrayList<>();
        names.addAll(Arrays.asList("owner_id", "name", "last_update"));
        final int size = names.size();
        final String[] result = new String[size];
        names.toArray(result);
        return result;
    }

    @Override
    public String[] getColumnTypes() {
        List<String> types = new ArrayList<>();
        types.addAll(Arrays.asList("INTEGER(8)", "TEXT", "INTEGER(8)"));
        final int size = types.size();
        final String[] result = new String[size];
        types.toArray(result);
        return result;
    }

    @Override
    public String getWhereClause() {
        return "owner_id = ? AND name = ?";
    }

    @Override
    public String[] getWhereArgs() {
        // Order matches the two placeholders in getWhereClause; String.valueOf on a null ownerId
        // yields "null".
        return new String[] {String.valueOf(ownerId), ownerName};
    }

    @Override
    public String getUniqueColumns() {
        return "owner_id, name";
    }

    @Override
    public ContentValues toContentValues() {
        final ContentValues values = new ContentValues();
        ContentValuesUtil.putLongIfSet(values, "owner_id", ownerId);
        ContentValuesUtil.putStringIfSet(values, "name", ownerName);
        // lastUpdate is a primitive, so it is always written, as 0 if never set.
        values.put("last_update", lastUpdate);
        return values;
    }

    @Override
    public void readFromCursor(Cursor cursor) {
        ownerId = CursorValues.getLong(cursor, "owner_id");
        ownerName = cursor.getString(cursor.getColumnIndex("name"));
        lastUpdate = cursor.getLong(cursor.getColumnIndex("last_update"));
    }

    @Override
    public void populateJson(JSONObject json) {
        // ownerId is not read here and keeps the value it already held; null is passed as the
        // default for Name.
        ownerName = JsonUtils.optString("Name", null, json);
        binaryData = JsonUtils.optBase64Bytes("BinaryData", json);
        lastUpdate = JsonUtils.optTimestampMillis("BinaryUpdateDate", json);
    }

    public String getImageFileName() {
        // For ownerId 12 and name "Front" this gives "OwnerImage_12_Front"; a null part appears as
        // "null".
        return String.format(Locale.US, "OwnerImage_%s_%s", ownerId, ownerName);
    }

    @Override
    public String toString() {
        try {
            return String.format(Locale.US, "id: 16842960, ownerId: %s, name: %s, lastUpdate: %s",
                    ownerId,
                    ownerName,
                    DateUtils.formatTimestampMillis(lastUpdate));
        } catch (Exception ex) {
            // Used when formatting the timestamp or building the text throws.
            return super.toString();
        }
    }
}
