/*
 * Declares one stateless ActivityAction instance that carries no data and prints only its name.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation

import com.obvavan.core.presentation.ActivityAction

data object CloseEtaUpdateNotification : ActivityAction
