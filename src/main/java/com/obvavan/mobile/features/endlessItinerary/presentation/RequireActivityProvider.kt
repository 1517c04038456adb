/*
 * Defers fragment.requireActivity() to call time, so it throws unless the fragment is attached
 * then.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class RequireActivityProvider(private val fragment: Fragment) : Function0<FragmentActivity> {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
