/*
 * Single shared action with no data, emitted when a signed-out user checks rates.
 */
package com.obvavan.mobile.features.offers.presentation.model

import com.obvavan.core.presentation.ActivityAction

object ShowNotSignedInAlertActivityAction : ActivityAction
