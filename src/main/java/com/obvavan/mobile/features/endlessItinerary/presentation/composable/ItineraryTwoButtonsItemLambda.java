/*
 * Defers a composable that draws one itinerary row with two buttons, holding the item and its
 * action listener until a composer invokes it. variant picks the renderer: 0 uses TwoButtonsItem
 * from the guest calendar file, and every other value uses ItineraryTwoIconButtonsItem; both
 * receive the same item, listener and flags.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener;
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryTwoIconButtonsItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItineraryTwoButtonsItemLambda implements Function2 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ UiItineraryTwoIconButtonsItem item;
    public final /* synthetic */ OnItemActionListener listener;

    /**
     * Only variant, item and listener are kept; changed does not reach invoke.
     */
    public /* synthetic */ ItineraryTwoButtonsItemLambda(UiItineraryTwoIconButtonsItem uiItineraryTwoIconButtonsItem, OnItemActionListener onItemActionListener, int changed, int variant) {
        this.variant = variant;
        this.item = uiItineraryTwoIconButtonsItem;
        this.listener = onItemActionListener;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        UiItineraryTwoIconButtonsItem uiItineraryTwoIconButtonsItem = this.item;
        OnItemActionListener onItemActionListener = this.listener;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The unboxing above throws ClassCastException if changedArg is not an Integer, and its
        // value is not used; both branches ask updateChangedFlags for the constant 1 instead.
        switch (variant) {
            case 0:
                ItineraryGuestCalendarTwoButtonsItemKt.TwoButtonsItem(uiItineraryTwoIconButtonsItem, onItemActionListener, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ItineraryTwoIconButtonsItemKt.ItineraryTwoIconButtonsItem(uiItineraryTwoIconButtonsItem, onItemActionListener, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
