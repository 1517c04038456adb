/*
 * Turns a text value into a field-update action for the callback: kind 0 updates the first name,
 * kind 1 the last name, and any other kind the confirmation number.
 */
package com.obvavan.mobile.redesign.registration.findReservation

import com.obvavan.core.presentation.ActivityActionCallback

internal class FieldUpdateMapper(
    private val callback: ActivityActionCallback,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(value: String) {
        when (kind) {
            0 -> callback.onAction(OnFirstNameUpdateAction(value))
            1 -> callback.onAction(OnLastNameUpdateAction(value))
            else -> callback.onAction(OnConfNumberUpdateAction(value))
        }
    }
}
