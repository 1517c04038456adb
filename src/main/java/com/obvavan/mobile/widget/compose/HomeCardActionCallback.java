/*
 * Zero-argument click handler for a HomeConfigurableCard. On each invoke it reads one CTA action
 * from the card and passes it to the stored callback. caseIndex 0 selects the primary CTA action
 * and any other value selects the secondary one. The callback's own return value is dropped and
 * Unit.INSTANCE is returned.
 */
package com.obvavan.mobile.widget.compose;

import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.HomeConfigurableCard;
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.HomeConfigurableCardAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HomeCardActionCallback implements Function0 {
    public final int caseIndex;
    public final Function1 callback;
    public final HomeConfigurableCard card;

    public HomeCardActionCallback(Function1 callback, HomeConfigurableCard card, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.card = card;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                {
                    // The action is read when invoke runs, not when the object is built, so the
                    // card's current value is what gets passed.
                    HomeConfigurableCardAction action = card.getPrimaryCtaAction();
                    callback.invoke(action);
                    return Unit.INSTANCE;
                }
            default:
                {
                    HomeConfigurableCardAction action = card.getSecondaryCtaAction();
                    callback.invoke(action);
                    return Unit.INSTANCE;
                }
        }
    }
}
