/*
 * Holds the optional property residence code passed to the finance payment screen and rebuilds it
 * from a navigation Bundle.
 */
package com.obvavan.mobile.features.residence.myFinancePayment

import android.os.Bundle
import androidx.navigation.NavArgs

data class MyFinancePaymentFragmentArgs(
    val propertyResidenceCode: String?,
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyFinancePaymentFragmentArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.classLoader = MyFinancePaymentFragmentArgs::class.java.classLoader
            val __propertyResidenceCode : String?
            if (bundle.containsKey("propertyResidenceCode")) {
                __propertyResidenceCode = bundle.getString("propertyResidenceCode")
            } else {
                __propertyResidenceCode = null
            }
            return MyFinancePaymentFragmentArgs(__propertyResidenceCode
            )
        }
    }
}
