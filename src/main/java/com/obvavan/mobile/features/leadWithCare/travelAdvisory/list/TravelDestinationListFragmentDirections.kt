/*
 * Builds navigation directions from the destination list to a destination's advisory screen,
 * carrying the destination id as an argument.
 */
package com.obvavan.mobile.features.leadWithCare.travelAdvisory.list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.obvavan.mobileapp.R

/**
 * The private constructor blocks instances; the companion factory is the entry point.
 */
class TravelDestinationListFragmentDirections private constructor() {
  public data class ActionTravelDestinationListFragmentToDestinationAdvisoryFragment(
    public val id: Int
  ) : NavDirections {
    /**
     * Ties these directions to the list-to-advisory action in the navigation resources.
     */
    public override val actionId: Int =
        R.id.action_travelDestinationListFragment_to_destinationAdvisoryFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, holding the id under "id"; e.g. id 2 gives {"id":
        // 2}.
        val result = Bundle()
        result.putInt("id", this.id)
        return result
      }
  }

  public companion object {
    public
        /**
         * Returns the data class typed as NavDirections, for navigation calls that take any
         * action.
         */
        fun actionTravelDestinationListFragmentToDestinationAdvisoryFragment(destinationId: Int): NavDirections {
      return TravelDestinationListFragmentDirections.ActionTravelDestinationListFragmentToDestinationAdvisoryFragment(destinationId)
    }
  }
}
