/*
 * Action carrying the edited first name text.
 */
package com.obvavan.mobile.redesign.registration.findReservation

import com.obvavan.core.presentation.ActivityAction

internal data class OnFirstNameUpdateAction(val value: String) : ActivityAction
