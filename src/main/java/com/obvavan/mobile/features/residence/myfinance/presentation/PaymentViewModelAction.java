/*
 * Runs one of three small actions on a single captured target, chosen by index. Each branch casts
 * the target, so the target's type must match the index.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation;

import androidx.compose.runtime.MutableIntState;

import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinancePaymentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Compose lambdas that simply act on a captured MyFinancePaymentViewModel or int state:
// clear mutableErrorMessage, call loadPaymentData(), or increment the int state.
public final class PaymentViewModelAction implements Function0 {

    public final int index;
    /**
     * Index 0 or 1 needs a MyFinancePaymentViewModel, and any other index needs a MutableIntState.
     * A mismatch throws ClassCastException in invoke.
     */
    public final Object target;

    public PaymentViewModelAction(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                ((MyFinancePaymentViewModel) target).mutableErrorMessage.setValue(null);
                return Unit.INSTANCE;
            case 1:
                ((MyFinancePaymentViewModel) target).loadPaymentData();
                return Unit.INSTANCE;
            default:
                MutableIntState msic = (MutableIntState) target;
                // Example: a state at 2 becomes 3. Int arithmetic wraps, so Integer.MAX_VALUE
                // would become Integer.MIN_VALUE.
                msic.setIntValue(msic.getIntValue() + 1);
                return Unit.INSTANCE;
        }
    }
}
