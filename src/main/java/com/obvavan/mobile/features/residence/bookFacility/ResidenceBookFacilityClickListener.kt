/*
 * Handles the page's two navigation clicks: type 0 calls the fragment's goBack, and any other type
 * navigates up from the clicked view.
 */
package com.obvavan.mobile.features.residence.bookFacility

import android.view.View
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation

class ResidenceBookFacilityClickListener(
    private val fragment: ResidenceBookFacilityFragment,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(it: View) {
        when (type) {
            0 -> fragment.goBack()
            else -> (fragment.navigation as ArchitectureComponentsNavigation).navigateUp(it)
        }
    }
}
