/*
 * Captures every argument of one MyFinanceMakePaymentContent call so Compose can replay it as a
 * Function2 of a Composer and an Integer. The constructor stores the modifier, content, texts,
 * form state, payment methods, six callbacks, an enabled flag and three int flag words. invoke
 * passes them on in constructor order. It first runs the two change words through
 * RecomposeScopeImplKt.updateChangedFlags and passes defaultFlags as it is.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent;
import com.obvavan.mobile.kmp.features.bff.model.residence.payment.ResiGetPaymentMethodsResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MakePaymentScreenComposable implements Function2
{

    public final Modifier modifier;
    public final UiMyFinanceInformationContent content;
    public final String title;
    public final MakePaymentFormState formState;
    public final ResiGetPaymentMethodsResponse paymentMethods;
    public final Function1 onSelect;
    public final Function0 onBack;
    public final Function0 onPay;
    /**
     * First flag word. invoke sets its lowest bit before updateChangedFlags, so 2 becomes 3, for
     * example.
     */
    public final int changed;
    public final Function0 onEdit;
    public final boolean isEnabled;
    /**
     * Second flag word. It passes through updateChangedFlags with nothing added.
     */
    public final int changedBits;
    /**
     * Passed unchanged as the last argument of the target call.
     */
    public final int defaultFlags;
    public final Function0 onDismiss;
    public final Function0 onAddCard;
    public final String subtitle;

    /**
     * subtitle sits between formState and paymentMethods in this parameter list and in the
     * forwarded call, though its field is declared last. The five Function0 callbacks can be
     * swapped without any type error, so their order must match the target's.
     */
    public MakePaymentScreenComposable(Modifier modifier, UiMyFinanceInformationContent content, String title, MakePaymentFormState formState, String subtitle,
                                       ResiGetPaymentMethodsResponse paymentMethods, Function1 onSelect, Function0 onBack, Function0 onPay, Function0 onAddCard,
                                       Function0 onEdit, Function0 onDismiss, boolean isEnabled, int changed, int changedBits, int defaultFlags) {
        this.modifier = modifier;
        this.content = content;
        this.title = title;
        this.formState = formState;
        this.subtitle = subtitle;
        this.paymentMethods = paymentMethods;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.onPay = onPay;
        this.onAddCard = onAddCard;
        this.onEdit = onEdit;
        this.onDismiss = onDismiss;
        this.isEnabled = isEnabled;
        this.changed = changed;
        this.changedBits = changedBits;
        this.defaultFlags = defaultFlags;


    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A wrong argument type throws here. changedArg must be a non-null Integer, and its value is
        // ignored.
        Composer composer = (Composer) composerArg;
        ((Integer)changedArg).getClass();
        // The OR with 1 is applied to the captured word on every replay, so the result is the same
        // each time for the same captured value.
        int $changed = (RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        int $default = RecomposeScopeImplKt.updateChangedFlags(changedBits);
        // isEnabled comes after the callbacks, and the composer and flag ints follow it, matching
        // the constructor order.
        MyFinanceMakeAPaymentScreenKtKt.MyFinanceMakePaymentContent(modifier, content, title, formState, subtitle,
                paymentMethods, onSelect, onBack,onPay,onAddCard,onEdit,onDismiss,isEnabled,composer,$changed,$default,defaultFlags);
        return (Unit.INSTANCE);
    }
}
