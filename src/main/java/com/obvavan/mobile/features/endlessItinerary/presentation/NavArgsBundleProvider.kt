/*
 * Supplies the fragment's arguments Bundle on demand, throwing IllegalStateException that names
 * the fragment when no arguments were set.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class NavArgsBundleProvider(private val thisNavArgs: Fragment) : Lambda<Bundle>(0), () -> Bundle {

    override fun invoke(): Bundle {
        val args = thisNavArgs.arguments
        return if (args != null) {
            args
        } else throw IllegalStateException("Fragment $thisNavArgs has null arguments")
    }
}
