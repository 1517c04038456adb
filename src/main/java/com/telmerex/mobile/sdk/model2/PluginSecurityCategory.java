/*
 * Lists plugin protection levels numbered 1 to 5, in the same order as SecurityCategory but with
 * small numbers and no unknown constant.
 */
package com.telmerex.mobile.sdk.model2;

public enum PluginSecurityCategory {
    NONE(1),
    NO_PROTECTION(2),
    SW_PROTECTION(3),
    OS_PROTECTION(4),
    HW_PROTECTION(5);

    private int value;

    private PluginSecurityCategory(int v){
        value = v;
    }

    /**
     * Each constant has its own case; for example, SW_PROTECTION holds 3 and prints the SW
     * protection label.
     */
    public final String toString() {
        switch (value) {
            case 1:
                return "Plugin Security Category None";
            case 2:
                return "Plugin Security Category No Protection";
            case 3:
                return "Plugin Security Category SW Protection";
            case 4:
                return "Plugin Security Category OS Protection";
            case 5:
                return "Plugin Security Category HW Protection";
            default:
                return "Unknown Plugin Security Category";
        }
    }

}
