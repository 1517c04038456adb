/*
 * Wraps one changed guest as an activity action, which both guest handlers send through
 * ActivityActionCallback.
 */
package com.obvavan.mobile.redesign.preArrivalForm.guests

import com.obvavan.core.presentation.ActivityAction

data class UpdateGuestAction(val guest: UiPreArrivalGuest): ActivityAction
