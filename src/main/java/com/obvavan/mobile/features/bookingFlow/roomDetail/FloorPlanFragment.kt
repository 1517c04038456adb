/*
 * Displays a floor plan image whose URL arrives in the navigation arguments, under a localized
 * title with a back arrow that pops the back stack. After the view is set up, it logs a floorplan
 * screen view and then a "view floorplan" interaction. Both are built from the property held by
 * the activity-scoped shared view model.
 */
package com.obvavan.mobile.features.bookingFlow.roomDetail

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingFragment
import com.obvavan.core.presentation.imageLoader.GlideImageLoader
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.mobile.FragmentFloorPlanBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.bookingFlow.home.BookingFlowSharedViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FloorPlanFragment :
    BaseBindingFragment<FragmentFloorPlanBinding, FloorPlanViewModel>(FragmentFloorPlanBinding::inflate) {

    private val floorPlanViewModel: FloorPlanViewModel by viewModel()
    /**
     * Activity-scoped, so this is the same instance the activity's other fragments see; only its
     * property is read here, to build the analytics parameters.
     */
    private val sharedViewModel: BookingFlowSharedViewModel by activityViewModel()

    /**
     * Hands the base class the fragment-scoped Koin instance declared above.
     */
    override val viewModel: FloorPlanViewModel get() = floorPlanViewModel

    private val navArgs: FloorPlanFragmentArgs by navArgs()
    private val imageLoader: ImageLoader by inject()
    private val textRepository: TextRepository by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleText.text = textRepository.getText("bookingFlow", "floorplans")
        binding.backArrowButton.setOnClickListener { findNavController().popBackStack() }

        val url = navArgs.url
        // The match ignores case, so "plan.GIF" takes this branch. Any other URL needs the
        // injected loader to be a GlideImageLoader, or the cast throws ClassCastException.
        if (url.endsWith(".gif", ignoreCase = true)) {
            imageLoader.loadImage(url, binding.floorPlanImage)
        } else {
            (imageLoader as GlideImageLoader).loadImage(url, binding.floorPlanImage)
        }

        floorPlanViewModel.analyticsManager.trackScreenWithMap(
            "floorplan",
            floorPlanViewModel.analyticsManager.buildPropertyParams(sharedViewModel.getProperty())
        )

        floorPlanViewModel.analyticsManager.trackEventMap(
            "interaction",
            floorPlanViewModel.analyticsManager.buildPropertyParams(sharedViewModel.getProperty()).toMutableMap().apply {
                // A null room name is sent as an empty string.
                put("interaction_detail", navArgs.roomName ?: "")
                put("interaction_type", "booking_engine")
                put("interaction_name", "view floorplan")
            }
        )
    }
}
