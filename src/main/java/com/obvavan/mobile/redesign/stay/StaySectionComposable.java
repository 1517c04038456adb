/*
 * Draws a section title from a stored modifier, text and style, with kind choosing the composable:
 * kind 0 uses the explore carousel's SectionTitle, any other kind the things-to-do one.
 */
package com.obvavan.mobile.redesign.stay;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StaySectionComposable implements Function2  {
    /**
     * The flags argument is not stored; both branches pass RecomposeScopeImplKt.a(1) instead of
     * caller flags.
     */
    public StaySectionComposable(Modifier modifier, String text, TextStyle style, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.text = text;
        this.style = style;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) object;
                ((Number) object2).intValue();
                androidx.compose.ui.Modifier modifier = this.modifier;
                String text = this.text;
                TextStyle style = this.style;
                // The callee takes the flag value and the composer first, then modifier, style and
                // text, an order unlike the fields here.
                ExploreCarouselComposableKt.SectionTitle(RecomposeScopeImplKt.a(1), composer, modifier, style, text);
                return Unit.INSTANCE;
            }

            // Negative kinds and any kind above 0 also land here.
            default: {
                Composer composer = (Composer) object;
                ((Number) object2).intValue();
                androidx.compose.ui.Modifier modifier = this.modifier;
                String text = this.text;
                TextStyle style = this.style;
                StayPageThingsToDoComposableKt.SectionTitle(RecomposeScopeImplKt.a(1), composer, modifier, style, text);
                return Unit.INSTANCE;
            }
        }
    }

    public final int kind;
    public final Modifier modifier;
    public final String text;
    public final TextStyle style;
}
