/*
 * Sets up the door lock SDK when constructed and reports which issued keys are stored. The
 * constructor loads the native library and initialises the key store helper. It then replaces
 * KeyStore2.instance with a new one, writes an Rssi value of -90 to preferences, and registers
 * that instance as the service callback before starting the service.
 */
package kr.co.fenvalix.sdk;

import android.content.Context;

import java.util.ArrayList;

import kr.co.fenvalix.api.KeyStoreHelper;
import kr.co.fenvalix.doorlock.Logger2;
import kr.co.fenvalix.doorlock.service.ServiceManager;

public final class DoorLockSdk2 {
    public final Context context;

    public DoorLockSdk2(Context ctx) {
        this.context = ctx;
        // native library backing the door lock API
        System.loadLibrary("DoorLock");
        KeyStoreHelper.Companion.initialize();
        KeyStore2.instance = new KeyStore2();
        ctx.getSharedPreferences("ImGATE", Context.MODE_PRIVATE).edit().putInt("Rssi", -90).apply();

        KeyStore2 keyStore2 = KeyStore2.instance;
        ServiceManager.doorLockCallback = keyStore2;
        ServiceManager.Companion.start(ctx);

        Logger2.Companion.log(Logger2.Tag.SDK, "DoorLockSdk : 3.5.1(2321157_0dafb8ea_2321152_0dafb8ea), release, https://api.keyserver.example");
    }

    /**
     * Reads the saved Codes from preferences on every call, so the result reflects what
     * IssueRequestTask last stored.
     */
    public final ArrayList getIssueIds() {
        return KeyStore2.loadCodes(context.getSharedPreferences("ImGATE", Context.MODE_PRIVATE)).getIssueIds();
    }
}
