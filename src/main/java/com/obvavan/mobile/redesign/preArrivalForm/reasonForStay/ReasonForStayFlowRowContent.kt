/*
 * Acts as the content lambda that a FlowRow calls with its scope, composer and change flags. It
 * draws ReasonForStayCategoryItems from the held model unless Compose allows skipping.
 */
package com.obvavan.mobile.redesign.preArrivalForm.reasonForStay

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer

// Content of the FlowRow that shows the reason-for-stay category items.
class ReasonForStayFlowRowContent(
    val flags: Int,
    val uiModel: PreArrivalFormReasonForStayUIModel,
    val content: Function3<*, *, *, *>,
) : Function3<FlowRowScope, Composer, Int, Unit> {

    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) {
        // Skips only when the flags report no change and the composer is currently skipping.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ReasonForStayCategoryItems(uiModel, flags, content, composer, 0)
        }
    }
}
