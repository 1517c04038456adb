/*
 * Lists plugin interface sources with numeric codes 0 to 4, each with a readable label for logging
 * or display.
 */
package com.telmerex.mobile.sdk.model2;

public enum PluginInterfaceSource {
    UNKNOWN(0),
    BLE_PERIPHERAL(1),
    BLE_CENTRAL(2),
    HCE(3),
    LC(4);

    private int code;

    private PluginInterfaceSource(int c) { code = c; }

    /**
     * UNKNOWN, code 0, has no case of its own and falls to the default label, as any unlisted code
     * would.
     */
    public final String toString() {
        switch (code) {
            case 1:
                return "Plugin Interface Source BLE Peripheral";
            case 2:
                return "Plugin Interface Source BLE Central";
            case 3:
                return "Plugin Interface Source Hce";
            case 4:
                return "Plugin Interface Source LC";
            default:
                return "Unknown Plugin Interface Source";
        }
    }


}
