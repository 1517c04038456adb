/*
 * Draws either a left-arrow button or an experience-card header text, depending on which
 * constructor built the instance. The Function0 constructor sets variant 0 and stores the click
 * callback in content; the String constructor sets variant 1 and stores the text there. invoke
 * casts content back according to variant, and the two fields always agree because each
 * constructor fixes both together.
 */
package com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obvavan.mobile.redesign.thingsToDo.ui.experiences.ExperienceCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LeftArrowOrExperienceCardLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final long color;
    /** The click callback for the arrow button, or the header text for the experience card. */
    public final Object content;
    public final int flags;

    public LeftArrowOrExperienceCardLambda(Modifier modifier, String text, long color, int changed, int flags) {
        this.variant = 1;
        this.modifier = modifier;
        this.content = text;
        this.color = color;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Function0 onClick = (Function0) this.content;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The arrow button passes this.flags with the low bit set (flags | 1) through
                // updateChangedFlags, whereas the header branch below uses the constant 1 and
                // forwards this.flags unchanged as HeaderText's last argument.
                int buttonFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                LeftArrowViewButtonKt.LeftArrowViewButton(this.modifier, this.color, onClick, composer, buttonFlags);
                return Unit.INSTANCE;
            default:
                String text = (String) this.content;
                Composer headerComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int headerFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ExperienceCardKt.HeaderText(this.modifier, text, this.color, headerComposer, headerFlags, this.flags);
                return Unit.INSTANCE;
        }
    }

    public LeftArrowOrExperienceCardLambda(Modifier modifier, long color, Function0 onClick, int flags) {
        this.variant = 0;
        this.modifier = modifier;
        this.color = color;
        this.content = onClick;
        this.flags = flags;
    }
}
