package com.telmerex.mobile.sdk.plugin3;

/**
 * Telmerex addressing modes (Project Id / Mobile App Id).
 */
public enum AddressingMode2 {
    ProjectIdMode(0),
    MobileAppIdMode(1);

    /**
     * The integer value.
     */
    private final int value;

    /**
     * Constructor.
     *
     * @param value the value
     */
    AddressingMode2(final int value) {
        this.value = value;
    }

    /**
     * Return a string representation of this object.
     *
     * @return the string representation
     */
    @Override
    public final String toString() {
        // The switch reads the stored value, not the constant. The default branch cannot be
        // reached while only values 0 and 1 exist.
        switch (this.value) {
            case 0: return "Addressing mode Project Id";
            case 1: return "Addressing Mode Mobile App Id";
            default: return "Unknown Addressing Mode " + this.value;
        }
    }
}
