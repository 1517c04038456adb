/*
 * Turns taps on the EULA screen into one of three actions, chosen by the action code the fragment
 * passes in.
 */
package com.obvavan.mobile.features.eula

import android.view.View
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections

// action 0 opens the terms, 1 declines, any other value accepts
class EulaClickListener(private val fragment: EulaFragment,val action: Int): View.OnClickListener{
    /**
     * The terms action navigates from the view that was tapped, so it needs a non-null v.
     */
    override fun onClick(v: View?) {
        when(action) {
            0 -> fragment.navigation.navigateToDirections(v!!, ArchComponentsNavigationDirections(EulaFragmentDirections.actionEulaToTermsConditions()))
            1 -> fragment.listener?.onEulaDecline()
            else -> fragment.listener?.onEulaAccept()
        }
    }

}
