/*
 * Action that carries a reservation date as a Joda DateTime.
 */
package com.obvavan.mobile.redesign.dining.slr

import com.obvavan.core.presentation.ActivityAction
import org.joda.time.DateTime

data class ReservationDateSelected(val dateTime: DateTime) : ActivityAction
