package com.obvavan.mobile.redesign.dining.slr

import androidx.lifecycle.viewModelScope
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.redesign.dining.slr.model.ReserveTableRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel responsible for managing the data state of the Reserve Table contact details screen.
 *
 * This ViewModel handles:
 * - Fetching user-specific info via [getDomainUser]
 * - Delegating mapping of domain data to UI content via [mapper]
 * - Emitting UI rendering state into [mutableState] for the UI to collect and render
 */
class ReserveTableContactDetailsViewModel(
    private val isEditMode: Boolean,
    private val isPaymentFlow: Boolean,
    private val getDomainUser: GetDomainUserUseCase,
    private val mapper: ReserveTableContactDetailsMapper
) : BaseBindingViewModel() {

    /**
     * Stays in LoadingState until getUser returns. If it throws, no SuccessState is emitted.
     */
    private val mutableState = MutableStateFlow<ContactDetailsUiState>(ContactDetailsUiState.LoadingState)
    val state = mutableState

    /**
     * The user is fetched again on every call, and isEditMode and isPaymentFlow are fixed when the
     * ViewModel is built.
     */
    fun loadData(reserveTableRequest: ReserveTableRequest) {
        viewModelScope.launch {
            val user = getDomainUser.getUser()
            mutableState.value = ContactDetailsUiState.SuccessState(
                mapper.map(isEditMode, isPaymentFlow, user, reserveTableRequest)
            )
        }
    }

    /**
     * Validates the entered details (ReserveTableActionRunnable branch 3); when every field is
     * valid they go into the request, which is handed back before the flow moves on.
     */
    fun onContinueButtonClicked(
        onRequestUpdated: (ReserveTableRequest) -> Unit,
        reserveTableRequest: ReserveTableRequest,
        onNavigateNext: () -> Unit
    ) {
        ReserveTableActionRunnable(this, onRequestUpdated, reserveTableRequest, onNavigateNext, 3)()
    }
}
