/*
 * Runs one of several reservation-page actions as a no-argument callback chosen by the fixed
 * variant. Variants 0 to 3 cast the target to the view model and any other variant casts it to the
 * fragment, so a mismatched target throws ClassCastException on invoke.
 */
package com.obvavan.mobile.redesign.dining.slr

class ReserveTableActions(private val target: Any, private val variant: Int) : Function0<Unit> {

    override fun invoke() {
        when (this.variant) {
            0 -> {
                val vm = this.target as ReserveTableViewModel
                val analyticsManager = vm.slrAnalyticsManager
                val propertyContext = vm.getOutletContext()
                // The same event name is both tracked and passed to the parameter builder, with
                // the outlet's property code as the second argument.
                analyticsManager.analyticsManager.trackEvent(
                    "restaurant_detail:reservation:select_add_ons",
                    propertyContext.propertyCode,
                    analyticsManager.buildAnalyticsParams(propertyContext, "restaurant_detail:reservation:select_add_ons")
                )
            }

            1 -> {
                (this.target as ReserveTableViewModel).loadData()
            }

            2 -> {
                (this.target as ReserveTableViewModel).loadData()
            }

            3 -> {
                // Clear the chosen time and restaurant
                val vm = this.target as ReserveTableViewModel
                // When the UI is not in the success state only the request is cleared; otherwise
                // the model also loses its slot and seating type and the button is disabled.
                vm.request = vm.request.copy(
                    selectedTime = "",
                    selectedTimeSlot = "",
                    selectedRestaurantId = ""
                )
                (vm.uiState.value as? UiState.SuccessState)?.let { successState ->
                    vm.uiState.value = UiState.SuccessState(
                        successState.uiModel.copy(
                            buttonButtonEnabled = false,
                            selectedTimeSlot = "",
                            selectedSeatingType = ""
                        )
                    )
                }
            }

            else -> {
                (this.target as ReserveTableFragment).dismiss()
            }
        }
    }
}
