/*
 * Supplies the navigation action from the EULA to the terms screen. The private constructor leaves
 * the companion factory as the only entry.
 */
package com.obvavan.mobile.features.eula

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obvavan.mobileapp.R

class EulaFragmentDirections private constructor() {
    companion object {
        /**
         * The action has no arguments and carries only its id.
         */
        fun actionEulaToTermsConditions(): NavDirections =
            ActionOnlyNavDirections(R.id.action_eula_to_terms_conditions)
    }
}
