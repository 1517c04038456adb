/*
 * Turns a navigation Bundle into typed arguments for DiningDetailComposeFragment. Each of the
 * three keys must be present and non-null, otherwise IllegalArgumentException is thrown naming the
 * argument. Restaurant is only read if its class implements Parcelable or Serializable. It is
 * fetched with the untyped Bundle.get and cast, which accounts for the deprecation suppression.
 */
package com.obvavan.mobile.redesign.dining

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant
import java.io.Serializable

data class DiningDetailComposeFragmentArgs(
    val propertyCode: String,
    val restaurant: Restaurant,
    val departmentType: String,
) : NavArgs {
    /**
     * Silences the deprecation warning that Bundle.get produces when the restaurant is read.
     */
    @Suppress("DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DiningDetailComposeFragmentArgs {
            // Sets the bundle's class loader so that a custom Parcelable or Serializable
            // Restaurant can be unmarshalled.
            bundle.classLoader = DiningDetailComposeFragmentArgs::class.java.classLoader
            val __propertyCode: String
            if (bundle.containsKey("propertyCode")) {
                __propertyCode = bundle.getString("propertyCode")
                    ?: throw IllegalArgumentException("Argument \"propertyCode\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"propertyCode\" is missing and does not have an android:defaultValue")
            }
            val __restaurant: Restaurant
            if (bundle.containsKey("restaurant")) {
                // This check runs at runtime. If Restaurant implements neither interface,
                // UnsupportedOperationException is thrown even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(Restaurant::class.java) ||
                    Serializable::class.java.isAssignableFrom(Restaurant::class.java)
                ) {
                    // A stored null fails here with IllegalArgumentException. A value of another
                    // type fails the cast with ClassCastException instead.
                    __restaurant = bundle.get("restaurant") as Restaurant?
                        ?: throw IllegalArgumentException("Argument \"restaurant\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(Restaurant::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"restaurant\" is missing and does not have an android:defaultValue")
            }
            val __departmentType: String
            if (bundle.containsKey("departmentType")) {
                __departmentType = bundle.getString("departmentType")
                    ?: throw IllegalArgumentException("Argument \"departmentType\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"departmentType\" is missing and does not have an android:defaultValue")
            }
            // The constructor arguments follow the declared field order.
            return DiningDetailComposeFragmentArgs(__propertyCode, __restaurant, __departmentType)
        }
    }
}
