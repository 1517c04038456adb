/*
 * Captures arguments for either an experience card or a loading placeholder, to be drawn when
 * invoked with a Composer. The constructor that is used fixes variant to 0 for a card or 1 for a
 * placeholder. subject holds a UiExperiencesCard or a BoxScope to match, and invoke casts it back
 * on that basis.
 */
package com.obvavan.mobile.redesign.thingsToDo.ui.experiences;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obvavan.mobile.features.requestExperiences.adapter.UiExperiencesCard;
import com.obvavan.mobile.widget.compose.FSLoadingContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExperienceCardLoadingLambda implements Function2 {
    public final int variant;
    /**
     * The element type depends on variant: a UiExperiencesCard for 0, or the BoxScope receiver for
     * 1.
     */
    public final Object subject;
    public final Modifier modifier;
    public final long color;
    public final int changed;
    public final int defaults;

    public ExperienceCardLoadingLambda(Modifier modifier, UiExperiencesCard uiExperiencesCard, long color, int changed, int defaults) {
        this.variant = 0;
        this.modifier = modifier;
        this.subject = uiExperiencesCard;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The BoxScope is kept, so FSLoadingContent runs as an extension on the same box scope that
     * the caller was composing in.
     */
    public ExperienceCardLoadingLambda(BoxScope boxScope, Modifier modifier, long color, int changed, int defaults) {
        this.variant = 1;
        this.subject = boxScope;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        switch (this.variant) {
            case 0: {
                UiExperiencesCard card = (UiExperiencesCard) this.subject;
                // The changed bits get bit 0 set before conversion, for example 2 becomes 3, and
                // defaults is passed through unchanged.
                ExperienceCardKt.ExperienceCard(this.modifier, card, this.color, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                BoxScope receiver = (BoxScope) this.subject;
                // The receiver comes first, matching FSLoadingContent's extension form, followed
                // by the same modifier, color and flag handling as the card branch.
                FSLoadingContentKt.FSLoadingContent(receiver, this.modifier, this.color, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
