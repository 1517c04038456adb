package com.telmerex.mobile.sdk.plugin3;

/**
 * Enum used to represent the complete list of Telmerex-LIB sources.
 */
public enum LibSource {
    LibSourceBle(0),
    LibSourceHce(1);

    private final int code;

    /**
     * Constructor
     * @param value Type of LIB source
     */
    LibSource(int value) {
        this.code = value;
    }

    /**
     * Utility method to display the {@link #code}
     * @return A string representing the {@link #code}
     */
    @Override
    public final String toString() {
        // A constant added without a case prints as "Unknown Source" directly followed by the
        // code, with no space.
        switch (this.code) {
            case 0: return "Lib Source Ble";
            case 1: return "Lib Source Hce";
            default: return "Unknown Source" + this.code;
        }
    }
}
