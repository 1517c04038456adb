/*
 * Maps a numeric kind to one of four booking-flow actions. Kind 0 starts a reservation in the view
 * model's coroutine scope, and every other kind reads flags from the view model to pick the next
 * BottomSheetState, which it passes to the callback.
 */
package com.obvavan.mobile.redesign.dining.slr

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ReserveTableActionCallback(val viewModel: ReserveTableViewModel, val callback: (BottomSheetState) -> Unit, val kind: Int): () -> Unit {

    /**
     * Takes the same arguments in a different order and delegates to the primary constructor, so
     * both orders build the same action.
     */
    constructor(callback: (BottomSheetState) -> Unit, viewModel: ReserveTableViewModel, kind: Int) : this(viewModel, callback, kind)

    override fun invoke() {
        when(kind){
            0->{
                @Suppress("UNCHECKED_CAST") val releaseTLS = CallbackAdapter(5, callback as (Any?) -> Unit)
                // Runs on viewModelScope, so the reservation is cancelled if the view model is
                // cleared before it finishes.
                viewModel.viewModelScope.launch { MakeReservationAction(viewModel, releaseTLS).run() }
            }
            1 ->{
                val bottomSheetState = if (viewModel.isCreditCardRequired())
                    BottomSheetState.CreditCardPage
                else
                    BottomSheetState.ContactDetailsPage
                callback(bottomSheetState)
            }
            2->{
                val bottomSheetState = if (viewModel.isExperienceSlotSelected())
                    BottomSheetState.DiningExperienceOptionPage
                else
                    BottomSheetState.ReservationDetailsPage
                callback(bottomSheetState)
            }
            else ->{
                // This branch handles any kind other than 0, 1 or 2. It sends the user back to the
                // card page only when a card is required and no card number has been entered yet;
                // otherwise it goes to the summary.
                val bottomSheetState = if (viewModel.isCreditCardRequired() && viewModel.request.creditCard.cardNumber.isEmpty())
                    BottomSheetState.CreditCardPage
                else
                    BottomSheetState.BookingSummaryPage
                callback(bottomSheetState)
            }
        }
    }
}
