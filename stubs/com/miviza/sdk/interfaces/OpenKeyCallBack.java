// Stand-in for the lock vendor's mobile-key SDK callback interface (com.miviza.sdk), which no served
// package provides. It declares the events the app's key callbacks override; the SDK calls them.
package com.miviza.sdk.interfaces;

import com.miviza.sdk.api.response.session.SessionResponse;

import java.util.ArrayList;

public interface OpenKeyCallBack {
    void sessionResponse(SessionResponse sessionResponse);

    void sessionFailure(String errorCode, String errorMessage);

    void fetchDrkSubModules(ArrayList<String> code);

    void initializationSuccess();

    void initializationFailure(String errorMessage);

    void isKeyAvailable(boolean isKeysAvailable, String message);

    void getOKCandOkModuleMobileKeysResponse(ArrayList<String> value, Boolean isValid);

    void stopScan(boolean status, String message);
}
