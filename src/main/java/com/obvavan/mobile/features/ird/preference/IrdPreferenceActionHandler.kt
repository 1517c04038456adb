/*
 * Routes actions from the IRD preference screen through the fragment: going back, starting an
 * order, and picking a delivery time; any other action is ignored. It reaches the fragment's
 * navigation, view model and cache repository, and its requireView and requireActivity calls throw
 * unless the fragment is attached and has a view.
 */
package com.obvavan.mobile.features.ird.preference

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction

class IrdPreferenceActionHandler(val fragment: IrdPreferenceFragment) : ActivityActionCallback {
    override fun onAction(action: ActivityAction) {
        val irdPreferenceFragment = this.fragment
        if (action is NavigateBackActivityAction) {
            // Casting to ArchitectureComponentsNavigation throws ClassCastException for any other
            // navigation type.
            val navigation = irdPreferenceFragment.navigation
            val view = irdPreferenceFragment.requireView()
            // Nothing to pop: the hosting activity closes.
            if (!(navigation as ArchitectureComponentsNavigation).navigateUp(view)) {
                irdPreferenceFragment.requireActivity().finish()
            }
            return
        }
        if (action is StartOrderAction) {
            // The passed lambda opens the in-room dining section with the fragment's property code
            // and confirmation number and the view model's time zone.
            irdPreferenceFragment.viewModel.handleIrdMenuLoading { IrdPreferenceFunction0(irdPreferenceFragment, 1).invoke() }
            return
        }
        if (action is IrdDateTimeSelected) {
            val irdPreferenceViewModel = irdPreferenceFragment.viewModel
            // The order (and the menu's availability) use this time.
            irdPreferenceFragment.cacheRepository.irdChosenOrderTime = action.dateTime.millis
            val strFormat = irdPreferenceViewModel.dateTimeFormatter
                .formatDateTime("MMM dd yyyy, h:mm a", action.dateTime)
            val uiStateFlow = irdPreferenceViewModel.mutableUiState
            val uiState = uiStateFlow.value
            // In loading or error state the time is still cached, but the page is not updated.
            if (uiState is UiState.SuccessState) {
                val uiModel = uiState.uiModel
                // Rebuilds the model by copying every field, replacing only the sixth argument
                // with the formatted time.
                uiStateFlow.value = UiState.SuccessState(
                    UiIrdPreferencePageContent(
                        uiModel.deliveryTimeTitle,
                        uiModel.deliveryTimeDescription,
                        uiModel.earliestAvailableButtonText,
                        uiModel.scheduleTimeButtonText,
                        uiModel.selectDateTimeLabel,
                        strFormat,
                        uiModel.roomNumberTitle,
                        uiModel.roomNumberDescription,
                        uiModel.startToOrderButtonText,
                        uiModel.startToOrderButtonEnabled,
                        uiModel.viewMenuButtonText,
                        uiModel.rooms
                    )
                )
            }
        }
    }
}
