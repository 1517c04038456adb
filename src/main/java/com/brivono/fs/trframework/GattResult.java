/*
 * Wraps a GATT outcome as an error code plus a string details map, built through static factories
 * for a failed status code, a failed method call, a missing connection and a timeout.
 * fromGattStatus returns null on success, so callers take a null result to mean no error. Details
 * are filled only by the two factories that name a method.
 */
package com.brivono.fs.trframework;

import android.bluetooth.BluetoothGatt;

import java.util.HashMap;
import java.util.Locale;

@SuppressWarnings("CollectionWithoutInitialCapacity")
class GattResult {
    public final ErrorCode2 code;
    public final HashMap<String, String> details;

    public GattResult(ErrorCode2 code) {
        this.details = new HashMap<String, String>();
        this.code = code;
    }

    /**
     * Example: status 133 gives OperationFailed with details methodName and gattStatus "133";
     * BluetoothGatt.GATT_SUCCESS gives null rather than a result.
     */
    public static GattResult fromGattStatus(int gattStatus, String methodName) {
        if(gattStatus != BluetoothGatt.GATT_SUCCESS) {
            ErrorCode2 status;
            // 17 is the GATT "insufficient resources" status.
            if(gattStatus == 17) {
                status = ErrorCode2.InsufficientResources;
            }
            else { status = ErrorCode2.OperationFailed; }
            GattResult gr = new GattResult(status);
            gr.details.put("methodName", methodName);
            gr.details.put("gattStatus", String.valueOf(gattStatus));
            return gr;
        }
        else { return null; }
    }

    @SuppressWarnings("UnusedReturnValue")
    public static GattResult fromMethodFailure(String methodName) {
        GattResult gr = new GattResult(ErrorCode2.OperationFailed);
        gr.details.put("methodName", methodName);
        return gr;
    }

    public static GattResult notConnected() {
        return new GattResult(ErrorCode2.NotConnected);
    }

    public static GattResult timeout() { return new GattResult(ErrorCode2.Timeout); }

    @Override
    public final String toString() {
        // If formatting throws, the default Object string is returned, so toString itself never
        // throws.
        try { return String.format(Locale.US, "code: %1$s, details: %2$s",
                HexUtils3.toStringOrEmpty(this.code), HexUtils3.toStringOrEmpty(this.details));
        }
        catch(Exception saferecover) { return super.toString(); }
    }
}
