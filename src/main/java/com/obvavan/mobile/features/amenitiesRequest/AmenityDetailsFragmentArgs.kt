/*
 * Rebuilds the amenity screen's navigation argument from a Bundle, reading amenityId when its key
 * is present and using null otherwise.
 */
package com.obvavan.mobile.features.amenitiesRequest

import android.os.Bundle
import androidx.navigation.NavArgs

data class AmenityDetailsFragmentArgs(
    val amenityId: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AmenityDetailsFragmentArgs {
            // Lets the bundle unparcel its contents with this class's loader.
            bundle.setClassLoader(AmenityDetailsFragmentArgs::class.java.classLoader)
            val amenityId : String?
            if (bundle.containsKey("amenityId")) {
                amenityId = bundle.getString("amenityId")
            } else {
                amenityId = null
            }
            return AmenityDetailsFragmentArgs(amenityId)
        }
    }
}
