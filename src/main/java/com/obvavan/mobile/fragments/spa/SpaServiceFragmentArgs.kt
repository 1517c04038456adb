/*
 * Rebuilds the spa service screen's arguments from a navigation Bundle. Every key is optional. An
 * absent key yields null for the object fields and 0 for index. The two object fields are read
 * untyped and then cast, and a class check decides whether that read is allowed.
 */
package com.obvavan.mobile.fragments.spa

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaCategory
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaService
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * When the key is missing, index becomes 0 rather than the -1 that the fragment treats as "no
 * preselected service".
 */
data class SpaServiceFragmentArgs(
        val propertyCode: String?,
        val spaCategory: SpaCategory?,
        val index: Int,
        val spaService: SpaService?,
        val fromScreen: String?,
) : NavArgs {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SpaServiceFragmentArgs {
            // Setting the class loader lets the Bundle unparcel app-defined classes such as
            // SpaCategory and SpaService.
            bundle.classLoader = SpaServiceFragmentArgs::class.java.classLoader
            val propertyCode = if (bundle.containsKey("propertyCode"))
                bundle.getString("propertyCode") else null
            val spaCategory = if (bundle.containsKey("spaCategory")) {
                when {
                    // The check tests the declared class rather than the stored value. `or`
                    // evaluates both sides, and a stored null passes the cast to a nullable type.
                    Parcelable::class.java.isAssignableFrom(SpaCategory::class.java) or
                            Serializable::class.java.isAssignableFrom(SpaCategory::class.java) ->
                        bundle["spaCategory"] as SpaCategory?
                    else -> throw UnsupportedOperationException(SpaCategory::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum.")
                }
            } else
                null
            // An absent key gives 0, which the fragment uses to select the category's first
            // service.
            val index = if (bundle.containsKey("index")) bundle.getInt("index") else 0
            val spaService = if (bundle.containsKey("spaService")) {
                when {
                    Parcelable::class.java.isAssignableFrom(SpaService::class.java) or
                            Serializable::class.java.isAssignableFrom(SpaService::class.java) ->
                        bundle["spaService"] as SpaService?
                    else -> throw UnsupportedOperationException(SpaService::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum.")
                }
            } else
                null
            val fromScreen = if (bundle.containsKey("fromScreen"))
                // A missing key gives a null value.
                bundle.getString("fromScreen") else null
            // Argument order matches the data class constructor.
            return SpaServiceFragmentArgs(propertyCode, spaCategory, index, spaService, fromScreen)
        }
    }
}
