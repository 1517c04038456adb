/*
 * Navigation arguments for the amenity list screen: a property code, the Amenity to show and a
 * department type, all required and non-null. fromBundle reads the keys in a fixed order and
 * throws IllegalArgumentException at the first one that is missing or null. So a bundle lacking
 * both propertyCode and amenity reports only propertyCode.
 */
package com.obvavan.mobile.features.amenitiesRequest.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.obvavan.mobile.datamodule.data.propertyContent.amenities.Amenity

data class AmenityListFragmentArgs(
    val propertyCode: String,
    val amenity: Amenity,
    val departmentType: String
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AmenityListFragmentArgs {
            // Sets the class loader before any read, so the Amenity object stored in the bundle
            // can be unmarshalled with the app's classes.
            bundle.setClassLoader(AmenityListFragmentArgs::class.java.classLoader)
            val __propertyCode: String?
            if (bundle.containsKey("propertyCode")) {
                __propertyCode = bundle.getString("propertyCode")
                if (__propertyCode == null) {
                    throw IllegalArgumentException("Argument \"propertyCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"propertyCode\" is missing and does not have an android:defaultValue")
            }

            val __amenity: Amenity?
            if (bundle.containsKey("amenity")) {
                // This check runs before the value is read. If Amenity is neither Parcelable nor
                // Serializable, UnsupportedOperationException is thrown even when the key is
                // present.
                if (!Parcelable::class.java.isAssignableFrom(Amenity::class.java) && !java.io.Serializable::class.java.isAssignableFrom(Amenity::class.java)) {
                    throw UnsupportedOperationException(Amenity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // The untyped get returns whatever the key holds. A value of another type
                    // makes this cast throw ClassCastException rather than
                    // IllegalArgumentException.
                    __amenity = bundle.get("amenity") as Amenity?
                    if (__amenity == null) {
                        throw IllegalArgumentException("Argument \"amenity\" is marked as non-null but was passed a null value.")
                    }
                }
            } else {
                throw IllegalArgumentException("Required argument \"amenity\" is missing and does not have an android:defaultValue")
            }

            val __departmentType: String?
            if (bundle.containsKey("departmentType")) {
                __departmentType = bundle.getString("departmentType")
                if (__departmentType == null) {
                    throw IllegalArgumentException("Argument \"departmentType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"departmentType\" is missing and does not have an android:defaultValue")
            }

            // Reached only when all three values were found non-null, so the nullable locals
            // smart-cast to the non-null constructor parameters.
            return AmenityListFragmentArgs(__propertyCode, __amenity, __departmentType)
        }
    }
}
