/*
 * Reads the guests screen's navigation argument from a Bundle: isOpenedFromEdit is taken when its
 * key is present and is false otherwise. The class loader is set on the bundle before any value is
 * read.
 */
package com.obvavan.mobile.redesign.preArrivalForm.guests

import android.os.Bundle
import androidx.navigation.NavArgs

public data class PreArrivalGuestsFragmentArgs(
    public val isOpenedFromEdit: Boolean,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): PreArrivalGuestsFragmentArgs {
            bundle.classLoader = PreArrivalGuestsFragmentArgs::class.java.classLoader
            val __isOpenedFromEdit : Boolean
            if (bundle.containsKey("isOpenedFromEdit")) {
                __isOpenedFromEdit = bundle.getBoolean("isOpenedFromEdit")
            } else {
                __isOpenedFromEdit = false
            }
            return PreArrivalGuestsFragmentArgs(__isOpenedFromEdit)
        }
    }
}
