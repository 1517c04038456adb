/*
 * Carries the stay page's navigation arguments: two optional strings and a flag that defaults to
 * false. fromBundle rebuilds them from a Bundle, and equals, hashCode and toString all work on the
 * three fields by value.
 */
package com.obvavan.mobile.redesign.stay

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

class StayPageFragmentArgs(
    val confirmationNumber: String?,
    val propertyCode: String?,
    val startFromNoStay: Boolean = false,
) : NavArgs {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StayPageFragmentArgs) return false

        if (confirmationNumber != other.confirmationNumber) return false
        if (propertyCode != other.propertyCode) return false
        if (startFromNoStay != other.startFromNoStay) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable value returns 0 for null, so absent strings still hash
        // consistently, combined with the usual multiplier of 31.
        var result = confirmationNumber.hashCode()
        result = 31 * result + propertyCode.hashCode()
        result = 31 * result + startFromNoStay.hashCode()
        return result
    }

    override fun toString(): String {
        return "StayPageFragmentArgs(confirmationNumber=$confirmationNumber, propertyCode=$propertyCode, startFromNoStay=$startFromNoStay)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StayPageFragmentArgs {
            // The class loader is set on the bundle before anything is read from it.
            bundle.classLoader = StayPageFragmentArgs::class.java.classLoader
            // A missing key gives null, the same as a key stored with a null value.
            val confirmationNumber = if (bundle.containsKey("confirmationNumber")) {
                bundle.getString("confirmationNumber")
            } else null
            val propertyCode = if (bundle.containsKey("propertyCode")) {
                bundle.getString("propertyCode")
            } else null
            // A missing flag reads as false, matching the constructor default.
            val startFromNoStay = bundle.getBoolean("startFromNoStay", false)
            return StayPageFragmentArgs(confirmationNumber, propertyCode, startFromNoStay)
        }

    }

}
