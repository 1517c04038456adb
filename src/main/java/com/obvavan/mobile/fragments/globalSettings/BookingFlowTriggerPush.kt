/*
 * Activity action that carries a BookingFlowUnfinishedQuery for the activity to handle.
 */
package com.obvavan.mobile.fragments.globalSettings

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.mobile.features.bookingFlow.localNotification.BookingFlowUnfinishedQuery

data class BookingFlowTriggerPush(val query: BookingFlowUnfinishedQuery) : ActivityAction
