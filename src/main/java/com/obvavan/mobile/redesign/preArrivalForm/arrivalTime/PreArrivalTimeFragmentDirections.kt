/*
 * Provides the navigation actions that leave the pre-arrival time screen, each as a NavDirections
 * pairing an action id with an argument Bundle. The failure action carries a propertyCode string,
 * and the reason-for-stay action carries isOpenedFromEdit. The edit action has no arguments.
 * Callers use the companion factory functions, since the private constructor prevents instances.
 */
package com.obvavan.mobile.redesign.preArrivalForm.arrivalTime

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.obvavan.mobileapp.R

abstract class PreArrivalTimeFragmentDirections private constructor() {
    data class ActionPreArrivalTimeFragmentToPreArrivalFormFailureFragment(
        val propertyCode: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_preArrivalTimeFragment_to_preArrivalFormFailureFragment

        /**
         * A new Bundle is built on every read, holding propertyCode under the key "propertyCode".
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("propertyCode", this.propertyCode)
                return result
            }
    }

    /**
     * Passes isOpenedFromEdit on to the reason-for-stay screen, false by default. The key
     * "isOpenedFromEdit" matches the one PreArrivalTimeFragmentArgs reads.
     */
    data class ActionPreArrivalTimeFragmentToPreArrivalReasonForStayFragment(
        val isOpenedFromEdit: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.action_preArrivalTimeFragment_to_preArrivalReasonForStayFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isOpenedFromEdit", this.isOpenedFromEdit)
                return result
            }
    }

    companion object {
        fun actionPreArrivalTimeFragmentToPreArrivalFormFailureFragment(propertyCode: String): NavDirections =
            ActionPreArrivalTimeFragmentToPreArrivalFormFailureFragment(propertyCode)

        fun actionPreArrivalTimeFragmentToPreArrivalReasonForStayFragment(isOpenedFromEdit: Boolean = false): NavDirections =
            ActionPreArrivalTimeFragmentToPreArrivalReasonForStayFragment(isOpenedFromEdit)

        /**
         * Uses ActionOnlyNavDirections because this action carries no arguments.
         */
        fun actionPreArrivalTimeFragmentToPreArrivalFormEditFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_preArrivalTimeFragment_to_preArrivalFormEditFragment)
    }
}
