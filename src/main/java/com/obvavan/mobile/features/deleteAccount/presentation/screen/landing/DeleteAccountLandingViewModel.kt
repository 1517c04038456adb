/*
 * Holds the state for the delete-account landing screen: a list of UI models filled from the
 * mapper at construction, plus a navigation event that the proceed and cancel handlers set.
 */
package com.obvavan.mobile.features.deleteAccount.presentation.screen.landing

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import com.obvavan.mobile.utilities.compose.Event

class DeleteAccountLandingViewModel(mapper: DeleteAccountLandingMapper) : ViewModel() {
    // Navigation one-time event
    val navigationAction = mutableStateOf<Event<NavigationAction>?>(null)
    val uiModels = mutableStateOf<List<DeleteAccountLandingUiModel>>(emptyList())

    init {
        // Filled once at construction; nothing in this class reassigns the list later.
        uiModels.value = mapper.mapAllListItems()
    }

    fun onProceedClicked() {
        navigationAction.value = Event(NavigationAction.NavigateToVerification)
    }

    fun onCancelClicked() {
        navigationAction.value = Event(NavigationAction.CloseDeleteAccount)
    }

    sealed class NavigationAction {
        data object NavigateToVerification : NavigationAction()
        data object CloseDeleteAccount : NavigationAction()
    }
}
