/*
 * Carries the property code into the failure fragment. fromBundle reads it from a Bundle: a
 * missing key gives an empty code, while a key that is present with a null value throws
 * IllegalArgumentException.
 */
package com.obvavan.mobile.redesign.preArrivalForm.submit

import android.os.Bundle
import androidx.navigation.NavArgs

data class PreArrivalFormFailureFragmentArgs (
    val propertyCode: String = ""
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): PreArrivalFormFailureFragmentArgs {
            bundle.classLoader = PreArrivalFormFailureFragmentArgs::class.java.classLoader
            val __propertyCode: String
            // containsKey tells an absent argument apart from one explicitly set to null.
            if (bundle.containsKey("propertyCode")) {
                __propertyCode = bundle.getString("propertyCode")
                    ?: throw IllegalArgumentException("Argument \"propertyCode\" is marked as non-null but was passed a null value.")
            } else {
                __propertyCode = ""
            }
            return PreArrivalFormFailureFragmentArgs(__propertyCode)
        }
    }
}
