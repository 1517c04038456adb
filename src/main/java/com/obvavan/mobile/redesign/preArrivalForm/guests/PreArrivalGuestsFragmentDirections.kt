/*
 * Supplies the navigation actions that leave the pre-arrival guests screen; the constructor is
 * private, so they are made only through the companion functions. The failure route carries a
 * property code, while the edit and success routes are ActionOnlyNavDirections that pass no
 * arguments.
 */
package com.obvavan.mobile.redesign.preArrivalForm.guests

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obvavan.mobileapp.R

public class PreArrivalGuestsFragmentDirections private constructor() {
    public data class ActionPreArrivalGuestsFragmentToPreArrivalFormFailureFragment(
        public val propertyCode: String,
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_preArrivalGuestsFragment_to_preArrivalFormFailureFragment

        /**
         * Builds a fresh Bundle on each read, storing propertyCode under the key propertyCode for
         * the failure destination.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("propertyCode", this.propertyCode)
                return result
            }
    }

    public companion object {
        public fun actionPreArrivalGuestsFragmentToPreArrivalFormFailureFragment(propertyCode: String): NavDirections =
            ActionPreArrivalGuestsFragmentToPreArrivalFormFailureFragment(propertyCode)

        public fun actionPreArrivalGuestsFragmentToPreArrivalFormEditFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_preArrivalGuestsFragment_to_preArrivalFormEditFragment)

        public fun actionPreArrivalGuestsFragmentToPreArrivalFormSuccessFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_preArrivalGuestsFragment_to_preArrivalFormSuccessFragment)
    }
}
