/*
 * Connects the filter bottom sheet to state owned by the caller. Picking a type or year writes
 * straight into filterTypeState and countState, but onFilterApplied only receives those values
 * when the user applies, after which the sheet is hidden. Reset restores a null type and a count
 * equal to filterIndex, and close hides the sheet without calling onFilterApplied.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.obvavan.mobile.features.residence.myfinance.data.FilterType
import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent
import com.obvavan.mobile.features.residence.myfinance.presentation.components.ApplyFilterBottomSheet

/**
 * Content of the finance filter bottom sheet.
 */
@Composable
internal fun ColumnScope.ModalBottomSheetContent(
    content: UiMyFinanceInformationContent,
    filterIndex: Int,
    filterTypeState: MutableState<FilterType?>,
    countState: MutableState<Int>,
    onFilterApplied: (FilterType?, Int) -> Unit,
    sheetVisibleState: MutableState<Boolean>,
) {
    // Reading both values here makes this composable recompose whenever either state changes; a
    // null type is shown as FilterType.ALL.
    val filterType = filterTypeState.value
    val count = countState.value
    ApplyFilterBottomSheet(
        content = content,
        currentYear = filterIndex,
        selectedType = filterType ?: FilterType.ALL,
        selectedYear = count,
        onSelectType = { filterTypeState.value = it },
        onSelectYear = { countState.value = it },
        onReset = {
            filterTypeState.value = null
            countState.value = filterIndex
        },
        onApply = {
            onFilterApplied(filterTypeState.value, countState.value)
            sheetVisibleState.value = false
        },
        onClose = { sheetVisibleState.value = false }
    )
}
