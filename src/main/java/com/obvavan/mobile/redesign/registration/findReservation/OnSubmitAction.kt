/*
 * Singleton action signalling a submit request, with no data.
 */
package com.obvavan.mobile.redesign.registration.findReservation

import com.obvavan.core.presentation.ActivityAction

internal object OnSubmitAction : ActivityAction
