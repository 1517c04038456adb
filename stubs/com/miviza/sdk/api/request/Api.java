// Stand-in for the lock vendor's key-server calls of its mobile-key SDK (com.miviza.sdk.api.request),
// which no served package provides and whose server can't be had. Personalization completes on the
// device (the key is already stored); an unlock request reaches no lock, so the SDK's own scan timeout
// reports the result.
package com.miviza.sdk.api.request;

import android.content.Context;

import com.miviza.sdk.Utilities.Utilities;
import com.miviza.sdk.interfaces.OpenKeyCallBack;

public final class Api {

    private Api() {
    }

    public static void setPeronalizationComplete(Context context, OpenKeyCallBack callBack) {
        Utilities.getInstance().saveValue("mobile_key_status", 3, context);
        String key = Utilities.getInstance().getValue("mobile_key", "", context);
        if (key.isEmpty()) {
            callBack.isKeyAvailable(false, "NO KEY FOUND");
        } else {
            callBack.isKeyAvailable(true, "SUCCESS GETTING KEYS");
        }
    }

    public static void openORLOLock(Context context, String key, OpenKeyCallBack callBack) {
    }
}
