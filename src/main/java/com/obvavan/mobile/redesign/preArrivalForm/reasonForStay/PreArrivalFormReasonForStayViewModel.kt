/*
 * Keeps the reason-for-stay screen state in a Compose state holder that starts as Loading.
 * buildScreenState maps the preferences, available reasons and previously selected data into a
 * Success model. Later edits, such as item toggles and note text, replace that model with a
 * changed copy. Edits are dropped while the state is not Success, so buildScreenState must run
 * first.
 */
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
     * Readers see changes only because every edit assigns a new Success value rather than changing
     * the model in place.
     */
    val uiState = mutableStateOf<UiState>(UiState.Loading)

    fun buildScreenState(
        preArrivalPreferences: PreArrivalPreferences,
        availableStayReasons: List<StayReason>,
        preArrivalSelectedData: PreArrivalSelectedData
    ) {
        // The mapper takes the reasons first and the preferences second, an order that differs
        // from this method's parameters.
        uiState.value = UiState.Success(
            mapper.map(
                availableStayReasons,
                preArrivalPreferences,
                preArrivalSelectedData
            )
        )
    }

    /** Sets one item's selection; ignored unless the screen is shown. */
    fun toggleSubCategorySelection(categoryIndex: Int, itemIndex: Int, isSelected: Boolean) {
        val state = uiState.value as? UiState.Success ?: return
        val model = state.preArrivalModel
        // Only the item at the given pair of indexes changes. For example, (1, 2, true) selects
        // the third item of the second category. Indexes out of range match nothing, so the
        // content stays the same.
        val categories = model.reasonForStayItems.mapIndexed { index, category ->
            if (index != categoryIndex) category
            else category.copy(items = category.items.mapIndexed { i, item ->
                if (i == itemIndex) item.copy(isSelected = isSelected) else item
            })
        }
        uiState.value = UiState.Success(model.copy(reasonForStayItems = categories))
    }

    /** Keeps the typed note in the screen model; ignored unless the screen is shown. */
    fun setSpecialNoteText(text: String) {
        val state = uiState.value as? UiState.Success ?: return
        uiState.value = UiState.Success(state.preArrivalModel.copy(specialNote = text))
    }

    sealed class UiState {
        data object Loading : UiState()
        data class Success(val preArrivalModel: PreArrivalFormReasonForStayUIModel) : UiState()
        data object Error : UiState()
    }
}
