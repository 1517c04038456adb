/*
 * Lists addressing modes, each with a readable label chosen by its private number.
 */
package com.telmerex.mobile.sdk.model2;

public enum AddressingMode2 {
    Unknown(0),
    ProjectIdMode(1),
    MobileAppIdMode(2);

    private int value = 0;

    private AddressingMode2(int v) {
        value = v;
    }

    /**
     * Unknown prints plain Unknown, while any unlisted number would print the longer fallback
     * text. Each constant has its own case.
     */
    public final String toString() {
        switch (value) {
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
}
