package com.obvavan.mobile.redesign.preArrivalForm.guests

import com.obvavan.core.presentation.ActivityAction

/**
 * Asks the guests step to add an empty child guest row.
 */
object AddChildGuestAction : ActivityAction
