package com.obvavan.mobile.datamodule.data.db.enums;

/**
 * All types a {@link com.obvavan.mobile.datamodule.data.db.model.Property} can have
 */
public enum PropertyType {
    /**
     * Property categories with no attached codes. Each constant's name is its only identifier.
     */
    PRIVATE_RESIDENCE, RESIDENCE_CLUB, PRIVATE_RESIDENCE_CLUB, RESIDENCE_HOTEL, RESORT, URBAN,

    NEW_BUILD_RESIDENCE, PRIVATE_JET, YACHT, UNKNOWN
}
