/*
 * Hosts the amenities request navigation flow and starts its data load. createIntent packs the
 * confirmation number, property code and chat flag into extras. onCreate installs the nav graph
 * with those extras as start arguments, then reads the same extras back and passes them to the
 * view model's loadData.
 */
package com.obvavan.mobile.features.amenitiesRequest

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.obvavan.core.presentation.base.ViewBindingActivity
import com.obvavan.mobile.databinding.ActivityAmenitiesRequestBinding
import com.obvavan.mobileapp.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class AmenitiesRequestActivity :
    ViewBindingActivity<ActivityAmenitiesRequestBinding>(ActivityAmenitiesRequestBinding::inflate) {

    private val viewModel by viewModel<AmenitiesRequestViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Asks the system to hide non-system overlay windows while this window is shown.
        window.setHideOverlayWindows(true)
        // The cast throws if the container does not hold a NavHostFragment, so the layout must
        // declare one there.
        val navHost = supportFragmentManager.findFragmentById(binding.fragmentContainer.id) as NavHostFragment
        val navController = navHost.navController
        val graph = navController.navInflater.inflate(R.navigation.nav_amenities_request)
        graph.setStartDestination(R.id.amenitiesRequestLandingFragment)
        navHost.findNavController().setGraph(graph, intent.extras)

        // Missing extras become an empty string or false, so loadData still runs when the activity
        // is started without createIntent.
        val resNo: String = intent.getStringExtra(Argument.CONFIRMATION_NUMBER) ?: ""
        val isChatAvailable: Boolean = intent.getBooleanExtra(Argument.IS_CHAT_AVAILABLE, false)
        val propertyCode: String = intent.getStringExtra(Argument.PROPERTY_CODE) ?: ""
        viewModel.loadData(resNo, propertyCode, isChatAvailable)
    }

    companion object {
        fun createIntent(context: FragmentActivity, resNo: String, propertyCode: String, isChatAvailable: Boolean): Intent {
            return Intent(context, AmenitiesRequestActivity::class.java).apply {
                putExtra(Argument.CONFIRMATION_NUMBER, resNo)
                putExtra(Argument.PROPERTY_CODE, propertyCode)
                putExtra(Argument.IS_CHAT_AVAILABLE, isChatAvailable)
            }
        }
    }

    private object Argument {
        const val CONFIRMATION_NUMBER = "confirmationNumber"
        const val IS_CHAT_AVAILABLE = "isChatAvailable"
        const val PROPERTY_CODE = "propertyCode"
    }
}
