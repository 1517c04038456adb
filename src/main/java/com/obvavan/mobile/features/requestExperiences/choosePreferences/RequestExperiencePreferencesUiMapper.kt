/*
 * Keeps the TextRepository it is constructed with as a private field, and declares no other
 * members.
 */
package com.obvavan.mobile.features.requestExperiences.choosePreferences

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class RequestExperiencePreferencesUiMapper(
    private val textProvider: TextRepository
) {
}
