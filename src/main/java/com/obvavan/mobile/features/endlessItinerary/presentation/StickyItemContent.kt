/*
 * Adapts a two-argument composable into lazy item content. It ignores the item scope and calls the
 * content with 0 as its changed flags unless the call can be skipped.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class StickyItemContent(
    val kind: Int,
    val content: Function2<Composer, Int, Unit>,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skips the group when nothing changed and the composer allows skipping
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            content(composer, 0)
        }
    }
}
