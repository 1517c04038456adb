/*
 * Performs one of two fragment-level navigation actions when invoked, chosen by the kind fixed at
 * construction. Kind 0 moves to the payment fragment, carrying the payment argument from the
 * fragment's own navigation arguments, and every other kind goes through the hosting activity's
 * OnBackPressedDispatcher.
 */
package com.obvavan.mobile.features.residence.myfinance;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// kind 0 opens the payment screen, any other kind navigates back.
public final class MyFinanceNavigationCallback implements Function0 {
    public final int kind;
    public final MyFinanceFragment fragment;

    public MyFinanceNavigationCallback(MyFinanceFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        MyFinanceFragment myFinanceFragment = this.fragment;
        switch (this.kind) {
            case 0:
                NavController navController = FragmentKt.a(myFinanceFragment);
                MyFinanceFragmentDirections.Companion companion = MyFinanceFragmentDirections.Companion;
                // args is read on each invocation, so the direction object always carries the
                // fragment's current paymentArgument.
                String paymentArgument = ((MyFinanceFragmentArgs) myFinanceFragment.args.getValue()).paymentArgument;
                companion.getClass();
                navController.p(new MyFinanceFragmentDirections.ActionMyFinanceFragmentToMyFinancePaymentFragment(paymentArgument));
                return Unit.INSTANCE;
            default:
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity when the callback fires.
                myFinanceFragment.requireActivity().getOnBackPressedDispatcher().c();
                return Unit.INSTANCE;
        }
    }
}
