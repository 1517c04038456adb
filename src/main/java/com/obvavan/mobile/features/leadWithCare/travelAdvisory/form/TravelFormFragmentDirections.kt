/*
 * Builds the navigation action from the travel form to the destination advisory screen. The
 * optional id goes into the argument bundle under the key "id", and defaults to -1 when no id is
 * given.
 */
package com.obvavan.mobile.features.leadWithCare.travelAdvisory.form

import android.os.Bundle
import androidx.navigation.NavDirections
import com.obvavan.mobileapp.R

class TravelFormFragmentDirections private constructor() {

    data class ActionTravelFormFragmentToDestinationAdvisoryFragment(val id: Int = -1) : NavDirections {

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("id", id)
                return result
            }
        override val actionId: Int = R.id.action_travelFormFragment_to_destinationAdvisoryFragment
    }

    companion object {
        fun actionTravelFormFragmentToDestinationAdvisoryFragment(id: Int = -1): NavDirections =
            ActionTravelFormFragmentToDestinationAdvisoryFragment(id)
    }
}
