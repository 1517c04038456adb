/*
 * Holds the contact details screen's arguments and rebuilds them from a navigation Bundle. A
 * missing key gives null for either identifier and false for isEdit, so a route that omits isEdit
 * opens the screen in first-pass mode. equals, hashCode and toString give value semantics over the
 * three fields.
 */
package com.obvavan.mobile.redesign.dining.slr

import android.os.Bundle
import androidx.navigation.NavArgs

class ReserveTableContactDetailsFragmentArgs(
    val propertyCode: String?,
    val restaurantId: String?,
    val isEdit: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReserveTableContactDetailsFragmentArgs {
            // Sets the class loader before any value is read from the Bundle.
            bundle.classLoader = ReserveTableContactDetailsFragmentArgs::class.java.classLoader
            val property_code = if (bundle.containsKey("propertyCode")) {
                // A key that is present but holds null still yields null, the same result as a
                // missing key.
                bundle.getString("propertyCode")
            } else {
                null
            }
            val restaurant_id = if (bundle.containsKey("restaurantId")) {
                bundle.getString("restaurantId")
            } else {
                null
            }
            val is_edit = if (bundle.containsKey("isEdit")) {
                bundle.getBoolean("isEdit")
            } else {
                // For example, the summary's contact action sends true and gets the back-press
                // path, while a Bundle without the key gets forward navigation.
                false
            }
            return ReserveTableContactDetailsFragmentArgs(property_code, restaurant_id, is_edit)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ReserveTableContactDetailsFragmentArgs

        if (propertyCode != other.propertyCode) return false
        if (restaurantId != other.restaurantId) return false
        if (isEdit != other.isEdit) return false

        return true
    }

    override fun hashCode(): Int {
        // A null propertyCode hashes to 0 through Kotlin's nullable hashCode, so this does not
        // throw.
        var result = propertyCode.hashCode()
        result = 31 * result + restaurantId.hashCode()
        // Multiplying by 31 at each step makes field order matter, so swapped identifier values
        // give different hashes.
        result = 31 * result + isEdit.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReserveTableContactDetailsFragmentArgs(propertyCode=$propertyCode, restaurantId=$restaurantId, isEdit=$isEdit)"
    }
}
