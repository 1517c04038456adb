package com.obvavan.mobile.features.ird.preference

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.obvavan.core.presentation.ActivityActionCallback

@OptIn(ExperimentalLayoutApi::class)
class IrdPreferenceFlowRowContent(
    val content: UiIrdPreferencePageContent,
    callback: ActivityActionCallback
) : (FlowRowScope, Composer, Int) -> Unit {

    override fun invoke(flowRowScope: FlowRowScope, composer: Composer, changed: Int) {
        // Nothing is drawn when the inputs are unchanged and Compose allows skipping.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // An empty room list draws nothing and returns normally.
        val iterator = content.rooms.iterator()
        if (iterator.hasNext()) {
            // Room entries cannot be rendered here: a non-null entry fails the item cast,
            // any other path ends in a NullPointerException.
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            val rememberedValue = composer.rememberedValue()
            if (rememberedValue === Composer.Empty) {
                throw NullPointerException()
            }
            rememberedValue as MutableState<*>
            throw NullPointerException()
        }
    }
}
