/*
 * Replays a promo card media composable with a captured player, card and visibility flag when
 * invoked with a composer. Index 0 calls the home screen's PromoCardMedia, and any other index
 * calls the one in the widget.compose package. Both calls get the same arguments.
 */
package com.obvavan.mobile.redesign.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.media3.common.Player;

import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.HomeConfigurableCard;
import com.obvavan.mobile.widget.compose.FSPromoCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PromoCardPlayerLambda implements Function2 {
    public final int index;
    public final Player player;
    public final HomeConfigurableCard card;
    public final boolean isVisible;
    public final int changed;

    /**
     * changed holds the flags of the captured call, and index picks which PromoCardMedia is
     * called.
     */
    public PromoCardPlayerLambda(Player player, HomeConfigurableCard homeConfigurableCard, boolean isVisible, int changed, int index) {
        this.index = index;
        this.player = player;
        this.card = homeConfigurableCard;
        this.isVisible = isVisible;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        switch (this.index) {
            case 0:
                // Bit 0 is ORed into the stored flags before updateChangedFlags, so a stored 0 is
                // passed as updateChangedFlags(1).
                int a = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HomeScreenKt.PromoCardMedia(this.player, this.card, this.isVisible, composer, a);
                return Unit.INSTANCE;
            default:
                int a2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FSPromoCardKt.PromoCardMedia(this.player, this.card, this.isVisible, composer, a2);
                return Unit.INSTANCE;
        }
    }
}
