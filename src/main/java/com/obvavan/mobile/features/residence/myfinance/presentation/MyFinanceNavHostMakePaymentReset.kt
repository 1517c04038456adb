package com.obvavan.mobile.features.residence.myfinance.presentation

/**
 * Cancels any running payment and clears the make-payment form back to its initial state.
 */
internal fun resetMakePaymentState(vm: MyFinanceMakePaymentViewModel) {
    vm.isSubmitting = false
    vm.submitJob?.cancel()
    vm.enteredAmount = ""
    vm.paymentReference = null
    vm.paymentMethod = null
    vm.paymentToken = null
    vm.paymentResult = null
    vm.paymentError = null
    // Fresh form and Idle payment states replace the old ones, so observers see the initial form.
    vm.mutableFormState.value = MakePaymentFormState()
    vm.mutablePaymentState.value = PaymentState.Idle
}
