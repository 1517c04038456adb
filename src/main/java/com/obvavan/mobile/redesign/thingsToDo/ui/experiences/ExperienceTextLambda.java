/*
 * Stores a modifier, a float size, flags and one untyped value, then draws either experience text
 * or a close button when invoked with a Composer. Variant 0 treats value as the String for
 * ExperienceText. Any other variant treats it as the Function0 click handler for FSCloseButton. In
 * both cases size is the third argument.
 */
package com.obvavan.mobile.redesign.thingsToDo.ui.experiences;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obvavan.mobile.widget.compose.FSCloseButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ExperienceTextLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    /**
     * Callers must match the type to the variant: a String for 0, a Function0 otherwise. A
     * mismatch throws a ClassCastException in invoke.
     */
    public final Object value;
    public final float size;
    public final int changed;
    public final int defaults;

    public ExperienceTextLambda(Modifier modifier, Object value, float size, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.value = value;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        switch (this.variant) {
            case 0: {
                String text = (String) this.value;
                // changed has bit 0 set before updateChangedFlags, for example 0 becomes 1, and
                // defaults goes through as is.
                ExperienceCardKt.ExperienceText(this.modifier, text, this.size, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                // The stored function is handed over uncalled, so it runs only when FSCloseButton
                // itself invokes it.
                Function0 onCloseButtonClicked = (Function0) this.value;
                FSCloseButtonKt.FSCloseButton(this.modifier, onCloseButtonClicked, this.size, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
