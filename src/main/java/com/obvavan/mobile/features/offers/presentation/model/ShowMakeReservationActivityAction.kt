/*
 * Action that carries an offer code, emitted when a signed-in user checks rates.
 */
package com.obvavan.mobile.features.offers.presentation.model

import com.obvavan.core.presentation.ActivityAction

data class ShowMakeReservationActivityAction(val owsCode: String) : ActivityAction
