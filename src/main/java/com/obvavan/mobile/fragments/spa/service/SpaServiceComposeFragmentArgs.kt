/*
 * Reads the spa service screen's three required navigation arguments out of a Bundle and checks
 * them. fromBundle checks propertyCode, spaService and departmentType in that order. It throws
 * IllegalArgumentException for the first one that is missing or null, so it never returns a partly
 * filled args object. The fragment reads these values through navArgs.
 */
package com.obvavan.mobile.fragments.spa.service

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaService
import java.io.Serializable

data class SpaServiceComposeFragmentArgs(
    val propertyCode: String,
    val spaService: SpaService,
    val departmentType: String,
) : NavArgs {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SpaServiceComposeFragmentArgs {
            // Setting the class loader lets the bundle unpack the SpaService instance with this
            // app's classes, not the framework's default loader.
            bundle.classLoader = SpaServiceComposeFragmentArgs::class.java.classLoader
            val __propertyCode : String?
            if (bundle.containsKey("propertyCode")) {
                // getString returns null both for an explicit null and for a value of another
                // type, so either case reaches the null check below.
                __propertyCode = bundle.getString("propertyCode")
                if (__propertyCode == null) {
                    throw IllegalArgumentException("Argument \"propertyCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"propertyCode\" is missing and does not have an android:defaultValue")
            }
            val __spaService : SpaService?
            if (bundle.containsKey("spaService")) {
                // SpaService must be Parcelable or Serializable to be stored in a bundle. This
                // test looks at the class, not the value, so it gives the same answer for every
                // bundle.
                if (Parcelable::class.java.isAssignableFrom(SpaService::class.java) ||
                        Serializable::class.java.isAssignableFrom(SpaService::class.java)) {
                    // The untyped get is cast to SpaService, so a value of another type under this
                    // key throws ClassCastException rather than IllegalArgumentException.
                    __spaService = bundle.get("spaService") as SpaService?
                    if (__spaService == null) {
                        throw IllegalArgumentException("Argument \"spaService\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(SpaService::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"spaService\" is missing and does not have an android:defaultValue")
            }
            val __departmentType : String?
            if (bundle.containsKey("departmentType")) {
                __departmentType = bundle.getString("departmentType")
                if (__departmentType == null) {
                    throw IllegalArgumentException("Argument \"departmentType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"departmentType\" is missing and does not have an android:defaultValue")
            }
            // Each local is non-null here, because every other path above throws.
            return SpaServiceComposeFragmentArgs(__propertyCode, __spaService, __departmentType)
        }
    }
}
