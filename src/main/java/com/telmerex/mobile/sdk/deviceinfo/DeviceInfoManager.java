/*
 * Keeps a queue of device descriptions and sends them to the backend one at a time.
 * enqueueDeviceInfo adds an entry and collapses the queue into a single merged entry.
 * sendDeviceInfo later takes that entry and, unless it is forced, reduces it against what
 * loadStoredDeviceInfo reads from storage; it hands the entry to the backend if anything is left.
 * buildDeviceInfo assembles live values from the platform and the SDK context. Storage and backend
 * failures reach the caller as a DeviceInfoException that carries only the error code.
 */
package com.telmerex.mobile.sdk.deviceinfo;

import android.os.Build;

import com.telmerex.mobile.sdk.core.RfInterfaces;
import com.telmerex.mobile.sdk.core.SdkStatus2;
import com.telmerex.mobile.sdk.core.SecurityCategory;
import com.telmerex.mobile.sdk.device.DeviceInfo;
import com.telmerex.mobile.sdk.exception2.BackendException;
import com.telmerex.mobile.sdk.file2.Platform;
import com.telmerex.mobile.sdk.file2.PushProvider;
import com.telmerex.mobile.sdk.registration.DescriptiveSdkException;
import com.telmerex.mobile.sdk.registration.ErrorCode2;
import com.telmerex.mobile.sdk.registration.SdkCore;
import com.telmerex.mobile.sdk.registration.SdkUtils;
import com.telmerex.mobile.sdk.setup.ProtocolException;

import java.util.concurrent.LinkedBlockingDeque;

public class DeviceInfoManager {
    /**
     * Shared SDK context, used for live and stored values, storage, the backend and the
     * in-progress flag that sendDeviceInfo sets.
     */
    public SdkCore sdkContext;
    /**
     * Last entry handed to the backend. It stays null until sendDeviceInfo sends an entry with
     * data, and it is set before the backend call returns.
     */
    public DeviceInfo currentInfo;
    /**
     * Entries waiting to be sent. After each enqueueDeviceInfo it holds one merged entry, which
     * sendDeviceInfo polls from the head.
     */
    public LinkedBlockingDeque<DeviceInfo> pendingInfos;

    /**
     * Sends at most one queued entry per call and does nothing when the queue is empty. The polled
     * entry is removed even when the diff leaves nothing to send or the backend call throws.
     */
    public final void sendDeviceInfo() throws DeviceInfoException {
        SdkCore sdkContext = this.sdkContext;
        try {
            if (!this.pendingInfos.isEmpty()) {
                // poll returns null if the deque emptied between the isEmpty check and this call;
                // that case is reported as a general error below.
                DeviceInfo deviceInfo = this.pendingInfos.poll();
                if (deviceInfo == null) {
                    SdkStatus2 status = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "device info should not be null", null);
                    throw new DeviceInfoException(status);
                }
                // Unless forced, only the values that differ from the stored ones are sent
                if (!deviceInfo.forced) {
                    DeviceInfo storedDeviceInfo;
                    try {
                        storedDeviceInfo = sdkContext.deviceInfoManager.loadStoredDeviceInfo();
                    } catch (DeviceInfoException ex) {
                        // The storage error is rewrapped so that the outer catch turns it into a
                        // DeviceInfoException. Only the error code gets through, not this message.
                        throw new DescriptiveSdkException(ex.getCode(), "Error while retrieving device infos", ex);
                    }
                    deviceInfo = DeviceInfo.diff(storedDeviceInfo, deviceInfo);
                }
                // When the diff leaves no data, nothing is sent, and currentInfo and the
                // in-progress flag keep their previous values.
                if (deviceInfo.hasData()) {
                    // currentInfo and the flag are set before the backend call, so they already
                    // reflect this entry if that call throws.
                    this.currentInfo = deviceInfo;
                    sdkContext.deviceInfoSendInProgress = true;
                    try {
                        sdkContext.backend.sendDeviceInfo(deviceInfo);
                    } catch (BackendException ex) {
                        throw new DescriptiveSdkException(ex.getCode(), "Error while send device infos to backend");
                    }
                }
            }
        } catch (DescriptiveSdkException e) {
            // Both the storage failure and the backend failure end here, and the caller gets a
            // DeviceInfoException with the original code.
            throw new DeviceInfoException(e.getCode());
        }
    }

    /**
     * Throws until sendDeviceInfo has stored an entry; it never builds one on demand.
     */
    public final DeviceInfo getCurrentDeviceInfo() throws DeviceInfoException {
        DeviceInfo deviceInfo = this.currentInfo;
        if (deviceInfo != null) {
            return deviceInfo;
        } else {
            SdkStatus2 status = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "device info should not be null", null);
            throw new DeviceInfoException(status);
        }
    }

    /**
     * Unlike loadStoredDeviceInfo, reads the push provider and token live, and fixes the SDK
     * version to a literal string and the platform to Android.
     */
    public final DeviceInfo buildDeviceInfo() throws DeviceInfoException {
        SdkCore sdkContext = this.sdkContext;
        try {
            PushProvider pushType = sdkContext.getPushProvider();
            String pushToken = sdkContext.getPushToken();
            RfInterfaces interfaces = sdkContext.getSupportedInterfaces();
            SecurityCategory securityCategory = sdkContext.storage.securityCategory;
            // Vendor, model and OS version come straight from android.os.Build.
            return new DeviceInfo(Build.MANUFACTURER, Build.MODEL,
                    Build.VERSION.RELEASE, "3.3.0.0", pushType, pushToken, interfaces,
                    Platform.ANDROID, securityCategory);
        } catch (DescriptiveSdkException e) {
            throw new DeviceInfoException(e.getCode());
        }
    }

    /**
     * Returns the values last stored, so that sendDeviceInfo can diff against them. Push type and
     * token are read from storage too, not from the live getters that buildDeviceInfo uses.
     */
    public final DeviceInfo loadStoredDeviceInfo() throws DeviceInfoException {
        SdkCore sdkContext = this.sdkContext;
        try {
            String phoneVendor = sdkContext.getStoredPhoneVendor();
            String phoneModel = sdkContext.getStoredPhoneModel();
            String osVersion = sdkContext.getStoredOsVersion();
            String sdkVersion = sdkContext.getStoredSdkVersion();
            PushProvider pushType = sdkContext.getPushType();
            // Despite its name, getPhoneVendorFromStorage returns the stored push token.
            String pushToken = sdkContext.getPhoneVendorFromStorage();
            RfInterfaces interfaces;
            try {
                // Each of the three storage reads turns a ProtocolException into a
                // DescriptiveSdkException, which the outer catch converts by code. The first
                // failure stops the build.
                interfaces = sdkContext.storage.loadSupportedInterfaces();
            } catch (ProtocolException ex) {
                throw new DescriptiveSdkException(ex.getCode(), "Error while the supported interfaces from storage", ex);
            }
            Platform osType;
            try {
                osType = sdkContext.storage.loadOsType();
            } catch (ProtocolException ex) {
                throw new DescriptiveSdkException(ex.getCode(), "Error while getting OsType from storage", ex);
            }
            SecurityCategory securityCategory;
            try {
                securityCategory = sdkContext.storage.secureStorage.loadSecurityCategory();
            } catch (ProtocolException ex) {
                throw new DescriptiveSdkException(ex.getCode(), "Error getting security category", ex);
            }
            return new DeviceInfo(phoneVendor, phoneModel, osVersion, sdkVersion, pushType, pushToken,
                    interfaces, osType, securityCategory);
        } catch (DescriptiveSdkException e) {
            throw new DeviceInfoException(e.getCode());
        }
    }

    /**
     * After this call the queue holds exactly one merged entry. The new entry goes to the tail, so
     * its values win over older queued values wherever both are non-null. For example, if queued A
     * has model "X" and new B has model "Y", the merged model is "Y".
     */
    public final void enqueueDeviceInfo(DeviceInfo deviceInfo) {
        // The new entry must be in the deque before merging, so that the merge drains it together
        // with the older entries and its values win.
        this.pendingInfos.addLast(deviceInfo);
        // mergeQueuedInfos empties the deque first, so add puts the merged entry into an empty
        // deque.
        this.pendingInfos.add(mergeQueuedInfos());
    }

    // Collapses all queued entries into one; later non-null values win
    public final DeviceInfo mergeQueuedInfos() {
        LinkedBlockingDeque<DeviceInfo> queuedInfos = this.pendingInfos;
        DeviceInfo merged = new DeviceInfo();
        boolean forced = false;
        // Drains from the head, oldest first, so each non-null field of a later entry overwrites
        // the earlier value. On an empty deque the loop is skipped and a fresh DeviceInfo with
        // nothing copied into it is returned.
        while (!queuedInfos.isEmpty()) {
            DeviceInfo info = queuedInfos.poll();
            if (info.phoneVendor != null) {
                merged.phoneVendor = info.phoneVendor;
            }
            if (info.phoneModel != null) {
                merged.phoneModel = info.phoneModel;
            }
            if (info.osVersion != null) {
                merged.osVersion = info.osVersion;
            }
            if (info.sdkVersion != null) {
                merged.sdkVersion = info.sdkVersion;
            }
            if (info.pushType != null) {
                merged.pushType = info.pushType;
            }
            if (info.pushToken != null) {
                merged.pushToken = info.pushToken;
            }
            if (info.interfaces != null) {
                merged.interfaces = info.interfaces;
            }
            if (info.osType != null) {
                merged.osType = info.osType;
            }
            if (info.securityCategory != null) {
                merged.securityCategory = info.securityCategory;
            }
            // forced is sticky: one forced entry anywhere makes the merged entry forced. Example:
            // A, forced, with vendor "V", followed by B, unforced, with a null vendor and model
            // "M", gives vendor "V", model "M", forced.
            if (info.forced) {
                forced = true;
            }
        }
        if (forced) {
            merged.forced = true;
        }
        return merged;
    }
}
