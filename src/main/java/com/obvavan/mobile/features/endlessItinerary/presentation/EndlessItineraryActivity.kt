/*
 * Hosts the itinerary navigation graph in a view-binding activity. onCreate attaches the FAB stack
 * controller, inflates the itinerary graph, picks its start destination from an intent flag, and
 * passes the intent extras to the graph as start arguments. newIntent builds the launching intent
 * with a confirmation number, a back-button flag and the itinerary type name. Slide animations run
 * when the activity opens and when it finishes.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.obvavan.core.presentation.base.ViewBindingActivity
import com.obvavan.mobile.databinding.ActivityEndlessItineraryBinding
import com.obvavan.mobile.widget.FabStackController
import com.obvavan.mobileapp.R
import org.koin.android.ext.android.inject

class EndlessItineraryActivity :
    ViewBindingActivity<ActivityEndlessItineraryBinding>(ActivityEndlessItineraryBinding::inflate) {

    private val fabStackController: FabStackController by inject()

    /**
     * The exit slide is applied after super.finish so that it replaces the default closing
     * transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides overlay windows from other apps while this window is shown.
        window.setHideOverlayWindows(true)
        fabStackController.attach(this)
        val navHostFragment =
            supportFragmentManager.findFragmentById(binding.endlessItineraryFragmentContainer.id) as NavHostFragment
        val navGraph = navHostFragment.navController.navInflater.inflate(R.navigation.nav_itinerary)
        // If show_voyage_screen is missing or false, the graph starts at the composable itinerary
        // screen.
        val startDestination = if (intent.getBooleanExtra("show_voyage_screen", false)) {
            R.id.voyageFragment
        } else {
            R.id.endlessItineraryComposableFragment
        }
        // The start destination has to be set before setGraph, because setGraph navigates to it.
        navGraph.setStartDestination(startDestination)
        navHostFragment.findNavController().setGraph(navGraph, intent.extras)
        overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_out)
    }

    companion object {
        private const val KEY_CONFIRMATION_NUMBER = "confirmationNumber"
        private const val KEY_ITINERARY_TYPE = "itineraryType"
        private const val KEY_SHOW_BACK_BUTTON = "showBackButton"

        fun newIntent(
            context: Context,
            confirmationNumber: String,
            showBackButton: Boolean,
            itineraryType: ItineraryType
        ): Intent {
            val intent = Intent(context, EndlessItineraryActivity::class.java)
            val bundle = Bundle()
            bundle.putString(KEY_CONFIRMATION_NUMBER, confirmationNumber)
            bundle.putBoolean(KEY_SHOW_BACK_BUTTON, showBackButton)
            bundle.putString(KEY_ITINERARY_TYPE, itineraryType.name)
            intent.putExtras(bundle)
            return intent
        }
    }
}
