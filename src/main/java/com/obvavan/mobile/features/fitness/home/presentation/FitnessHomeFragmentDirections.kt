/*
 * Supplies the navigation action from fitness home to the fitness detail screen. The private
 * constructor leaves the companion factory as the entry point, and each action packs its video id
 * into a Bundle.
 */
package com.obvavan.mobile.features.fitness.home.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.obvavan.mobileapp.R

abstract class FitnessHomeFragmentDirections private constructor() {

    data class ActionFitnessFragmentToFitnessDetailFragment(
        val videoId: String
    ) : NavDirections {

        override val actionId: Int = R.id.action_fitnessFragment_to_fitnessDetailFragment

        /**
         * The getter runs on every read, so each access returns a new Bundle holding the id under
         * the key "videoId".
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("videoId", this.videoId)
            return result
        }
    }

    companion object {
        fun actionFitnessFragmentToFitnessDetailFragment(videoId: String): NavDirections =
            ActionFitnessFragmentToFitnessDetailFragment(videoId)
    }
}
