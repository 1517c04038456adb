package com.obvavan.mobile.redesign.dining.slr

import androidx.compose.runtime.Composable

/**
 * What ReserveTableSuccessFragment hands its content: the two view models and the return action.
 */
interface ReserveTableSuccessContentCallbacks {
    val successVM: ReserveTableSuccessViewModel
    val reserveTableVM: ReserveTableViewModel

    fun onReturnClick()
}

/**
 * The confirmation of the reservation held by the shared reserve-table view model; closing and
 * continuing both return.
 */
@Composable
fun SuccessContent(callbacks: ReserveTableSuccessContentCallbacks) {
    val model = callbacks.reserveTableVM
    val restaurantId = model.request.selectedRestaurantId.ifEmpty { model.restaurantId }
    successContent(
        content = callbacks.successVM.buildContent(model.findRestaurantByOpenTableId(restaurantId), model.request),
        onClose = callbacks::onReturnClick,
        onChatClick = {},
        onContinue = callbacks::onReturnClick,
    )
}
