/*
 * Holds the texts, enabled flag, click callback and flags for one of two composables and draws it
 * when invoked with a composer. The constructor used fixes which one runs: the seven-argument
 * constructor picks the titled action button screen, and the six-argument one picks the tag chip.
 * The second invoke argument is cast to Integer, which throws if it is something else, but its
 * value plays no further part.
 */
package com.obvavan.mobile.redesign.preArrivalForm.edit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.mobile.redesign.privatejet.presentation.components.searchpage.TagChipKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PreArrivalFormEditContentLambda implements Function2 {
    // 0 renders the titled action button screen, 1 renders a tag chip.
    public final int variant;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final boolean enabled;
    public final Function0 onClick;
    public final int flags;

    /**
     * The leading int is ignored, and variant is set to 0 whatever is passed.
     */
    public PreArrivalFormEditContentLambda(int i, int flags, String firstText, String secondText, String thirdText, Function0 onClick, boolean enabled) {
        this.variant = 0;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object rawComposer, Object changed) {
        int variant = this.variant;
        Composer composer = (Composer) rawComposer;
        ((Integer) changed).getClass();
        switch (variant) {
            case 0:
                // Argument order differs from the TagChip call: here enabled comes before onClick,
                // while TagChip takes onClick before enabled, so swapping branches needs care.
                PreArrivalFormEditScreenKt.TitledActionButtonScreen(this.firstText, this.secondText, this.thirdText, this.enabled, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                return Unit.INSTANCE;
            default:
                // The chip gets flags with the low bit forced on, so flags 4 is passed as updateChangedFlags(5).
                // The screen branch instead passes updateChangedFlags(1) and flags as separate arguments.
                TagChipKt.TagChip(this.firstText, this.secondText, this.thirdText, this.onClick, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets variant to 1 so that invoke draws the tag chip. Callers pass the chip's own flags here,
     * because they are ORed with 1 at render time.
     */
    public PreArrivalFormEditContentLambda(int flags, String firstText, String secondText, String thirdText, Function0 onClick, boolean enabled) {
        this.variant = 1;
        this.firstText = firstText;
        this.enabled = enabled;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.onClick = onClick;
        this.flags = flags;
    }
}
