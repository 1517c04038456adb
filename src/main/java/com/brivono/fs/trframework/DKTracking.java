package com.brivono.fs.trframework;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Tracking information from the DK channel of the framework.
 */
public class DKTracking implements Parcelable {
    /**
     * Shared by CREATOR and writeToParcel.
     */
    public static final TrackingCodec CODEC = new TrackingCodec();

    public DKTracking() {
    }

    /**
     * Null record fields become 0, with operationCode becoming -1, strings becoming "" and
     * downloadType becoming Extra. deviceBatteryStatus, remoteProgrammingGuid and correlationId
     * are copied as they are and may be null. These defaults match TrackingCodec.fromJson, except
     * that correlationId stays null here when the record has none.
     */
    public DKTracking(TrackingRecord record) {
        keySerial = record.keySerial != null ? record.keySerial : 0;
        operationCode = record.operationCode != null ? record.operationCode : -1;
        deviceSerial = record.deviceSerial != null ? record.deviceSerial : 0;
        keyTimestamp = record.keyTimestamp != null ? record.keyTimestamp : 0;
        deviceSystemCode = record.deviceSystemCode != null ? record.deviceSystemCode : 0;
        latitude = record.latitude != null ? record.latitude : 0;
        longitude = record.longitude != null ? record.longitude : 0;
        locationAccuracy = record.locationAccuracy != null ? record.locationAccuracy : 0;
        locationTimestamp = record.locationTimestamp != null ? record.locationTimestamp : 0;
        remoteProgrammingId = (record.remoteProgrammingId != null) ? record.remoteProgrammingId : 0;
        keyInfo = (record.keyholderInfo != null) ? record.keyholderInfo : "";
        activityDate = record.activityTimestamp != null ? record.activityTimestamp : 0;
        deviceBatteryStatus = record.deviceBatteryStatus;
        // A missing download type is passed through fromValue as Extra's value, so both paths
        // resolve the same way.
        downloadType = DKDownloadType.fromValue(
                record.downloadType != null ? record.downloadType : DKDownloadType.Extra.getValue());
        checksum = (record.checksum != null) ? record.checksum : 0;
        keySystemCode = record.keySystemCode != null ? record.keySystemCode : 0;
        brokerReferenceTime = record.brokerReferenceTime != null ? record.brokerReferenceTime : 0;
        remoteProgrammingGuid = record.remoteProgrammingGuid;
        correlationId = record.correlationId;
        logTag = (record.logTag != null) ? record.logTag : "";
        frameworkErrorCode = record.trErrorCode != null ? record.trErrorCode : 0;
        keyboxErrorCode = record.keyboxErrorCode != null ? record.keyboxErrorCode : 0;
        // Read through the getter rather than a field; a null result maps to 0.
        Long permissionIdValue = record.getPermissionId();
        permissionId = permissionIdValue != null ? permissionIdValue : 0;
    }

    /**
     * Gets the Serial number of the key.
     */
    public long keySerial;
    
    /**
	 * The operation code.
     */
    public int operationCode;

    /**
     * Gets the Serial number of the device.
     */
    public long deviceSerial;

    /**
     * Gets the key's time (UTC)..
     */
    public long keyTimestamp;

    /**
     * Gets the device's system code.
     */
    public long deviceSystemCode;

    /*
     * Gets the key's latitude (degrees).
     */
    public double latitude;

    /**
     * Gets the key's longitude (degrees).
     */
    public double longitude;

    /**
     * Gets the key's current location accuracy (meters).
     */
    public double locationAccuracy;
    
    /**
     * Gets the key's current location timestamp
     */
    public long locationTimestamp;
    
    /**
     * Gets the Remote programming id associated with the tracking.
     */
    public long remoteProgrammingId;

    /**
     * Gets the KeyholderInfo from the key.
     */
    public String keyInfo = "";

    /**
     * Gets the time that the activity occured
     */
    public long activityDate;

    /**
     * Gets the battery status of the device.
     */
    public byte[] deviceBatteryStatus;

    /**
     * Gets the type of keydownload from the key.
     */
    public DKDownloadType downloadType = DKDownloadType.Extra;

    /**
     * Gets the checksum from the key.
     */
    public int checksum;

    /**
     * Gets the current system code on the key.
     */
    public long keySystemCode;

    /**
     * Gets the latest available broker reference time.
     */
    public long brokerReferenceTime;

    /**
     * Gets the remote programming guid associated with the tracking
     */
    public String remoteProgrammingGuid;

    /**
     * Gets the correlation id associated with the operation.
     */
    public String correlationId = "";

    /**
     * Gets the log tag associated with the tracking information.
     */
    public String logTag = "";

    /**
     * Gets the framework error code
     */
    public long frameworkErrorCode = 0;

    /**
     * Gets the keybox error code
     */
    public long keyboxErrorCode = 0;

    /**
     * Get the permission id
     */
    public long permissionId = 0;

    public static final Creator<DKTracking> CREATOR = new Creator<DKTracking>() {
        public DKTracking createFromParcel(Parcel parcel) {
            return CODEC.readFromParcel(parcel);
        }

        public DKTracking[] newArray(int size) {
            return new DKTracking[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        CODEC.writeToParcel(this, out);
    }

}
