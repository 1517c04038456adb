/*
 * Stores a modifier, text, color, text style and changed bits, so that one text composable can be
 * drawn later from a Composer. Variant 0 draws ExperienceTitleText, and any other variant draws
 * ExperienceBodyText. Both receive the same four captured values, so only the variant decides how
 * the text is presented.
 */
package com.obvavan.mobile.redesign.thingsToDo.ui.experiences;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExperienceTitleLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final long color;
    public final TextStyle style;
    public final String text;
    public final int changed;

    public ExperienceTitleLambda(Modifier modifier, String text, long color, TextStyle textStyle, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.text = text;
        this.color = color;
        this.style = textStyle;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        switch (this.variant) {
            case 0:
                // Bit 0 of changed is set before updateChangedFlags; a stored 6 becomes 7, for
                // example.
                ExperienceCardKt.ExperienceTitleText(this.modifier, this.text, this.color, this.style, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // Unlike the sibling lambdas, no defaults mask is stored, so ExperienceBodyText is
                // called without one.
                ExperienceCardKt.ExperienceBodyText(this.modifier, this.text, this.color, this.style, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
