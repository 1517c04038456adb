/*
 * Restart lambda for AlternativeRestaurantCard. It stores the card's nine arguments plus the
 * caller's change flags, so Compose can call the card again with the same values when its scope
 * recomposes.
 */
package com.obvavan.mobile.redesign.dining.slr;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.mobile.redesign.dining.slr.model.AlternativeRestaurant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReserveTableAlternativeLambda implements Function2 {
    public final AlternativeRestaurant alternativeRestaurant;
    public final boolean selected;
    public final String label;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Function1 onFirstValue;
    public final Function1 onSecondValue;
    public final String firstText;
    public final String secondText;
    /**
     * Change flags of the original call; invoke ORs in the force bit before passing them on.
     */
    public final int changed;

    public ReserveTableAlternativeLambda(AlternativeRestaurant alternativeRestaurant, boolean selected, String label, Function0 primaryAction, Function0 secondaryAction, Function1 onFirstValue, Function1 onSecondValue, String firstText, String secondText, int changed) {
        this.alternativeRestaurant = alternativeRestaurant;
        this.selected = selected;
        this.label = label;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.onFirstValue = onFirstValue;
        this.onSecondValue = onSecondValue;
        this.firstText = firstText;
        this.secondText = secondText;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is unboxed, which throws NullPointerException on null, but its
        // value is ignored in favour of the stored flags. For changed = 6, updateChangedFlags
        // receives 7.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AlternativeRestaurant alternativeRestaurant = this.alternativeRestaurant;
        boolean selected = this.selected;
        String label = this.label;
        Function0 primaryAction = this.primaryAction;
        Function0 secondaryAction = this.secondaryAction;
        Function1 onFirstValue = this.onFirstValue;
        Function1 onSecondValue = this.onSecondValue;
        String firstText = this.firstText;
        String secondText = this.secondText;
        // Arguments go out in the constructor's order, followed by the composer and flags. A
        // change to the card's signature needs the same change here and in the constructor.
        ReserveTablePageKt.AlternativeRestaurantCard(alternativeRestaurant, selected, label, primaryAction, secondaryAction, onFirstValue, onSecondValue, firstText, secondText, composer, flags);
        return Unit.INSTANCE;
    }
}
