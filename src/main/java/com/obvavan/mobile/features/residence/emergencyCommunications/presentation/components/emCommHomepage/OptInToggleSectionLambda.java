/*
 * Replays an OptInToggleSection call with the stored content, the two switch states and the toggle
 * callback when Compose restarts the scope.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.mobile.features.residence.emergencyCommunications.data.UiEmCommResidenceInformationContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for OptInToggleSection. The constructor takes checked before enabled, and the
 * call passes them back in the section's own order, enabled before checked.
 */
public final class OptInToggleSectionLambda implements Function2 {

    public final UiEmCommResidenceInformationContent content;
    public final boolean enabled;
    public final boolean checked;
    public final Function1 onToggle;
    /**
     * The original call's changed flags, kept so the restart builds on them instead of starting
     * from zero.
     */
    public final int changedFlags;


    public OptInToggleSectionLambda(UiEmCommResidenceInformationContent content, boolean checked, boolean enabled, Function1 onToggle, int changedFlags) {
        this.content = content;
        this.enabled = enabled;
        this.checked = checked;
        this.onToggle = onToggle;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int updatedFlags;

        Composer composer;
        Function1 onToggle;
        int changed;
        changed = this.changedFlags;
        ((Integer) o2).intValue();

        // By this point the second argument has been unboxed, so a null or non-Integer value has
        // already thrown.
        composer = (Composer) o;
        onToggle = this.onToggle;
        UiEmCommResidenceInformationContent content2 = this.content;
        boolean enabled = this.enabled;
        boolean checked = this.checked;
        // ORing in 1 sets bit 0, the force flag, on top of the original flags; e.g. stored flags 6
        // become 7 before updateChangedFlags adjusts them.
        updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        OptInToggleSectionKt.OptInToggleSection(content2, enabled, checked, onToggle, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
