/*
 * Replays one of two payment screens when invoked as a Function2 of a Composer and a number.
 * Variant 0, from the constructor that takes three strings, shows the transaction details screen.
 * Variant 1, from the constructor that takes a MyFinanceMakePaymentViewModel and a Modifier, shows
 * the payment confirmation screen. Both branches share the view model, text and onAction, and each
 * casts first and second back to the types its constructor stored.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TransactionOrConfirmationLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int variant;
    /**
     * Shared by both variants and passed as the first argument to either screen.
     */
    public final MyFinanceViewModel myFinanceViewModel;
    public final Object first;
    public final String text;
    public final Object second;
    public final Function0 onAction;

    /**
     * changed is accepted but not stored. Both branches pass RecomposeScopeImplKt.updateChangedFlags(1) instead.
     */
    public TransactionOrConfirmationLambda(MyFinanceViewModel myFinanceViewModel, MyFinanceMakePaymentViewModel viewModel, String text, Modifier modifier, Function0 onAction, int changed) {
        this.variant = 1;
        this.myFinanceViewModel = myFinanceViewModel;
        this.first = viewModel;
        this.text = text;
        this.second = modifier;
        this.onAction = onAction;
    }

    /**
     * Builds variant 0; as with the other constructor, changed is not kept.
     */
    public TransactionOrConfirmationLambda(MyFinanceViewModel myFinanceViewModel, String text, String firstText, String secondText, Function0 onAction, int changed) {
        this.variant = 0;
        this.myFinanceViewModel = myFinanceViewModel;
        this.text = text;
        this.first = firstText;
        this.second = secondText;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Function0 onAction = this.onAction;
        MyFinanceViewModel myFinanceViewModel = this.myFinanceViewModel;
        // Any variant other than 0 reaches the confirmation branch, which casts first to
        // MyFinanceMakePaymentViewModel. Each constructor fixes its variant, so an instance built
        // with strings never gets there.
        switch (this.variant) {
            case 0:
                String firstText = (String) this.first;
                String secondText = (String) this.second;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // text goes in before the two strings from first and second, in that order.
                MyFinanceTransactionDetailsScreenKt.TransactionDetailsScreen(myFinanceViewModel, this.text, firstText, secondText, onAction, composer, changedFlags);
                return unit;
            default:
                MyFinanceMakePaymentViewModel viewModel = (MyFinanceMakePaymentViewModel) this.first;
                Modifier modifier = (Modifier) this.second;
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Only PaymentConfirmationScreen receives a trailing 0 after the flags; the
                // details screen call has no such argument.
                PaymentConfirmationScreenKt.PaymentConfirmationScreen(myFinanceViewModel, viewModel, this.text, modifier, onAction, composer2, changedFlags2, 0);
                return unit;
        }
    }
}
