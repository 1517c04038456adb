/*
 * Forwards a tap on a sticker day card to the stored onSelect callback, passing the card and its
 * id; both classId branches do the same.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.composable;

import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryStickerDayCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StickerDayCardClickHandler implements Function0 {
    // Selects which click lambda this instance stands for
    public final int classId;
    public final Function2 $onSelect;
    public final UiItineraryStickerDayCard $card;

    public StickerDayCardClickHandler(Function2 onSelect, UiItineraryStickerDayCard card, int classId) {
        this.classId = classId;
        this.$onSelect = onSelect;
        this.$card = card;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // onSelect is called without a null check, so a null callback throws
                // NullPointerException on tap; getId is read at tap time.
                this.$onSelect.invoke(this.$card, this.$card.getId());
                return Unit.INSTANCE;
            default:
                this.$onSelect.invoke(this.$card, this.$card.getId());
                return Unit.INSTANCE;
        }
    }
}
