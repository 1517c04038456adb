/*
 * Hosts the housekeeping request navigation flow. onCreate inflates the nav graph, forces the
 * order summary fragment as its start destination and passes the launching intent's extras to it
 * as arguments, then copies two extras into the injected view model. On destroy the view model's
 * disposables are cleared. An optional back-override listener can intercept back presses, and
 * opening and closing use opposite slide animations.
 */
package com.obvavan.mobile.activities.makeRequest

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.obvavan.core.presentation.base.ViewBindingActivity
import com.obvavan.mobile.databinding.ActivityHousekeepingRequestBinding
import com.obvavan.mobile.features.makeRequest.presentation.HousekeepingRequestViewModel
import com.obvavan.mobile.utilities.listeners.OnBackOverrideListener
import com.obvavan.mobileapp.R
import org.koin.android.ext.android.inject

class HousekeepingRequestActivity :
    ViewBindingActivity<ActivityHousekeepingRequestBinding>(
        ActivityHousekeepingRequestBinding::inflate
    ){

    private val viewModelLazy : HousekeepingRequestViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps other apps' non-system overlay windows hidden while this window is shown.
        window.setHideOverlayWindows(true)
        overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_out)
        with(
            supportFragmentManager.findFragmentById(R.id.housekeepingHostFragmentContainer) as NavHostFragment
        ) {
            navController.apply {
                val navGraph = navInflater.inflate(R.navigation.nav_housekeeping).apply {
                    setStartDestination(R.id.housekepingOrderSummaryFragment) }

                // Passing intent.extras hands the launching intent's values to the start fragment
                // as its arguments.
                findNavController().setGraph(navGraph, intent.extras)
            }
        }

        // The "propertyOwnedId" extra is stored as countryCode, and is null when absent; isLoading
        // falls back to false.
        viewModelLazy.countryCode = intent?.getStringExtra("propertyOwnedId")
        viewModelLazy.isLoading = intent?.getBooleanExtra("isResidences", false) ?: false
    }


    override fun onDestroy() {
        super.onDestroy()
        // Disposes the view model's pending subscriptions when the activity goes away.
        viewModelLazy.disposables.clear()
    }

    override fun onBackPressed() {
        // A null listener, or one returning false, falls through to the default back behaviour.
        if(backOverrideListener?.consumeBack() == true) {
            // Don't handle the back press
            backOverrideListener?.onBackOverride()
        } else {
            // Handle back press
            super.onBackPressed()
        }
    }

    var backOverrideListener: OnBackOverrideListener? = null

    override fun finish() {
        super.finish()
        // Reverses the opening slide so the screen leaves to the right.
        overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_out)
    }

    companion object
}
