/*
 * Captures an IntroCardState.Informational together with two flags, two action callbacks, a text
 * repository and a changed bit mask. It passes them to
 * IntroCardComposableKtKt.InformationalContent each time it is invoked with a Composer. Nothing is
 * recomputed between calls, so repeated invokes render from the same captured inputs, and every
 * type value reaches the same composable.
 */
package com.obvavan.mobile.redesign.introCard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository;
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.IntroCardState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InformationalIntroCardComposable implements Function2 {
    // Selects which call site this composable serves
    public final int type;
    public final IntroCardState.Informational informational;
    public final boolean firstFlag;
    public final ActivityActionCallback actionCallback;
    public final ActivityActionCallback secondaryCallback;
    public final boolean secondFlag;
    public final TextRepository textRepository;
    /**
     * Bit mask forwarded to InformationalContent with its lowest bit forced on by invoke.
     */
    public final int changed;

    public InformationalIntroCardComposable(IntroCardState.Informational informational, boolean firstFlag, ActivityActionCallback actionCallback,
            ActivityActionCallback secondaryCallback, boolean secondFlag, TextRepository textRepository, int changed, int type) {
        this.type = type;
        this.informational = informational;
        this.firstFlag = firstFlag;
        this.actionCallback = actionCallback;
        this.secondaryCallback = secondaryCallback;
        this.secondFlag = secondFlag;
        this.textRepository = textRepository;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.type) {
            case 0:
                {
                    // p1 must be a Composer; any other object makes this cast throw
                    // ClassCastException.
                    Composer composer = (Composer) p1;
                    // OR with 1 turns on the lowest bit before updateChangedFlags runs, so 4
                    // becomes 5 while an odd value such as 5 is unchanged.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    IntroCardComposableKtKt.InformationalContent(informational, this.firstFlag, actionCallback, secondaryCallback, secondFlag, textRepository, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    IntroCardComposableKtKt.InformationalContent(informational, this.firstFlag, actionCallback, secondaryCallback, secondFlag, textRepository, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
        }
    }
}
