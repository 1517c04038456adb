/*
 * Packs two Compose content lambdas into one Function2 class, chosen by classId: case 0 draws
 * GradientBoxKt.GradientBox and any other value draws FallbackImageCardKt.FallbackImageCard. The
 * constructor stores a modifier, a colour and one height, and invoke passes those stored values on
 * each time Compose calls it with a Composer and a changed int.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.FallbackImageCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardBackgroundContent implements Function2 {
    // Selects which composable this instance invokes
    public final int classId;
    public final Modifier $modifier;
    public final long $color;
    public final int $itineraryCardHeight;

    public CardBackgroundContent(Modifier modifier, long color, int cardHeight, int gradientHeight, int classId) {
        this.classId = classId;
        this.$modifier = modifier;
        this.$color = color;
        // Only one height is kept: classId 1 keeps cardHeight and every other id keeps
        // gradientHeight. For example, classId 0 with cardHeight 200 and gradientHeight 80 stores
        // 80, which invoke then hands to GradientBox. classId 2 also stores 80 but draws
        // FallbackImageCard.
        switch (classId) {
            case 1:
                this.$itineraryCardHeight = cardHeight;
                return;
            default:
                this.$itineraryCardHeight = gradientHeight;
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                GradientBoxKt.GradientBox(RecomposeScopeImplKt.updateChangedFlags(1), this.$itineraryCardHeight, this.$color, composer, this.$modifier);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                FallbackImageCardKt.FallbackImageCard(this.$itineraryCardHeight, flags, this.$color, composer2, this.$modifier);
                return Unit.INSTANCE;
        }
    }
}
