/*
 * Reloads the arrival checklist for this confirmation number, calls navigate only on success, and
 * shows the submit error state on any exception.
 */
package com.obvavan.mobile.redesign.arrivalDocument.creditCard

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun CreditCardViewModel.reloadArrivalChecklist(
    navigate: () -> Unit
) {
    viewModelScope.launch {
        try {
            getYachtArrivalChecklistUseCase.loadArrivalChecklist(confirmationNumber)
            navigate()
        } catch (error: Exception) {
            showSubmitError()
        }
    }
}
