/*
 * Action that carries a selected seating type as a plain string.
 */
package com.obvavan.mobile.redesign.dining.slr

import com.obvavan.core.presentation.ActivityAction

data class ReservationSeatingTypeSelected(val seatingType: String) : ActivityAction
