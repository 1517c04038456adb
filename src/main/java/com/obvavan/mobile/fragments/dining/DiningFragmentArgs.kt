/*
 * Holds the three optional string arguments of the dining screen and rebuilds them from a
 * navigation Bundle. Instances compare by content, so two with equal strings are equal and hash
 * alike, and toString prints every field.
 */
package com.obvavan.mobile.fragments.dining

import android.os.Bundle
import androidx.navigation.NavArgs

class DiningFragmentArgs(
    val propertyCode: String?,
    val propertyTimeZone: String?,
    val irisPropertyCode: String?
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality requires the exact same runtime class, not merely an instance that can be cast
        // to it.
        if (other == null || this::class != other::class) return false

        other as DiningFragmentArgs

        if (propertyCode != other.propertyCode) return false
        if (propertyTimeZone != other.propertyTimeZone) return false
        if (irisPropertyCode != other.irisPropertyCode) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields are combined with the factor 31, and a null field counts as 0. For example, all
        // three null gives a hash of 0.
        var result = propertyCode?.hashCode() ?: 0
        result = 31 * result + (propertyTimeZone?.hashCode() ?: 0)
        result = 31 * result + (irisPropertyCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DiningFragmentArgs(propertyCode=$propertyCode, propertyTimeZone=$propertyTimeZone, irisPropertyCode=$irisPropertyCode)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DiningFragmentArgs {
            bundle.setClassLoader(DiningFragmentArgs::class.java.getClassLoader())
            val __propertyCode : String?
            if (bundle.containsKey("propertyCode")) {
                __propertyCode = bundle.getString("propertyCode")
            } else {
                __propertyCode = null
            }
            val __propertyTimeZone : String?
            if (bundle.containsKey("propertyTimeZone")) {
                __propertyTimeZone = bundle.getString("propertyTimeZone")
            } else {
                __propertyTimeZone = null
            }
            val __irisPropertyCode : String?
            if (bundle.containsKey("irisPropertyCode")) {
                __irisPropertyCode = bundle.getString("irisPropertyCode")
            } else {
                __irisPropertyCode = null
            }
            // Arguments are passed in declaration order: property code, time zone, then iris
            // property code.
            return DiningFragmentArgs(__propertyCode, __propertyTimeZone, __irisPropertyCode)
        }
    }
}
