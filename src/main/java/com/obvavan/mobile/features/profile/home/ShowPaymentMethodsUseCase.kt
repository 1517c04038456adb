/*
 * Keeps the settings repository as a private property, while the encrypted preferences manager is
 * only a constructor parameter and is not stored.
 */
package com.obvavan.mobile.features.profile.home

import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository

class ShowPaymentMethodsUseCase(
    encryptedSharedPrefManager: EncryptedSharedPrefManager,
    private val settingsRepository: SettingsRepository,
)
