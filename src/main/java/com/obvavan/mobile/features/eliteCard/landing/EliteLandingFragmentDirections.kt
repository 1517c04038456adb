/*
 * Supplies the argument-free navigation action from the elite landing screen to the offers screen;
 * the private constructor leaves only the companion function usable.
 */
package com.obvavan.mobile.features.eliteCard.landing

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obvavan.mobileapp.R

abstract class EliteLandingFragmentDirections private constructor() {

    companion object {

        fun actionEliteLandingFragmentToEliteOffersFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_eliteLandingFragment_to_eliteOffersFragment)
    }
}
