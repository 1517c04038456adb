package com.obvavan.mobile.features.residence.home.domain

import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository

/**
 * Holds an encrypted preference store and the settings repository.
 */
class ShouldShowReviewSectionUseCase(
    private val encryptedSharedPrefManager: EncryptedSharedPrefManager,
    private val settingsRepository: SettingsRepository,
) {

}
