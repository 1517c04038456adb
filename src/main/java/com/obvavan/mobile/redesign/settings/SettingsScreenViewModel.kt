/*
 * Produces the settings screen state: the view model loads the user once, then builds a new
 * Success state each time the theme's dark-mode flow emits, adding localized texts read through
 * the mapper's repository. The screen sees Loading until the first emission, and a toggle asks the
 * theme manager for the opposite of the current mode.
 */
package com.obvavan.mobile.redesign.settings

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.datamodule.domain.userRepository.model.noUser
import kotlinx.coroutines.launch

class SettingsScreenViewModel(
    val themeManager: ThemeManager,
    private val mapper: SettingsScreenMapper,
    private val getDomainUserUseCase: GetDomainUserUseCase,
    val analyticsManager: AnalyticsManager,
) : ViewModel() {

    sealed class UiState {

        data object Loading : UiState()

        data class Success(
            val uiModel: SettingsUiModel,
        ) : UiState()
    }

    private val _uiState = mutableStateOf<UiState>(UiState.Loading)
    val uiState: State<UiState> = _uiState

    init {
        viewModelScope.launch {
            val user = getDomainUserUseCase.getUser()
            // The signed-in flag comes from that single fetch and stays fixed, while the texts are
            // fetched again on every emission.
            themeManager.darkModeFlow.collect { isDarkModeEnabled ->
                _uiState.value = UiState.Success(
                    SettingsUiModel(
                        isUserSignedIn = user != noUser,
                        isDarkModeEnabled = isDarkModeEnabled,
                        mapper.textRepository.getTextMap(),
                    )
                )
            }
        }
    }

    fun onDarkModeToggled(isDarkModeEnabled: Boolean) {
        // Takes the current flag and requests the opposite, so passing false asks the theme
        // manager to turn dark mode on.
        themeManager.switchDarkMode(!isDarkModeEnabled)
    }
}

/**
 * Maps six UI keys to texts looked up under the "settings" section with the same key names.
 */
private fun TextRepository.getTextMap() = hashMapOf(
    "title" to getText("settings", "title"),
    "darkMode" to getText("settings", "darkMode"),
    "appLanguage" to getText("settings", "appLanguage"),
    "requestFolio" to getText("settings", "requestFolio"),
    "appTour" to getText("settings", "appTour"),
    "contactUs" to getText("settings", "contactUs")
)
