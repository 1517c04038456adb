/*
 * Handles the outcome of a primary open. It stamps the device, stores it in the scanner's address
 * map and removes its serial from the ignored set. It then either reports the result through
 * TRFramework.notifyPrimaryOpenResult, or starts a remote RTC update on a broker session instead.
 * The update path runs only when the request allows RTC updating, the peripheral supports it or is
 * absent, and the error carries one of two specific native codes. In that path the connection
 * settings are reused, and this callback is bundled with the tracking data and device list into
 * PrimaryOpenData for the session's completion handler.
 */
package com.brivono.fs.trframework;

import java.util.ArrayList;

import com.miviza.sdk.onity.OnityErrorCallback;

/**
 * Receives the result of a PrimaryOpen operation.
 */
class PrimaryOpenCallback
{
    public final TRFramework framework;
    public final DKPrimaryOpenRequest request;
    public final ConnectionSettings context;
    public final OnityErrorCallback callback;
    public final boolean isInstaller;

    public PrimaryOpenCallback(TRFramework framework, DKPrimaryOpenRequest request, ConnectionSettings context, OnityErrorCallback callback, boolean isInstaller) {
        this.framework = framework;
        this.request = request;
        this.context = context;
        this.callback = callback;
        this.isInstaller = isInstaller;
    }

    /**
     * Runs once per primary-open completion; error is null on success, and tracking and devices
     * are passed through unchanged to whichever path reports the result.
     */
    public final void onDevicePrimaryOpen(TRDevice device, TRError error, DKTracking tracking, ArrayList devices) {
        DiscoveryController controller = framework.deviceScanner;
        device.lastUpdateTime = System.currentTimeMillis();
        String address = "";
        UUPeripheral devicePeripheral = device.peripheral;
        if (devicePeripheral != null) {
            String peripheralAddress = devicePeripheral.getAddress();
            if (peripheralAddress != null) {
                address = peripheralAddress;
            }
        }
        // The map key is the peripheral's address, or the empty string when there is no peripheral
        // or it has no address, so all such devices share one entry and the last one stored wins.
        controller.devicesByAddress.put(address, new TRDevice(device));
        controller.ignoredDeviceIds.remove(device.getSerialNumber());
        DKPrimaryOpenRequest primaryOpenRequest = request;
        ProximityPeripheral requestPeripheral = primaryOpenRequest.device.peripheral;
        // A null request peripheral counts as requiring the check, so capabilities are read only
        // when a peripheral exists; otherwise the decision rests on the remoteRtcUpdateSupported
        // capability.
        boolean signatureCheckRequired = requestPeripheral == null || DeviceCapabilities.fromDeviceInfo(requestPeripheral).remoteRtcUpdateSupported;
        ConnectionSettings settings = this.context;
        if (signatureCheckRequired && primaryOpenRequest.updateRtcOnSignatureError) {
            boolean rtcWasInvalid = false;

            // A null error or a missing native code leaves rtcWasInvalid false, so success and
            // other failures fall through to the normal result at the end.
            if (error != null ) {
                Long nativeErrorCode = error.getUnderlyingErrorCode();
                if (nativeErrorCode != null) {
                    int code = nativeErrorCode.intValue();
                    if (code == 36903 || code == 36982) {
                        rtcWasInvalid = true;
                    }
                }
            }

            if (rtcWasInvalid) {
                // Bundles this callback with tracking and devices so the RTC failure tasks and the
                // session completion handler can later reach the original caller.
                PrimaryOpenData context = new PrimaryOpenData(this, tracking, devices);
                TRDevice targetDevice = settings.device;
                ProximityPeripheral peripheral = targetDevice.peripheral;
                OperationType operationType = OperationType.UpdateRtc;
                RequestType requestType = RequestType.RemoteRtcUpdate;
                // The preconditions are checked in order: peripheral, then auth cookie, then
                // session busy. Each failure is reported with an RtcUpdateErrorTask tagged 0, 1 or
                // 2, and returns without calling notifyPrimaryOpenResult here.
                if (peripheral == null) {
                    TRError rtcError = TRError.createInvalidParamError("device", "Must obtain device object from scanning.");
                    TRBrokerSession.notifyOperationFailed(targetDevice, settings, requestType, operationType, rtcError,
                            new RtcUpdateErrorTask(context, targetDevice, rtcError, 0));
                    return;
                }
                if (targetDevice.authCookie == null) {
                    TRError rtcError = TRError.createInvalidParamError("authCookie", "No permission for this device.");
                    TRBrokerSession.notifyOperationFailed(targetDevice, settings, requestType, operationType, rtcError,
                            new RtcUpdateErrorTask(context, targetDevice, rtcError, 1));
                    return;
                }
                TRBrokerSession session = SessionFactory.getSession(peripheral, settings.request);
                if (session.busy) {
                    TRError rtcError = TRError.fromErrorCode(39464);
                    TRBrokerSession.notifyOperationFailed(targetDevice, settings, requestType, operationType, rtcError,
                            new RtcUpdateErrorTask(context, targetDevice, rtcError, 2));
                    return;
                }
                // The session is marked busy before any handlers run, so a concurrent request on
                // the same peripheral hits the busy check and fails instead of sharing the
                // session.
                session.busy = true;
                TRBrokerSession.applySettings(session, settings);
                settings.requestType = requestType;
                SessionState state = session.state;
                if (state != null) {
                    state.requestType = requestType;
                }
                settings.device = targetDevice;
                settings.operationType = operationType;
                session.proximityPeripheral.reset();
                // The handlers are replaced before connecting; the completion handler receives the
                // PrimaryOpenData so the original callback is reached when the update ends.
                session.onConnected = new SessionHandler(1);
                session.onProgress = new SessionHandler(2);
                session.onComplete = new SessionResultHandler(context, 2);
                SessionState flagState = session.state;
                if (flagState != null) {
                    SessionFlags flags = flagState.flags;
                    if (flags != null) {
                        flags.connectFlag.set(true);
                    }
                }
                SessionState settingsState = session.state;
                if (settingsState != null) {
                    settingsState.settings.connectionState = session.connectionState.value;
                }
                settings.connectionState = session.connectionState.value;
                ConnectionState connectionState = session.connectionState;
                // Authenticated sessions update the RTC at once, disconnected ones connect first,
                // and connected ones fire onConnected by hand; any other state starts nothing
                // here.
                if (connectionState == ConnectionState.Authenticated) {
                    session.updateRtc();
                    return;
                }
                if (connectionState == ConnectionState.Disconnected) {
                    session.connect(settings, false);
                    return;
                }
                if (connectionState == ConnectionState.Connected) {
                    session.onConnected.invoke(session);
                }
                return;
            }
        }
        // Reached only when no RTC update was attempted. isInstaller carries the pause flag that
        // primaryOpen passed as wasDiscovering, so discovery resumes only if primaryOpen paused
        // it.
        framework.notifyPrimaryOpenResult(request, this.callback, error, settings.device, tracking, devices, isInstaller);
    }
}
