// Stand-in for the lock vendor's mobile-key SDK facade (com.miviza.sdk.OpenKeyManager), which no
// served package provides. It talks to no lock: authentication and initialisation succeed, no key
// is ever found on the device and a scan never finds a lock. Results go to the callback at once,
// with the SDK's own messages that MobileKeyErrorType.from reads.
package com.miviza.sdk;

import com.miviza.sdk.api.response.session.SessionResponse;
import com.miviza.sdk.enums.EnvironmentType;
import com.miviza.sdk.interfaces.OpenKeyCallBack;

public final class OpenKeyManager {
    private static final OpenKeyManager INSTANCE = new OpenKeyManager();

    private OpenKeyManager() {
    }

    public static OpenKeyManager getInstance() {
        return INSTANCE;
    }

    public void authenticate(String token, OpenKeyCallBack callBack, EnvironmentType environmentType) {
        callBack.sessionResponse(new SessionResponse());
    }

    public void initialize(OpenKeyCallBack callBack) {
        callBack.initializationSuccess();
    }

    public void getKey(OpenKeyCallBack callBack) {
        callBack.isKeyAvailable(false, "NO KEY FOUND");
    }

    public void startScanning(OpenKeyCallBack callBack, String roomNumber) {
        callBack.stopScan(false, "Timeout: Lock not found.");
    }
}
