/*
 * Action carrying the edited confirmation number text.
 */
package com.obvavan.mobile.redesign.registration.findReservation

import com.obvavan.core.presentation.ActivityAction

internal data class OnConfNumberUpdateAction(val value: String) : ActivityAction
