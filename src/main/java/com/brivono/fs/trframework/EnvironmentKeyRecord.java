/*
 * Maps an environment key, a version number plus opaque bytes, between a JSON payload,
 * ContentValues and cursor rows of the dk_environment_key table. The version column is the unique
 * column and the target of the where clause, so lookups and updates are matched by version.
 */
package com.brivono.fs.trframework;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.Locale;

import org.json.JSONObject;

final class EnvironmentKeyRecord implements DatabaseEntity, JsonConvertible {
    public Integer keyVersion;
    public byte[] data;

    @Override
    @SuppressWarnings("ConstantConditions")
    public final String[] getWhereArgs() {
        // keyVersion should be set first, because String.valueOf on a null Integer produces the
        // text "null" as the argument.
        return new String[] { String.valueOf(keyVersion) };
    }

    @Override
    public final void readFromCursor(Cursor argCursor) {
        // Unlike CursorValues, this reads by direct index, so both columns must be present in the
        // cursor's projection.
        keyVersion = argCursor.getInt(argCursor.getColumnIndex("environment_key_version"));
        data       = argCursor.getBlob(argCursor.getColumnIndex("data"));
    }

    @Override
    public final String[] getColumnTypes()
    {
        // These types pair by position with getColumnNames.
        return new String[] {
                "INTEGER(4)",
                "BLOB" };
    }

    @Override
    public final String getTableName() {
        return "dk_environment_key";
    }

    @Override
    public final String getUniqueColumns() {
        return "environment_key_version";
    }

    @Override
    public final ContentValues toContentValues() {
        ContentValues initialValues = new ContentValues();
        ContentValuesUtil.putIntegerIfSet(initialValues, "environment_key_version", keyVersion);
        ContentValuesUtil.putBlobIfSet(initialValues, "data", data);
        return initialValues;
    }

    @Override
    public final String getWhereClause() {
        return "environment_key_version = ?";
    }

    @Override
    public final String[] getColumnNames()
    {
        return new String[] {
                "environment_key_version",
                "data"
        };
    }

    @Override
    public final void populateJson(JSONObject in) {
        data = JsonUtils.optBase64Bytes("Data", in);
        // A missing Version falls back to 0, while the key bytes are read as Base64 from Data.
        keyVersion   = JsonUtils.optIntWithDefault(in, 0, "Version");
    }

    @Override
    public final String toString() {
        try {
            //@formatter:off
            return String.format(Locale.US, "version=%s, data=%s",
                                            keyVersion,
                                            HexUtils2.toHexString(data));
            //@formatter:on
        }
        catch (Exception razz) {
            return super.toString();
        }
    }

    public EnvironmentKeyRecord() //constructor
    {
    }
}
