/*
 * Sections of residential information; fromType matches the constant name exactly and
 * case-sensitively, returning UNKNOWN for null or any other value.
 */
package com.obvavan.mobile.datamodule.data.db.enums;

public enum ResidentialInformationSectionType {
    WELCOME, DAILY_ACTIVITIES, WEATHER, SERVICES_AMENITIES, UNKNOWN;

    public static ResidentialInformationSectionType fromType(String value) {
        for (ResidentialInformationSectionType type : ResidentialInformationSectionType.values()) {
            if (type.name().equals(value)) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
