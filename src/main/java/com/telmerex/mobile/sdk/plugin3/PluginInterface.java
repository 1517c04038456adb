package com.telmerex.mobile.sdk.plugin3;

/**
 * Enum represents different RF interfaces of the plug-ins.
 */
public enum PluginInterface {
    BLE_Peripheral(0),
    BLE_Central(1),
    NFC_HCE(2),
    /**
     * Code 1000 lies outside the 0–2 run, so for this constant code no longer equals ordinal(),
     * which is 3.
     */
    BLE_Unknown(1000);

    private final int code;

    /**
     * Constructor
     * @param value Represents the RF interface as a integer.
     */
    PluginInterface(int value) {
        this.code = value;
    }

    /**
     * Utility method to display the RF interface.
     * @return A String representation of {@link #code}
     */
    @Override
    public final String toString() {
        switch (code) {
            case 0: return "BLE peripheral interface";
            case 1: return "BLE central interface";
            case 2: return "NFC-HCE interface";
            case 1000: return "Unknown BLE interface";
            default: return "Unknown Interface " + code;
        }
    }
}
