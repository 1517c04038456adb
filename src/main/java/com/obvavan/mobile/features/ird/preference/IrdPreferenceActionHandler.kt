package com.obvavan.mobile.features.ird.preference

import com.obvavan.core.formatter.DateTimeFormatterImpl
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction

class IrdPreferenceActionHandler(val fragment: IrdPreferenceFragment) : ActivityActionCallback {
    override fun handle(action: ActivityAction) {
        val irdPreferenceFragment = this.fragment
        if (action is NavigateBackActivityAction) {
            val navigation = irdPreferenceFragment.navigation.value
            val view = irdPreferenceFragment.requireView()
            (navigation as ArchitectureComponentsNavigation).navigateUp(view)
            return
        }
        if (action is StartOrderAction) {
            // The view model decides when to run the callback, and kind 1 opens the in-room dining
            // section.
            irdPreferenceFragment.viewModel.value.handleIrdMenuLoading(IrdPreferenceFunction0(irdPreferenceFragment, 1))
            return
        }
        if (action is IrdDateTimeSelected) {
            val irdPreferenceViewModel = irdPreferenceFragment.viewModel.value
            val strFormat = (irdPreferenceViewModel.dateTimeFormatter as DateTimeFormatterImpl)
                .format("MMM dd yyyy, h:mm a", action.dateTime)
            val uiStateFlow = irdPreferenceViewModel.uiState
            val uiState = uiStateFlow.value
            // A selection made while loading or after an error is dropped, because there is no
            // content to update.
            if (uiState is UiState.SuccessState) {
                val uiModel = uiState.uiModel
                // Rebuilds the content with every other field copied unchanged and the formatted
                // time as the sixth argument.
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
