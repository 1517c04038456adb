package com.obvavan.mobile.redesign.voyageCheckin

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The check-in's navigation argument: the voyage check-in data that
 * ArrivalChecklistFragmentDirections puts under "data".
 */
data class VoyageCheckinFragmentArgs(
    val voyageCheckinData: VoyageCheckinData
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): VoyageCheckinFragmentArgs {
            bundle.classLoader = VoyageCheckinFragmentArgs::class.java.classLoader
            require(bundle.containsKey("data")) { "Required argument \"data\" is missing and does not have an android:defaultValue" }
            val data = bundle.getParcelable<VoyageCheckinData>("data")
                ?: throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
            return VoyageCheckinFragmentArgs(data)
        }
    }
}
