/*
 * Wraps one of two composable calls as a Function2 keyed on variant: 0 draws a ShimmerBox with a
 * stored modifier and colour, and any other value renders a filter item's text in that colour with
 * the theme's label style. The Modifier constructor fixes variant 0 and the FilterItem constructor
 * fixes variant 1, so payload's runtime type always matches the branch that casts it.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.composable;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obvavan.mobile.redesign.thingsToDo.model.ThingsToDoFilterUiModel;
import com.obvavan.mobile.theme.FSTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FilterItemLambda implements Function2 {
    public final /* synthetic */ int variant;
    /**
     * A packed colour used for the shimmer in variant 0 and for the text otherwise.
     */
    public final /* synthetic */ long color;
    public final /* synthetic */ Object payload;

    public /* synthetic */ FilterItemLambda(Modifier modifier, long color, int changed) {
        this.variant = 0;
        this.payload = modifier;
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.variant;
        long color = this.color;
        Object payload = this.payload;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                // Flags come from the constant 7, not from changedArg.
                ItineraryRecommendationsCarouselSkeletonKt.ShimmerBox((Modifier) payload, color, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                ThingsToDoFilterUiModel.FilterItem filterItem = (ThingsToDoFilterUiModel.FilterItem) payload;
                ComposerImpl composerImpl;
                // Draws the text unless the low two bits of changedArg equal 2 and
                // composerImpl.B() returns true, in which case only P is called.
                if ((3 & ((Integer) changedArg).intValue()) == 2 && (composerImpl = (ComposerImpl) composer).B()) {
                    composerImpl.P();
                } else {
                    // The label style is fetched from FSTheme through this composer on every draw
                    // rather than stored, while the colour is always the one captured at
                    // construction.
                    TextKt.b(filterItem.filterText, SizeKt.d(Modifier.Companion.$$INSTANCE, 1.0f), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, FSTheme.getFSTypography(composer).labelStyle, composer, 48, 0, 65528);
                }
                return Unit.INSTANCE;
        }
    }

    public FilterItemLambda(ThingsToDoFilterUiModel.FilterItem filterItem, long color) {
        this.variant = 1;
        this.payload = filterItem;
        this.color = color;
    }
}
