/*
 * Maps download types to the integer codes 0 and 1 and back.
 */
package com.brivono.fs.trframework;

public enum DKDownloadType {
    Tracking(0),
    Extra(1);

    private int value;

    /**
     * A linear search over values, so any code other than 0 or 1 returns null.
     */
    public static DKDownloadType fromValue(int value) {
        for (DKDownloadType type : values()) {
            if (type.getValue() == value) {
                return type;
            }
        }
        return null;
    }

    private DKDownloadType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

}
