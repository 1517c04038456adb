/*
 * Holds an owner's contact details and feature flags, and moves them between JSON, ContentValues
 * and cursor rows of the tr_owner_data table. populateJson reads the owner and normalizes the
 * system code. It also stores any embedded logo and photo binaries in BinaryDataStore, under keys
 * derived from the owner id. toJson reports back, for the logo and for each photo, the last update
 * timestamp only when the matching binary is present in that store. Rows are matched on id through
 * getWhereClause and getWhereArgs.
 */
package com.brivono.fs.trframework;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

class OwnerRecord implements DatabaseEntity, JsonConvertible
{
    public Long ownerId;                    //id
    public String name;                     //name
    public String systemCode;               //system_code
    public String address;                  //address
    public String webUrl;                   //web_url
    public String email;                    //email
    public String phone;                    //phone
    public long lastLogoUpdate;             //last_logo_update
    public Boolean isInventoryOwner;        //is_inventory_owner
    public Boolean meteringRequired;        //metering_required
    public Boolean punchListEnabled;        //punch_list_enabled
    public Boolean testInstallEnabled;      //test_install_enabled

    /**
     * Raw list filled by populateJson from the Images array; both toJson and populateJson cast
     * each element to OwnerPhoto.
     */
    public ArrayList images;

    @Override
    public final String[] getWhereArgs()
    {
        return new String[] {
            String.valueOf(this.ownerId)
        };
    }

    @Override
    public final void readFromCursor(Cursor cursor) {
        // A missing or NULL id becomes 0 rather than null, and every flag becomes false, so the
        // boxed fields are non-null after this call.
        this.ownerId             = CursorValues.getLongOrZero(cursor, "id");
        this.name                = CursorValues.getString(cursor, "name");
        this.systemCode          = CursorValues.getString(cursor, "system_code");
        this.address             = CursorValues.getString(cursor, "address");
        this.webUrl              = CursorValues.getString(cursor, "web_url");
        this.email               = CursorValues.getString(cursor, "email");
        this.phone               = CursorValues.getString(cursor, "phone");
        this.lastLogoUpdate      = CursorValues.getLongOrZero(cursor, "last_logo_update");
        this.isInventoryOwner    = CursorValues.getBooleanOrFalse(cursor, "is_inventory_owner");
        this.meteringRequired    = CursorValues.getBooleanOrFalse(cursor, "metering_required");
        this.punchListEnabled    = CursorValues.getBooleanOrFalse(cursor, "punch_list_enabled");
        this.testInstallEnabled  = CursorValues.getBooleanOrFalse(cursor, "test_install_enabled");
    }

    public static HashMap getColumnSchema()
    {
        // The first two column/type pairs are passed to a_2.t, and the map it returns receives the
        // remaining columns through put.
        HashMap columns = androidx.media3.common.a_2.t("id", "INTEGER PRIMARY KEY AUTOINCREMENT", "name", "TEXT");
        columns.put("system_code", "TEXT");
        columns.put("address", "TEXT");
        columns.put("email", "TEXT");
        columns.put("phone", "TEXT");
        columns.put("last_logo_update", "INTEGER(8)");
        columns.put("logo_path", "TEXT");
        return columns;
    }

    @Override
    public final String[] getColumnTypes()
    {
        // Each type pairs with the name at the same position in getColumnNames. For example, index
        // 6 is INTEGER(8) for last_logo_update, and the last four INTEGER(1) entries are the
        // flags.
        return new String[] {
            "INTEGER PRIMARY KEY AUTOINCREMENT",
            "TEXT",
            "TEXT",
            "TEXT",
            "TEXT",
            "TEXT",
            "INTEGER(8)",
            "TEXT",
            "TEXT",
            "INTEGER(1)",
            "INTEGER(1)",
            "INTEGER(1)",
            "INTEGER(1)"
        };
    }

    @Override
    public final String getTableName()
    {
        return "tr_owner_data";
    }

    @Override
    public final String getUniqueColumns()
    {
        // Returns null: no columns are declared unique.
        return null;
    }

    @Override
    public final ContentValues toContentValues()
    {
        ContentValues initialValues = new ContentValues();
        ContentValuesUtil.putLongIfSet(initialValues, "id", this.ownerId);
        ContentValuesUtil.putStringIfSet(initialValues, "name", this.name);
        ContentValuesUtil.putStringIfSet(initialValues, "system_code", this.systemCode);
        ContentValuesUtil.putStringIfSet(initialValues, "address", this.address);
        ContentValuesUtil.putStringIfSet(initialValues, "web_url", this.webUrl);
        ContentValuesUtil.putStringIfSet(initialValues, "email", this.email);
        ContentValuesUtil.putStringIfSet(initialValues, "phone", this.phone);
        initialValues.put("last_logo_update", this.lastLogoUpdate);
        // The flag fields are unboxed here, so they must be non-null; after readFromCursor they
        // always are. They are stored as 1 or 0, which matches getBoolean's rule that only 1 reads
        // back as true.
        initialValues.put("is_inventory_owner", this.isInventoryOwner ? 1 : 0);
        initialValues.put("metering_required", this.meteringRequired ? 1 : 0);
        initialValues.put("punch_list_enabled", this.punchListEnabled ? 1 : 0);
        initialValues.put("test_install_enabled", this.testInstallEnabled ? 1 : 0);
        return initialValues;
    }

    @Override
    public final String getWhereClause()
    {
        return "id = ?";
    }

    @Override
    public final String[] getColumnNames()
    {
        return new String[] {
            "id",
            "name",
            "system_code",
            "address",
            "email",
            "phone",
            "last_logo_update",
            "logo_path",
            "web_url",
            "is_inventory_owner",
            "metering_required",
            "punch_list_enabled",
            "test_install_enabled"
        };
    }

    @Override
    public final JSONObject toJson()
    {
        JSONObject jsonObject = new JSONObject();

        JsonUtils.putSerializable(jsonObject, "ID", this.ownerId);

        //@formatter:off
        long dateModified = BinaryDataStore.exists(this.getLogoCacheKey()) ? this.lastLogoUpdate : 0;
        JSONObject jsonLogo = new JSONObject();
        JsonUtils.putSerializable(jsonLogo, "BinaryUpdateDate", DateUtils.formatTimestamp(dateModified));
        JsonUtils.putSerializable(jsonObject, "Logo", jsonLogo);
        //@formatter:on

        JSONArray jsonImages = new JSONArray();

        if (this.images != null) {
            //noinspection ForLoopReplaceableByForEach
            for (int ii = 0; ii < this.images.size(); ++ii) {
                OwnerPhoto ownerPhoto = (OwnerPhoto) this.images.get(ii);
                JSONObject jsonImage = new JSONObject();
                JsonUtils.putSerializable(jsonImage, "Name", ownerPhoto.ownerName);
                //noinspection ConstantConditions
                dateModified = BinaryDataStore.exists(ownerPhoto.getImageFileName()) ? ownerPhoto.lastUpdate : 0;
                JsonUtils.putSerializable(jsonImage, "BinaryUpdateDate", DateUtils.formatTimestamp(dateModified));
                jsonImages.put(jsonImage);
            }
        }

        JsonUtils.putSerializable(jsonObject, "Images", jsonImages);

        return jsonObject;
    }

    @Override
    public final void populateJson(JSONObject in)
    {
        // ID is read first because getLogoCacheKey, used below to store the logo, is built from
        // ownerId.
        this.ownerId = JsonUtils.optLong(0L, "ID", in);
        this.name             = JsonUtils.optString("Name", null, in);
        this.systemCode       = JsonUtils.optString("SystemCode", null, in);
        this.address          = JsonUtils.optString("Address", null, in);
        this.webUrl           = JsonUtils.optString("WebUrl", null, in);
        this.email            = JsonUtils.optString("Email", null, in);
        this.phone            = JsonUtils.optString("Phone", null, in);
        this.isInventoryOwner = JsonUtils.optBoolean(in, "IsInventoryOwner", false);
        this.meteringRequired = JsonUtils.optBoolean(in, "MeteringRequired", false);
        this.punchListEnabled = JsonUtils.optBoolean(in, "EnablePunchlist", false);
        this.testInstallEnabled = JsonUtils.optBoolean(in, "EnableTestInstall", false);

        //@formatter:off
        if(this.systemCode != null && this.systemCode.length() < 8) {
            long tempVal;
            //noinspection Duplicates
            try {
                tempVal = Long.parseLong(this.systemCode, 16);
            }
            catch(Exception razz) {
                tempVal = 0;
            }
            this.systemCode = String.format(Locale.US, "%08X", tempVal);
        }
        //@formatter:on

        JSONObject jsonLogo = JsonUtils.optJsonObject("Logo", in);

        if (jsonLogo != null) {
            byte[] binaryData = JsonUtils.optBase64Bytes("BinaryData", jsonLogo);
            // The timestamp is taken even when no BinaryData is present, so lastLogoUpdate can
            // change without a new logo being written.
            this.lastLogoUpdate = JsonUtils.optTimestampMillis("BinaryUpdateDate", jsonLogo);

            if (binaryData != null) {
                BinaryDataStore.write(this.getLogoCacheKey(), binaryData);
            }
        }

        this.images = JsonUtils.fromJsonArray(OwnerPhoto.class, JsonUtils.optJsonArray("Images", in));

        if (this.images != null) {
            //noinspection ForLoopReplaceableByForEach
            for (int ii = 0; ii < this.images.size(); ++ii) {
                OwnerPhoto ownerPhoto = (OwnerPhoto) this.images.get(ii);
                // Each photo takes this owner's id before its binary is stored.
                ownerPhoto.ownerId = this.ownerId;

                if (ownerPhoto.binaryData != null) {
                    BinaryDataStore.write(ownerPhoto.getImageFileName(), ownerPhoto.binaryData);
                }
            }
        }
    }

    public final String getLogoCacheKey()
    {
        // For ownerId 42 this gives "OwnerLogo_42"; a null ownerId gives "OwnerLogo_null".
        return String.format(Locale.US, "%s_%d", "OwnerLogo", this.ownerId);
    }

    @Override
    public final String toString()
    {
        try {
            //@formatter:off
            return String.format(Locale.US, "id: %d, name: %s, systemCode: %s, phone: %s, address: %s, webUrl: %s, inventoryOwner: %b, meteringRequired: %b, punchListEnabled: %b, testInstallEnabled: %b, lastLogoUpdate: %s",
                                            this.ownerId,
                                            this.name,
                                            this.systemCode,
                                            this.phone,
                                            this.address,
                                            this.webUrl,
                                            this.isInventoryOwner != null ? this.isInventoryOwner : false,
                                            this.meteringRequired != null ? this.meteringRequired : false,
                                            this.punchListEnabled != null ? this.punchListEnabled : false,
                                            this.testInstallEnabled != null ? this.testInstallEnabled : false,
                                            DateUtils.formatTimestampMillis(this.lastLogoUpdate));
            //@formatter:on
        }
        catch (Exception e) {
            return super.toString();
        }
    }

    public OwnerRecord()   //constructor
    {
    }
}
