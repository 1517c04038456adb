/*
 * Hosts the membership navigation flow and closes itself once the app returns to the foreground.
 * On each stop it records a timestamp through the view model's accessibility use case. The view
 * model turns each later foreground event into a state value, and any such value triggers finish.
 */
package com.obvavan.mobile.features.profile.membership

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.obvavan.core.presentation.base.ViewBindingActivity
import com.obvavan.mobile.databinding.ActivityMembershipBinding
import com.obvavan.mobileapp.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class MembershipActivity : ViewBindingActivity<ActivityMembershipBinding>(
    ActivityMembershipBinding::inflate,
) {

    private val viewModelLazy = viewModel<MembershipViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setHideOverlayWindows(true)
        val navHost = supportFragmentManager.findFragmentById(R.id.membershipHostFragment) as NavHostFragment
        val graph = navHost.navController.navInflater.inflate(R.navigation.nav_profile)
        // The start destination is set on the inflated graph before setGraph, so the flow opens on
        // the landing fragment.
        graph.setStartDestination(R.id.membershipLandingFragment)
        navHost.findNavController().setGraph(graph, null)
        viewModelLazy.value.state.observe(this) {
            // Close the membership screen when the app returns from the background
            finish()
        }
    }

    override fun onStop() {
        super.onStop()
        // Marks the stop time that the next foreground event is measured from.
        viewModelLazy.value.accessibilityUseCase.execute()
    }

    companion object
}
