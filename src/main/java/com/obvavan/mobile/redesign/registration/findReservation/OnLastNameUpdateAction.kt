/*
 * Action carrying the edited last name text.
 */
package com.obvavan.mobile.redesign.registration.findReservation

import com.obvavan.core.presentation.ActivityAction

internal data class OnLastNameUpdateAction(val value: String) : ActivityAction
