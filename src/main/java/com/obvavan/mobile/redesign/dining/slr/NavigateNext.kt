package com.obvavan.mobile.redesign.dining.slr

import com.obvavan.core.presentation.ActivityAction

/** Moves the reserve-table flow on from the reservation details to its next page. */
object NavigateNext : ActivityAction
