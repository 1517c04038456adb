package com.telmerex.mobile.sdk.plugin3;

/**
 * Enum which represents the power level of Bluetooth LE advertising signal.
 */
public enum BleLibPowerLevel {
    /**
     * Levels are declared highest first, so ordinal() runs opposite to level. High has ordinal 0
     * but level 3.
     */
    High(3),
    Medium(2),
    Low(1),
    UltraLow(0);

    private int level;

    /**
     * Constructor
     * @param value Represents the int level to be passed
     */
    BleLibPowerLevel(int value) {
        level = value;
    }

    /**
     * Utility method to display the power level of Bluetooth LE advertising signal.
     * @return A String representation of Level based on the value passed.
     */
    @Override
    public final String toString() {
        // A new constant without its own case prints with the default text.
        switch (level) {
            case 3: return "BLE Lib Power Level High";
            case 2: return "BLE Lib Power Level Medium";
            case 1: return "BLE lib Power Level Low";
            case 0: return "BLE lib Power Level Ultra Low";
            default: return "Unknown BLE Lib Power Level" + level;
        }
    }
}
