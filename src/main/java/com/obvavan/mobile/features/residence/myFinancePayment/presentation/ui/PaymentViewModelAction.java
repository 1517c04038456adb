/*
 * Wraps a view model operation as a no-argument callback: variant 1 clears the error message by
 * writing null to the view model's mutable error state, and every other variant reloads the
 * payment data.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui;

import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinancePaymentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaymentViewModelAction implements Function0 {
    // Selects which view model action this callback performs
    public final int variant;
    public final MyFinancePaymentViewModel viewModel;

    public PaymentViewModelAction(MyFinancePaymentViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        MyFinancePaymentViewModel viewModel = this.viewModel;
        switch (variant) {
            case 0:
                viewModel.loadPaymentData();
                return Unit.INSTANCE;
            case 1:
                // Variant 1 only resets the error and triggers no reload, so data already loaded
                // stays as is.
                viewModel.mutableErrorMessage.setValue(null);
                return Unit.INSTANCE;
            default:
                viewModel.loadPaymentData();
                return Unit.INSTANCE;
        }
    }
}
