/*
 * Sets the view model's state to Loading before loadData starts fetching menu data.
 */
package com.obvavan.mobile.redesign.bottomSheet

internal fun HomeBottomSheetMenuViewModel.loadMenu() {
    uiState.value = HomeBottomSheetMenuViewModel.UiState.Loading
    loadData()
}
