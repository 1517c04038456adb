/*
 * Defines three addressing modes, each built with an integer code from 0 to 2; toString switches
 * on that code to return a readable label rather than the constant name.
 */
package com.telmerex.mobile.sdk.device;

public enum AddressingMode2 {
    Unknown(0),
    ProjectIdMode(1),
    MobileAppIdMode(2);

    private int code = 0;

    @Override
    public final String toString() {
        switch (this.code) {
            case 0:
                return "Unknown";
            case 1:
                return "Addressing Mode Project Id";
            case 2:
                return "Addressing Mode Mobile App Id";
            default:
                return "Unknown Addressing Mode";
        }
    }

    private AddressingMode2(int code) {
        this.code = code;
    }
}
