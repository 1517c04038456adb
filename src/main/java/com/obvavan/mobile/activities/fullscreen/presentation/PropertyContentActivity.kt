/*
 * Loads a property by the code in the intent extras before any of its content is shown, for
 * dining, request, spa, amenity, owned property, experience and trip screens. Each factory stores
 * the property code, a graph id, a start destination and a "type" string in one extras bundle.
 * handleIntentExtras is called by the base onCreate on non-rooted devices. It shows a spinner,
 * attaches the button stack, starts the load and hands each result to a SwitchLambda built with
 * the type, while a load error hides the spinner and finishes the activity. The subscription is
 * disposed in onDestroy, and back presses go first to an optional override listener.
 */
package com.obvavan.mobile.activities.fullscreen.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.SwitchLambda
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.mobile.activities.fullscreen.domain.LoadPropertyAndContentUseCase
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.utilities.listeners.OnBackOverrideListener
import com.obvavan.mobile.widget.FabStackController
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.show

import io.reactivex.disposables.CompositeDisposable

import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent

/**
 * This activity is used to host the dining or request content of a property. It navigates to the
 * respective fragment only after the property has been loaded.
 */
class PropertyContentActivity : FullScreenActivity(), KoinComponent {

    companion object {

        fun createDiningIntent(
            context: Context, propertyCode: String
        ): Intent {
            val destIntent = Intent(context, PropertyContentActivity::class.java)
            val extras = Bundle()

            extras.putString("propertyCode", propertyCode)
            extras.putInt("navigationId", R.navigation.nav_home)
            extras.putInt("navigationStartDestination", R.id.diningFragment)
            // Each factory sets its own type value, here "Dining", which handleIntentExtras passes
            // to SwitchLambda once the property loads.
            extras.putString("type", "Dining")
            destIntent.putExtras(extras)
            return destIntent
        }

        fun createRequestIntent(
            context: Context, propertyCode: String
        ): Intent {
            val destIntent = Intent(context, PropertyContentActivity::class.java)
            val extras = Bundle()

            extras.putString("propertyCode", propertyCode)
            extras.putInt("navigationId", R.navigation.nav_home)
            extras.putInt("navigationStartDestination", R.id.makeRequestFragment)
            extras.putString("type", "Request")
            destIntent.putExtras(extras)
            return destIntent
        }

        fun createSpaIntent(
            context: Context, propertyCode: String
        ): Intent {
            val destIntent = Intent(context, PropertyContentActivity::class.java)
            val extras = Bundle()

            extras.putString("propertyCode", propertyCode)
            extras.putInt("navigationId", R.navigation.nav_home)
            extras.putInt("navigationStartDestination", R.id.spaService)
            extras.putString("type", "Spa")
            destIntent.putExtras(extras)
            return destIntent
        }

        /**
         * Opens one amenity of the property (its details page in the amenities request graph).
         */
        fun createAmenityIntent(
            context: Context, propertyCode: String, amenityId: String
        ): Intent {
            val destIntent = Intent(context, PropertyContentActivity::class.java)
            val extras = Bundle()

            extras.putString("propertyCode", propertyCode)
            // The amenity id travels with the other extras; the dining, request and spa intents
            // carry only the property code.
            extras.putString("amenityId", amenityId)
            extras.putInt("navigationId", R.navigation.nav_amenities_request)
            extras.putInt("navigationStartDestination", R.id.amenityDetailsFragment)
            extras.putString("type", "Amenity")
            destIntent.putExtras(extras)
            return destIntent
        }

        fun createOwnedPropertyIntent(
            context: Context, propertyCode: String, ownedPropertyId: String
        ): Intent {
            // Built on the request intent, so it keeps the request graph, start destination and
            // "Request" type. Intent.getExtras returns a copy, so the owned property id is added
            // to that copy and merged back with putExtras.
            val destIntent = createRequestIntent(context, propertyCode)
            (destIntent.extras ?: Bundle.EMPTY)
                .apply { putString("propertyOwnedId", ownedPropertyId) }
                .also { destIntent.putExtras(it) }
            return destIntent
        }

        fun experienceActivityIntent(
            context: Context, confirmationNumber: String, propertyCode: String
        ): Intent = contentIntent(context, confirmationNumber, propertyCode, R.navigation.nav_home, R.id.experienceListFragment, "Experience")

        fun tripActivityIntent(
            context: Context, confirmationNumber: String, propertyCode: String
        ): Intent = contentIntent(context, confirmationNumber, propertyCode, R.navigation.nav_trip, R.id.tripFragment, "Trip")

        // The stay's pages read the confirmation number and property code from their arguments.
        private fun contentIntent(
            context: Context, confirmationNumber: String, propertyCode: String, graphId: Int, startDestination: Int, type: String
        ): Intent = Intent(context, PropertyContentActivity::class.java).putExtras(Bundle().apply {
            // Unlike the other factories, these intents carry a confirmation number and take the
            // graph, start destination and type from their callers, e.g. nav_trip, tripFragment
            // and "Trip".
            putString("confirmationNumber", confirmationNumber)
            putString("propertyCode", propertyCode)
            putInt("navigationId", graphId)
            putInt("navigationStartDestination", startDestination)
            putString("type", type)
        })
    }

    private val loadPropertyUseCase: LoadPropertyAndContentUseCase by inject()
    private val alertController: AlertController by inject()
    private val textRepository: TextRepository by inject()
    private val logger: Logger by inject()
    /**
     * Holds the load subscription so that onDestroy can dispose it, stopping its callbacks from
     * reaching a destroyed activity.
     */
    private val disposables = CompositeDisposable()
    private val fabStackController: FabStackController by inject()
    /**
     * Set from outside this class; when it is null, or consumeBack does not return true, back
     * presses fall through to the default handling.
     */
    var backOverrideListener: OnBackOverrideListener? = null

    override fun handleIntentExtras() {
        with(binding) {
            fullscreenHostFragmentSpinner.show()
        }
        fabStackController.attach(this)
        // The dimension is truncated to whole pixels, e.g. 16.75 becomes 16, and that one value is
        // passed for both chat button margins.
        with(resources.getDimension(R.dimen.spacing_default).toInt()) {
            fabStackController.setChatButtonMargins(this@with, this@with)
        }
        val extras = intent.extras

        val propertyCode: String? = extras?.getString("propertyCode")
        // A missing type becomes an empty string, and a missing property code is passed to the use
        // case as an empty string.
        val type: String = extras?.getString("type").orEmpty()

        // This override replaces the base navigation, so nothing is navigated before the load
        // emits; what runs on success comes from the SwitchLambda built with this activity and the
        // type.
        val disposable = loadPropertyUseCase(propertyCode.orEmpty())
            .subscribe(
                // the loaded property and the content type decide the start destination's arguments
                { SwitchLambda(5, this, type).invoke(it) },
                { _ ->
                    binding.fullscreenHostFragmentSpinner.visibility = View.GONE
                    // On failure the activity closes instead of showing content without a loaded
                    // property.
                    finish()
                }
            )
        disposables.add(disposable)
    }

    override fun onBackPressed() {
        // Only when the listener claims this press is onBackOverride called and the default back
        // navigation skipped.
        if (backOverrideListener?.consumeBack() == true) {
            backOverrideListener?.onBackOverride()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here cancels a load still running when the activity is destroyed, e.g. when
        // the user leaves before the property arrives.
        disposables.dispose()
    }
}
