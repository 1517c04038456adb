/*
 * Immutable set of four radio capability flags with JSON export, equality and a text form. Only
 * ble and hce are used by toJson, equals and hashCode; the two BLE role flags appear only in
 * toString. Two objects that differ only in their role flags therefore compare equal and hash
 * alike.
 */
package com.telmerex.mobile.sdk.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class RfInterfaces {
    public final boolean ble;
    public final boolean blePeripheral;
    public final boolean bleCentral;
    public final boolean hce;

    public RfInterfaces(boolean ble, boolean blePeripheral, boolean bleCentral, boolean hce) {
        this.ble = ble;
        this.blePeripheral = blePeripheral;
        this.bleCentral = bleCentral;
        this.hce = hce;
    }

    /**
     * Fields are read directly, so a null argument raises NullPointerException.
     */
    public static JSONObject toJson(RfInterfaces interfaces)  throws JSONException {
        JSONObject root = new JSONObject();

            root.put("ble", interfaces.ble);
            root.put("hce", interfaces.hce);

        return root;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        } else {
            RfInterfaces that = (RfInterfaces)o;
            if (this.ble != that.ble) {
                return false;
            } else {
                return this.hce == that.hce;
            }
        }
    }

    public final int hashCode() {
        // Example: ble true and hce false give 1*31 + 0 = 31. This matches equals because both use
        // only ble and hce.
        return (this.ble ? 1 : 0) * 31 + (this.hce ? 1 : 0);
    }

    public final String toString() {
        return "RfInterfaces" + ", BLW HW:" + this.ble + " BLE Peripheral:" + this.blePeripheral +
                ", BLE Central: " + this.bleCentral + ", HCE HW: " + this.hce;
    }
}
