/*
 * Captures the six inputs of one featured trip card and, each time it is called with a composer,
 * draws that card through FeaturedTripsSectionKt.FeaturedTripCard and returns Unit.
 */
package com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The fields are set once in the constructor and read on every invoke, so each call draws the card
 * again with identical values.
 */
public final class FeaturedTripsSectionLambda implements Function2 {
    public final String imageUrl;
    public final String title;
    public final String subtitle;
    public final String description;
    public final long textColor;
    public final Function0 onClick;

    public FeaturedTripsSectionLambda(String imageUrl, String title, String subtitle, String description, long textColor, Function0 onClick, int flags) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.textColor = textColor;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // changedArg is only unboxed above, so a null or non-Integer value throws there; the flags
        // handed to FeaturedTripCard come from the constant 1 through updateChangedFlags instead.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        String title = this.title;
        long textColor = this.textColor;
        Function0 onClick = this.onClick;
        FeaturedTripsSectionKt.FeaturedTripCard(this.imageUrl, title, this.subtitle, this.description, textColor, onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
