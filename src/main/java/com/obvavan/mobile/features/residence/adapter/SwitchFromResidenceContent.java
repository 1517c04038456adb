/*
 * Builds the composable body for the residence-to-trip switch row in two layers chosen by variant.
 * Variant 0 applies FSTheme around a variant-1 instance made from the same listener and item.
 * Variant 1 casts the RecyclerItem to UiResidenceSwitchView and draws SwitchFromResidenceToTrip.
 * It passes a click callback, a RecyclerItemActionFunction holding the listener and item, which
 * the composer keeps between passes. Both layers check the low two bits of the changed argument
 * first and can return without drawing.
 */
package com.obvavan.mobile.features.residence.adapter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener;
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem;
import com.obvavan.mobile.features.bookingFlow.guestSelection.recycerview.RecyclerItemActionFunction;
import com.obvavan.mobile.theme.FSThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchFromResidenceContent implements Function2 {
    /** 0 wraps the content in the theme, otherwise renders the switch view itself. */
    public final int variant;
    public final RecyclerItem item;
    public final OnItemActionListener listener;

    /**
     * Unlike the other classes here, variant comes first; for example new
     * SwitchFromResidenceContent(1, listener, item) builds the inner layer.
     */
    public SwitchFromResidenceContent(int variant, OnItemActionListener onItemActionListener, RecyclerItem recyclerItem) {
        this.variant = variant;
        this.item = recyclerItem;
        this.listener = onItemActionListener;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int intValue;
        // Fields are copied to locals once, and both branches use these locals.
        int i = this.variant;
        OnItemActionListener onItemActionListener = this.listener;
        RecyclerItem recyclerItem = this.item;
        switch (i) {
            case 0:
                Composer composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                SwitchFromResidenceToTripViewHolder.Companion companion = SwitchFromResidenceToTripViewHolder.Companion;
                // Only when changed & 3 equals 2 is B() consulted, and a true result calls P() and
                // returns without drawing. For example changed 10 gives 10 & 3 = 2, while 1 or 3
                // go straight to drawing.
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return Unit.INSTANCE;
                    }
                }
                // The inner instance carries variant 1 so it takes the default branch; it is
                // passed with -628640906 and this composer, and FSTheme receives 48 and 1
                // unchanged.
                FSThemeKt.FSTheme(false, ComposableLambdaKt.b(-628640906, new SwitchFromResidenceContent(1, onItemActionListener, recyclerItem), composer), composer, 48, 1);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                SwitchFromResidenceToTripViewHolder.Companion companion2 = SwitchFromResidenceToTripViewHolder.Companion;
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.B()) {
                        composerImpl2.P();
                        return Unit.INSTANCE;
                    }
                }
                // The cast requires the item to be a UiResidenceSwitchView; any other RecyclerItem
                // throws ClassCastException here.
                UiResidenceSwitchView uiResidenceSwitchView = (UiResidenceSwitchView) recyclerItem;
                ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                // Recreate the remembered click callback only when its inputs changed
                boolean inputsChanged = composerImpl3.h(onItemActionListener) | composerImpl3.h(recyclerItem);
                Object rememberedCallback = composerImpl3.K();
                if (inputsChanged || rememberedCallback == Composer.Companion.b) {
                    // RecyclerItemActionFunction receives 1 as its first argument, along with the
                    // listener and the untyped item, not the cast view.
                    rememberedCallback = new RecyclerItemActionFunction(1, onItemActionListener, recyclerItem);
                    composerImpl3.g0(rememberedCallback);
                }
                // Passes null and false for the first two arguments, with 512 and 3 as the
                // trailing ints; ScreenContentLambda variant 0 calls the same function with its
                // stored values instead.
                SwitchFromResidenceToTripViewHolderKt.SwitchFromResidenceToTrip(null, false, uiResidenceSwitchView, (Function0) rememberedCallback, composerImpl3, 512, 3);
                return Unit.INSTANCE;
        }
    }
}
