package com.brivono.fs.trframework;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

import org.json.JSONObject;

/**
 * Parcels itself as a single JSON string whose keys are the TRDeviceNameField names, so reading
 * back depends on those names and the literal keys in CREATOR staying in step.
 */
public final class TRDeviceName implements Parcelable {
    
    /**
     * Field keys used for the parcelled JSON form of a TRDeviceName.
     */
    public enum TRDeviceNameField {
        accessCategoryId,
        ownerId,
        beaconPeriodMs,
        beaconTxPower,
        description,
        deviceName,
        deviceNameId,
        gpsLatitude,
        gpsLongitude,
        iBeaconEnabled,
        eventDataEnabled,
        iBeaconUuid,
        iBeaconMajor,
        iBeaconMinor,
        iBeaconPower,
        assignedDeviceSerial,
        owner
    }
    
    /**
     * This is the id of the access category assigned to the device name.
     */
    public Long accessCategoryId;
    
    /**
     * This is the id of the owner assigned to the device name.
     */
    public Long ownerId;
    
    /**
     * This is how often (in milliseconds) that the device will transmit a beacon advertisement.
     */
    public Integer beaconPeriodMs;
    
    /**
     * This is the TX Power that the device will use when transmitting a beacon advertisement.
     */
    public Integer beaconTxPower;
    
    /**
     * This is a description associated to the device name.
     */
    public String description;
    
    /**
     * This is the name associated to the device name.
     */
    public String deviceName;
    
    /**
     * This is the id of the device name.
     */
    public Long deviceNameId;
    
    /**
     * This is the GPS latitude for the device name.
     */
    public Double gpsLatitude;
    
    /**
     * This is the GPS longitude for the device name.
     */
    public Double gpsLongitude;
    
    /**
     * This indicates whether iBeacons are enabled for a device.
     */
    public Boolean iBeaconEnabled;
    
    /**
     * This indicates whether event data can be retrieved for a device via iBeacon scanning.
     */
    public String eventDataEnabled;
    
    /**
     * This is the iBeacon UUID of the device, stored in parcels as hex.
     */
    public byte[] iBeaconUuid;
    
    /**
     * This is the iBeacon major number.
     */
    public Integer iBeaconMajor;
    
    /**
     * This is the iBeacon minor number.
     */
    public Integer iBeaconMinor;
    
    /**
     * This is the iBeacon TX power.
     */
    public Byte iBeaconPower;
    
    public Long assignedDeviceSerial;
    
    /**
     * This is the owner object assigned to the TRDeviceName.
     */
    public TROwner owner;
    
    @Override
    public String toString() {
        try {
            // Formats only the name and the two ids. Any formatting failure falls back to the
            // default Object description instead of throwing from toString.
            return String.format(Locale.US, "deviceName: %s, deviceNameId: %d, ownerId: %d", this.deviceName, this.deviceNameId, this.ownerId);
        }
        catch (Exception ex) {
            return super.toString();
        }
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every field goes into one JSON object, so the parcel holds exactly one string, and
        // createFromParcel reads exactly one string back.
        JSONObject json = new JSONObject();
        JsonUtils.putSerializable(json, TRDeviceNameField.accessCategoryId, this.accessCategoryId);
        JsonUtils.putSerializable(json, TRDeviceNameField.ownerId, this.ownerId);
        JsonUtils.putSerializable(json, TRDeviceNameField.beaconPeriodMs, this.beaconPeriodMs);
        JsonUtils.putSerializable(json, TRDeviceNameField.beaconTxPower, this.beaconTxPower);
        JsonUtils.putSerializable(json, TRDeviceNameField.description, this.description);
        JsonUtils.putSerializable(json, TRDeviceNameField.deviceName, this.deviceName);
        JsonUtils.putSerializable(json, TRDeviceNameField.deviceNameId, this.deviceNameId);
        JsonUtils.putSerializable(json, TRDeviceNameField.gpsLatitude, this.gpsLatitude);
        JsonUtils.putSerializable(json, TRDeviceNameField.gpsLongitude, this.gpsLongitude);
        JsonUtils.putSerializable(json, TRDeviceNameField.iBeaconEnabled, this.iBeaconEnabled);
        JsonUtils.putSerializable(json, TRDeviceNameField.eventDataEnabled, this.eventDataEnabled);
        // The UUID bytes travel as a hex string and are turned back into bytes by hexToBytes when
        // read.
        String uuidHex = HexUtils3.bytesToHexOrEmpty(this.iBeaconUuid);
        JsonUtils.putSerializable(json, TRDeviceNameField.iBeaconUuid, uuidHex);
        JsonUtils.putSerializable(json, TRDeviceNameField.iBeaconMajor, this.iBeaconMajor);
        JsonUtils.putSerializable(json, TRDeviceNameField.iBeaconMinor, this.iBeaconMinor);
        JsonUtils.putSerializable(json, TRDeviceNameField.iBeaconPower, this.iBeaconPower);
        JsonUtils.putSerializable(json, TRDeviceNameField.assignedDeviceSerial, this.assignedDeviceSerial);
        // The owner is nested as its own JSON object only when present. With no "owner" key, the
        // reader leaves owner null.
        final TROwner owner = this.owner;
        if (owner != null) {
            JsonUtils.putSerializable(json, TRDeviceNameField.owner, owner.toJson());
        }
        dest.writeString(json.toString());
    }
    
    public static final Parcelable.Creator<TRDeviceName> CREATOR = new Parcelable.Creator<TRDeviceName>() {
        @Override
        public TRDeviceName createFromParcel(Parcel source) {
            final TRDeviceName name = new TRDeviceName();
            final String json = source.readString();
            // If the string does not parse, the result is an empty TRDeviceName with every field
            // null, not an exception.
            final JSONObject obj = JsonUtils.parseJsonObjectSafe(json);
            if (obj != null) {
                // These literal keys must match the TRDeviceNameField names used when writing.
                // Renaming an enum constant without changing the key here silently drops that
                // field.
                name.accessCategoryId = JsonUtils.optLong(0L, "accessCategoryId", obj);
                // A numeric key missing from the JSON reads back as 0, not null, so a value that
                // was null before parcelling cannot be told apart from 0 afterwards.
                name.ownerId = JsonUtils.optLong(0L, "ownerId", obj);
                name.beaconPeriodMs = JsonUtils.optIntWithDefault(obj, 0, "beaconPeriodMs");
                name.beaconTxPower = JsonUtils.optIntWithDefault(obj, 0, "beaconTxPower");
                name.description = JsonUtils.optString("description", null, obj);
                name.deviceName = JsonUtils.optString("deviceName", null, obj);
                name.deviceNameId = JsonUtils.optLong(0L, "deviceNameId", obj);
                name.gpsLatitude = JsonUtils.optDouble("gpsLatitude", obj);
                name.gpsLongitude = JsonUtils.optDouble("gpsLongitude", obj);
                // A missing flag reads back as false rather than null.
                name.iBeaconEnabled = JsonUtils.optBoolean(obj, "iBeaconEnabled", false);
                name.eventDataEnabled = JsonUtils.optString("eventDataEnabled", null, obj);
                final String uuidHex = JsonUtils.optString("iBeaconUuid", null, obj);
                name.iBeaconUuid = HexUtils3.hexToBytes(uuidHex);
                name.iBeaconMajor = JsonUtils.optIntWithDefault(obj, 0, "iBeaconMajor");
                name.iBeaconMinor = JsonUtils.optIntWithDefault(obj, 0, "iBeaconMinor");
                // The int is narrowed to a byte, so values outside -128..127 wrap; for example 200
                // becomes -56. Values written from a Byte always fit.
                name.iBeaconPower = (byte)JsonUtils.optIntWithDefault(obj, 0, "iBeaconPower");
                name.assignedDeviceSerial = JsonUtils.optLong(0L, "assignedDeviceSerial", obj);
                // Cleared first so the owner stays null unless the JSON carries an owner object.
                name.owner = null;
                final JSONObject ownerJson = JsonUtils.optJsonObject("owner", obj);
                if (ownerJson != null) {
                    name.owner = new TROwner();
                    name.owner.fromJson(ownerJson);
                }
            }
            return name;
        }
        @Override
        public TRDeviceName[] newArray(int size) {
            return new TRDeviceName[size];
        }
    };
}
