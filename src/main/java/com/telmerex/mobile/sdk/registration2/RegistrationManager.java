/*
 * Drives device registration with the backend through a BackendClient. initBackend must run first:
 * it builds the client from adapters that are all bound to the same SdkCore, and it sets the
 * version sent on activation. The other calls read public fields the caller sets beforehand. They
 * map the core's device data onto the model PushProvider and Platform enums the client expects.
 * Failures surface as BackendException, except that syncDeviceInfo reports errors from building or
 * sending its request to the client's updateListener.
 */
package com.telmerex.mobile.sdk.registration2;

import com.telmerex.mobile.sdk.adapter.DeviceInfoUpdater;
import com.telmerex.mobile.sdk.adapter.DeviceStorageAdapter;
import com.telmerex.mobile.sdk.adapter.EmptyMarker;
import com.telmerex.mobile.sdk.adapter.EmptyPayload;
import com.telmerex.mobile.sdk.adapter.EmptyReceipt;
import com.telmerex.mobile.sdk.adapter.ErrorHandler;
import com.telmerex.mobile.sdk.adapter.EventListenerAdapter;
import com.telmerex.mobile.sdk.adapter.LifecycleMessageHandler;
import com.telmerex.mobile.sdk.adapter.RegistrationGuard;
import com.telmerex.mobile.sdk.adapter.SeCommandEncoder;
import com.telmerex.mobile.sdk.adapter.StateListenerAdapter;
import com.telmerex.mobile.sdk.backend.BackendClient;
import com.telmerex.mobile.sdk.core.RfInterfaces;
import com.telmerex.mobile.sdk.core.SdkStatus2;
import com.telmerex.mobile.sdk.device.DeviceInfo;
import com.telmerex.mobile.sdk.exception2.BackendException;
import com.telmerex.mobile.sdk.filter.ErrorUtils;
import com.telmerex.mobile.sdk.model.NotificationChannel2;
import com.telmerex.mobile.sdk.model.Platform;
import com.telmerex.mobile.sdk.model.PushProvider;
import com.telmerex.mobile.sdk.registration.DescriptiveSdkException;
import com.telmerex.mobile.sdk.registration.ErrorCode2;
import com.telmerex.mobile.sdk.registration.SdkCore;
import com.telmerex.mobile.sdk.registration.SdkUtils;
import com.telmerex.mobile.sdk.session2.TelmerexSessionAdapter;

import java.security.cert.Certificate;

import org.json.JSONObject;

public class RegistrationManager {
	
	/**
	 * Set by initBackend and passed to the backend by activateDevice.
	 */
	public String mVersion;
	public BackendClient mBackendClient;
	public SdkCore mSdkCore;
	
	//Activation data
	public String mRegistrationId;
	public String mUserId;
	public String mDeviceKeyString;
	public boolean mSkipVerifyCertificates;
	public Certificate[] mCredentials;
	
	/**
	 * Every adapter shares mSdkCore, so mSdkCore must be set before this runs. Any exception while
	 * wiring is wrapped as a GENERAL_ERROR BackendException.
	 */
	public final void initBackend() throws BackendException {
		try {
			RegistrationGuard guard = new RegistrationGuard(mSdkCore);
			EmptyPayload payload = new EmptyPayload();
			DeviceStorageAdapter storage = new DeviceStorageAdapter(mSdkCore);
			SeCommandEncoder encode = new SeCommandEncoder();
			// SeCommandEncoder takes no constructor argument, so its core is assigned here before
			// the client can use it.
			encode.device = mSdkCore;
			LifecycleMessageHandler handler = new LifecycleMessageHandler(mSdkCore);
			ErrorHandler errorHandler = new ErrorHandler(mSdkCore);
			EventListenerAdapter observer = new EventListenerAdapter(mSdkCore);
			DeviceInfoUpdater validator = new DeviceInfoUpdater(mSdkCore);
			StateListenerAdapter callback = new StateListenerAdapter(mSdkCore);
			EmptyMarker noop = new EmptyMarker();
			EmptyReceipt ack = new EmptyReceipt();

			mBackendClient = new BackendClient(guard, errorHandler, observer, payload, validator, callback, noop, ack, storage, encode, handler);
			// Assigned only after the client is built, so a failed init leaves both mVersion and
			// mBackendClient as they were.
			mVersion = "3.3.0.0";
		} catch (Exception e) {
			SdkStatus2 sdkError = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Error while init backend", e);
			throw new BackendException(sdkError);
		}
	}
	
	/**
	 * Requires a registration id, a user id and a device key in the field to be set
	 * 
	 * @throws BackendException thrown when an unexpected error occurs
	 */
	public final void activateDevice() throws BackendException {
		// If any of the three activation values is null, the method returns without error and
		// without contacting the backend. mSkipVerifyCertificates and mCredentials are passed on
		// as they are.
		if (mRegistrationId == null || 
			mUserId == null || 
			mDeviceKeyString == null)
			return;
		try {
			mBackendClient.activate(mRegistrationId, 
										mUserId, 
										mDeviceKeyString, 
										mSkipVerifyCertificates, 
										mCredentials, 
										mVersion);
		}
		catch (TelmerexSessionAdapter e) {
			// Only the status of the session exception is kept.
			throw new BackendException(e.getStatus());
		}
	}

	public final void completeRegistration(String phoneVerificationCode) throws BackendException {
		try {
			// Without a pending instance id on the core there is no registration to complete, so
			// the call fails with GENERAL_ERROR before the client is used.
			String instanceId = mSdkCore.pendingInstanceId;
			if (instanceId == null) {
				SdkStatus2 sdkError = SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "No pending registration found", null);
				throw new DescriptiveSdkException(sdkError, "No pending registration found");
			}
			BackendClient backendClient = mBackendClient;
			backendClient.completeRegistration(instanceId, phoneVerificationCode);
		} catch (DescriptiveSdkException e) {
			throw new BackendException(e.getStatus(), e);
		}
	}
	
	/**
	 * The app id, push token, interfaces and channel come from the caller. The SDK and OS
	 * versions, vendor, model, platform and security category come from the core's device info.
	 */
	public final void requestRegistration(long appId, String pushToken, RfInterfaces interfaces, NotificationChannel2 channel) throws BackendException {
	    try {
			DeviceInfo deviceInfos = mSdkCore.getDeviceInfos();

			// the registration always announces FCM as push type
			PushProvider pushType = PushProvider.NONE;
			switch (com.telmerex.mobile.sdk.file2.PushProvider.FCM) {
				case FCM:
					pushType = PushProvider.FCM;
					break;
			}

			// A null OS type, or any value other than IOS or ANDROID, is sent as Platform.NONE.
			com.telmerex.mobile.sdk.file2.Platform platformValue = deviceInfos.osType;
			Platform platform = Platform.NONE;
			if (platformValue != null) {
			    switch (platformValue) {
			        case IOS:
			        	platform = Platform.IOS;
			        	break;
					case ANDROID:
						platform = Platform.ANDROID;
						break;
			    }
			}
			
			mBackendClient.registerDevice(appId,
					pushType, 
					pushToken,
					interfaces, 
					channel,
					deviceInfos.sdkVersion,
					platform,
					deviceInfos.osVersion,
					deviceInfos.phoneVendor,
					deviceInfos.phoneModel,
					deviceInfos.securityCategory);

		} catch (DescriptiveSdkException e) {
			SdkStatus2 status = e.getStatus();
			throw new BackendException(status, e);
		}
	}
	
	/**
	 * Sends only what the given info carries, typically a diff. An info without data returns
	 * early, before the backend is contacted.
	 */
	public final void syncDeviceInfo(DeviceInfo info) throws BackendException {
	    try {
	    	String str = this.mSdkCore.mobileInstanceId;
	    	if (!info.hasData()) {
	    	    return;
	    	}

			// FCM is the only value mapped; a null or any other push type is sent as NONE.
			PushProvider pushType = PushProvider.NONE;
			if (info.pushType != null) {
			    switch (info.pushType) {
					case FCM:
						pushType = PushProvider.FCM;
						break;
			    }
			}

			com.telmerex.mobile.sdk.file2.Platform platformValue = info.osType;
			Platform platform = Platform.NONE;
			if (platformValue != null) {
			    switch (platformValue) {
			        case IOS:
			        	platform = Platform.IOS;
			        	break;
					case ANDROID:
						platform = Platform.ANDROID;
						break;
			    }
			}
	    	
			BackendClient backendClient = this.mBackendClient;
			try {
				// Readiness check, id check, request building and sending all sit in this inner
				// try. Any exception they throw, checked or unchecked, reaches updateListener as a
				// BACKEND_ERROR status instead of the caller.
				backendClient.ensureReady();
				BackendClient.requireNotNull(str, "mobileAppInstanceId");
				JSONObject request = backendClient.requestFactory.createDeviceInfoRequest(str, 
						info.interfaces,
						info.pushToken, 
						pushType, 
						info.sdkVersion,
						info.osVersion,
						info.phoneVendor,
						info.phoneModel,
						platform,
						info.securityCategory);
				backendClient.transport.send("updateDeviceInfo", request, backendClient.requestFactory);
			} catch (Exception e) {
				// backend failures are reported to the listener instead of being thrown
				SdkStatus2 status = ErrorUtils.fromException(SdkStatus2.StatusCode.BACKEND_ERROR, e);
				backendClient.updateListener.onOperationComplete(status);
			}

		} catch (DescriptiveSdkException e) {
			// Only a DescriptiveSdkException raised outside the inner try reaches this handler,
			// and it becomes a BackendException with the same status.
			SdkStatus2 status = e.getStatus();
			throw new BackendException(status, e);
		}
	}
}
