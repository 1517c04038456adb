/*
 * Serves as a two-argument callback for the reservation view model, either applying one add-on
 * quantity to the request or switching the request and UI to a time at an alternative restaurant.
 * Both paths replace the request with a copy instead of mutating it.
 */
package com.obvavan.mobile.redesign.dining.slr

/** Handles add-on quantity changes (variant 0) and picking an alternative restaurant's time (otherwise). */
class ReserveTableSelectionHandler2(private val viewModel: ReserveTableViewModel, private val variant: Int) :
    Function2<Any?, Any?, Unit> {

    override fun invoke(first: Any?, second: Any?) {
        when (this.variant) {
            0 -> {
                val addOnId = first as String
                val quantity = second as Int
                val addonQuantities = mapOf(addOnId to quantity)
                // Nothing changes without a selected experience. Items are looked up by id across
                // all add-on groups, and the map is keyed by the item object; an unknown id leaves
                // the map as it was.
                viewModel.getSelectedExperience()?.let { experience ->
                    val allAddOnItems = experience.addOns.groups.flatMap { group -> group.items }
                    val updatedMap = viewModel.request.addOnQuantities.toMutableMap()
                    addonQuantities.forEach { (id, qty) ->
                        val item = allAddOnItems.firstOrNull { it.id == id }
                        if (item != null) {
                            // Quantity 2 stores 2, while quantity 0 or less removes the item, so
                            // this call never stores a zero.
                            if (qty > 0) {
                                updatedMap[item] = qty
                            } else {
                                updatedMap.remove(item)
                            }
                        }
                    }
                    viewModel.request = viewModel.request.copy(addOnQuantities = updatedMap)
                }
            }

            else -> {
                val restaurantId = first as String
                val time = second as String
                val currentState = viewModel.uiState.value as? UiState.SuccessState
                // Without a success state or a matching restaurant id, neither the request nor the
                // UI changes.
                if (currentState != null) {
                    currentState.uiModel.alternativeRestaurants
                        .firstOrNull { it.restaurantId == restaurantId }
                        ?.let { restaurant ->
                            // Release the slot lock held for the previously chosen time
                            if (viewModel.request.reservationToken.isNotEmpty()) {
                                // The old token is released before the request is rewritten, and
                                // the new request starts with an empty token.
                                val oldToken = viewModel.request.reservationToken
                                viewModel.deleteSlotLock(viewModel.getRestaurantIdInt(), oldToken)
                            }
                            viewModel.request = viewModel.request.copy(
                                selectedTime = time,
                                selectedRestaurantId = restaurant.restaurantId,
                                reservationToken = ""
                            )
                            // The button is enabled only if a seating type was already chosen.
                            viewModel.uiState.value = UiState.SuccessState(
                                currentState.uiModel.copy(
                                    selectedTimeSlot = time,
                                    buttonButtonEnabled = currentState.uiModel.selectedSeatingType.isNotEmpty()
                                )
                            )
                        }
                }
            }
        }
    }
}
