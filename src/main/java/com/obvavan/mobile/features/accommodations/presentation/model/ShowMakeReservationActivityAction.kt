/*
 * Activity action with no data, pushed when a signed-in user taps check rates.
 */
package com.obvavan.mobile.features.accommodations.presentation.model

import com.obvavan.core.presentation.ActivityAction

internal object ShowMakeReservationActivityAction : ActivityAction
