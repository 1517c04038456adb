/*
 * Rebuilds the dining detail screen's navigation arguments from a Bundle, reading each key
 * separately. A missing key falls back to null, or to 0 for index, so an empty bundle yields
 * all-null arguments with index 0. Dining and Restaurant values are read with the untyped bundle
 * getter and cast, after the code checks that their classes implement Parcelable or Serializable.
 */
package com.obvavan.mobile.fragments.dining

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Dining
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant
import java.io.Serializable

data class DiningDetailFragmentArgs(
    val propertyCode: String?,
    val dining: Dining?,
    val index: Int,
    val restaurant: Restaurant?,
    val fromScreen: String?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DiningDetailFragmentArgs {
            // Bundle needs the app's class loader to rebuild Parcelable values of app classes such
            // as Dining and Restaurant.
            bundle.classLoader = DiningDetailFragmentArgs::class.java.classLoader
            val __propertyCode: String?
            if (bundle.containsKey("propertyCode")) {
                __propertyCode = bundle.getString("propertyCode")
      } else {
                __propertyCode = null
      }
            val __dining : Dining?
            if (bundle.containsKey("dining")) {
                // The check looks at the Dining class, not the stored value; it fails only if the
                // class implements neither interface, and then throws even though the key is
                // present.
                if (Parcelable::class.java.isAssignableFrom(Dining::class.java) ||
                        Serializable::class.java.isAssignableFrom(Dining::class.java)) {
                    // A stored null gives null; a value of another type makes the cast throw
                    // ClassCastException.
                    __dining = bundle.get("dining") as Dining?
      } else {
                    throw UnsupportedOperationException(Dining::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
      }
            } else {
                __dining = null
      }
            val __index : Int
            if (bundle.containsKey("index")) {
                // The key exists here, but Bundle.getInt still returns 0 if the stored value is
                // not an Int.
                __index = bundle.getInt("index")
      } else {
                __index = 0
      }
            val __restaurant : Restaurant?
            if (bundle.containsKey("restaurant")) {
                if (Parcelable::class.java.isAssignableFrom(Restaurant::class.java) ||
                        Serializable::class.java.isAssignableFrom(Restaurant::class.java)) {
                    // Same rules as for dining: a null stays null and a wrong type fails at the
                    // cast.
                    __restaurant = bundle.get("restaurant") as Restaurant?
      } else {
                    throw UnsupportedOperationException(Restaurant::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
      }
            } else {
                __restaurant = null
      }
            val __fromScreen: String?
            if (bundle.containsKey("fromScreen")) {
                __fromScreen = bundle.getString("fromScreen")
      } else {
                __fromScreen = null
      }
            // Values are passed by position, so this order must match the constructor's parameter
            // order.
            return DiningDetailFragmentArgs(__propertyCode, __dining, __index, __restaurant,
                    __fromScreen)
    }
  }
}
