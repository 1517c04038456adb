/*
 * Describes which features and limits a device supports, and converts that description to and from
 * JSON and Android parcels. fromDeviceInfo picks a preset set of values from the hardware version
 * and revision in a CommandContext, and returns the no-argument constructor's defaults for
 * anything it does not recognise. JSON_CONVERTER is the one conversion path: toString prints its
 * JSON, and writeToParcel and CREATOR both hand parcels to it. Three integer codes (firmware image
 * type, access log format, advertising rate units) are written to JSON as fixed text labels, and
 * fromJson maps those labels back to codes. The product code is written as upper-case hex text.
 */
package com.brivono.fs.trframework;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import org.json.JSONObject;

/**
 * All fields are public and mutable. The field initializers plus the constructor define the
 * default set, and each fromDeviceInfo preset starts from that default and overrides most of it.
 */
class DeviceCapabilities implements Parcelable {
    /**
     * Shared JSON mapping used by toString, by parcel writing and by CREATOR. Any field added here
     * must also be handled in both toJson and fromJson, or it will not survive a round trip.
     */
    public static final JsonSerializer2<DeviceCapabilities> JSON_CONVERTER;
    /**
     * Rebuilds instances from a parcel through JSON_CONVERTER, so reading has to stay paired with
     * writeToParcel, which also goes through the converter.
     */
    public static final Parcelable.Creator<DeviceCapabilities> CREATOR;

    static {
        JSON_CONVERTER = new JsonSerializer2<DeviceCapabilities>() {
            @Override
            public final JSONObject toJson(DeviceCapabilities obj) {
                // Builds the JSON by hand, one key per capability. The keys must match the ones
                // fromJson reads, spelling included, or the values fall back to defaults on the
                // way back in.
                DeviceCapabilities capabilities = obj;
                JSONObject json = new JSONObject();
                // Stored as upper-case hex text, padded on the left to width 4 by
                // HexUtils2.padLeft. For example, 255 becomes "ff", then "FF", before padding.
                // fromJson parses it back in base 16.
                JsonUtils.put(json, "ProductCode", HexUtils2.padLeft(4, Integer.toHexString(capabilities.productCode).toUpperCase()));
                JsonUtils.put(json, "Configuration", capabilities.configuration);
                JsonUtils.put(json, "Description", capabilities.description);
                JsonUtils.put(json, "WWORMaxMessageSize", capabilities.wworMaxMessageSize);
                JsonUtils.put(json, "FirmwareChunkSize", capabilities.firmwareChunkSize);
                JsonUtils.put(json, "Mode4Supported", capabilities.mode4Supported);
                JsonUtils.put(json, "Mode6Supported", capabilities.mode6Supported);
                JsonUtils.put(json, "Mode7Supported", capabilities.mode7Supported);
                JsonUtils.put(json, "Mode8Supported", capabilities.mode8Supported);
                JsonUtils.put(json, "RemoteMcsSupported", capabilities.remoteMcsSupported);
                JsonUtils.put(json, "HostCommissioningSupported", capabilities.hostCommissioningSupported);
                JsonUtils.put(json, "HostPassthroughSupported", capabilities.hostPassthroughSupported);
                JsonUtils.put(json, "PublicKeyStorageLocationsSupported", capabilities.publicKeyStorageLocationsSupported);
                JsonUtils.put(json, "ModuleCodeAuthenticationSupported", capabilities.moduleCodeAuthenticationSupported);
                JsonUtils.put(json, "AccessCodeSupported", capabilities.accessCodeSupported);
                JsonUtils.put(json, "SecondaryOpenSupported", capabilities.secondaryOpenSupported);
                JsonUtils.put(json, "TimedAccessSupported", capabilities.timedAccessSupported);
                JsonUtils.put(json, "NumberOfTimedAccessSlots", capabilities.numberOfTimedAccessSlots);
                JsonUtils.put(json, "FlashFlagLocation", capabilities.flashFlagLocation);
                // Code 0 is written as "S-Record" and 1 as "Binary".
                int firmwareImageType = capabilities.firmwareImageType;
                String firmwareImageTypeName;
                if (firmwareImageType != 0) {
                    if (firmwareImageType != 1) {
                        // Any other code becomes a label that unnamed.StringUtil.concat builds
                        // from the number and an unknown-type string. fromJson reads such a label
                        // back as 0.
                        firmwareImageTypeName = unnamed.StringUtil.concat(firmwareImageType, "Unknown Firmware Image Type - ");
                    } else {
                        firmwareImageTypeName = "Binary";
                    }
                } else {
                    firmwareImageTypeName = "S-Record";
                }
                JsonUtils.put(json, "FirmwareImageTypeSupported", firmwareImageTypeName);
                JsonUtils.put(json, "HostVersioningSupported", capabilities.hostVersioningSupported);
                // Code 0 is written as "Indexed List" and 1 as "Linked List". Any other code gets
                // a concatenated unknown label, which reads back as 0.
                int accessLogFormat = capabilities.accessLogFormat;
                String accessLogFormatName;
                if (accessLogFormat != 0) {
                    if (accessLogFormat != 1) {
                        accessLogFormatName = unnamed.StringUtil.concat(accessLogFormat, "Unknown AccesLogFormat - ");
                    } else {
                        accessLogFormatName = "Linked List";
                    }
                } else {
                    accessLogFormatName = "Indexed List";
                }
                JsonUtils.put(json, "AccessLogFormat", accessLogFormatName);
                JsonUtils.put(json, "TimezoneMemorySize", capabilities.timezoneMemorySize);
                // Codes 0, 1 and 2 map to three fixed unit labels. Any other value gets an unknown
                // label, which fromJson turns into 0.
                int advertisingRateUnits = capabilities.advertisingRateUnits;
                String advertisingRateUnitsName;
                if (advertisingRateUnits != 0) {
                    if (advertisingRateUnits != 1) {
                        if (advertisingRateUnits != 2) {
                            advertisingRateUnitsName = unnamed.StringUtil.concat(advertisingRateUnits, "Unknown Advertising Units - ");
                        } else {
                            advertisingRateUnitsName = "32 milliseconds, 20 minimum";
                        }
                    } else {
                        advertisingRateUnitsName = "625 microseconds";
                    }
                } else {
                    advertisingRateUnitsName = "32 milliseconds";
                }
                JsonUtils.put(json, "AdvertisingRateUnits", advertisingRateUnitsName);
                JsonUtils.put(json, "BurstAdvertisingRateSupported", capabilities.burstAdvertisingRateSupported);
                JsonUtils.put(json, "LowPowerAdvertisingRateSupported", capabilities.lowPowerAdvertisingRateSupported);
                JsonUtils.put(json, "IBeaconSupported", capabilities.iBeaconSupported);
                JsonUtils.put(json, "TetheringSupported", capabilities.tetheringSupported);
                JsonUtils.put(json, "OneWayRmsSupported", capabilities.oneWayRmsSupported);
                JsonUtils.put(json, "OneWayRmsEncryptionSupported", capabilities.oneWayRmsEncryptionSupported);
                JsonUtils.put(json, "TwoWayOrmsSupported", capabilities.twoWayOrmsSupported);
                JsonUtils.put(json, "OplSupported", capabilities.oplSupported);
                JsonUtils.put(json, "LockCalibrationSupported", capabilities.lockCalibrationSupported);
                JsonUtils.put(json, "RemoteRtcUpdateSupported", capabilities.remoteRtcUpdateSupported);
                JsonUtils.put(json, "L2CapFlashingSupported", capabilities.l2CapFlashingSupported);
                // reservedFlag has no JSON key, so it is absent from this output.
                JsonUtils.put(json, "AccessibleByKdpOnly", capabilities.accessibleByKdpOnly);
                return json;
            }

            @Override
            public final DeviceCapabilities fromJson(JSONObject json) {
                // Starting from a default instance means fields that are never read from JSON,
                // such as reservedFlag, keep their initializer value.
                DeviceCapabilities capabilities = new DeviceCapabilities();
                String productCodeHex = JsonUtils.getString("ProductCode", "", json);
                int productCode;
                // A missing, empty or non-hex ProductCode makes parseInt throw, and the catch
                // turns that into 0.
                try {
                    productCode = Integer.parseInt(productCodeHex, 16);
                } catch (Exception e) {
                    productCode = 0;
                }
                capabilities.productCode = productCode;
                capabilities.configuration = JsonUtils.getInt(json, 0, "Configuration");
                // A null default here overwrites the constructor's description text when the key
                // is absent.
                capabilities.description = JsonUtils.getString("Description", null, json);
                capabilities.wworMaxMessageSize = JsonUtils.getInt(json, 0, "WWORMaxMessageSize");
                capabilities.firmwareChunkSize = JsonUtils.getInt(json, 0, "FirmwareChunkSize");
                capabilities.mode4Supported = JsonUtils.getBoolean(json, "Mode4Supported", false);
                capabilities.mode6Supported = JsonUtils.getBoolean(json, "Mode6Supported", false);
                capabilities.mode7Supported = JsonUtils.getBoolean(json, "Mode7Supported", false);
                capabilities.mode8Supported = JsonUtils.getBoolean(json, "Mode8Supported", false);
                capabilities.remoteMcsSupported = JsonUtils.getBoolean(json, "RemoteMcsSupported", false);
                capabilities.hostCommissioningSupported = JsonUtils.getBoolean(json, "HostCommissioningSupported", false);
                capabilities.hostPassthroughSupported = JsonUtils.getBoolean(json, "HostPassthroughSupported", false);
                capabilities.publicKeyStorageLocationsSupported = JsonUtils.getBoolean(json, "PublicKeyStorageLocationsSupported", false);
                capabilities.moduleCodeAuthenticationSupported = JsonUtils.getBoolean(json, "ModuleCodeAuthenticationSupported", false);
                capabilities.accessCodeSupported = JsonUtils.getBoolean(json, "AccessCodeSupported", false);
                capabilities.secondaryOpenSupported = JsonUtils.getBoolean(json, "SecondaryOpenSupported", false);
                capabilities.timedAccessSupported = JsonUtils.getBoolean(json, "TimedAccessSupported", false);
                capabilities.numberOfTimedAccessSlots = JsonUtils.getInt(json, 0, "NumberOfTimedAccessSlots");
                // Read as an int and widened into the long field, so values beyond the int range
                // cannot come back from JSON.
                capabilities.flashFlagLocation = JsonUtils.getInt(json, 0, "FlashFlagLocation");
                String str = JsonUtils.getString("FirmwareImageTypeSupported", null, json);
                // i holds the advertising rate code read further down. Starting at 0 makes every
                // unmatched label code 0.
                int i = 0;
                // Only the exact label "Binary" gives 1. "S-Record", unknown labels and a missing
                // key all give 0. For example, code 5 is written as an unknown label and read back
                // as 0.
                capabilities.firmwareImageType = str == null || !str.equals("Binary") ? 0 : 1;
                capabilities.hostVersioningSupported = JsonUtils.getBoolean(json, "HostVersioningSupported", false);
                String str2 = JsonUtils.getString("AccessLogFormat", null, json);
                // Only "Linked List" gives 1. Anything else, including a missing key, gives 0.
                capabilities.accessLogFormat = str2 == null || !str2.equals("Linked List") ? 0 : 1;
                capabilities.timezoneMemorySize = JsonUtils.getInt(json, 0, "TimezoneMemorySize");
                String str3 = JsonUtils.getString("AdvertisingRateUnits", null, json);
                // The two longer labels give 2 and 1. "32 milliseconds", unknown labels and null
                // all leave i at 0.
                if (str3 != null) {
                    if (str3.equals("32 milliseconds, 20 minimum")) {
                        i = 2;
                    } else if (str3.equals("625 microseconds")) {
                        i = 1;
                    }
                }
                capabilities.advertisingRateUnits = i;
                capabilities.burstAdvertisingRateSupported = JsonUtils.getBoolean(json, "BurstAdvertisingRateSupported", false);
                capabilities.lowPowerAdvertisingRateSupported = JsonUtils.getBoolean(json, "LowPowerAdvertisingRateSupported", false);
                capabilities.iBeaconSupported = JsonUtils.getBoolean(json, "IBeaconSupported", false);
                capabilities.tetheringSupported = JsonUtils.getBoolean(json, "TetheringSupported", false);
                capabilities.oneWayRmsSupported = JsonUtils.getBoolean(json, "OneWayRmsSupported", false);
                capabilities.oneWayRmsEncryptionSupported = JsonUtils.getBoolean(json, "OneWayRmsEncryptionSupported", false);
                capabilities.twoWayOrmsSupported = JsonUtils.getBoolean(json, "TwoWayOrmsSupported", false);
                capabilities.oplSupported = JsonUtils.getBoolean(json, "OplSupported", false);
                capabilities.lockCalibrationSupported = JsonUtils.getBoolean(json, "LockCalibrationSupported", false);
                capabilities.remoteRtcUpdateSupported = JsonUtils.getBoolean(json, "RemoteRtcUpdateSupported", false);
                capabilities.l2CapFlashingSupported = JsonUtils.getBoolean(json, "L2CapFlashingSupported", false);
                capabilities.accessibleByKdpOnly = JsonUtils.getBoolean(json, "AccessibleByKdpOnly", false);
                return capabilities;
            }
        };
        CREATOR = new Parcelable.Creator<DeviceCapabilities>() {
            @Override
            public final DeviceCapabilities createFromParcel(Parcel parcel) {
                // The cast assumes the converter's parcel reader returns a DeviceCapabilities
                // built by this same converter.
                return (DeviceCapabilities) JSON_CONVERTER.readFromParcel(parcel);
            }

            @Override
            public final DeviceCapabilities[] newArray(int i) {
                return new DeviceCapabilities[i];
            }
        };
    }
    /**
     * Declared without an initializer; the constructor sets it to false.
     */
    public boolean burstAdvertisingRateSupported;
    /**
     * Code read by toJson: 0 for "Indexed List", 1 for "Linked List".
     */
    public int accessLogFormat;
    /**
     * Code read by toJson: 0, 1 or 2, each with its own unit label. The constructor sets it to 0.
     */
    public int advertisingRateUnits;
    public boolean iBeaconSupported = true;
    public boolean oneWayRmsSupported = true;
    public boolean oneWayRmsEncryptionSupported = true;
    public String description;
    /**
     * fromDeviceInfo sets this to the matched hardware version; the default instance keeps 0.
     */
    public int productCode = 0;
    /**
     * fromDeviceInfo presets copy the hardware revision (hardwareInfo.type) into this field.
     */
    public int configuration = 0;
    /**
     * Each preset sets this to 256 or 512.
     */
    public int wworMaxMessageSize = 256;
    public int firmwareChunkSize = 256;
    public boolean mode4Supported = true;
    public boolean mode6Supported = true;
    public boolean mode7Supported = false;
    public boolean mode8Supported = false;
    public boolean remoteMcsSupported = false;
    public boolean hostCommissioningSupported = false;
    public boolean hostPassthroughSupported = true;
    public boolean publicKeyStorageLocationsSupported = false;
    public boolean moduleCodeAuthenticationSupported = false;
    public boolean accessCodeSupported = false;
    public boolean secondaryOpenSupported = false;
    public boolean timedAccessSupported = false;
    /**
     * Only the Invoy preset changes this, to 7.
     */
    public int numberOfTimedAccessSlots = 4;
    /**
     * Only the Invoy preset changes this, to 155. It is a long, while fromJson reads it as an int.
     */
    public long flashFlagLocation = 151;
    /**
     * Code read by toJson: 0 for "S-Record", 1 for "Binary".
     */
    public int firmwareImageType = 0;
    public boolean hostVersioningSupported = false;
    /**
     * Only the Invoy preset changes this, to 2.
     */
    public int timezoneMemorySize = 1;
    public boolean lowPowerAdvertisingRateSupported = false;
    public boolean tetheringSupported = false;
    public boolean twoWayOrmsSupported = false;
    public boolean oplSupported = false;
    /**
     * Has no JSON key and is not part of equals or hashCode. Only fromDeviceInfo presets change
     * it.
     */
    public boolean reservedFlag = true;
    public boolean lockCalibrationSupported = true;
    public boolean remoteRtcUpdateSupported = true;
    /**
     * Of the presets, only the Invoy preset sets this, to true.
     */
    public boolean l2CapFlashingSupported = false;
    /**
     * Of the presets, only the Invoy preset sets this, to true.
     */
    public boolean accessibleByKdpOnly = false;

    /**
     * Builds the default set that fromDeviceInfo returns for unknown hardware. Two of its
     * assignments repeat the initializer values, and the rest fill fields declared without one.
     */
    public DeviceCapabilities() {
        this.description = "DirectKey 2.5 Capabilities";
        this.publicKeyStorageLocationsSupported = false;
        this.accessLogFormat = 0;
        this.advertisingRateUnits = 0;
        this.burstAdvertisingRateSupported = false;
    }

    /**
     * Picks a preset by hardware version. Fields a case does not assign keep the defaults. For
     * example, the iBox case leaves l2CapFlashingSupported and accessibleByKdpOnly false, and SFFL
     * leaves lockCalibrationSupported and remoteRtcUpdateSupported true. Never returns null.
     */
    public static DeviceCapabilities fromDeviceInfo(CommandContext commandContext) {
        // A null hardwareInfo gives version 0, which matches no case and so yields the default
        // set.
        int hardwareVersion = commandContext.hardwareInfo != null ? commandContext.hardwareInfo.version : 0;
        int hardwareRevision = commandContext.hardwareInfo != null ? commandContext.hardwareInfo.type : 0;
        // The isIBox flag outranks any reported hardware info and forces the iBox preset with
        // revision 0.
        if (commandContext.isIBox) {
            hardwareVersion = 17155; // iBox BTLE
            hardwareRevision = 0;
        }
        DeviceCapabilities caps = null;
        switch (hardwareVersion) {
            // Stays as it is because isIBox forces this version and revision 0.
            case 17155: // iBox BTLE
                caps = new DeviceCapabilities();
                caps.productCode = 17155;
                caps.configuration = hardwareRevision;
                caps.description = "iBox BTLE";
                caps.wworMaxMessageSize = 256;
                caps.firmwareChunkSize = 256;
                caps.mode4Supported = true;
                caps.mode6Supported = false;
                caps.mode7Supported = false;
                caps.mode8Supported = false;
                caps.remoteMcsSupported = false;
                caps.hostCommissioningSupported = false;
                caps.hostPassthroughSupported = false;
                caps.publicKeyStorageLocationsSupported = false;
                caps.moduleCodeAuthenticationSupported = true;
                caps.accessCodeSupported = true;
                caps.secondaryOpenSupported = true;
                caps.timedAccessSupported = true;
                caps.numberOfTimedAccessSlots = 4;
                caps.flashFlagLocation = 151;
                caps.firmwareImageType = 0;
                caps.hostVersioningSupported = false;
                // Unlike the default set, this preset uses the linked-list log format (code 1).
                caps.accessLogFormat = 1;
                caps.timezoneMemorySize = 1;
                caps.advertisingRateUnits = 0;
                caps.burstAdvertisingRateSupported = false;
                caps.lowPowerAdvertisingRateSupported = false;
                caps.iBeaconSupported = false;
                caps.tetheringSupported = false;
                caps.oneWayRmsSupported = false;
                caps.oneWayRmsEncryptionSupported = false;
                caps.twoWayOrmsSupported = false;
                caps.oplSupported = false;
                caps.reservedFlag = false;
                caps.lockCalibrationSupported = false;
                caps.remoteRtcUpdateSupported = false;
                break;
            // Only revision 2 has a preset.
            case 17221: // SFFL Release 2
                // Any other revision leaves caps null, so the method returns a default instance
                // whose productCode is 0.
                if (hardwareRevision == 2) {
                    caps = new DeviceCapabilities();
                    caps.productCode = 17221;
                    caps.configuration = hardwareRevision;
                    caps.description = "SFFL Release 2 Capabilities";
                    caps.wworMaxMessageSize = 256;
                    caps.firmwareChunkSize = 256;
                    caps.mode4Supported = false;
                    caps.mode6Supported = true;
                    caps.mode7Supported = false;
                    caps.mode8Supported = false;
                    caps.remoteMcsSupported = false;
                    caps.hostCommissioningSupported = false;
                    caps.hostPassthroughSupported = true;
                    caps.publicKeyStorageLocationsSupported = false;
                    caps.moduleCodeAuthenticationSupported = false;
                    caps.accessCodeSupported = false;
                    caps.secondaryOpenSupported = false;
                    caps.timedAccessSupported = false;
                    caps.numberOfTimedAccessSlots = 4;
                    caps.flashFlagLocation = 151;
                    caps.firmwareImageType = 1;
                    caps.hostVersioningSupported = true;
                    caps.accessLogFormat = 0;
                    caps.timezoneMemorySize = 1;
                    // Advertising rate code 2, the label with a 20 minimum.
                    caps.advertisingRateUnits = 2;
                    caps.burstAdvertisingRateSupported = false;
                    caps.lowPowerAdvertisingRateSupported = false;
                    caps.iBeaconSupported = false;
                    caps.tetheringSupported = false;
                    caps.oneWayRmsSupported = true;
                    caps.oneWayRmsEncryptionSupported = true;
                    caps.twoWayOrmsSupported = true;
                    caps.oplSupported = true;
                    caps.reservedFlag = true;
                }
                break;
            // Invoy's preset is the only one with mode 8, remote MCS, public key storage
            // locations, burst and low-power advertising, and KDP-only access set to true.
            case 17232: // Invoy
                caps = new DeviceCapabilities();
                caps.productCode = 17232;
                caps.configuration = hardwareRevision;
                caps.description = "Invoy Capabilities";
                caps.wworMaxMessageSize = 512;
                caps.firmwareChunkSize = 256;
                caps.mode4Supported = false;
                caps.mode6Supported = false;
                caps.mode7Supported = false;
                caps.mode8Supported = true;
                caps.remoteMcsSupported = true;
                caps.hostCommissioningSupported = false;
                caps.hostPassthroughSupported = false;
                caps.publicKeyStorageLocationsSupported = true;
                caps.moduleCodeAuthenticationSupported = false;
                caps.accessCodeSupported = false;
                caps.secondaryOpenSupported = true;
                caps.timedAccessSupported = true;
                caps.numberOfTimedAccessSlots = 7;
                caps.flashFlagLocation = 155;
                caps.firmwareImageType = 1;
                caps.hostVersioningSupported = false;
                caps.accessLogFormat = 1;
                caps.timezoneMemorySize = 2;
                // Advertising rate code 1, the microsecond unit label.
                caps.advertisingRateUnits = 1;
                caps.burstAdvertisingRateSupported = true;
                caps.lowPowerAdvertisingRateSupported = true;
                caps.iBeaconSupported = false;
                caps.tetheringSupported = false;
                caps.oneWayRmsSupported = false;
                caps.oneWayRmsEncryptionSupported = false;
                caps.twoWayOrmsSupported = false;
                caps.oplSupported = false;
                caps.reservedFlag = false;
                caps.l2CapFlashingSupported = true;
                caps.lockCalibrationSupported = false;
                caps.accessibleByKdpOnly = true;
                break;
            // Example: version 17233 with type 2 returns this preset with configuration 2 and
            // tetheringSupported true. Type 0 leaves tethering false.
            case 17233: // DirectKey 3.0
                caps = new DeviceCapabilities();
                caps.productCode = 17233;
                caps.configuration = hardwareRevision;
                caps.description = "DirectKey 3.0 Capabilities";
                caps.wworMaxMessageSize = 512;
                caps.firmwareChunkSize = 256;
                caps.mode4Supported = false;
                caps.mode6Supported = true;
                caps.mode7Supported = true;
                caps.mode8Supported = false;
                caps.remoteMcsSupported = false;
                caps.hostCommissioningSupported = false;
                caps.hostPassthroughSupported = true;
                caps.publicKeyStorageLocationsSupported = false;
                caps.moduleCodeAuthenticationSupported = false;
                caps.accessCodeSupported = false;
                caps.secondaryOpenSupported = false;
                caps.timedAccessSupported = false;
                caps.numberOfTimedAccessSlots = 4;
                caps.flashFlagLocation = 151;
                caps.firmwareImageType = 1;
                caps.hostVersioningSupported = true;
                caps.accessLogFormat = 0;
                caps.timezoneMemorySize = 1;
                caps.advertisingRateUnits = 2;
                caps.burstAdvertisingRateSupported = false;
                caps.lowPowerAdvertisingRateSupported = false;
                caps.iBeaconSupported = true;
                caps.tetheringSupported = false;
                caps.oneWayRmsSupported = true;
                caps.oneWayRmsEncryptionSupported = true;
                caps.twoWayOrmsSupported = false;
                caps.oplSupported = false;
                caps.reservedFlag = true;
                // Revision 2 adds tethering on top of the base DirectKey 3.0 values.
                if (hardwareRevision == 2) {
                    caps.tetheringSupported = true;
                    break;
                }
                break;
            // Soft Broker is the only preset with hostCommissioningSupported set to true.
            case 17248: // Soft Broker
                caps = new DeviceCapabilities();
                caps.productCode = 17248;
                caps.configuration = hardwareRevision;
                caps.description = "Soft Broker Capabilities";
                caps.wworMaxMessageSize = 256;
                caps.firmwareChunkSize = 256;
                caps.mode4Supported = false;
                caps.mode6Supported = true;
                caps.mode7Supported = false;
                caps.mode8Supported = false;
                caps.remoteMcsSupported = false;
                caps.hostCommissioningSupported = true;
                caps.hostPassthroughSupported = true;
                caps.publicKeyStorageLocationsSupported = false;
                caps.moduleCodeAuthenticationSupported = false;
                caps.accessCodeSupported = false;
                caps.secondaryOpenSupported = false;
                caps.timedAccessSupported = false;
                caps.numberOfTimedAccessSlots = 4;
                caps.flashFlagLocation = 151;
                caps.firmwareImageType = 1;
                caps.hostVersioningSupported = true;
                caps.accessLogFormat = 0;
                caps.timezoneMemorySize = 1;
                caps.advertisingRateUnits = 2;
                caps.burstAdvertisingRateSupported = false;
                caps.lowPowerAdvertisingRateSupported = false;
                caps.iBeaconSupported = true;
                caps.tetheringSupported = false;
                caps.oneWayRmsSupported = true;
                caps.oneWayRmsEncryptionSupported = true;
                caps.twoWayOrmsSupported = false;
                caps.oplSupported = false;
                caps.reservedFlag = true;
                // Revision 2 adds mode 7 and tethering, which other revisions of this version
                // lack.
                if (hardwareRevision == 2) {
                    caps.mode7Supported = true;
                    caps.tetheringSupported = true;
                    break;
                }
                break;
        }
        // Unknown versions, and SFFL with a revision other than 2, fall through to the default
        // set.
        return caps != null ? caps : new DeviceCapabilities();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DeviceCapabilities that = (DeviceCapabilities)o;
        return this.productCode == that.productCode && this.configuration == that.configuration && this.wworMaxMessageSize == that.wworMaxMessageSize && this.mode4Supported == that.mode4Supported && this.mode6Supported == that.mode6Supported && this.mode7Supported == that.mode7Supported && this.mode8Supported == that.mode8Supported && this.remoteMcsSupported == that.remoteMcsSupported && this.hostCommissioningSupported == that.hostCommissioningSupported && this.hostPassthroughSupported == that.hostPassthroughSupported && this.publicKeyStorageLocationsSupported == that.publicKeyStorageLocationsSupported && this.moduleCodeAuthenticationSupported == that.moduleCodeAuthenticationSupported && this.accessCodeSupported == that.accessCodeSupported && this.secondaryOpenSupported == that.secondaryOpenSupported && this.timedAccessSupported == that.timedAccessSupported && this.numberOfTimedAccessSlots == that.numberOfTimedAccessSlots && this.flashFlagLocation == that.flashFlagLocation && this.firmwareImageType == that.firmwareImageType && this.hostVersioningSupported == that.hostVersioningSupported && this.accessLogFormat == that.accessLogFormat && this.timezoneMemorySize == that.timezoneMemorySize && this.advertisingRateUnits == that.advertisingRateUnits && this.burstAdvertisingRateSupported == that.burstAdvertisingRateSupported && this.lowPowerAdvertisingRateSupported == that.lowPowerAdvertisingRateSupported && this.iBeaconSupported == that.iBeaconSupported && this.tetheringSupported == that.tetheringSupported && this.oneWayRmsSupported == that.oneWayRmsSupported && this.oneWayRmsEncryptionSupported == that.oneWayRmsEncryptionSupported && this.twoWayOrmsSupported == that.twoWayOrmsSupported && this.oplSupported == that.oplSupported && this.lockCalibrationSupported == that.lockCalibrationSupported && this.remoteRtcUpdateSupported == that.remoteRtcUpdateSupported && this.accessibleByKdpOnly == that.accessibleByKdpOnly && Objects.equals(this.description, that.description);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{this.productCode, this.configuration, this.description, this.wworMaxMessageSize, this.mode4Supported, this.mode6Supported, this.mode7Supported, this.mode8Supported, this.remoteMcsSupported, this.hostCommissioningSupported, this.hostPassthroughSupported, this.publicKeyStorageLocationsSupported, this.moduleCodeAuthenticationSupported, this.accessCodeSupported, this.secondaryOpenSupported, this.timedAccessSupported, this.numberOfTimedAccessSlots, this.flashFlagLocation, this.firmwareImageType, this.hostVersioningSupported, this.accessLogFormat, this.timezoneMemorySize, this.advertisingRateUnits, this.burstAdvertisingRateSupported, this.lowPowerAdvertisingRateSupported, this.iBeaconSupported, this.tetheringSupported, this.oneWayRmsSupported, this.oneWayRmsEncryptionSupported, this.twoWayOrmsSupported, this.oplSupported, this.lockCalibrationSupported, this.remoteRtcUpdateSupported, this.accessibleByKdpOnly});
    }

    @Override
    public final String toString() {
        try {
            return JSON_CONVERTER.toJson(this).toString();
        } catch (Exception e) {
            return super.toString();
        }
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        JSON_CONVERTER.writeToParcel2(this, out);
    }
}
