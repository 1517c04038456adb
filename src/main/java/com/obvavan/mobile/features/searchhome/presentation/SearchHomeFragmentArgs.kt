/*
 * Holds the navigation arguments of the search landing page. fromBundle reads them from a Bundle,
 * requires a non-null propertySearchType entry, and throws IllegalArgumentException when that
 * entry is absent or null.
 */
package com.obvavan.mobile.features.searchhome.presentation

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.obvavan.mobile.features.privateRetreats.presentation.PropertySearchType

import java.io.Serializable

data class SearchHomeFragmentArgs(
    val propertySearchType: PropertySearchType
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchHomeFragmentArgs {
            // The class loader is set before reading, so a Parcelable argument can be rebuilt with
            // this app's classes.
            bundle.classLoader = SearchHomeFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("propertySearchType")) {
                throw IllegalArgumentException("Required argument \"propertySearchType\" is missing and does not have an android:defaultValue")
            } else {
                val propertySearchType: PropertySearchType?
                if (Parcelable::class.java.isAssignableFrom(PropertySearchType::class.java) || Serializable::class.java.isAssignableFrom(PropertySearchType::class.java)) {
                    propertySearchType = bundle["propertySearchType"] as PropertySearchType?
                    if (propertySearchType == null) {
                        throw IllegalArgumentException("Argument \"propertySearchType\" is marked as non-null but was passed a null value.")
                    } else {
                        return SearchHomeFragmentArgs(propertySearchType)
                    }
                } else {
                    throw UnsupportedOperationException(PropertySearchType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }
    }
}
