/*
 * Hands back the fragment it wraps, so callers can use it as a ViewModelStoreOwner producer.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ViewModelOwnerProvider(private val thisViewModel: Fragment) : Lambda<Fragment>(0), () -> Fragment {

    override fun invoke(): Fragment = thisViewModel
}
