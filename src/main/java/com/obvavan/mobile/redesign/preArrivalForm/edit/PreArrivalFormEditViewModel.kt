/*
 * Holds the edit screen's state as a Compose MutableState of UiPreArrivalFormEditModel.
 */
package com.obvavan.mobile.redesign.preArrivalForm.edit

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class PreArrivalFormEditViewModel(
    val dateTimeFormatter: DateTimeFormatter,
    val textRepository: TextRepository
) : BaseBindingViewModel() {
    /**
     * Starts with all eight texts empty, so the stay reason button initially shows "+".
     */
    val uiState: MutableState<UiPreArrivalFormEditModel> = mutableStateOf(
        UiPreArrivalFormEditModel("", "", "", "", "", "", "", "")
    )
}
