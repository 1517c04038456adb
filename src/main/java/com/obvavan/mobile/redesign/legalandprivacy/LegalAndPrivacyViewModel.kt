/*
 * Builds the legal-and-privacy screen state and sends its analytics. On construction a coroutine
 * reads the texts and lists the entries in a set order: terms, the privacy notice web page, then
 * delete account for signed-in users only. It publishes them to uiState in one assignment.
 * trackInteraction sends an event map with fixed keys, and considerForceSignOut checks sign-in
 * again asynchronously.
 */
package com.obvavan.mobile.redesign.legalandprivacy

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.mobile.core.presentation.model.WebViewActivityAction
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.IsUserSignedInUseCase
import kotlinx.coroutines.launch
import java.util.HashMap

class LegalAndPrivacyViewModel(
    private val textRepository: TextRepository,
    private val analyticsManager: AnalyticsManager,
    private val isUserSignedInUseCase: IsUserSignedInUseCase
) : ViewModel() {

    /**
     * Until the init coroutine finishes, the title is empty and the list is empty.
     */
    val uiState = mutableStateOf(LegalAndPrivacyUiState("", emptyList()))
    init {
        viewModelScope.launch {
            val items = mutableListOf(
                LegalAndPrivacyNavItem(
                    textRepository.getText("hamburgerMenu", "tc"), TermsAndConditionsActivityAction
                )
            )

            val text = textRepository.getText("hamburgerMenu", "privacyNotice")

            items.add(LegalAndPrivacyNavItem(text,
                WebViewActivityAction(text, "https://www.hotels.example/privacy/")
            )
            )
            // Show the entry point to the delete account page only for signed in user
            if (isUserSignedInUseCase.load()) {
                items.add(
                    LegalAndPrivacyNavItem(
                        textRepository.getText("hamburgerMenu", "deleteAccount"),
                        DeleteAccountActivityAction
                    )
                )
            }

            // The title and all entries are published together, so observers never see a partial
            // list.
            uiState.value = LegalAndPrivacyUiState(textRepository.getText(
                "hamburgerMenu", "legalPrivacy"), items)
        }
    }

    fun trackInteraction(name:String, url: String?) {
        // The interaction_url key is added only when url is non-null.
        analyticsManager.trackEventMap("interaction", HashMap<String,String>().also {
            url?.let { url ->
                it["interaction_url"] = url
            }
            // The detail is lowercased, so "Delete Account" is sent as "delete account".
            it["interaction_detail"] = name.lowercase()
            it["event_name"] = "interaction"
            it["interaction_type"] = "navigation"
            it["interaction_name"] = "legal_privacy"
            it["screen_title"] = "legal_privacy"
        })
    }

    // Runs the side effect when the user is no longer signed in
    fun considerForceSignOut(sideEffect: () -> Unit) {
        // The side effect runs later on viewModelScope, not before this call returns, and never
        // runs once the scope is cancelled when the view model is cleared.
        viewModelScope.launch {
            if (!isUserSignedInUseCase.load()) {
                sideEffect()
            }
        }
    }

}
