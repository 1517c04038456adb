package com.obvavan.mobile.features.requestExperiences.options

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Keeps the TextRepository it is given as a private field.
 */
class ExperienceOptionsUiMapper(
    private val textProvider: TextRepository,
) {

}
