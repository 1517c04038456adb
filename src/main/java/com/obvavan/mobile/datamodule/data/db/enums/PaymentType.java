/*
 * Maps payment card codes to display labels; fromType matches the exact, case-sensitive constant
 * name such as "VI" and returns UNKNOWN for null or any unmatched value.
 */
package com.obvavan.mobile.datamodule.data.db.enums;

public enum PaymentType {
    UNKNOWN(""), VI("Visa"), AX("American Express"), CA("Master Card Canada"), DS("Discover"), JC("Japan Credit Bureau"), DC("Diner Club"), UP("Union Pay"), MC("Master Card");

    private String mKey;

    PaymentType(String key) {
        mKey = key;
    }

    public String getKey() {
        return mKey;
    }

    public static PaymentType fromType(String value) {
        for (PaymentType type : PaymentType.values()) {
            if (type.name().equals(value)) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
