package com.obvavan.mobile.redesign.preArrivalForm.reasonForStay

import androidx.compose.runtime.mutableStateOf
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.kmp.features.legacyBff.model.data.PreArrivalPreferences
import com.obvavan.mobile.kmp.features.legacyBff.model.data.StayReason
import com.obvavan.mobile.redesign.preArrivalForm.PreArrivalSelectedData
import com.obvavan.mobile.redesign.preArrivalForm.reasonForStay.domain.PreArrivalReasonForStayMapper

class PreArrivalFormReasonForStayViewModel(
    private val mapper: PreArrivalReasonForStayMapper,
) : BaseBindingViewModel() {

    /**
     * Stays Loading until buildScreenState runs; this class never sets Error.
     */
    val uiState = mutableStateOf<UiState>(UiState.Loading)

    fun buildScreenState(
        preArrivalPreferences: PreArrivalPreferences,
        availableStayReasons: List<StayReason>,
        preArrivalSelectedData: PreArrivalSelectedData
    ) {
        // Replaces any earlier state outright, so repeated calls remap everything from their
        // inputs.
        uiState.value = UiState.Success(
            mapper.map(
                availableStayReasons,
                preArrivalPreferences,
                preArrivalSelectedData
            )
        )
    }

    /**
     * Screens must handle all three states even though only Loading and Success are set here.
     */
    sealed class UiState {
        data object Loading : UiState()
        data class Success(val preArrivalModel: PreArrivalFormReasonForStayUIModel) : UiState()
        data object Error : UiState()
    }
}
