/*
 * Builds a promo card action from one of the card's two call-to-action pairs and sends it to the
 * callback when clicked. Index 0 uses the primary action and content, and any other index uses the
 * secondary pair. The enabled flag captured at construction goes along unchanged.
 */
package com.obvavan.mobile.redesign.home;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.HomeConfigurableCard;
import com.obvavan.mobile.redesign.home.model.PromoCardActivityAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PromoCardClickAction implements Function0 {
    public final int index;
    public final ActivityActionCallback callback;
    public final HomeConfigurableCard card;
    public final boolean enabled;

    public PromoCardClickAction(ActivityActionCallback activityActionCallback, HomeConfigurableCard homeConfigurableCard, boolean enabled, int index) {
        this.index = index;
        this.callback = activityActionCallback;
        this.card = homeConfigurableCard;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                HomeConfigurableCard card = this.card;
                // Action and content are read together from the same card, so a primary action is
                // never paired with secondary content.
                PromoCardActivityAction promoCardActivityAction = new PromoCardActivityAction(card.getPrimaryCtaAction(), card.getPrimaryCtaContent(), this.enabled);
                this.callback.onAction(promoCardActivityAction);
                return Unit.INSTANCE;
            default:
                HomeConfigurableCard card2 = this.card;
                // Every index other than 0 lands here, so any value except 0 selects the secondary
                // call to action.
                PromoCardActivityAction promoCardActivityAction2 = new PromoCardActivityAction(card2.getSecondaryCtaAction(), card2.getSecondaryCtaContent(), this.enabled);
                this.callback.onAction(promoCardActivityAction2);
                return Unit.INSTANCE;
        }
    }
}
