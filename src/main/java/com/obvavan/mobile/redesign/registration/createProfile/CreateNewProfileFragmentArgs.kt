package com.obvavan.mobile.redesign.registration.createProfile

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of CreateNewProfileFragment: the reservation data found, under "data".
 */
data class CreateNewProfileFragmentArgs(
    val `data`: CreateProfileArgumentsData
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateNewProfileFragmentArgs {
            bundle.classLoader = CreateNewProfileFragmentArgs::class.java.classLoader
            require(bundle.containsKey("data")) { "Required argument \"data\" is missing and does not have an android:defaultValue" }
            val data = bundle.getParcelable<CreateProfileArgumentsData>("data")
                ?: throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
            return CreateNewProfileFragmentArgs(data)
        }
    }
}
