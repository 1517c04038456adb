/*
 * Hosts the service request form, building its navigation graph only after the view model has
 * loaded data for the property code. onCreate attaches the fab stack controller, copies launch
 * extras into the view model and calls setupData. On success the listener writes view model values
 * back into the intent so they reach the form fragment as navigation arguments. On failure it logs
 * and backs out. createIntent builds the launching intent, and back presses can be intercepted by
 * an optional listener.
 */
package com.obvavan.mobile.activities.makeRequest

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.base.ViewBindingActivity
import com.obvavan.mobile.databinding.ActivityServiceRequestBinding
import com.obvavan.mobile.datamodule.data.propertyContent.requests.Service
import com.obvavan.mobile.datamodule.extensions.unboxOrFalse
import com.obvavan.mobile.features.makeRequest.presentation.ServiceRequestViewModel
import com.obvavan.mobile.utilities.listeners.OnBackOverrideListener
import com.obvavan.mobile.utilities.listeners.OnDataLoadedListener
import com.obvavan.mobile.widget.FabStackController
import com.obvavan.mobileapp.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ServiceRequestActivity :
    ViewBindingActivity<ActivityServiceRequestBinding>(ActivityServiceRequestBinding::inflate) {

    private val logger: Logger by inject()
    private val fabStackController: FabStackController by inject()

    private val viewModel: ServiceRequestViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setHideOverlayWindows(true)
        overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_out)
        // Attaches the injected fab stack controller to this activity.
        fabStackController.attach(this)

        viewModel.pendingText = intent?.getStringExtra("source")

        viewModel.propertyCode = intent?.getStringExtra("propertyCode")

        viewModel.countryCode = intent?.getStringExtra("propertyOwnedId")

        // The "isChatAvailable" extra is kept on the view model as isSubmitting.
        viewModel.isSubmitting = intent?.getBooleanExtra("isChatAvailable", false).unboxOrFalse()

        // A missing property code is passed to setupData as an empty string.
        viewModel.setupData(
            viewModel.propertyCode.orEmpty(),
            object : OnDataLoadedListener {
                override fun onDataLoaded() {
                    // These extras must be written before setGraph below, because intent.extras
                    // becomes the form's arguments. For example, a source of "ResiMakeRequest"
                    // gives isResidences true, while any other or null source gives false.
                    intent.putExtra("propertyOwnedId", viewModel.countryCode)
                    intent.putExtra("source", viewModel.pendingText)
                    intent.putExtra("isResidences", viewModel.pendingText == "ResiMakeRequest")
                    intent.putExtra("isChatAvailable", viewModel.isSubmitting)

                    with(
                        supportFragmentManager.findFragmentById(R.id.serviceRequestHostFragmentContainer) as NavHostFragment
                    ) {
                        navController.apply {
                            val navGraph = navInflater.inflate(R.navigation.nav_service_request).apply {
                                setStartDestination(R.id.serviceRequestFormFragment) }
                            // The graph is set only here, so no form fragment starts until loading
                            // succeeds.
                            findNavController().setGraph(navGraph, intent.extras)
                        }
                    }
                }

                override fun error() {
                    logger.logDebug(this@ServiceRequestActivity, "failed to load data")
                    // Goes through the override below, so a listener that consumes back keeps the
                    // activity open.
                    onBackPressed()
                }
            },
        )
    }

    override fun onBackPressed() {
        if(backOverrideListener?.consumeBack() == true) {
            // Don't handle the back press
            backOverrideListener?.onBackOverride()
        } else {
            // Handle back press
            super.onBackPressed()
        }
    }

    /**
     * Assigned from outside; null means back presses always use the default behaviour.
     */
    var backOverrideListener: OnBackOverrideListener? = null

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_out)
    }

    companion object {

        /**
         * Sets only the service and property code, so source and propertyOwnedId read as null and
         * isChatAvailable as false in onCreate.
         */
        fun createIntent(
            context: Context,
            serviceRequest: Service,
            propertyCode: String
        ) = Intent(context, ServiceRequestActivity::class.java).apply {
            this.putExtra("houseKeepingService", serviceRequest)
            this.putExtra("propertyCode", propertyCode)
        }

    }
}
