/*
 * Enumerates nine library states, each with a fixed numeric code from 0 to 8, and gives each a
 * readable label through toString.
 */
package com.telmerex.mobile.sdk.state;

public enum BleLibState {
    Unknown(0),
    InitDone(1),
    Idle(2),
    Advertising(3),
    Scanning(4),
    NotActivated(5),
    NotSupported(6),
    NotAuthorized(7),
    GeneralError(8);

    private int code;

    BleLibState(int code){
        this.code = code;
    }

    @Override
    public final String toString(){
        // The label is chosen by the stored code, so Idle (code 2) prints "BLE Lib State Idle"; a
        // code outside 0 to 8 would reach the default and print the number.
        switch (this.code){
            default:
                return "Unknown Lib State "+code;

            case 1:
                return "BLE Lib State Init Done" ;

            case 2:
                return "BLE Lib State Idle" ;

            case 3:
                return "BLE Lib State Advertising" ;

            case 4:
                return "BLE Lib State Scanning" ;

            case 5:
                return "BLE Lib State Not Activated" ;

            case 6:
                return "BLE Lib State Not Supported" ;

            case 7:
                return "BLE Lib State Not Authorized" ;

            case 8:
                return "BLE Lib State Error General" ;



            case 0:
                return "BLE Lib State Unknown" ;
        }
    }
}
