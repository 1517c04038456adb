/*
 * Starts a navigation graph inside one host fragment, with the graph and an optional start
 * destination chosen by intent extras. The companion factories put a graph resource id under
 * "navigationId", an optional destination id under "navigationStartDestination" and the screen's
 * own arguments into the intent. onCreate runs a root check first. Only on a non-rooted device
 * does it attach the floating button stack and call handleIntentExtras, which subclasses may
 * override. navigateToGraph inflates the graph, swaps its start destination when one is given and
 * hands the whole extras bundle to that destination as its arguments.
 */
package com.obvavan.mobile.activities.fullscreen.presentation

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle

import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.core.presentation.base.ViewBindingActivity
import com.obvavan.mobile.databinding.ActivityFullscreenFragmentBinding
import com.obvavan.mobile.datamodule.data.residential.emailBlasts.model.DocumentInfo
import com.obvavan.mobile.widget.FabStackController
import com.obvavan.mobileapp.R
import com.scottyab.rootbeer.RootBeer

import org.koin.android.ext.android.inject

/**
 * This activity is used to host fragments that are opened in full screen, using the navigation graph
 * passed in the intent extras.
 */
open class FullScreenActivity : ViewBindingActivity<ActivityFullscreenFragmentBinding>(
    ActivityFullscreenFragmentBinding::inflate
) {

    companion object {

        fun createItineraryIntent(
            context: Context, propertyCode: String, itineraryId: String
        ): Intent {
            // putExtras merges this bundle's keys into the intent's own extras, so the graph id
            // put directly on the intent and these arguments reach navigateToGraph as one bundle.
            val arg = Bundle()
            val destIntent = Intent(context, FullScreenActivity::class.java)
            destIntent.putExtra("navigationId", R.navigation.nav_itinerary)
            arg.putInt("navigationStartDestination", R.id.itineraryDetailsFragment)
            arg.putString("propertyCode", propertyCode)
            arg.putString("itineraryId", itineraryId)
            destIntent.putExtras(arg)
            return destIntent
        }

        fun createNotificationCenterIntent(
            context: ContextWrapper,
            ownedPropertyId: String,
            propertyCode: String,
            eventId: String?= null,
            eventType: String?,
            documentInfo: DocumentInfo?= null,
            timestamp: String? = null,
            title: String? = null,
            messageBody: String? = null
        ): Intent {
            // Nullable arguments are stored even when null, so the notification center finds each
            // key present, possibly with a null value.
            val arg = Bundle()
            val destIntent = Intent(context, FullScreenActivity::class.java)
            destIntent.putExtra("navigationId", R.navigation.nav_notification_center)
            arg.putInt("navigationStartDestination", R.id.residenceNotificationCenterFragment)
            arg.putString("propertyOwnedId", ownedPropertyId)
            arg.putString("propertyCode", propertyCode)
            arg.putString("eventId", eventId)
            arg.putString("eventType", eventType)
            arg.putParcelable("documentInfo", documentInfo)
            arg.putString("timestamp", timestamp)
            arg.putString("title", title)
            arg.putString("messageBody", messageBody)
            destIntent.putExtras(arg)
            return destIntent
        }

        fun createWebViewIntent(context: Context, title: String?, url: String): Intent {
            // No start destination is put, so the web view graph opens at the start destination
            // declared in its own resource.
            val destIntent = Intent(context, FullScreenActivity::class.java)
            val extras = Bundle()
            extras.putString("url", url)
            extras.putString("title", title)
            destIntent.putExtra("navigationId", R.navigation.nav_webview)
            destIntent.putExtras(extras)
            return destIntent
        }
    }

    private val fabStackController: FabStackController by inject()
    private val alertController: AlertController by inject()

    protected open fun handleIntentExtras() {
        // Subclasses can override this method to delay or replace navigation; this default
        // navigates at once with whatever extras the intent holds.
        val extras = intent?.extras ?: Bundle.EMPTY
        navigateToGraph(extras)
    }

    /**
     * Basic navigation graph, for cases graph can be supplied same way via intent extras,
     * There also can be additional parameters, such as start destination id,
     * for more flexible dynamic navigation
     *
     * @param extras input extras which are automatically set as new arguments for destination
     */
    fun navigateToGraph(extras: Bundle) {
        // Precondition: the extras must carry a graph resource id; 0 is only the fallback of
        // getInt, not a graph.
        val graphId = extras.getInt("navigationId", 0)

        // The cast assumes the layout's container holds a NavHostFragment, and the graph is
        // inflated through that host's own controller.
        val navHostFragment = supportFragmentManager.findFragmentById(binding.fullscreenHostFragment.id) as NavHostFragment

        val graph = navHostFragment
            .navController
            .navInflater
            .inflate(graphId)
            .apply {
                // Checked with containsKey rather than relying on the default, so a graph keeps
                // its declared start when the key is absent.
                if (extras.containsKey("navigationStartDestination")) {
                    setStartDestination(extras.getInt("navigationStartDestination", 0))
                }
            }

        // The same extras, including navigationId and navigationStartDestination, become the start
        // destination's arguments.
        navHostFragment
            .findNavController()
            .setGraph(graph, extras)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a rooted device only an information dialog is shown, and both of its callbacks finish
        // the activity, so no graph is set and handleIntentExtras never runs.
        if (RootBeer(this).isRooted) {
            alertController.showInformationDialog(
                this,
                null,
                getString(R.string.random_description),
                { finish() },
                { finish() }
            )
        } else {
            // The button stack is attached before the graph is set up in handleIntentExtras.
            fabStackController.attach(this)
            handleIntentExtras()
        }
    }
}
