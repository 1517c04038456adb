/*
 * A field-free singleton DataViewModelAction; every reference is the same instance.
 */
package com.obvavan.mobile.features.findReservation.presentation.model

import com.obvavan.core.presentation.DataViewModelAction

object CacheFindReservationAction : DataViewModelAction
