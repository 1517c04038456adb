/*
 * Enumerates five service states with codes 0 to 4 and maps each code to a readable label in
 * toString.
 */
package com.telmerex.mobile.sdk.state;

public enum BleServiceState {
    Init(0),
    PreEnabled(1),
    PreEnabled_No_BLE(2),
    Enabled(3),
    Disabled(4);

    private int code;

    BleServiceState(int code) {
        this.code = code;
    }

    @Override
    public final String toString() {
        // The label comes from the stored code, so PreEnabled_No_BLE (code 2) prints "BLE Service
        // State Pre Enabled No BLE".
        switch (this.code) {
            default:
                return "Unknown Service State "+code ;

           case 1:
                return "BLE Service State Pre Enabled" ;

            case 2:
                return "BLE Service State Pre Enabled No BLE" ;

            case 3:
                return "BLE Service State Enabled" ;

            case 4:
                return "BLE Service State Disabled" ;


            case 0:
                return "BLE Service State Init" ;
        }
    }
}
