package com.obvavan.mobile.features.residence.myfinance.presentation

/**
 * Cancels any running payment and clears the make-payment form back to its initial state.
 */
internal fun resetMakePaymentState(vm: MyFinanceMakePaymentViewModel) {
    vm.validationErrorShown = false
    vm.validationJob?.cancel()
    vm.accountId = null
    vm.resultReference = null
    vm.creditCardId = null
    vm.currency = null
    vm.resultCode = null
    vm.amountRequiredError = ""
    // Fresh form and Idle payment states replace the old ones, so observers see the initial form.
    vm.mutableFormState.value = MakePaymentFormState()
    vm.mutablePaymentState.value = PaymentState.Idle
}
