/*
 * Carries two navigation arguments, a property-owned id and a URL suffix, and converts them to and
 * from a Bundle or a SavedStateHandle under the same two string keys. The to-methods write both
 * keys even when a value is null, and the from-methods require each key to be present. So a round
 * trip keeps nulls as null, while a missing key raises IllegalArgumentException.
 */
package com.obvavan.mobile.fragments.residenceWeb

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ResidenceWebFragmentArgs(
    val propertyOwnedId: String?,
    val urlSuffix: String?
) : NavArgs {
    /**
     * Both keys are written even for null values, which is what lets fromBundle find them with
     * containsKey.
     */
    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("propertyOwnedId", propertyOwnedId)
            putString("urlSuffix", urlSuffix)
        }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            set("propertyOwnedId", propertyOwnedId)
            set("urlSuffix", urlSuffix)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResidenceWebFragmentArgs {
            bundle.setClassLoader(ResidenceWebFragmentArgs::class.java.classLoader)
            val propertyOwnedId: String?
            if (bundle.containsKey("propertyOwnedId")) {
                propertyOwnedId = bundle.getString("propertyOwnedId")
            } else {
                throw IllegalArgumentException("Required argument \"propertyOwnedId\" is missing and does not have an android:defaultValue")
            }

            val urlSuffix: String?
            if (bundle.containsKey("urlSuffix")) {
                urlSuffix = bundle.getString("urlSuffix")
            } else {
                throw IllegalArgumentException("Required argument \"urlSuffix\" is missing and does not have an android:defaultValue")
            }

            return ResidenceWebFragmentArgs(propertyOwnedId, urlSuffix)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ResidenceWebFragmentArgs {
            val propertyOwnedId: String?
            if (savedStateHandle.contains("propertyOwnedId")) {
                // The cast accepts null but throws ClassCastException if the stored value is some
                // other type.
                propertyOwnedId = savedStateHandle.get<Any?>("propertyOwnedId") as String?
            } else {
                throw IllegalArgumentException("Required argument \"propertyOwnedId\" is missing and does not have an android:defaultValue")
            }

            val urlSuffix: String?
            if (savedStateHandle.contains("urlSuffix")) {
                urlSuffix = savedStateHandle.get<Any?>("urlSuffix") as String?
            } else {
                throw IllegalArgumentException("Required argument \"urlSuffix\" is missing and does not have an android:defaultValue")
            }

            return ResidenceWebFragmentArgs(propertyOwnedId, urlSuffix)
        }
    }
}
