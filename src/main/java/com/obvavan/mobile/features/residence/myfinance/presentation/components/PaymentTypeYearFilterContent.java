/*
 * Stores a modifier, an item list, a title, a click callback and a subtitle, and draws
 * PaymentTypeYearFilterCard with them each time it is invoked with a Composer. Both variant
 * branches issue the same call, with the flag constant 3073 run through updateChangedFlags and a
 * trailing 0. The second invoke argument must be a non-null Integer, but its value is not used.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaymentTypeYearFilterContent implements Function2 {
    public final int variant;
    public final Modifier modifier;
    /**
     * Raw List; its element type is whatever PaymentTypeYearFilterCard accepts.
     */
    public final List items;
    public final String title;
    public final Function0 onClick;
    public final String subtitle;

    public PaymentTypeYearFilterContent(Modifier modifier, List items, String title, Function0 onClick, String subtitle, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.items = items;
        this.title = title;
        this.onClick = onClick;
        this.subtitle = subtitle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                ((Integer) changedArg).getClass();
                // The trailing 0 after the flags is a separate int argument of
                // PaymentTypeYearFilterCard and is fixed here, not taken from the instance.
                PaymentTypeYearFilterCardKt.PaymentTypeYearFilterCard(this.modifier, this.items, this.title, this.onClick, this.subtitle, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(3073), 0);
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).getClass();
                PaymentTypeYearFilterCardKt.PaymentTypeYearFilterCard(this.modifier, this.items, this.title, this.onClick, this.subtitle, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(3073), 0);
                return Unit.INSTANCE;
        }
    }
}
