package com.obvavan.mobile.redesign.voyagedetails

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.obvavan.mobile.NavHomeDirections
import com.obvavan.mobile.R

/**
 * The private constructor leaves only the companion functions usable. Each global action forwards
 * to NavHomeDirections, so this screen reaches shared destinations with the same arguments and
 * defaults.
 */
class VoyageDetailsFragmentDirections private constructor() {
    companion object {

        /**
         * This is the one action not routed through NavHomeDirections. It carries only the
         * resource id and no arguments.
         */
        fun actionReservationDetailToPriceBreakDown(): NavDirections = ActionOnlyNavDirections(R.id.action_reservationDetail_to_priceBreakDown)
    }
}
