/*
 * Maps protection levels to numeric codes spaced 256 apart, and maps codes back. UNKNOWN uses
 * 0xffff and serves as the fallback for any code not listed.
 */
package com.telmerex.mobile.sdk.core;

public enum SecurityCategory {
    UNKNOWN(0xffff),
    NONE(256),
    NO_PROTECTION(512),
    SW_PROTECTION(768),
    OS_PROTECTION(1024),
    HW_PROTECTION(1280);


    private int value;

    private SecurityCategory(int v) { value = v; }

    /**
     * Example: 768 gives SW_PROTECTION and 300 gives UNKNOWN. 0xffff has no case of its own but
     * still reaches UNKNOWN through the fallback.
     */
    public static SecurityCategory fromValue(int value) {
        switch (value) {
            case 256:
                return NONE;
            case 512:
                return NO_PROTECTION;
            case 768:
                return SW_PROTECTION;
            case 1024:
                return OS_PROTECTION;
            case 1280:
                return HW_PROTECTION;
        }

        return UNKNOWN;
    }

    /**
     * For every constant c, fromValue(c.getValue()) returns c, including UNKNOWN.
     */
    public final int getValue() {
        return value;
    }

    /**
     * Every constant has its own case, so no constant reaches the default text.
     */
    public final String toString() {
        switch (value) {
            case 0xffff:
                return "Security Category Unknown";
            case 256:
                return "Security Category None";
            case 512:
                return "Security Category No Protection";
            case 768:
                return "Security Category SW Protection";
            case 1024:
                return "Security Category OS Protection";
            case 1280:
                return "Security Category HW Protection";
            default:
                return "Unknown Security Category";
        }
    }
}
