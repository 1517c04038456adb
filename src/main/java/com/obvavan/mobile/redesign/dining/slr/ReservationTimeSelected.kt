/*
 * Action that carries a reservation time as a Joda DateTime.
 */
package com.obvavan.mobile.redesign.dining.slr

import com.obvavan.core.presentation.ActivityAction
import org.joda.time.DateTime

data class ReservationTimeSelected(val dateTime: DateTime) : ActivityAction
