/*
 * Supplies the one navigation action from the door screen to the how-to-use screen, as
 * argument-free NavDirections.
 */
package com.obvavan.mobile.features.mobileKey.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obvavan.mobileapp.R

/**
 * Safe-args directions from the door screen (nav_mobile_key).
 */
abstract class OpenDoorFragmentDirections {
    companion object{
        /**
         * ActionOnlyNavDirections carries just the action id, with an empty arguments bundle.
         */
        fun actionOpenDoorFragmentToHowToUseKeyFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_openDoorFragment_to_howToUseKeyFragment)
    }
}
