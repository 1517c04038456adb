/*
 * A field-free singleton, pushed after valid input when the user is not signed in.
 */
package com.obvavan.mobile.features.findReservation.presentation.model

import com.obvavan.core.presentation.DataViewModelAction

object FindReservationAction : DataViewModelAction
