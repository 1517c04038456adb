/*
 * Action carrying the arrival time the user picked, as a DateTime.
 */
package com.obvavan.mobile.redesign.voyageCheckin

import com.obvavan.core.presentation.ActivityAction
import org.joda.time.DateTime

data class OnEtaSelected(
    val eta: DateTime
) : ActivityAction
