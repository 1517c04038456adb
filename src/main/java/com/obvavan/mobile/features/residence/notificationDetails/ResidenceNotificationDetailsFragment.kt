/*
 * Shows one residence notification and ties the screen to the floating-button stack for its
 * property. Loading of page content starts in onCreate with the property code from the navigation
 * arguments. When the view is created, the passed notification goes into the view model. The
 * screen is registered with the button stack whenever mapped content arrives, or on start if
 * content is already loaded. It is unregistered in onStop, so registration follows the start/stop
 * cycle.
 */
package com.obvavan.mobile.features.residence.notificationDetails

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.obvavan.core.presentation.base.BaseBindingFragment
import com.obvavan.mobile.ResidenceNotificationDetailsBinding
import com.obvavan.mobile.widget.FabStackController
import com.obvavan.mobile.widget.FabStackControllerImpl
import com.obvavan.mobileapp.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResidenceNotificationDetailsFragment :
    BaseBindingFragment<ResidenceNotificationDetailsBinding, ResidenceNotificationDetailsViewModel>(
        ResidenceNotificationDetailsBinding::inflate
    ) {

    override val viewModel: ResidenceNotificationDetailsViewModel by viewModel()

    private val navArgs by navArgs<ResidenceNotificationDetailsFragmentArgs>()

    internal val fabStackController: FabStackController by inject()

    /**
     * The same name identifies the page to the button stack and the screen to analytics, so
     * changing it affects both.
     */
    internal val screenName = "living_notification_details"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading happens here rather than in onViewCreated, so rebuilding the view alone does not
        // start another load.
        viewModel.loadData(navArgs.propertyCode)
    }

    override fun onStart() {
        // This re-registers the page after onStop removed it, using content loaded earlier; if
        // content has not arrived yet, nothing happens and the observer below registers it later.
        viewModel.pageContentData.value?.let {
            (fabStackController as FabStackControllerImpl).updateForProperty(
                property = it.property,
                pageName = screenName,
                activity = requireActivity()
            )
        }
        super.onStart()
    }

    /**
     * The cast throws ClassCastException if the injected controller is any other implementation.
     */
    override fun onStop() {
        (fabStackController as FabStackControllerImpl).removePage(
            activity = requireActivity(),
            pageName = screenName
        )
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            detailsData.value = navArgs.notificationDetails
            // Pops back to the residence graph destination and keeps it, because inclusive is
            // false.
            binding.closeButton.setOnClickListener { findNavController().popBackStack(R.id.residence_graph, false) }
            // The observer is tied to the view lifecycle, and LiveData redelivers its current
            // value when it becomes active, so a rebuilt view registers the page again.
            pageContentData.observe(viewLifecycleOwner) {
                (fabStackController as FabStackControllerImpl).updateForProperty(
                    property = it.property,
                    pageName = screenName,
                    activity = requireActivity()
                )
            }
            // Tracking runs each time the view is created, not once per fragment.
            analyticsManager.trackScreenWithMap(screenName, analyticsManager.getPropertyParams())
        }
    }
}
