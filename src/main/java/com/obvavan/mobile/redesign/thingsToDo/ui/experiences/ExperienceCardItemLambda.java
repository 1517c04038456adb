/*
 * Stores the arguments of one experience card composable so that it can be run later with only a
 * Composer. The constructor captures a modifier, a card, a color and the caller's changed bits.
 * invoke forwards them to ExperienceCardDetails when variant is 0, and to ExperienceCardSummary
 * for any other variant. The second invoke argument is not read.
 */
package com.obvavan.mobile.redesign.thingsToDo.ui.experiences;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obvavan.mobile.features.requestExperiences.adapter.UiExperiencesCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExperienceCardItemLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final UiExperiencesCard card;
    public final long color;
    public final int changed;

    public ExperienceCardItemLambda(Modifier modifier, UiExperiencesCard uiExperiencesCard, long color, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.card = uiExperiencesCard;
        this.color = color;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        // Both branches pass the same captured arguments, so the variant chosen at construction is
        // the only thing that decides which composable draws the card.
        switch (this.variant) {
            case 0:
                // Bit 0 of the stored changed value is set before updateChangedFlags converts it;
                // for example a stored 4 becomes 5 and a stored 5 stays 5.
                ExperienceCardKt.ExperienceCardDetails(this.modifier, this.card, this.color, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ExperienceCardKt.ExperienceCardSummary(this.modifier, this.card, this.color, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
