// Stand-in for the lock vendor's mobile-key SDK facade (com.miviza.sdk.OpenKeyManager), which no
// served package provides. It stands for the vendor's key service and the lock: a session token from
// authenticate becomes the device's key on getKey; initialize and startScanning run the SDK's own
// ORLO lock path (com.miviza.sdk.Orlo), which finds the stored key and, with no lock in reach, ends a
// scan with its timeout. Results go to the callback with the SDK's messages that MobileKeyErrorType
// reads. The app hands it the Application once (init) before the first call.
package com.miviza.sdk;

import android.app.Application;

import com.miviza.sdk.Utilities.Constants;
import com.miviza.sdk.Utilities.Utilities;
import com.miviza.sdk.api.response.session.SessionResponse;
import com.miviza.sdk.enums.EnvironmentType;
import com.miviza.sdk.interfaces.OpenKeyCallBack;

public final class OpenKeyManager {
    private static final OpenKeyManager INSTANCE = new OpenKeyManager();
    private static final String SESSION_TOKEN = "session_token";

    private Application application;
    private Orlo orlo;
    private OpenKeyCallBack orloCallBack;

    private OpenKeyManager() {
    }

    public static OpenKeyManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }

    public void authenticate(String token, OpenKeyCallBack callBack, EnvironmentType environmentType) {
        if (application == null) {
            callBack.sessionFailure("SDK NOT INITIALIZED", "0");
        } else if (token == null || token.isEmpty()) {
            callBack.sessionFailure("AUTHENTICATION FAILED", "401");
        } else {
            Utilities.getInstance().saveValue(SESSION_TOKEN, token, application);
            callBack.sessionResponse(new SessionResponse());
        }
    }

    public void initialize(OpenKeyCallBack callBack) {
        if (application == null) {
            callBack.initializationFailure("SDK NOT INITIALIZED");
            return;
        }
        orloCallBack = callBack;
        orlo = new Orlo(application, callBack);
    }

    /** The key of the session authenticated last is issued to this device. */
    public void getKey(OpenKeyCallBack callBack) {
        String session = application == null ? "" : Utilities.getInstance().getValue(SESSION_TOKEN, "", application);
        if (session.isEmpty()) {
            callBack.isKeyAvailable(false, "NO KEY FOUND");
            return;
        }
        Utilities.getInstance().saveValue("mobile_key", session, application);
        Utilities.getInstance().saveValue("mobile_key_status", 3, application);
        callBack.isKeyAvailable(true, "SUCCESS GETTING KEYS");
    }

    public void startScanning(OpenKeyCallBack callBack, String roomNumber) {
        if (orlo == null || orloCallBack != callBack) {
            initialize(callBack);
        }
        if (orlo == null || !orlo.haveKey()) {
            callBack.stopScan(false, "NO KEY FOUND");
            return;
        }
        Constants.IS_SCANNING_STOPPED = false;
        orlo.open();
    }
}
