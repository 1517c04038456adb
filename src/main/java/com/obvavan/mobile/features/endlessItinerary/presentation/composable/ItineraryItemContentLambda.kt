/*
 * Draws one list entry per index by casting the entry of items at that index to
 * UiItineraryStickerDayCard and passing it to drawDayCard, along with the id of selectedItem and
 * the listener. Before drawing, it builds a dirty value from changed and from what the composer
 * reports for scope and index, and skips drawing when that value and B() allow it.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryBase
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryStickerDayCard

class ItineraryItemContentLambda(
    private val items: ArrayList<*>,
    private val selectedItem: UiItineraryBase?,
    private val listener: Function2<UiItineraryStickerDayCard, String?, Unit>
): Function4<LazyItemScope?, Int, Composer?, Int, Unit> {
    public override operator fun invoke(
        scope: LazyItemScope?,
        index: Int,
        composer: Composer?,
        changed: Int
    ) {
        var dirty: Int
        // f(scope) is asked only when changed has none of the bits in 6, giving 4 or 2; otherwise
        // changed is kept as given. The index bits in 48 are handled the same way below, with 32
        // or 16.
        if (changed and 6 == 0) {
            dirty = (if ((composer as ComposerImpl).f(scope)) 4 else 2) or changed;
        } else {
            dirty = changed;
        }

        if (changed and 48 == 0) {
            dirty = dirty or if ((composer as ComposerImpl).d(index)) 32 else 16;
        }

        if (dirty and 147 == 146 && (composer as ComposerImpl).B()) {
            composer.P();
        } else {
            // Any entry that is not a UiItineraryStickerDayCard makes this cast throw, so items
            // must hold only day cards.
            val item: UiItineraryStickerDayCard = this.items.get(index) as UiItineraryStickerDayCard;
            val composerImpl: ComposerImpl = composer as ComposerImpl;
            composerImpl.W(912916575);
            drawDayCard(item, this.selectedItem?.id, this.listener, composerImpl, 0);
            composerImpl.q(false);
        }
    }
}
