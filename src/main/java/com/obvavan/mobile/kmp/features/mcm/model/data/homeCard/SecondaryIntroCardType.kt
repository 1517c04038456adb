/*
 * Enumerates secondary intro card kinds, including NONE.
 */
package com.obvavan.mobile.kmp.features.mcm.model.data.homeCard

enum class SecondaryIntroCardType {
    MOBILE_KEY,
    SINGLE_RESIDENCE,
    MULTIPLE_RESIDENCES,
    NONE,
}
