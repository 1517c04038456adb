/*
 * Turns a click on an intro card into an ActivityAction and sends it to actionCallback. The card
 * is kept as a plain Object, and the class it must have depends on type.
 */
package com.obvavan.mobile.redesign.introCard;

import com.obvavan.core.presentation.ActivityAction;
import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.IntroCardState;
import com.obvavan.mobile.redesign.home.model.HomeUiModelKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IntroCardActionClick implements Function0 {
    // 0: secondary card config, 1: informational card, otherwise generic card
    public final int type;
    public final ActivityActionCallback actionCallback;
    /**
     * Must be a SecondaryCardConfig when type is 0, an IntroCardState.Informational when type is
     * 1, and an IntroCardState.Generic otherwise, or invoke throws ClassCastException.
     */
    public final Object card;

    public IntroCardActionClick(ActivityActionCallback actionCallback, Object card, int type) {
        this.type = type;
        this.actionCallback = actionCallback;
        this.card = card;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                {
                    // A secondary config already holds an ActivityAction, so it is passed on as
                    // is; the two state branches first convert their action with toActivityAction.
                    ActivityAction action = ((SecondaryCardConfig) card).getAction();
                    actionCallback.onAction(action);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ActivityAction action = HomeUiModelKtKt.toActivityAction(((IntroCardState.Informational) card).getAction());
                    actionCallback.onAction(action);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ActivityAction action = HomeUiModelKtKt.toActivityAction(((IntroCardState.Generic) card).getAction());
                    actionCallback.onAction(action);
                    return Unit.INSTANCE;
                }
        }
    }
}
