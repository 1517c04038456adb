/*
 * Finishes a primary open request once a broker session completes. The outcome comes from the
 * error and device captured at construction, not from the arguments of onComplete. Kinds 0 and 1
 * report that result directly. Any other kind tries the open again when no error was captured, and
 * otherwise reports the error. Exceptions thrown while reporting or retrying are swallowed.
 */
package com.brivono.fs.trframework;

import com.miviza.sdk.onity.OnityErrorCallback;

import java.util.UUID;

public final class DeviceOpenCallback implements TRBrokerSession.CompletionListener {
    public final TRDevice device;
    public final TRError error;
    public final int kind;
    public final TRFramework.PrimaryOpenCallback.PrimaryOpenData openState;

    public DeviceOpenCallback(TRFramework.PrimaryOpenCallback.PrimaryOpenData primaryOpenData, TRDevice tRDevice, TRError tRError, int i) {
        this.kind = i;
        this.openState = primaryOpenData;
        this.device = tRDevice;
        this.error = tRError;
    }

    @Override // com.brivono.fs.trframework.TRBrokerSession.CompletionListener
    public final void onComplete(TRError tRError, SessionRecord sessionRecord) {
        int i = this.kind;
        TRFramework.PrimaryOpenCallback.PrimaryOpenData primaryOpenData = this.openState;
        switch (i) {
            // Kinds 0 and 1 take the same path.
            case 0:
                TRDevice tRDevice = this.device;
                TRError tRError2 = this.error;
                UUID uuid = TRBrokerSession.SERVICE_UUID;
                try {
                    primaryOpenData.owner.framework.notifyPrimaryOpenResult(primaryOpenData.owner.request, primaryOpenData.owner.callback, tRError2, tRDevice, primaryOpenData.tracking, primaryOpenData.devices, primaryOpenData.owner.isInstaller);
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 1:
                TRDevice tRDevice2 = this.device;
                TRError tRError3 = this.error;
                UUID uuid2 = TRBrokerSession.SERVICE_UUID;
                try {
                    primaryOpenData.owner.framework.notifyPrimaryOpenResult(primaryOpenData.owner.request, primaryOpenData.owner.callback, tRError3, tRDevice2, primaryOpenData.tracking, primaryOpenData.devices, primaryOpenData.owner.isInstaller);
                    return;
                } catch (Exception unused2) {
                    return;
                }
            default:
                TRDevice tRDevice3 = this.device;
                UUID uuid3 = TRBrokerSession.SERVICE_UUID;
                try {
                    TRFramework.PrimaryOpenCallback primaryOpenCallback = primaryOpenData.owner;
                    OnityErrorCallback onityErrorCallback = primaryOpenCallback.callback;
                    DKPrimaryOpenRequest dKPrimaryOpenRequest = primaryOpenCallback.request;
                    TRError tRError4 = this.error;
                    // With no captured error, the same request goes back through primaryOpen with
                    // allowRetry set to false, so this second attempt is marked as not retryable.
                    if (tRError4 == null) {
                        dKPrimaryOpenRequest.allowRetry = false;
                        primaryOpenCallback.framework.primaryOpen(dKPrimaryOpenRequest, onityErrorCallback);
                    } else {
                        // With an error, the result is reported just as in kinds 0 and 1.
                        primaryOpenCallback.framework.notifyPrimaryOpenResult(dKPrimaryOpenRequest, onityErrorCallback, tRError4, tRDevice3, primaryOpenData.tracking, primaryOpenData.devices, primaryOpenCallback.isInstaller);
                    }
                    return;
                } catch (Exception unused3) {
                    return;
                }
        }
    }
}
