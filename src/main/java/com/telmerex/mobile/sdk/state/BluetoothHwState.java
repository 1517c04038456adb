/*
 * Enumerates seven hardware states with codes 0 to 6, whose toString gives short labels such as
 * "Turning On" for code 3.
 */
package com.telmerex.mobile.sdk.state;

public enum BluetoothHwState {
    Unknown(0),
    TurningOff(1),
    Off(2),
    TurningOn(3),
    On(4),
    NotSupported(5),
    NotAuthorized(6);

    private int code;

    BluetoothHwState(int code){
        this.code = code;
    }

    @Override
    public final String toString(){
        // Code 0 yields the plain label "Unknown"; only a code outside 0 to 6 would reach the
        // default and print the number.
        switch (code){
            default:
                return "Unknown Ble HW State "+code;

            case 1:
                return "Turning Off";

            case 2:
                return "Off";

            case 3:
                return "Turning On";

            case 4:
                return "On";

            case 5:
                return "Not Supported";

            case 6:
                return "Not Authorized";



            case 0:
                return "Unknown";

        }
    }
}
