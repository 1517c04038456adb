package com.obvavan.mobile.redesign.stay

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback

/**
 * Modes 0 to 2 forward the action of a clicked item to a callback, ignoring the item itself;
 * mode 3 recomposes the chat bubble button.
 */
class StayPageActionLambda : Function2<Any?, Any?, Unit> {

    @JvmField
    val mode: Int

    @JvmField
    val target: Any

    /**
     * changed is not stored; this constructor always gives mode 3, with target holding the click
     * callback.
     */
    constructor(changed: Int, onClick: Function0<Unit>) {
        mode = 3
        target = onClick
    }

    constructor(callback: ActivityActionCallback, mode: Int) {
        this.mode = mode
        target = callback
    }

    /**
     * In modes 0 to 2, p1 is the clicked item and p2 its action; in mode 3, p1 is the Composer.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            // The item is a String key.
            0 -> {
                val callback = target as ActivityActionCallback
                // A p2 that is not an ActivityAction makes the cast throw.
                callback(p2 as ActivityAction)
            }

            // The item is a UiExperiencesCard.
            1 -> {
                val callback = target as ActivityActionCallback
                callback(p2 as ActivityAction)
            }

            // The item is a UiCardWithIconAndText.
            2 -> {
                val callback = target as ActivityActionCallback
                callback(p2 as ActivityAction)
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val onClick = target as Function0<Unit>
                // The changed flags passed on are always updateChangedFlags(1), whatever p2 holds.
                ChatBubbleButton(onClick, p1 as Composer, updateChangedFlags(1))
            }
        }
    }
}
