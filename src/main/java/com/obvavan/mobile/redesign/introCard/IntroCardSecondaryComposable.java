/*
 * Renders one of three intro card composables with a stored modifier, flag, card and action
 * callback, using the Composer passed to invoke. The type given to the constructor decides both
 * which composable runs and which class the card must have. A mismatch makes the cast in invoke
 * throw ClassCastException.
 */
package com.obvavan.mobile.redesign.introCard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.IntroCardState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntroCardSecondaryComposable implements Function2 {
    // 0: secondary card, 1: informational card, otherwise generic card
    public final int type;
    public final Modifier modifier;
    public final boolean flag;
    /**
     * Typed as Object because it holds one of three card kinds: a SecondaryCardConfig for type 0,
     * an IntroCardState.Informational for type 1, and an IntroCardState.Generic for any other
     * type.
     */
    public final Object card;
    public final ActivityActionCallback actionCallback;
    /**
     * Forwarded with its lowest bit set, so a changed of 0 reaches updateChangedFlags as 1.
     */
    public final int changed;

    public IntroCardSecondaryComposable(int changed, int type, Modifier modifier, ActivityActionCallback actionCallback, Object card, boolean flag) {
        this.type = type;
        this.modifier = modifier;
        this.flag = flag;
        this.card = card;
        this.actionCallback = actionCallback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.type) {
            case 0:
                {
                    SecondaryCardConfig config = (SecondaryCardConfig) this.card;
                    Composer composer = (Composer) p1;
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Each branch passes the same modifier, flag and callback in the same
                    // positions; only the card and the target composable differ.
                    IntroCardComposableKtKt.SecondaryCard(modifier, this.flag, config, actionCallback, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    IntroCardState.Informational informational = (IntroCardState.Informational) this.card;
                    Composer composer = (Composer) p1;
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    IntroCardComposableKtKt.InformationalCard(modifier, this.flag, informational, actionCallback, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            default:
                {
                    IntroCardState.Generic generic = (IntroCardState.Generic) this.card;
                    Composer composer = (Composer) p1;
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    IntroCardComposableKtKt.GenericIntroCard(modifier, this.flag, generic, actionCallback, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
        }
    }
}
