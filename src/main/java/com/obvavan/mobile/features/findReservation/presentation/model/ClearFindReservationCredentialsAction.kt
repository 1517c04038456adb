/*
 * A field-free singleton, pushed when the entered reservation is already on the profile.
 */
package com.obvavan.mobile.features.findReservation.presentation.model

import com.obvavan.core.presentation.DataViewModelAction

object ClearFindReservationCredentialsAction : DataViewModelAction
