/*
 * Holds a firmware set's descriptive strings and its list of TRFirmwareImage entries, built either
 * from a database FirmwareSet record or from JSON. The static adapter maps a set to and from a
 * JSONObject and nests the images as a JSON array through TRFirmwareImage's adapter. The
 * Parcelable methods hand both directions of parcelling to that same adapter.
 */
package com.brivono.fs.trframework;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This class is used to hold information about a locally-stored firmware set.
 *
 *
 */
public final class TRFirmwareSet implements Parcelable
{
    /**
     * A list of firmware images in the set
     */
    public final ArrayList images = new ArrayList();

    /**
     * A human-readable description of the firmware set
     */
    public String name;

    /**
     * The version of the firmware set
     */
    public String version;

    /**
     * The source of the firmware set
     */
    public String source;

    /**
     * The product that the firmware set applies to
     */
    public String product;

    /**
     * A unique identifier (GUID) of the firmware set
     */
    public String guid;

    /**
     * Converts from a DB Firmware class
     */
    public TRFirmwareSet(FirmwareSet set) {
        // The database record's description becomes name; the other string fields copy across
        // under the same names.
        name = set.description;
        this.version = set.version;
        this.source = set.source;
        this.product = set.product;
        this.guid = set.guid;
        this.images.clear();
        // Each database image, in list order, becomes a TRFirmwareImage with a new
        // TRComponentVersion holding its component and version numbers, so images keeps the
        // record's order.
        for (FirmwareImage image : (ArrayList<FirmwareImage>) set.images) {
            TRFirmwareImage r = new TRFirmwareImage();
            TRComponentVersion c = new TRComponentVersion();

            c.version = "";
            c.component = image.firmwareComponent;
            c.major = image.versionMajor;
            c.minor = image.versionMinor;
            c.version = image.version;
            
            r.componentVersion = c;
            r.firmwareImageId = image.firmwareImageId;
            r.format = image.imageFormat;

            this.images.add(r);
        }
    }

    /**
     * No-argument form used by adapter.fromJson, which fills the fields itself; images starts
     * empty.
     */
    public TRFirmwareSet() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcelling is delegated to adapter, matching CREATOR, which reads back through
        // adapter.readFromParcel.
        adapter.writeToParcel2(this, dest);
    }

    /**
     * Shared JSON adapter for firmware sets; the keys written in toJson are the same ones read in
     * fromJson, so the two must be changed together.
     */
    public static final JsonSerializer2<TRFirmwareSet> adapter = new JsonSerializer2<TRFirmwareSet>() {
        @Override
        public Object fromJson(JSONObject object) {
            TRFirmwareSet tmp = new TRFirmwareSet();
            tmp.name = JsonUtils.optString("name", null, object);
            tmp.version = JsonUtils.optString("version", null, object);
            tmp.source = JsonUtils.optString("source", null, object);
            tmp.product = JsonUtils.optString("product", null, object);
            tmp.guid = JsonUtils.optString("guid", null, object);

            final ArrayList images = tmp.images;
            // The images list is final, so it is cleared and refilled rather than replaced; the
            // JSON images array is converted with TRFirmwareImage's adapter.
            images.clear();
            final JSONArray imageArray = JsonUtils.optJsonArray("images", object);
            images.addAll(TRFirmwareImage.adapter.fromJsonArray(imageArray));

            return tmp;
        }

        @Override
        public JSONObject toJson(Object object) {
            final TRFirmwareSet set = (TRFirmwareSet)object;
            final JSONObject json = new JSONObject();

            JsonUtils.putSerializable(json, "name", set.name);
            JsonUtils.putSerializable(json, "version", set.version);
            JsonUtils.putSerializable(json, "source", set.source);
            JsonUtils.putSerializable(json, "product", set.product);
            JsonUtils.putSerializable(json, "guid", set.guid);
            JsonUtils.putSerializable(json, "images", TRFirmwareImage.adapter.toJsonArray(set.images));

            return json;
        }
    };

    public static final Parcelable.Creator<TRFirmwareSet> CREATOR = new Parcelable.Creator<TRFirmwareSet>() {
        @Override
        public TRFirmwareSet createFromParcel(Parcel source) {
            return (TRFirmwareSet)adapter.readFromParcel(source);
        }
        @Override
        public TRFirmwareSet[] newArray(int size) {
            return new TRFirmwareSet[size];
        }
    };

}
