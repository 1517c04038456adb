/*
 * Enumerates four access modes with codes 0 to 3 and gives each a readable label.
 */
package com.telmerex.mobile.sdk.state;

public enum ServiceAccessMode {
    NotSet(0),
    ReadOnly(1),
    WriteOnly(2),
    ReadWrite(3);

    private int code;

    ServiceAccessMode(int code){
        this.code = code;
    }

    @Override
    public final String toString(){
        // ReadWrite (code 3) prints "Bluetooth Service Access Read/Write"; a code outside 0 to 3
        // would fall to the default with its number appended.
        switch (code){
            default:
                return "Unknown Service state "+code;

            case 1:
                return "Bluetooth Service Access Read Only";

            case 2:
                return "Bluetooth Service Access Write Only";

            case 3:
                return "Bluetooth Service Access Read/Write";


            case 0:
                return "Bluetooth Service Access Not Set";
        }
    }
}
