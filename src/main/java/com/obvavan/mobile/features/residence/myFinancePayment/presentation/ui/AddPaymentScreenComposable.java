/*
 * Restart lambda for the add-payment screen: it keeps every argument of one
 * MyFinanceAddPaymentScreen call and, when invoked with a composer and a flags integer, calls that
 * screen again with the same values. The saved changed flags get bit 0 set and pass through
 * updateChangedFlags before the call, while the default flags go through unchanged. All fields are
 * final, so each invocation re-renders from exactly what was captured when the lambda was built.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository;
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinanceCreditCardPaymentViewModel;
import com.obvavan.mobile.features.residence.myFinancePayment.presentation.viewModel.MyFinancePaymentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AddPaymentScreenComposable implements Function2 {
    // Selects the call site this restart lambda belongs to; all variants restart the same screen
    public final int variant;
    /**
     * Passed first to the screen; the same instance captured at construction is reused on every
     * restart.
     */
    public final MyFinanceCreditCardPaymentViewModel creditCardViewModel;
    public final TextRepository textRepository;
    /**
     * No null check happens here; whatever was captured, null included, reaches the screen
     * unchanged.
     */
    public final String accountId;
    /**
     * Primitive values copied at construction; a later change to the caller's variables does not
     * change what a restart passes.
     */
    public final boolean isEditMode;
    public final boolean isDefault;
    public final String paymentMethodId;
    /**
     * Stored as given and passed as the seventh screen argument, right after paymentMethodId.
     */
    public final MyFinancePaymentViewModel paymentViewModel;
    public final Function0 onBack;
    /**
     * Changed flags from the original call; invoke ORs 1 into a local copy, so the field keeps its
     * value and every restart starts from the same bits.
     */
    public final int changedFlags;
    /**
     * Forwarded untouched on every restart; unlike changedFlags it gets no bit set and no
     * updateChangedFlags pass.
     */
    public final int defaultFlags;

    /**
     * variant comes last in the parameter list even though it is the first field assigned; the
     * other arguments follow the screen's own parameter order.
     */
    public AddPaymentScreenComposable(MyFinanceCreditCardPaymentViewModel creditCardViewModel, TextRepository textRepository, String accountId, boolean isEditMode, boolean isDefault, String paymentMethodId, MyFinancePaymentViewModel paymentViewModel, Function0 onBack, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.creditCardViewModel = creditCardViewModel;
        this.textRepository = textRepository;
        this.accountId = accountId;
        this.isEditMode = isEditMode;
        this.isDefault = isDefault;
        this.paymentMethodId = paymentMethodId;
        this.paymentViewModel = paymentViewModel;
        this.onBack = onBack;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Cases 0 to 3 and the default branch differ only in local names, and any other variant
        // value, negative ones included, lands in the default branch and still renders the screen.
        switch (this.variant) {
            case 0:
                // The casts require a Composer and an Integer; any other argument types throw
                // ClassCastException before the screen is reached.
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                MyFinanceCreditCardPaymentViewModel creditCardViewModel = this.creditCardViewModel;
                TextRepository textRepository = this.textRepository;
                String accountId = this.accountId;
                boolean isEditMode = this.isEditMode;
                boolean isDefault = this.isDefault;
                String paymentMethodId = this.paymentMethodId;
                MyFinancePaymentViewModel paymentViewModel = this.paymentViewModel;
                Function0 onBack = this.onBack;
                // OR with 1 sets bit 0: changedFlags 6 becomes 7 before updateChangedFlags, and 7
                // stays 7 because the bit is already set.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The composer and the two flag words go last, after the eight captured screen
                // arguments, with defaultFlags read straight from the field.
                MyFinanceAddPaymentScreenKt.MyFinanceAddPaymentScreen(creditCardViewModel, textRepository, accountId, isEditMode, isDefault, paymentMethodId, paymentViewModel, onBack, composer, updatedFlags, this.defaultFlags);
                // Function2 must return an object, so Unit is returned; the screen call itself
                // yields nothing for the caller.
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                MyFinanceCreditCardPaymentViewModel creditCardViewModel2 = this.creditCardViewModel;
                TextRepository textRepository2 = this.textRepository;
                String accountId2 = this.accountId;
                boolean isEditMode2 = this.isEditMode;
                boolean isDefault2 = this.isDefault;
                String paymentMethodId2 = this.paymentMethodId;
                MyFinancePaymentViewModel paymentViewModel2 = this.paymentViewModel;
                Function0 onBack2 = this.onBack;
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MyFinanceAddPaymentScreenKt.MyFinanceAddPaymentScreen(creditCardViewModel2, textRepository2, accountId2, isEditMode2, isDefault2, paymentMethodId2, paymentViewModel2, onBack2, composer2, updatedFlags2, this.defaultFlags);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                MyFinanceCreditCardPaymentViewModel creditCardViewModel3 = this.creditCardViewModel;
                TextRepository textRepository3 = this.textRepository;
                String accountId3 = this.accountId;
                boolean isEditMode3 = this.isEditMode;
                boolean isDefault3 = this.isDefault;
                String paymentMethodId3 = this.paymentMethodId;
                MyFinancePaymentViewModel paymentViewModel3 = this.paymentViewModel;
                Function0 onBack3 = this.onBack;
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MyFinanceAddPaymentScreenKt.MyFinanceAddPaymentScreen(creditCardViewModel3, textRepository3, accountId3, isEditMode3, isDefault3, paymentMethodId3, paymentViewModel3, onBack3, composer3, updatedFlags3, this.defaultFlags);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                MyFinanceCreditCardPaymentViewModel creditCardViewModel4 = this.creditCardViewModel;
                TextRepository textRepository4 = this.textRepository;
                String accountId4 = this.accountId;
                boolean isEditMode4 = this.isEditMode;
                boolean isDefault4 = this.isDefault;
                String paymentMethodId4 = this.paymentMethodId;
                MyFinancePaymentViewModel paymentViewModel4 = this.paymentViewModel;
                Function0 onBack4 = this.onBack;
                int updatedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MyFinanceAddPaymentScreenKt.MyFinanceAddPaymentScreen(creditCardViewModel4, textRepository4, accountId4, isEditMode4, isDefault4, paymentMethodId4, paymentViewModel4, onBack4, composer4, updatedFlags4, this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                MyFinanceCreditCardPaymentViewModel creditCardViewModel5 = this.creditCardViewModel;
                TextRepository textRepository5 = this.textRepository;
                String accountId5 = this.accountId;
                boolean isEditMode5 = this.isEditMode;
                boolean isDefault5 = this.isDefault;
                String paymentMethodId5 = this.paymentMethodId;
                MyFinancePaymentViewModel paymentViewModel5 = this.paymentViewModel;
                Function0 onBack5 = this.onBack;
                int updatedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MyFinanceAddPaymentScreenKt.MyFinanceAddPaymentScreen(creditCardViewModel5, textRepository5, accountId5, isEditMode5, isDefault5, paymentMethodId5, paymentViewModel5, onBack5, composer5, updatedFlags5, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
