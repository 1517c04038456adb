/*
 * Captures an IntroCardState.Generic with its two flags, two action callbacks, a text repository
 * and a changed bit mask. It forwards them to IntroCardComposableKtKt.GenericContent whenever it
 * is invoked with a Composer. The values are fixed at construction, so each invoke renders with
 * the same inputs, and both type branches call the same composable.
 */
package com.obvavan.mobile.redesign.introCard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository;
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.IntroCardState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GenericIntroCardComposable implements Function2 {
    // Selects which call site this composable serves
    public final int type;
    public final IntroCardState.Generic state;
    public final boolean firstFlag;
    public final ActivityActionCallback actionCallback;
    public final ActivityActionCallback secondaryCallback;
    public final boolean secondFlag;
    public final TextRepository textRepository;
    /**
     * Bit mask handed on to GenericContent after invoke forces its lowest bit on.
     */
    public final int changed;

    public GenericIntroCardComposable(IntroCardState.Generic state, boolean firstFlag, ActivityActionCallback actionCallback,
            ActivityActionCallback secondaryCallback, boolean secondFlag, TextRepository textRepository, int changed, int type) {
        this.type = type;
        this.state = state;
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
                    // p1 must be a Composer, otherwise the cast throws ClassCastException.
                    Composer composer = (Composer) p1;
                    // OR with 1 sets the lowest bit before updateChangedFlags runs: a changed of 6
                    // becomes 7, and a changed of 7 stays 7.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    IntroCardComposableKtKt.GenericContent(state, this.firstFlag, actionCallback, secondaryCallback, secondFlag, textRepository, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    IntroCardComposableKtKt.GenericContent(state, this.firstFlag, actionCallback, secondaryCallback, secondFlag, textRepository, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
        }
    }
}
