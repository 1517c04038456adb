/*
 * Wraps a door-lock framework for an Android app. It sets up the framework, gets and syncs a
 * mobile key, then scans for a named door and opens it, reporting each outcome through an
 * OpenKeyCallBack. Construction requests the sync URL and pin code only when they are not already
 * stored, then starts the framework and picks a setup result from the stored key status. getKey
 * leads to authorization, and a successful authorization triggers a sync that reports key
 * availability. startScanning runs discovery with a delegate that opens the first matching device,
 * while a timeout, discovery errors and discovery end report failure; mScanResultReported and a
 * shared Constants flag keep one scan from being reported twice.
 */
package com.miviza.sdk.onity;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.miviza.sdk.OpenKeyManager;
import com.miviza.sdk.Utilities.Constants;
import com.miviza.sdk.Utilities.OpenkeyLog;
import com.miviza.sdk.Utilities.Utilities;
import com.miviza.sdk.api.request.Api;
import com.miviza.sdk.api.response.invitation_code.InvitationCode;
import com.miviza.sdk.interfaces.OpenKeyCallBack;
import com.brivono.fs.trframework.DKOperationAuthentication;
import com.brivono.fs.trframework.DKPrimaryOpenRequest;
import com.brivono.fs.trframework.DKPrimaryOpenResponse;
import com.brivono.fs.trframework.TRDevice;
import com.brivono.fs.trframework.TRDiscoveryRequest;
import com.brivono.fs.trframework.TRError;
import com.brivono.fs.trframework.TRFramework;
import com.brivono.fs.trframework.TRSyncRequest;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class Onity {

    private final OpenKeyCallBack openKeyCallBack;
    private final Application mContext;
    private final String mDbPassword = "somePassword";

    /**
     * Taken from the static field TRFramework.i after a successful setup, or copied in getKey;
     * every call made through it is guarded by a null check.
     */
    private TRFramework directKey;
    /**
     * Compared with equals against each discovered device name; only startScanning sets it.
     */
    private String mSelectedDeviceName;
    private boolean isLoginActionFired;
    /**
     * Set once a scan outcome is handled (door matched, discovery error, timeout or end), so the
     * timeout and discoveryEnded stay silent afterwards; cleared by each startScanning.
     */
    private boolean mScanResultReported;
    /**
     * Bound to the main looper, so the timeout runnable runs on the UI thread.
     */
    private final Handler mScanTimeoutHandler = new Handler(Looper.getMainLooper());

    /**
     * Discovery keeps running until it is stopped, so a door that never shows up is reported as
     * not found after 14 seconds.
     */
    private final Runnable mScanTimeout = new Runnable() {
        @Override
        public void run() {
            if (!mScanResultReported) {
                // Marked handled before discovery is stopped, so a discoveryEnded callback that
                // follows does not report a second time.
                mScanResultReported = true;
                stopOnityScanning();
                stopScanning(false, "Door not found.");
            }
        }
    };

    /**
     * The parameter request reports through invitationCodeCallback, separately from the setup
     * result that initializeTRFramework reports.
     */
    public Onity(Application context, OpenKeyCallBack callBack) {
        openKeyCallBack = callBack;
        mContext = context;
        fetchServerParameters();
        initializeTRFramework();
    }


    /**
     * Saves the sync URL and pin code under the keys that fetchServerParameters, authorizeOnity
     * and openDoor read back. A successful response that lacks a body, data or OEM parameters
     * saves nothing and calls no callback; an error status or a transport failure reports
     * initialization failure.
     */
    private Callback<InvitationCode> invitationCodeCallback = new Callback<InvitationCode>() {
        @Override
        public void onResponse(Call<InvitationCode> call, Response<InvitationCode> response) {
            if (response.isSuccessful()) {
                if (response.body() != null) {
                    InvitationCode invitationCode = response.body();
                    if (invitationCode.getData() != null) {
                        if (invitationCode.getData().getOemParameters() != null) {
                            String syncUrl = invitationCode.getData().getOemParameters().getSyncurl();
                            OpenkeyLog.e("syncurl:" + syncUrl);
                            String pinCode = invitationCode.getData().getOemParameters().getPincode();
                            OpenkeyLog.e("pincode received");
                            Utilities.getInstance().saveValue("onity_sync_url", syncUrl, mContext);
                            Utilities.getInstance().saveValue("onity_pincode", pinCode, mContext);
                        }
                    }
                }
            } else {
                Utilities.getInstance().handleApiError(response.errorBody(), mContext);
                openKeyCallBack.initializationFailure("INITIALIZATION FAILED");
            }
        }

        @Override
        public void onFailure(Call<InvitationCode> call, Throwable throwable) {
            openKeyCallBack.initializationFailure("INITIALIZATION FAILED");
        }
    };

    /**
     * @Description Method to get the needed data from the server such as syncurl, Pincode etc.
     **/

    private void fetchServerParameters() {
        // A missing value of either kind triggers the request; when both are already stored, no
        // network call is made.
        String syncUrl = Utilities.getInstance().getValue("onity_sync_url", null, mContext);
        String pinCode = Utilities.getInstance().getValue("onity_pincode", null, mContext);
        if (syncUrl == null || pinCode == null) {
            Api.setInitializePersonalization(mContext, invitationCodeCallback, openKeyCallBack);
        }
    }

    private void initTRFramework() {
        TRError error;
        // Synchronizing on TRFramework.class serializes this call with any other code that locks
        // the same class.
        synchronized (TRFramework.class) {
            error = TRFramework.g(mContext);
        }
        // Ordinal 41 skips the reset and every other ordinal resets the framework; in all error
        // cases initialization failure is reported with the error's c_3 text, and directKey stays
        // unset.
        if (error != null) {
            error.toString();
            // cases are TRFrameworkError ordinals
            switch (error.a.ordinal()) {
                case 41:
                    break;
                case 19:
                    resetDirectKeyFramework();
                    break;
                default:
                    resetDirectKeyFramework();
                    break;
            }
            openKeyCallBack.initializationFailure(error.c_3);
        } else {
            // On success the instance comes from the static field i, and setup continues.
            directKey = TRFramework.i;
            startSetup();
        }
    }

    private void initializeTRFramework() {
        // When i is already set, the g call is skipped and setup continues directly; on this path
        // directKey is left unassigned until getKey copies it.
        if (TRFramework.i == null) {
            initTRFramework();
        } else {
            startSetup();
        }
    }

    private void startSetup() {
        //See if we have a key or Init Onity SDK
        int keyStatus = Utilities.getInstance().getValue("mobile_key_status", 0, mContext);
        // A stored key with status 3 reports keys available; status 1 calls
        // setPeronalizationComplete; any other status, or status 3 without a stored key, reports
        // initialization success. The status is 0 when nothing is stored.
        if (haveKey() && keyStatus == 3) {
            openKeyCallBack.isKeyAvailable(true, "SUCCESS GETTING KEYS");
        } else {
            if (keyStatus == 1) {
                Api.setPeronalizationComplete(mContext, openKeyCallBack);
            } else {
                openKeyCallBack.initializationSuccess();
            }
        }
    }

    private void authorizeOnity(String authorizationCode) {

        String syncUrl = Utilities.getInstance().getValue("onity_sync_url", null, mContext);
        String pinCode = Utilities.getInstance().getValue("onity_pincode", null, mContext);
        // Both OEM values must be stored. A null directKey makes this a silent no-op with no
        // callback.
        if (syncUrl != null && pinCode != null) {
            // handleAuthorizeOnityError receives the outcome, and a null error there chains into
            // fetchKeys.
            if (directKey != null)
                directKey.m(authorizationCode, syncUrl, pinCode, this::handleAuthorizeOnityError);
        } else {
            openKeyCallBack.initializationFailure("OEM Parameters not found");
        }
    }

    private void syncTRFramework() {
        if (directKey != null) {
            TRSyncRequest syncRequest = new TRSyncRequest();
            // handleSyncTRFrameworkError is attached to the request before it is passed to
            // directKey.k.
            syncRequest.a_4 = this::handleSyncTRFrameworkError;
            directKey.k(syncRequest);
        } else {
            openKeyCallBack.initializationFailure("FAILED GETTING KEYS");
        }
    }

    /**
     * Runs the sync step alone, without the authorization check that getKey performs.
     */
    public void fetchKeys() {
        syncTRFramework();
    }

    private TRDiscoveryRequest.TRDiscoveryDelegate createDiscoveryDelegate() {
        return new TRDiscoveryRequest.TRDiscoveryDelegate() {

            @Override
            public void discoveryStarted() {
            }

            @Override
            public void discoveryError(boolean fatal, TRError err) {
                // Set before stopping so that neither the timeout nor discoveryEnded reports
                // afterwards.
                mScanResultReported = true;
                stopOnityScanning();
                handleDiscoveryError(fatal, err);
            }

            @Override
            public void nearbyDevicesChanged(ArrayList<TRDevice> devices) {
                getDeviceTitlesFromDeviceList(devices);
            }

            @Override
            public void discoveryEnded() {
                // Reports not found only when no match, error or timeout was handled first.
                if (!mScanResultReported) {
                    mScanResultReported = true;
                    stopScanning(false, "Door not found.");
                }
            }
        };
    }

    /**
     * Opens the first device whose name equals mSelectedDeviceName. A null name is treated as
     * empty and never matches. Lists without a match leave scanning going on, and "Door not found"
     * is reported when discovery ends without a match.
     */
    private void getDeviceTitlesFromDeviceList(ArrayList<TRDevice> devices) {
        // A null list ends the scan as not found without setting mScanResultReported.
        if (devices == null) {
            stopOnityScanning();
            stopScanning(false, "Door not found.");
            return;
        }
        int devicesSize = devices.size();
        for (int i = 0; i < devicesSize; i++) {
            TRDevice deviceModel = devices.get(i);
            String deviceName = deviceModel.b;
            if (deviceName == null) deviceName = "";

            if (!deviceName.isEmpty() && deviceName.equals(mSelectedDeviceName)) {
                mScanResultReported = true;
                openDoor(deviceModel);
                // The break means only the first matching device is opened, even if later entries
                // share the name.
                break;
            }
        }
    }

    private void openDoor(TRDevice trDevice) {
        TRFramework tr = directKey;
        if (tr != null) {
            // The pin code is read at open time, and the response goes to handleOpenDoorResponse.
            String pinCode = Utilities.getInstance().getValue("onity_pincode", null, mContext);
            DKOperationAuthentication operationAuth = new DKOperationAuthentication(pinCode, null, 0, false);
            DKPrimaryOpenRequest openRequest = new DKPrimaryOpenRequest(trDevice, operationAuth);
            openRequest.k_2 = true;
            openRequest.n = true;
            tr.i(openRequest, this::handleOpenDoorResponse);
        } else {
            stopScanning(false, "LOCK OPENING FAILURE");
        }
    }

    /**
     * Null errors and ordinals outside the five cases report nothing; because discoveryError has
     * already set mScanResultReported, neither the timeout nor discoveryEnded reports in those
     * cases either.
     */
    private void handleDiscoveryError(boolean scanOrAuthentication, TRError trError) {
        String errorMessage;
        if (trError == null) {
            return;
        }
        // cases are TRFrameworkError ordinals
        switch (trError.a.ordinal()) {
            case 14:
                // Ordinal 14 passes on the error's own c_3 text, while the other cases use fixed
                // messages.
                errorMessage = trError.c_3;
                stopScanning(false, errorMessage);
                break;
            case 16:
                errorMessage = "Bluetooth connection error or BT is turned off.";
                stopScanning(false, errorMessage);
                break;
            case 15:
                errorMessage = "Bluetooth not supported.";
                stopScanning(false, errorMessage);
                break;
            case 23:
                errorMessage = "Location service is turned off.";
                stopScanning(false, errorMessage);
                break;
            case 24:
                errorMessage = "Bluetooth permission are missing";
                stopScanning(false, errorMessage);
                break;
        }
    }


    private static void handleResetAuthorizationError(TRError trError) {

    }

    private void handleAuthorizeOnityError(TRError trError) {
        // A non-null error fails initialization with its c_3 text; a null error means
        // authorization went through, so the keys are synced next.
        if (trError != null) {
            trError.toString();
            openKeyCallBack.initializationFailure("" + trError.c_3);
        } else {
            fetchKeys();
        }
    }

    private void handleSyncTRFrameworkError(TRError trError) {
        // Errors mark the manager's key status false. On success the stored key decides the
        // result, and the manager's status is updated to match what haveKey returns.
        if (trError != null) {
            OpenKeyManager.getInstance().updateKeyStatus(false);
            openKeyCallBack.initializationFailure("FAILED GETTING KEYS");
        } else if (mContext != null) {
            boolean keyAvailableStatus = haveKey();
            OpenKeyManager.getInstance().updateKeyStatus(keyAvailableStatus);
            if (keyAvailableStatus) {
                openKeyCallBack.isKeyAvailable(true, "SUCCESS GETTING KEYS");
            } else {
                openKeyCallBack.isKeyAvailable(false, "FAILED GETTING KEYS");
            }
        } else
            openKeyCallBack.isKeyAvailable(false, "FAILED GETTING KEYS");
    }

    private void handleOpenDoorResponse(DKPrimaryOpenResponse openResponse) {
        // Discovery is stopped first. A null b field counts as opened and is logged through logSDK
        // with 1; anything else is reported as a failure.
        stopOnityScanning();
        if (openResponse.b == null) {
            stopScanning(true, "LOCK OPENED SUCCESSFULLY");
            Api.logSDK(mContext, 1);
        } else {
            stopScanning(false, "LOCK OPENING FAILURE");
        }
    }

    public boolean haveKey() {
        String onityKey = Utilities.getInstance().getValue("mobile_key", "", mContext);
        // The key counts as present only when the stored mobile_key is non-null and non-empty.
        return onityKey != null && onityKey.length() > 0;
    }

    public void getKey() {
        // The key last used for authorization is stored as the auth code, and a different key
        // triggers a reset first. Example: stored code K1 and key K2 differ, so the reset runs and
        // K2 is saved; the next call with K2 skips the reset. Then a true TRFramework.h() goes
        // straight to sync; otherwise a non-empty key is authorized and an empty one reports
        // failure.
        String authorizationCode = Utilities.getInstance().getValue("onity_auth_code", "", mContext);
        String onityKey = Utilities.getInstance().getValue("mobile_key", "", mContext);
        if (directKey == null)
            directKey = TRFramework.i;
        if (!authorizationCode.equals(onityKey)) {
            resetOnityAuthorization();
        }
        Utilities.getInstance().saveValue("onity_auth_code", onityKey, mContext);
        if (TRFramework.h()) {
            fetchKeys();
        } else {
            if (onityKey.length() > 0) {
                authorizeOnity(onityKey);
            } else {
                openKeyCallBack.isKeyAvailable(false, "FAILED GETTING KEYS");
            }
        }
    }

    public void startScanning(String selectedDeviceName) {
        if (directKey != null) {
            mSelectedDeviceName = selectedDeviceName;
            // Clearing the flag and removing any pending timeout keeps a timeout left over from an
            // earlier scan from ending this one.
            mScanResultReported = false;
            mScanTimeoutHandler.removeCallbacks(mScanTimeout);
            final TRDiscoveryRequest request = TRDiscoveryRequest.a();
            request.m = createDiscoveryDelegate();
            directKey.n(request);
            // 14000 ms gives the 14 second limit, counted from the moment discovery is handed to
            // the framework.
            mScanTimeoutHandler.postDelayed(mScanTimeout, 14000L);
        } else {
            stopScanning(false, "NO KEY FOUND");
        }
    }

    public void stopOnityScanning() {
        if (directKey != null) {
            directKey.o();
        }
    }

    private void resetDirectKeyFramework() {
        // An error with ordinal 41, 2 or 3 is left as is; any other error makes it call l once
        // more and ignore that second result.
        TRError error = TRFramework.l(mContext);
        if (error != null) {
            // cases are TRFrameworkError ordinals
            switch (error.a.ordinal()) {
                case 41:
                case 2:
                case 3:
                    break;
                default:
                    TRFramework.l(mContext);
                    break;
            }
        }
    }

    private void resetOnityAuthorization() {
        // Runs only when the framework exists and TRFramework.h() is true; the result goes to an
        // empty handler and is ignored.
        if (directKey != null && TRFramework.h()) {
            directKey.j(Onity::handleResetAuthorizationError);
        }
    }

    private void stopScanning(boolean success, String message) {
        // IS_SCANNING_STOPPED is static and shared, so once it is set here, later calls from the
        // timeout, discovery callbacks or door responses report nothing while it stays true. A
        // null callback leaves the flag untouched.
        if (openKeyCallBack != null && !Constants.IS_SCANNING_STOPPED) {
            /*
             * Executed to stop double scanner delegate
             */
            Constants.IS_SCANNING_STOPPED = true;
            openKeyCallBack.stopScan(success, message);
        }
    }

}
