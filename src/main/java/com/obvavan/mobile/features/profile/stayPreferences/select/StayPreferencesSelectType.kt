/*
 * Enumerates the selection kinds, one per stay-preference category being chosen.
 */
package com.obvavan.mobile.features.profile.stayPreferences.select

enum class StayPreferencesSelectType {
    SelectMattress,
    SelectPillow,
    SelectRoom
}
