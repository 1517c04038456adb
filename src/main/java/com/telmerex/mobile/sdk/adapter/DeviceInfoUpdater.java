/*
 * Handles the end of a device-info update. On success it fetches the current device info and diffs
 * it against the entry at the head of the queue. It writes each changed field into the core's
 * storage, then removes that entry from the queue. On failure it puts the entry back. The core is
 * held as an ErrorMarker and cast back to SdkCore on each call, and the core's sendingDisabled
 * flag is false on every exit path.
 */
package com.telmerex.mobile.sdk.adapter;

import com.telmerex.mobile.sdk.callback.Validator;
import com.telmerex.mobile.sdk.core.RfInterfaces;
import com.telmerex.mobile.sdk.core.SecurityCategory;
import com.telmerex.mobile.sdk.core.SdkStatus2;
import com.telmerex.mobile.sdk.device.DeviceInfo;
import com.telmerex.mobile.sdk.deviceinfo.DeviceInfoException;
import com.telmerex.mobile.sdk.file2.Platform;
import com.telmerex.mobile.sdk.file2.PushProvider;
import com.telmerex.mobile.sdk.registration.DescriptiveSdkException;
import com.telmerex.mobile.sdk.registration.ErrorMarker;
import com.telmerex.mobile.sdk.registration.SdkCore;
import com.telmerex.mobile.sdk.setup.ProtocolException;

public class DeviceInfoUpdater implements Validator
{
	public final ErrorMarker device;
	
	public DeviceInfoUpdater(SdkCore sdkCore)
	{
		this.device = sdkCore;
	}
	
	public final void onOperationComplete(SdkStatus2 status)
	{
		SdkCore sdkCore = (SdkCore) this.device;
		try
		{
			// The entry is peeked rather than removed. On failure the same entry can be requeued,
			// and on success it is dequeued only after storage has been updated.
			DeviceInfo info = sdkCore.deviceInfoQueue.peekDeviceInfo();
			if (status.isOk()) {
				DeviceInfo infos;
				try {
					infos = sdkCore.deviceInfoQueue.fetchDeviceInfo();
				}
				catch (DeviceInfoException e) {
					// The original exception is kept as the cause. The outer catch then swallows
					// this exception, so a failed fetch leaves the queue and storage untouched.
					DescriptiveSdkException descriptiveSdkException = new DescriptiveSdkException(e.getStatus(), "Error while retrieving device infos", e);
					throw descriptiveSdkException;
				}
				// Each non-null field of the diff is written on its own, so a null field leaves
				// the stored value as it was.
				DeviceInfo difference = DeviceInfo.diff(infos, info);
				if (difference.hasData())
				{
					String value = difference.phoneVendor;
					if (value != null) {
						sdkCore.storage.setPhoneVendor(value);
					}
					value = difference.phoneModel;
					if (value != null) {
						sdkCore.storage.setPhoneModel(value);
					}
					value = difference.osVersion;
					if (value != null) {
						sdkCore.storage.setOsVersion(value);
					}
					value = difference.sdkVersion;
					if (value != null) {
						sdkCore.storage.setSdkVersion(value);
					}
					PushProvider pValue = difference.pushType;
					if (pValue != null) {
						sdkCore.storage.setPushType(pValue);
					}
					value = difference.pushToken;
					if (value != null) {
						sdkCore.storage.setPushToken(value);
					}
					RfInterfaces iValue = difference.interfaces;
					if (iValue != null) {
						sdkCore.storage.setInterfaces(iValue);
					}
					Platform pValue1 = difference.osType;
					if (pValue1 != null) {
						sdkCore.storage.setOsType(pValue1);
					}
					// The security category goes through the persistence layer, not the storage
					// setters used for the other fields.
					SecurityCategory sValue = difference.securityCategory;
					if (sValue != null) {
						sdkCore.storage.persistence.setSecurityCategory(sValue);
					}
				}
				
				sdkCore.sendingDisabled = false;
				sdkCore.deviceInfoQueue.dequeueDeviceInfo();
			}
			else {
				// Puts the peeked entry back so it stays queued after a failed update.
				sdkCore.deviceInfoQueue.requeueDeviceInfo(info);
			}
		}
		catch (DeviceInfoException | ProtocolException | DescriptiveSdkException e) {
			// failures are ignored; the flag is reset below
		}
		finally {
			// Clears the flag even when a fetch, diff or storage write throws.
			sdkCore.sendingDisabled = false;
		}
	}
}
