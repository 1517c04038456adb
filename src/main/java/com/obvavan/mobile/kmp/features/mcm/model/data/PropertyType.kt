/*
 * Enumerates property categories, with UNKNOWN for a property outside the named kinds.
 */
package com.obvavan.mobile.kmp.features.mcm.model.data

enum class PropertyType {
    PRIVATE_RESIDENCE,
    RESIDENCE_CLUB,
    PRIVATE_RESIDENCE_CLUB,
    RESIDENCE_HOTEL,
    RESORT,
    URBAN,
    NEW_BUILD_RESIDENCE,
    PRIVATE_JET,
    UNKNOWN,
}
