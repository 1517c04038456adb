/*
 * A field-free singleton, pushed after valid input for a signed-in user without a matching
 * reservation.
 */
package com.obvavan.mobile.features.findReservation.presentation.model

import com.obvavan.core.presentation.DataViewModelAction

object FindReservationForMergeAction : DataViewModelAction
