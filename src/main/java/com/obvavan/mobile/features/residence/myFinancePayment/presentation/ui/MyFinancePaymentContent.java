/*
 * Restart lambda for the add-payment form content: it captures all seventeen arguments of one
 * MyFinanceAddPaymentScreenContent call plus two changed-flag words and replays them when invoked
 * with a composer. Two flag words are needed because Compose packs three bits per parameter into
 * each flag int, so seventeen parameters do not fit in one.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.CardDetailsState;
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.FieldErrorsState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MyFinancePaymentContent implements Function2 {
    public final CardDetailsState cardDetails;
    public final FieldErrorsState fieldErrors;
    /**
     * The same List reference is passed on each restart; this class makes no copy.
     */
    public final List paymentOptions;
    public final boolean isLoading;
    public final boolean isSubmitEnabled;
    public final boolean showSaveCard;
    public final Function1 onCardNumberChange;
    public final Function1 onCardholderNameChange;
    public final Function1 onExpiryDateChange;
    public final Function1 onCvvChange;
    public final Function1 onPostalCodeChange;
    public final Function1 onSaveCardChange;
    public final Function0 onSubmit;
    public final Function0 onCancel;
    public final Function0 onDismissError;
    /**
     * The same LazyListState instance is reused on each restart, so the scroll position it holds
     * carries over.
     */
    public final LazyListState listState;
    public final boolean isKeyboardVisible;
    /**
     * First flag word from the original call; invoke sets its bit 0 on a local copy.
     */
    public final int changedFlags;
    /**
     * Second flag word for the parameters beyond the first; invoke passes it through
     * updateChangedFlags without setting any bit.
     */
    public final int changedFlags1;

    public MyFinancePaymentContent(CardDetailsState cardDetails, FieldErrorsState fieldErrors, List paymentOptions, boolean isLoading, boolean isSubmitEnabled, boolean showSaveCard, Function1 onCardNumberChange, Function1 onCardholderNameChange, Function1 onExpiryDateChange, Function1 onCvvChange, Function1 onPostalCodeChange, Function1 onSaveCardChange, Function0 onSubmit, Function0 onCancel, Function0 onDismissError, LazyListState listState, boolean isKeyboardVisible, int changedFlags, int changedFlags1) {
        this.cardDetails = cardDetails;
        this.fieldErrors = fieldErrors;
        this.paymentOptions = paymentOptions;
        this.isLoading = isLoading;
        this.isSubmitEnabled = isSubmitEnabled;
        this.showSaveCard = showSaveCard;
        this.onCardNumberChange = onCardNumberChange;
        this.onCardholderNameChange = onCardholderNameChange;
        this.onExpiryDateChange = onExpiryDateChange;
        this.onCvvChange = onCvvChange;
        this.onPostalCodeChange = onPostalCodeChange;
        this.onSaveCardChange = onSaveCardChange;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.onDismissError = onDismissError;
        this.listState = listState;
        this.isKeyboardVisible = isKeyboardVisible;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        ((Integer) flagsArg).intValue();
        // changedFlags 0 becomes 1 and 6 becomes 7 before updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // No OR with 1 here: only the first word gets bit 0 set.
        int updatedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        // The argument order must match the content function exactly: six Function1, three
        // Function0 and three booleans share types, so a swapped pair would still compile.
        MyFinanceAddPaymentScreenKt.MyFinanceAddPaymentScreenContent(this.cardDetails, this.fieldErrors, this.paymentOptions, this.isLoading, this.isSubmitEnabled, this.showSaveCard, this.onCardNumberChange, this.onCardholderNameChange, this.onExpiryDateChange, this.onCvvChange, this.onPostalCodeChange, this.onSaveCardChange, this.onSubmit, this.onCancel, this.onDismissError, this.listState, this.isKeyboardVisible, (Composer) composerArg, updatedFlags, updatedFlags1);
        return Unit.INSTANCE;
    }
}
