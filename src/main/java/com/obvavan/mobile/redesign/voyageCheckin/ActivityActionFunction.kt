/*
 * Wraps one callback argument in an action for ActivityActionCallback, with type choosing which
 * action to build.
 */
package com.obvavan.mobile.redesign.voyageCheckin

import com.obvavan.core.presentation.ActivityActionCallback
import org.joda.time.DateTime

class ActivityActionFunction(
    private val callback: ActivityActionCallback,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Type 0 needs a Boolean and any other type needs a DateTime; a mismatched or null
        // argument makes the cast throw.
        when(type) {
            0 -> callback.onAction(OnApplyToAllAction(p1 as Boolean))
            else -> callback.onAction(OnEtaSelected(p1 as DateTime))
        }
    }
}
