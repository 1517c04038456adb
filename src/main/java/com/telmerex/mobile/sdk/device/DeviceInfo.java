/*
 * Holds a device's vendor, model, OS and SDK versions, push provider and token, radio interfaces,
 * platform and security category as public mutable fields, next to a forced flag. diff builds a
 * new instance that carries only those values of a second instance that differ from a first.
 * hasData, equals, hashCode and toString each walk the same nine data fields; equals and hashCode
 * leave the forced flag out, so two instances that differ only there compare equal and hash alike.
 * toString lists just the fields that are set and then the forced flag.
 */
package com.telmerex.mobile.sdk.device;

import com.telmerex.mobile.sdk.core.RfInterfaces;
import com.telmerex.mobile.sdk.core.SecurityCategory;
import com.telmerex.mobile.sdk.file2.Platform;
import com.telmerex.mobile.sdk.file2.PushProvider;

import java.util.Objects;

public class DeviceInfo {
    /**
     * Every field starts null, so an instance made with the no-argument constructor has no data
     * until fields are assigned directly.
     */
    public String phoneVendor = null;
    public String phoneModel = null;
    public String osVersion = null;
    public String sdkVersion = null;
    public PushProvider pushType = null;
    public String pushToken = null;
    public RfInterfaces interfaces = null;
    public Platform osType = null;
    /**
     * Set only by direct assignment, since neither constructor takes it; diff, equals and hashCode
     * ignore it, and toString prints it only when some other field is set.
     */
    public boolean forced = false;
    public SecurityCategory securityCategory = null;

    /**
     * Leaves every field at its default; diff starts from such an empty instance and fills in only
     * the changed values.
     */
    public DeviceInfo() {
    }

    /**
     * Stores each argument as given, nulls included, and sets the flag to false because it has no
     * parameter.
     */
    public DeviceInfo(String phoneVendor, String phoneModel, String osVersion, String sdkVersion, PushProvider pushType, String pushToken, RfInterfaces interfaces, Platform osType, SecurityCategory securityCategory) {
        this.phoneVendor = phoneVendor;
        this.phoneModel = phoneModel;
        this.osVersion = osVersion;
        this.sdkVersion = sdkVersion;
        this.pushType = pushType;
        this.pushToken = pushToken;
        this.interfaces = interfaces;
        this.osType = osType;
        this.securityCategory = securityCategory;
        this.forced = false;
    }

    // Returns a DeviceInfo holding only the values of the new info that differ from the old one.
    public static DeviceInfo diff(DeviceInfo oldDeviceInfo, DeviceInfo newDevideInfo) {
        // Two nulls count as a match, so an unset field of the old info that the new info still
        // leaves unset stays null. The forced flag is never copied and stays false in the result.
        DeviceInfo diffDevideInfo = new DeviceInfo();
        // Fields are read straight off both arguments, so either argument being null throws
        // NullPointerException; Objects.equals itself handles a null field on either side.
        if (!Objects.equals(oldDeviceInfo.phoneVendor, newDevideInfo.phoneVendor)){
            diffDevideInfo.phoneVendor = newDevideInfo.phoneVendor;
        }
        if (!Objects.equals(oldDeviceInfo.phoneModel, newDevideInfo.phoneModel)){
            diffDevideInfo.phoneModel = newDevideInfo.phoneModel;
        }
        if (!Objects.equals(oldDeviceInfo.osVersion, newDevideInfo.osVersion)){
            diffDevideInfo.osVersion = newDevideInfo.osVersion;
        }
        if (!Objects.equals(oldDeviceInfo.sdkVersion, newDevideInfo.sdkVersion)){
            diffDevideInfo.sdkVersion = newDevideInfo.sdkVersion;
        }
        if (!Objects.equals(oldDeviceInfo.pushType, newDevideInfo.pushType)){
            diffDevideInfo.pushType = newDevideInfo.pushType;
        }
        if (!Objects.equals(oldDeviceInfo.pushToken, newDevideInfo.pushToken)){
            diffDevideInfo.pushToken = newDevideInfo.pushToken;
        }
        // Objects.equals defers to the field type's own equals here, so what counts as a change in
        // interfaces depends on how RfInterfaces defines equality.
        if (!Objects.equals(oldDeviceInfo.interfaces, newDevideInfo.interfaces)){
            diffDevideInfo.interfaces = newDevideInfo.interfaces;
        }
        if (!Objects.equals(oldDeviceInfo.osType, newDevideInfo.osType)){
            diffDevideInfo.osType = newDevideInfo.osType;
        }
        if (!Objects.equals(oldDeviceInfo.securityCategory, newDevideInfo.securityCategory)){
            diffDevideInfo.securityCategory = newDevideInfo.securityCategory;
        }
        // Example: old vendor A with model M and new vendor B with model M give a result holding
        // only phoneVendor B. A field set in the old info but null in the new one also stays null
        // here, so it reads the same as an unchanged field.
        return diffDevideInfo;
    }

    // True if any value other than the forced flag is set.
    public final boolean hasData() {
        // Seeded with the sdkVersion check; each later check can only raise the flag, never clear
        // it, so the order of the checks does not change the result.
        boolean retVal = this.sdkVersion != null;
        if (this.phoneVendor != null) {
            retVal = true;
        }
        if (this.phoneModel != null) {
            retVal = true;
        }
        if (this.osVersion != null) {
            retVal = true;
        }
        if (this.pushType != null) {
            retVal = true;
        }
        if (this.pushToken != null) {
            retVal = true;
        }
        if (this.interfaces != null) {
            retVal = true;
        }
        if (this.osType != null) {
            retVal = true;
        }
        // Returning here has the same effect as setting the flag, as this is the last field.
        // Example: an instance with only forced set to true still yields false.
        if (this.securityCategory != null) {
            return true;
        }
        return retVal;
    }

    /**
     * Folds the nine field hashes in a fixed order, vendor, model, OS version, SDK version, push
     * type, push token, interfaces, platform, security category, each step adding the field hash
     * and multiplying by 31; a null field adds 0 and int overflow wraps silently.
     */
    public final int hashCode() {
        int modelHash;
        int fieldHash;
        int hash = 0;
        // The seed 527 equals 17 * 31. With vendor null this gives (0 + 527) * 31 = 16337.
        int hash2 = ((this.phoneVendor != null ? this.phoneVendor.hashCode() : 0) + 527) * 31;
        if (this.phoneModel != null) {
            modelHash = this.phoneModel.hashCode();
        } else {
            modelHash = 0;
        }
        int hash3 = (hash2 + modelHash) * 31;
        if (this.osVersion != null) {
            fieldHash = this.osVersion.hashCode();
        } else {
            fieldHash = 0;
        }
        int hash4 = (hash3 + fieldHash) * 31;
        if (this.sdkVersion != null) {
            fieldHash = this.sdkVersion.hashCode();
        } else {
            fieldHash = 0;
        }
        int hash5 = (hash4 + fieldHash) * 31;
        if (this.pushType != null) {
            fieldHash = this.pushType.hashCode();
        } else {
            fieldHash = 0;
        }
        int hash6 = (hash5 + fieldHash) * 31;
        if (this.pushToken != null) {
            fieldHash = this.pushToken.hashCode();
        } else {
            fieldHash = 0;
        }
        int hash7 = (hash6 + fieldHash) * 31;
        if (this.interfaces != null) {
            fieldHash = this.interfaces.hashCode();
        } else {
            fieldHash = 0;
        }
        int hash8 = (hash7 + fieldHash) * 31;
        if (this.osType != null) {
            fieldHash = this.osType.hashCode();
        } else {
            fieldHash = 0;
        }
        int hash9 = (hash8 + fieldHash) * 31;
        // The last field is added without a final multiply by 31, and hash stays 0 when
        // securityCategory is null.
        if (this.securityCategory != null) {
            hash = this.securityCategory.hashCode();
        }
        return hash9 + hash;
    }

    /**
     * Compares the same nine fields as hashCode and never the forced flag, which keeps equal
     * instances hashing alike.
     */
    public final boolean equals(Object o) {
        boolean equalsPhoneVendor;
        boolean equalsPhoneModel;
        boolean equalsOsVer;
        boolean equalsRfInterfaces;
        boolean equalsDeviceData;
        boolean equalsPushProvider;
        boolean equalsPushToken;
        boolean equalsPlatform;
        boolean equalsSecurityCategory;
        boolean equalsSdkVersion;
        boolean result = false;
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof, and equals is final, so an instance of a subclass never
        // equals a plain DeviceInfo in either direction.
        if (o != null && getClass() == o.getClass()) {
            DeviceInfo that = (DeviceInfo) o;
            // Each field test follows this shape: a non-null value that equals the other side
            // matches; otherwise the field matches only when both sides are null, so null against
            // non-null, in either order, gives false.
            if (this.phoneVendor == null || !this.phoneVendor.equals(that.phoneVendor)) {
                if (this.phoneVendor == null && that.phoneVendor == null) {
                    equalsPhoneVendor = true;
                } else {
                    equalsPhoneVendor = false;
                }
            } else {
                equalsPhoneVendor = true;
            }
            if (this.phoneModel == null || !this.phoneModel.equals(that.phoneModel)) {
                if (this.phoneModel == null && that.phoneModel == null) {
                    equalsPhoneModel = true;
                } else {
                    equalsPhoneModel = false;
                }
            } else {
                equalsPhoneModel = true;
            }
            if (this.osVersion == null || !this.osVersion.equals(that.osVersion)) {
                if (this.osVersion == null && that.osVersion == null) {
                    equalsOsVer = true;
                } else {
                    equalsOsVer = false;
                }
            } else {
                equalsOsVer = true;
            }
            if (this.interfaces == null || !this.interfaces.equals(that.interfaces)) {
                if (this.interfaces == null && that.interfaces == null) {
                    equalsRfInterfaces = true;
                } else {
                    equalsRfInterfaces = false;
                }
            } else {
                equalsRfInterfaces = true;
            }
            // Vendor, model, OS version and interfaces are grouped first; the push fields,
            // platform, security category and SDK version are then ANDed onto this in turn.
            if (equalsPhoneVendor && equalsPhoneModel && equalsOsVer && equalsRfInterfaces) {
                equalsDeviceData = true;
            } else {
                equalsDeviceData = false;
            }
            if (this.pushType == null || !this.pushType.equals(that.pushType)) {
                if (this.pushType == null && that.pushType == null) {
                    equalsPushProvider = true;
                } else {
                    equalsPushProvider = false;
                }
            } else {
                equalsPushProvider = true;
            }
            if (this.pushToken == null || !this.pushToken.equals(that.pushToken)) {
                if (this.pushToken == null && that.pushToken == null) {
                    equalsPushToken = true;
                } else {
                    equalsPushToken = false;
                }
            } else {
                equalsPushToken = true;
            }
            // result stays false unless every field checked so far matches; each later step only
            // ANDs another field in.
            if (equalsDeviceData && equalsPushProvider && equalsPushToken) {
                result = true;
            }
            boolean equal = result;
            if (this.osType == null || !this.osType.equals(that.osType)) {
                if (this.osType == null && that.osType == null) {
                    equalsPlatform = true;
                } else {
                    equalsPlatform = false;
                }
            } else {
                equalsPlatform = true;
            }
            result = equal && equalsPlatform;
            boolean equal2 = result;
            if (this.securityCategory == null || !this.securityCategory.equals(that.securityCategory)) {
                if (this.securityCategory == null && that.securityCategory == null) {
                    equalsSecurityCategory = true;
                } else {
                    equalsSecurityCategory = false;
                }
            } else {
                equalsSecurityCategory = true;
            }
            result = equal2 && equalsSecurityCategory;
            boolean equal3 = result;
            if (this.sdkVersion == null || !this.sdkVersion.equals(that.sdkVersion)) {
                if (this.sdkVersion == null && that.sdkVersion == null) {
                    equalsSdkVersion = true;
                } else {
                    equalsSdkVersion = false;
                }
            } else {
                equalsSdkVersion = true;
            }
            // Example: two instances alike except for sdkVersion 1 against null get
            // equalsSdkVersion false and return false here, whatever their forced flags.
            if (!equal3 || !equalsSdkVersion) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final String toString() {
        // With no data field set, the fixed text is returned and forced is not shown, even when
        // true.
        if (hasData()) {
            String retVal = "SDK Device Info with data:";
            if (this.phoneVendor != null) {
                // Vendor is the first field, so it is appended straight onto the header; each
                // later field is added as a further arrow segment.
                retVal = "SDK Device Info with data: -> Phone Vendor: " + this.phoneVendor;
            }
            if (this.phoneModel != null) {
                retVal = new StringBuilder().append(retVal).append(" -> Phone Model: ").append(this.phoneModel).toString();
            }
            if (this.osVersion != null) {
                retVal = new StringBuilder().append(retVal).append(" -> Phone OS Version: ").append(this.osVersion).toString();
            }
            if (this.sdkVersion != null) {
                retVal = new StringBuilder().append(retVal).append(" -> SDK Version: ").append(this.sdkVersion).toString();
            }
            if (this.pushType != null) {
                retVal = new StringBuilder().append(retVal).append(" -> Push Type: ").append(this.pushType).toString();
            }
            if (this.pushToken != null) {
                retVal = new StringBuilder().append(retVal).append(" -> Push Token: ").append(this.pushToken).toString();
            }
            if (this.interfaces != null) {
                // interfaces, osType and securityCategory are printed through their own toString,
                // so their text depends on those types.
                retVal = new StringBuilder().append(retVal).append(" -> Interfaces: ").append(this.interfaces.toString()).toString();
            }
            if (this.osType != null) {
                retVal = new StringBuilder().append(retVal).append(" -> Phone OS Type: ").append(this.osType.toString()).toString();
            }
            if (this.securityCategory != null) {
                retVal = new StringBuilder().append(retVal).append(" -> Security Category ").append(this.securityCategory.toString()).toString();
            }
            // Example: vendor A and SDK version 1 set give SDK Device Info with data: -> Phone
            // Vendor: A -> SDK Version: 1 -> forced: false.
            return new StringBuilder().append(retVal).append(" -> forced: ").append(this.forced).toString();
        }
        return "SDK Device Info without data";
    }
}
