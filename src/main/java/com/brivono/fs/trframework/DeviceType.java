/*
 * Enumerates four device kinds, each with a numeric value, a display label and a two-letter code,
 * and finds a constant by value or by label.
 */
package com.brivono.fs.trframework;

enum DeviceType {
    Hardware(0, "Hardware", "HW"),
    Controller(1, "Main Controller", "CP"),
    Bluetooth(2, "SOC Bluetooth", "ST"),
    Application(3, "SOC Application", "AP");

    private int value;
    private String label;
    private String code;

    private DeviceType(int value, String label, String code) {
        this.value = value;
        this.label = label;
        this.code = code;
    }

    /**
     * An unmatched value returns null instead of throwing.
     */
    public static DeviceType fromValue(int v) {
        for (DeviceType dt : DeviceType.values())
            if (v == dt.getValue())
                return dt;
        return null;
    }

    /**
     * Matching is exact and case-sensitive; a null label finds nothing, since every constant has a
     * non-null label.
     */
    public static DeviceType fromLabel(String label) {
        for (DeviceType dt : DeviceType.values())
            if (dt.label == null && label == null || dt.label != null && label != null && dt.label.equals(label))
                return dt;
        return null;
    }

    public final int getValue() {
        return value;
    }
    public final String getCode() { return code; }
}
