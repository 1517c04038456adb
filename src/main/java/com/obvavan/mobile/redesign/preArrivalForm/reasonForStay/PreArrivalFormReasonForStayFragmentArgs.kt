/*
 * Holds the navigation arguments of the reason-for-stay fragment and rebuilds them from the
 * fragment's argument Bundle.
 */
package com.obvavan.mobile.redesign.preArrivalForm.reasonForStay

import android.os.Bundle
import androidx.navigation.NavArgs

data class PreArrivalFormReasonForStayFragmentArgs(
    val isOpenedFromEdit: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PreArrivalFormReasonForStayFragmentArgs {
            bundle.classLoader = PreArrivalFormReasonForStayFragmentArgs::class.java.classLoader
            // A missing key falls back to false, so the fragment behaves as not opened from edit.
            val isOpenedFromEdit = if (bundle.containsKey("isOpenedFromEdit")) {
                bundle.getBoolean("isOpenedFromEdit")
            } else {
                false
            }
            return PreArrivalFormReasonForStayFragmentArgs(isOpenedFromEdit)
        }
    }
}
