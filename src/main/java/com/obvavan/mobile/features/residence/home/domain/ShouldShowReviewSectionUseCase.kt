package com.obvavan.mobile.features.residence.home.domain

import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository

/**
 * Decides whether the home page shows the billing and payment (My Finance) card: the unit must have
 * a house account, the remote setting must enable My Finance and the local feature flag
 * MY_FINANCE_ENABLED_FLAG (on by default, switchable in the global settings screen) must be on.
 */
class ShouldShowReviewSectionUseCase(
    private val encryptedSharedPrefManager: EncryptedSharedPrefManager,
    private val settingsRepository: SettingsRepository,
) {
    operator fun invoke(hasHouseAccount: Boolean): Boolean =
        hasHouseAccount &&
            settingsRepository.isResidenceMyFinanceEnabled &&
            encryptedSharedPrefManager.getBoolean("MY_FINANCE_ENABLED_FLAG", true)
}
