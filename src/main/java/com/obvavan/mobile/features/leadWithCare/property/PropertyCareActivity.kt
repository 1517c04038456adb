/*
 * Hosts the property care flow in one navigation host and picks, at creation, which screen the
 * graph starts on. getIntent packs the property code and a navigateToService flag as extras.
 * onCreate reads the flag, inflates the nav_property_care graph, sets its start destination, and
 * then installs the graph with the same extras as start arguments, so the first fragment receives
 * propertyCode.
 */
package com.obvavan.mobile.features.leadWithCare.property

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import com.obvavan.core.presentation.base.ViewBindingActivity
import com.obvavan.mobile.databinding.ActivityPropertyCareBinding
import com.obvavan.mobileapp.R

class PropertyCareActivity : ViewBindingActivity<ActivityPropertyCareBinding>(ActivityPropertyCareBinding::inflate)
{
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Asks the system to hide non-system overlay windows while this window is shown.
        window.setHideOverlayWindows(true)

        // A missing extras bundle or an absent key both fall back to false, so the regular care
        // screen is the default start.
        val navigateToService =
            intent.extras?.getBoolean("navigateToService") ?: false

        val navHostFragment =
            supportFragmentManager.findFragmentById(binding.fragmentContainer.id) as NavHostFragment
        val inflater = navHostFragment.navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_property_care)

        val startingDestinationId = if (navigateToService) {
            R.id.careFindServiceStateFragment
        } else {
            R.id.propertyCareFragment
        }

        // The start destination has to be set before setGraph below, because the graph is
        // installed with whatever start it has at that moment.
        graph.setStartDestination(startingDestinationId)

        val navController = navHostFragment.findNavController()
        navController.setGraph(graph, intent.extras)
    }

    companion object {
        /** Opens the property's care screen, or its service availability when [navigateToService]. */
        fun getIntent(context: Context, propertyCode: String, navigateToService: Boolean = false): Intent =
            Intent(context, PropertyCareActivity::class.java)
                .putExtra("propertyCode", propertyCode)
                .putExtra("navigateToService", navigateToService)
    }
}
