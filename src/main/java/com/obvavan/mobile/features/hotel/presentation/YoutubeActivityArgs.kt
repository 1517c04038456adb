/*
 * Parses the YoutubeActivity arguments from a Bundle, requiring a non-null videoUrl string.
 */
package com.obvavan.mobile.features.hotel.presentation

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class YoutubeActivityArgs(
    val videoUrl: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): YoutubeActivityArgs {
            // Sets the class loader the bundle uses when it unmarshals its values.
            bundle.setClassLoader(YoutubeActivityArgs::class.java.classLoader)
            val __videoUrl : String?
            if (bundle.containsKey("videoUrl")) {
                __videoUrl = bundle.getString("videoUrl")
                if (__videoUrl == null) {
                    throw IllegalArgumentException("Argument \"videoUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"videoUrl\" is missing and does not have an android:defaultValue")
            }
            return YoutubeActivityArgs(__videoUrl)
        }
    }
}
