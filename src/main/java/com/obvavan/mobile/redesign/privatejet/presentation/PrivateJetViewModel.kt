/*
 * Loads the private jet landing page for the current language into a StateFlow of Loading, Success
 * or Error, and sends screen-view analytics. Construction starts the first load. loadData caches
 * the user before it fetches the page, and trackScreen reads that cache, so a screen tracked
 * before the user arrives is reported as a visitor with no user ids.
 */
package com.obvavan.mobile.redesign.privatejet.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.mobile.datamodule.domain.languageRepository.LanguageRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.kmp.features.bff.usecase.GetPrivateJetUseCase
import com.obvavan.mobile.redesign.privatejet.data.AvailabilityLabels
import com.obvavan.mobile.redesign.privatejet.data.PrivateJetErrorData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ViewModel for the Private Jet Landing Page.
 *
 * Uses [GetPrivateJetUseCase] to fetch landing page data from BFF.
 */
class PrivateJetViewModel(
    private val useCase: GetPrivateJetUseCase,
    val languageRepo: LanguageRepository,
    val textRepository: TextRepository,
    val userRepository: UserRepository,
    val analyticsManager: AnalyticsManager,
) : ViewModel() {

    /**
     * Starts at Loading, so collectors show a spinner until the first load completes.
     */
    private val _uiState = MutableStateFlow<PrivateJetUiState>(PrivateJetUiState.Loading)
    val uiState: StateFlow<PrivateJetUiState> = _uiState.asStateFlow()

    /**
     * Stays null if no user is emitted or the lookup throws.
     */
    var user: DomainUser? = null

    /**
     * Static island availability labels from TextRepository.
     */
    val availabilityLabels: AvailabilityLabels = AvailabilityLabels(
        limitedAvailability = textRepository.getText("privateJet", "limitedAvailability"),
        waitlist = textRepository.getText("privateJet", "waitlist"),
        available = textRepository.getText("privateJet", "available"),
    )

    init {
        loadData()
    }

    fun loadData() {
        // Set synchronously so a retry shows Loading at once. The language is read before
        // launching, so the request uses the value current at call time.
        _uiState.value = PrivateJetUiState.Loading
        val language = languageRepo.languageString
        viewModelScope.launch {
            user = try {
                // The blocking Rx lookup runs on the IO dispatcher. blockingFirst(null) yields
                // null on an empty stream, and a thrown error also leaves user null instead of
                // failing the page.
                withContext(Dispatchers.IO) { userRepository.getUser().blockingFirst(null) }
            } catch (e: Exception) { null }
            // An exception from the use case becomes an Error state, with error data built from
            // TextRepository.
            _uiState.value = try {
                PrivateJetUiState.Success(useCase(language))
            } catch (e: Exception) {
                PrivateJetUiState.Error(PrivateJetErrorData.fromException(e, textRepository))
            }
        }
    }

    /**
     * Track a screen view with the page and user properties.
     */
    fun trackScreen(screenTitle: String) {
        val universalProperties = mutableMapOf<String, String>(
            "site_template" to "mobile app",
            "page_language" to languageRepo.languageString,
            "property_code" to "privatejet",
            "user_type" to getUserType(),
            "screen_title" to screenTitle,
        )
        val currentUser = user
        if (currentUser != null) {
            // Missing ids are sent as empty strings rather than left out.
            universalProperties["user_id"] = currentUser.profileId ?: ""
            universalProperties["golden_id"] = currentUser.goldenId ?: ""
            universalProperties["member_type"] = currentUser.memberships ?: ""
        }
        analyticsManager.trackScreenWithMap(screenTitle, universalProperties)
    }

    private fun getUserType(): String {
        val currentUser = user ?: return "visitor"
        // Residence units are checked first, so a user with units and both ids counts as owner. A
        // member needs both goldenId and profileId non-empty.
        val type = when {
            currentUser.residenceUnits.isNotEmpty() -> "owner"
            currentUser.goldenId.isNotEmpty() && currentUser.profileId.isNotEmpty() -> "member"
            else -> "visitor"
        }
        return type.lowercase()
    }
}
