package com.obvavan.mobile.features.residence.notificationSettings.domain

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Holds the TextRepository it is given; the class body declares nothing.
 */
class ResidenceNotificationSettingsUiMapper(
    private val textProvider: TextRepository
)
