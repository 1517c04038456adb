/*
 * Shows the residence legal modal. When the view is created, it wires the close and action buttons
 * and paints a gradient overlay. It then observes the view model's resource with the view
 * lifecycle and asks the view model to load content for the property code from the navigation
 * arguments.
 */
package com.obvavan.mobile.features.hotel.presentation.residenceLegal

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import com.obvavan.core.presentation.base.BaseBindingFragment
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.mobile.FragmentResidenceLegalModalBinding
import com.obvavan.mobile.features.bookingFlow.roomDetail.FlowLambdaDispatcher
import com.obvavan.mobileapp.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResidenceLegalModalFragment :
    BaseBindingFragment<FragmentResidenceLegalModalBinding, BaseBindingViewModel>(
        FragmentResidenceLegalModalBinding::inflate
    ) {

    /**
     * navArgs() builds this lazily from the fragment's arguments through
     * ResidenceLegalModalFragmentArgs.fromBundle, so first access throws if either key is absent.
     */
    val navArgs: ResidenceLegalModalFragmentArgs by navArgs()
    val imageLoader: ImageLoader by inject()
    override val viewModel: ResidenceLegalModalViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both buttons get the same listener type, told apart only by the integer passed with the
        // fragment.
        binding.residenceLegalModelClose.setOnClickListener(ResidenceLegalClickListener(this, 0))

        binding.actionButton.setOnClickListener(ResidenceLegalClickListener(this, 1))

        // context is null when the fragment is not attached, and then the overlay keeps its layout
        // background.
        context?.let { context ->
            // Fades the overlay from transparent to white
            val gradient = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    ContextCompat.getColor(context, R.color.white_00_percent),
                    ContextCompat.getColor(context, R.color.white)
                )
            )
            binding.residenceLegalOverlay.background = gradient
        }

        viewModel.resource.observe(viewLifecycleOwner, FlowLambdaDispatcher(this, 22))
        // A missing property code becomes an empty string, so the load call always receives a
        // non-null String.
        viewModel.getResidenceLegalModal(navArgs.propertyCode.orEmpty())
    }
}
