/*
 * Carries the child guest form that is to be removed, as an activity action.
 */
package com.obvavan.mobile.redesign.preArrivalForm.guests

import com.obvavan.core.presentation.ActivityAction

data class RemoveChildGuestAction(val guest: UiPreArrivalGuest) : ActivityAction
