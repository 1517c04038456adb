/*
 * Holds the fitness home screen's navigation argument, rebuilt from a Bundle: an optional youtube
 * video id that defaults to null.
 */
package com.obvavan.mobile.features.fitness.home.presentation

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class FitnessHomeFragmentArgs(
    val youtubeVideoId: String? = null
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): FitnessHomeFragmentArgs {
            // The class loader is set before any read, because Bundle uses it when unparcelling
            // values.
            bundle.setClassLoader(FitnessHomeFragmentArgs::class.java.getClassLoader())
            val __youtubeVideoId : String?
            if (bundle.containsKey("youtubeVideoId")) {
                __youtubeVideoId = bundle.getString("youtubeVideoId")
            } else {
                __youtubeVideoId = null
            }
            return FitnessHomeFragmentArgs(__youtubeVideoId)
        }
    }
}
