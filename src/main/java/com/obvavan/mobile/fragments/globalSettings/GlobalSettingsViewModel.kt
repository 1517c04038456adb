package com.obvavan.mobile.fragments.globalSettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.features.findReservation.domain.RecaptchaProvider
import com.obvavan.mobile.kmp.settings.AuthTokenStorage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class GlobalSettingsViewModel(
    val cacheRepository: CacheRepository,
    val encryptedSharedPrefManager: EncryptedSharedPrefManager,
    val authTokenStorage: AuthTokenStorage,
    val recaptchaProvider: RecaptchaProvider,
    val settingsRepository: SettingsRepository,
) : ViewModel() {
    /**
     * errors and overrideTokenSheetVisible are the same mutable flows, not read-only views. A
     * write through either name shows through both.
     */
    internal val mutableErrors: MutableStateFlow<List<ProcessError>> = MutableStateFlow(emptyList())
    internal val errors = mutableErrors
    val mutableOverrideTokenSheetVisible = MutableStateFlow(false)
    val overrideTokenSheetVisible = mutableOverrideTokenSheetVisible

    init {
        // Fetches a reCAPTCHA token (and so the client) as soon as the view model exists. The result is
        // discarded, and the job is cancelled when the view model is cleared.
        viewModelScope.launch {
            recaptchaProvider.getLoginToken()
        }
    }
}
