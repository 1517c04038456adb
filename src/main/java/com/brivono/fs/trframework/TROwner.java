/*
 * Holds an owner's contact details, flags, logo path and a map of image names to file paths, built
 * either from a database OwnerRecord or from JSON. toJson and fromJson define the JSON shape that
 * also serves as the parcel format: writeToParcel writes toJson as one string, and the Parcel
 * constructor parses that string back through fromJson. TRDeviceName nests an owner in its own
 * parcel through the same two methods. File paths are resolved only while a TRFramework instance
 * with a context holder exists.
 */
package com.brivono.fs.trframework;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TROwner implements Parcelable {
    
    /**
     * Field keys used for the JSON form of an owner.
     */
    public enum TROwnerField {
        id,
        name,
        systemCode,
        address,
        webUrl,
        email,
        phone,
        inventoryOwner,
        meteringRequired,
        logoPath,
        images,
        punchListEnabled,
        testInstallEnabled
    }

    /**
     * This is the owner id.
     */
    public long id;

    /**
     * This is the name of an owner.
     */
    public String name;

    /**
     * This is the system code of an owner.
     */
    public String systemCode;

    /**
     * This is the address of the owner.
     */
    public String address;

    /**
     * This is the web url of the owner.
     */
    public String webUrl;

    /**
     * This is the email of owner.
     */
    public String email;

    /**
     * This is the phone number of the owner.
     */
    public String phone;

    /**
     * This indicates whether owner is an inventory owner.
     */
    public Boolean inventoryOwner;
    
    /**
     * True if the owner requires metering.
     */
    public Boolean meteringRequired;
    
    /**
     * True if Punch List is enabled for the TROwner.
     */
    public Boolean punchListEnabled;
    
    /**
     * True if Test Installation is enabled for the TROwner.
     */
    public Boolean testInstallEnabled;

    /**
     * Absolute path of the cached logo file, or null when the framework or its context holder was
     * absent when built from an OwnerRecord.
     */
    public String logoPath;

    /**
     * Maps String keys to String absolute paths; keys come from each photo's ownerName or from the
     * key entries of the JSON images array.
     */
    public final HashMap images = new HashMap();

    
    public TROwner(OwnerRecord owner) {
        this.id = owner.ownerId;
        this.name = owner.name;
        this.systemCode = owner.systemCode;
        this.address = owner.address;
        this.webUrl = owner.webUrl;
        this.email = owner.email;
        this.phone = owner.phone;
        this.inventoryOwner = owner.isInventoryOwner;
        this.meteringRequired = owner.meteringRequired;
        this.punchListEnabled = owner.punchListEnabled;
        this.testInstallEnabled = owner.testInstallEnabled;

        // The logo path is cacheDir/BinaryData/<logo cache key>; with no TRFramework instance or
        // no contextHolder it stays null. Whether the file exists is not checked here.
        String fileName = owner.getLogoCacheKey();
        BinaryDataStore store = null;
        final TRFramework instance = TRFramework.instance;
        if (instance != null) {
            store = instance.contextHolder;
        }
        String path = null;
        if (store != null) {
            final File dir = new File(store.context.getCacheDir(), "BinaryData");
            path = new File(dir, fileName).getAbsolutePath();
        }
        this.logoPath = path;
        
        // Populate images dictionary
        this.images.clear();
        // Each photo gets its own path in the same BinaryData cache folder, keyed by the photo's
        // ownerName; a later photo with the same ownerName replaces an earlier one, and photos are
        // skipped entirely when no context holder is available.
        if (owner.images != null) {
            for (OwnerPhoto image : (ArrayList<OwnerPhoto>) owner.images) {
                String imageFileName = image.getImageFileName();
                BinaryDataStore imageStore = null;
                final TRFramework imageInstance = TRFramework.instance;
                if (imageInstance != null) {
                    imageStore = imageInstance.contextHolder;
                }
                String imagePath = null;
                if (imageStore != null) {
                    final File imgDir = new File(imageStore.context.getCacheDir(), "BinaryData");
                    imagePath = new File(imgDir, imageFileName).getAbsolutePath();
                }
                if (imagePath != null) {
                    this.images.put(image.ownerName, imagePath);
                }
            }
        }
    }
    
    /**
     * Empty owner with id 0, null fields and no images; fromJson can fill it afterwards, as
     * TRDeviceName does.
     */
    public TROwner() {
    }
    
    
    /**
     * Reads the single JSON string written by writeToParcel; if parsing yields null, the owner
     * stays empty rather than failing.
     */
    public TROwner(Parcel in) {
        JSONObject obj = JsonUtils.parseJsonObjectSafe(in.readString());
        if (obj != null) {
            fromJson(obj);
        }
    }
    
    public JSONObject toJson() {
        JSONObject json = new JSONObject();

        // id is a primitive long, so the value passed here is never null and is 0 when unset.
        JsonUtils.putSerializable(json, TROwnerField.id, Long.valueOf(this.id));
        JsonUtils.putSerializable(json, TROwnerField.name, this.name);
        JsonUtils.putSerializable(json, TROwnerField.systemCode, this.systemCode);
        JsonUtils.putSerializable(json, TROwnerField.address, this.address);
        JsonUtils.putSerializable(json, TROwnerField.webUrl, this.webUrl);
        JsonUtils.putSerializable(json, TROwnerField.email, this.email);
        JsonUtils.putSerializable(json, TROwnerField.phone, this.phone);
        JsonUtils.putSerializable(json, TROwnerField.inventoryOwner, this.inventoryOwner);
        JsonUtils.putSerializable(json, TROwnerField.meteringRequired, this.meteringRequired);
        JsonUtils.putSerializable(json, TROwnerField.punchListEnabled, this.punchListEnabled);
        JsonUtils.putSerializable(json, TROwnerField.testInstallEnabled, this.testInstallEnabled);
        JsonUtils.putSerializable(json, TROwnerField.logoPath, this.logoPath);
        
        // The images map is written as an array of {key, val} objects, the shape fromJson expects;
        // HashMap iteration gives no fixed order for the entries.
        JSONArray imgs = new JSONArray();
        
        for (Map.Entry image : (Set<Map.Entry>) this.images.entrySet()) {
            JSONObject imgVal = new JSONObject();
            JsonUtils.putSerializable(imgVal, "key", image.getKey());
            JsonUtils.putSerializable(imgVal, "val", image.getValue());
            imgs.put(imgVal);
        }
                
        JsonUtils.putSerializable(json, TROwnerField.images, imgs);
        
        return json;
    }
    
    /**
     * Overwrites every field from json: absent strings become null, the four flags default to
     * false and id to 0, and images is cleared before refilling.
     */
    public void fromJson(JSONObject json) {
        this.id = JsonUtils.optLong(0L, "id", json);
        this.name = JsonUtils.optString("name", null, json);
        this.systemCode = JsonUtils.optString("systemCode", null, json);
        this.address = JsonUtils.optString("address", null, json);
        this.webUrl = JsonUtils.optString("webUrl", null, json);
        this.email = JsonUtils.optString("email", null, json);
        this.phone = JsonUtils.optString("phone", null, json);
        this.inventoryOwner = JsonUtils.optBoolean(json, "inventoryOwner", false);
        this.meteringRequired = JsonUtils.optBoolean(json, "meteringRequired", false);
        this.punchListEnabled = JsonUtils.optBoolean(json, "punchListEnabled", false);
        this.testInstallEnabled = JsonUtils.optBoolean(json, "testInstallEnabled", false);
        this.logoPath = JsonUtils.optString("logoPath", null, json);

        JSONArray imgs = JsonUtils.optJsonArray("images", json);
        ArrayList<JSONObject> images = JsonUtils.toJsonObjectList(imgs);
        final HashMap tmpImages = this.images;
        tmpImages.clear();
        
        // Array entries missing either key or val are dropped, so only complete pairs reach the
        // map.
        for (JSONObject obj : images) {
            String key = JsonUtils.optString("key", null, obj);
            String val = JsonUtils.optString("val", null, obj);
            if (key != null && val != null) {
                tmpImages.put(key, val);
            }
        }
        
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * Formatting failures fall back to Object's toString; punchListEnabled, testInstallEnabled,
     * logoPath and images are not included.
     */
    @Override
    public String toString() {
        try {
            return String.format(Locale.US, "Id: %d, Name: %s, SystemCode: %s, Address: %s, WebUrl: %s, Email: %s, Phone: %s, IsInventoryOwner: %s, MeteringRequired: %s", this.id, this.name, this.systemCode, this.address, this.webUrl, this.email, this.phone, this.inventoryOwner, this.meteringRequired);
        }
        catch (Exception ex) {
            return super.toString();
        }
        
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole owner travels as one JSON string, matching the Parcel constructor that reads
        // it back.
        dest.writeString(toJson().toString());
    }
    
    public static final Parcelable.Creator<TROwner> CREATOR = new Parcelable.Creator<TROwner>() {
        @Override
        public TROwner createFromParcel(Parcel in) {
            return new TROwner(in);
        }
        @Override
        public TROwner[] newArray(int size) {
            return new TROwner[size];
        }
    };
}
