/*
 * Runs one UI action, chosen by kind, when invoked with no arguments, and reads receiver and
 * secondary as whatever types that action needs. Kinds 1 and 2 first set a Boolean state to false.
 * Kind 3 and any other value navigate through a NavHostController, and kind 0 passes an account id
 * to a callback.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinanceCreditCardPaymentViewModel
import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.HouseAccount

/**
 * The casts are not checked against kind, so a mismatched kind and set of arguments is only caught
 * as a ClassCastException when the callback is invoked.
 */
class CallbackDispatcher(val kind: Int, val receiver: Any?, val secondary: Any) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (this.kind) {
            // If the account has no id, the elvis return leaves the callback uncalled.
            0 -> (this.secondary as (String) -> Unit)((this.receiver as HouseAccount).id ?: return)
            1 -> {
                val viewModel = this.receiver as MyFinanceMakePaymentViewModel
                (this.secondary as MutableState<Boolean>).value = false
                // Reset the payment flow back to its idle state
                viewModel.mutablePaymentState.value = PaymentState.Idle
                viewModel.mutableFormState.value = viewModel.mutableFormState.value.copy()
                Unit
            }
            2 -> {
                (this.secondary as MutableState<Boolean>).value = false
                (this.receiver as () -> Unit)()
                Unit
            }
            3 -> {
                // A null id skips navigation entirely.
                val houseAccountId = this.receiver as String?
                if (houseAccountId != null) {
                    (this.secondary as NavHostController).navigate(MyFinanceScreen.createRouteWithAccountNumbers(houseAccountId), null, null)
                }
            }
            else -> {
                (this.receiver as MyFinanceCreditCardPaymentViewModel).clearErrors()
                (this.secondary as NavHostController).navigate("add_payment_method", null, null)
            }
        }
    }
}
