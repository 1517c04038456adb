/*
 * Hosts the hotel screens in a navigation host. It picks the graph's start destination from the
 * launch intent's property type and passes the intent extras as start arguments. Companion
 * builders write propertyCode, previousScreen and propertyType into those extras, or send a
 * non-empty URL to a full-screen web view instead. Back presses go first to an optional override
 * listener set from outside. The slide animations in onCreate and finish pair the entry and exit
 * transitions.
 */
package com.obvavan.mobile.features.hotel.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.obvavan.core.extensions.applyAccessibilityDelegate
import com.obvavan.mobile.activities.fullscreen.presentation.FullScreenActivity
import com.obvavan.mobile.databinding.ActivityHotelBinding
import com.obvavan.mobile.features.privateRetreats.presentation.PropertySearchType
import com.obvavan.mobile.utilities.listeners.OnBackOverrideListener
import com.obvavan.mobileapp.R

class HotelActivity : AppCompatActivity() {
    private lateinit var binding: ActivityHotelBinding
    /**
     * Set by outside code; when it is present and consumeBack returns true, the listener handles
     * back instead of the activity.
     */
    var backOverrideListener: OnBackOverrideListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Asks the system to hide non-system overlay windows while this window is shown.
        window.setHideOverlayWindows(true)
        binding = ActivityHotelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.applyAccessibilityDelegate()
        overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_out)
        val hostFragment =
            supportFragmentManager.findFragmentById(R.id.hotelHostFragment) as NavHostFragment
        val navController = hostFragment.navController
        val navGraph = navController.navInflater.inflate(R.navigation.nav_home)
        // An absent or null propertyType falls through to the hotel start destination; a null one
        // is removed so the destination's arguments take their Hotel default.
        val propertyType = intent.getSerializableExtra("propertyType") as PropertySearchType?
        when (propertyType) {
            PropertySearchType.Residences -> {
                navGraph.setStartDestination(R.id.privateRetreatsLandingPageFragment)
            }
            else -> {
                navGraph.setStartDestination(R.id.aboutHotelFragment)
            }
        }
        if (propertyType == null) intent.removeExtra("propertyType")
        // The start destination must be set on the graph before setGraph, because setGraph
        // navigates to it at once with these extras as its arguments.
        hostFragment.findNavController().setGraph(navGraph, intent.extras)
    }

    override fun onBackPressed() {
        backOverrideListener?.let {
            if (it.consumeBack()) {
                backOverrideListener?.onBackOverride()
                return
            }
        }
        super.onBackPressed()
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so that the exit animation replaces the default transition.
        overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_out)
    }

    companion object {
        fun createIntent(context: Context, propertyCode: String, type: PropertySearchType?, previousScreen: String): Intent {
            val bundle = Bundle()
            val intent = Intent(context, HotelActivity::class.java)
            bundle.putString("propertyCode", propertyCode)
            bundle.putString("previousScreen", previousScreen)
            bundle.putSerializable("propertyType", type)
            intent.putExtras(bundle)
            return intent
        }

        fun createHotelIntent(context: Context, propertyCode: String, previousScreen: String) = createIntent(context, propertyCode, PropertySearchType.Hotel, previousScreen)

        /**
         * An empty newPropertyUrl opens this activity; any other value opens a full-screen web
         * view built from propertyName and the URL, and propertyCode and type are not used.
         */
        fun createIntentWithUrl(context: Context, propertyCode: String, type: PropertySearchType?, propertyName: String, newPropertyUrl: String, previousScreen: String): Intent {
            return if (newPropertyUrl.isEmpty()) {
                createIntent(context, propertyCode, type, previousScreen)
            } else {
                FullScreenActivity.createWebViewIntent(context, propertyName, newPropertyUrl)
            }
        }
    }
}
