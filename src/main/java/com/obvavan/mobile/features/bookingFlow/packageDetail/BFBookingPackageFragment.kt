/*
 * Shows the details of one booking package and keeps the screen in step with its view model. On
 * view creation it attaches click listeners, observes the view model's UI state and then hands the
 * view model the offer and room code from the navigation arguments plus the search query from the
 * activity-scoped shared view model. Each state emission is copied onto the title, price, button
 * and footer texts.
 */
package com.obvavan.mobile.features.bookingFlow.packageDetail

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.obvavan.core.presentation.base.BaseBindingFragment
import com.obvavan.mobile.FragmentBookingPackageBinding
import com.obvavan.mobile.features.bookingFlow.home.BookingFlowSharedViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class BFBookingPackageFragment :
    BaseBindingFragment<FragmentBookingPackageBinding, BFBookingPackageViewModel>(
        FragmentBookingPackageBinding::inflate,
    ) {

    override val viewModel: BFBookingPackageViewModel by viewModel()

    /**
     * Scoped to the activity, so its query is the one shared with other fragments in the same
     * activity; it can still be null here if nothing was ever posted.
     */
    val sharedViewModel: BookingFlowSharedViewModel by activityViewModel()

    val args: BFBookingPackageFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each view gets its own listener instance, told apart only by the integer passed with the
        // fragment.
        binding.packageImage.setOnClickListener(BookingPackageClickListener(this, 0))
        binding.bookButton.setOnClickListener(BookingPackageClickListener(this, 1))
        binding.footerLayout.setOnClickListener(BookingPackageClickListener(this, 2))

        // Tied to the view lifecycle, so emissions stop once the view is destroyed.
        viewModel.uiState.observe(viewLifecycleOwner, ::applyUiModel)

        viewModel.initWithData(
            bedCustOffer = args.bedCustOffer,
            query = sharedViewModel.queryLiveData.value,
            rateCode = args.roomOwsCode,
        )
    }

    private fun applyUiModel(uiModel: BookingPackageUiModel) {
        binding.packageTitle.text = uiModel.packageTitle
        binding.subtitleText.text = uiModel.price
        binding.bookButton.text = uiModel.selectPackageText
        // The footer shows either the full terms text or only its title; the view model always
        // starts with it collapsed.
        binding.footerText.text = if (uiModel.isTCExpanded) uiModel.termsConditions else uiModel.termsConditionsTitle
    }
}
