/*
 * Stores the context and checks an embedded serial with SerialKeyVerifier.verifySerial. It throws
 * IllegalArgumentException when the check returns false, so no instance exists unless the check
 * passes.
 */
package com.zallania.alv2core.ble;

import android.content.Context;

public class Alv2ServiceStart {

    public final Context context;

    public Alv2ServiceStart(Context context) {
        this.context = context;

        String serial =
                "A8FEB2C4D3DB9165B591605E9E0F7A2C6B823C6E07350CC2C2C41DEEB8DAC02ADD3BCA372A523668FF290A357419FCB430A72049940A4560";

        if (!SerialKeyVerifier.verifySerial(serial)) {
            throw new IllegalArgumentException("Invalid SerialKey");
        }
    }
}
