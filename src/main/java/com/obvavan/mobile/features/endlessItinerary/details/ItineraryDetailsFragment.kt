/*
 * Shows an itinerary's details as a vertical list inside a fragment. The view model is built from
 * the navigation arguments. The top icon, the header icon and the up button all go back through
 * the activity's back dispatcher. Each UI model the view model emits replaces the adapter's rows
 * with its fields. After wiring these, the fragment asks for a refresh, logs a screen event for
 * the property code, and adds bottom padding when the activity's intent asks for it.
 */
package com.obvavan.mobile.features.endlessItinerary.details

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvavan.core.presentation.base.BaseBindingFragment
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItineraryDetailsBinding
import com.obvavan.mobileapp.R
import com.obvavan.style.utilities.spaceDecoration.ItemOffsetDecoration
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ItineraryDetailsFragment :
    BaseBindingFragment<ItineraryDetailsBinding, ItineraryDetailsViewModel>(ItineraryDetailsBinding::inflate) {
    /**
     * Koin receives the nav args as one ItineraryDetailsData (its definition reads that type), when
     * the view model is first accessed; the reservation number only serves the yacht page.
     */
    override val viewModel: ItineraryDetailsViewModel by viewModel {
        // Args are read inside this lambda, so the first use of viewModel throws unless the
        // arguments bundle holds both keys.
        parametersOf(
            ItineraryDetailsData(args.propertyCode, args.itineraryId, reservationNo = "", isYacht = false)
        )
    }
    internal val adapter = ItineraryDetailsAdapter()
    val args: ItineraryDetailsFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The not-null assertions assume the binding stays set from onViewCreated until the view
        // is destroyed. Going through the dispatcher lets registered back callbacks run before the
        // default pop.
        binding!!.topIcon.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding!!.headerIcon.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding!!.upNavButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding!!.detailsRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = this@ItineraryDetailsFragment.adapter
            addItemDecoration(
                ItemOffsetDecoration(requireActivity(), R.dimen.spacing_small)
            )
        }
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        // filterIsInstance drops every field that is not a RecyclerItem, so those fields are never
        // shown.
        viewModel.detailsLiveData.observe(viewLifecycleOwner) { uiModel ->
            adapter.submitItems(uiModel.fields.filterIsInstance<RecyclerItem>())
        }

        viewModel.refreshDetails()

        viewModel.trackScreen(args.propertyCode)

        // If the fragment is detached, or the intent or extra is missing, this falls back to false
        // and no padding is added.
        val showBackButton =
            activity?.intent?.getBooleanExtra("showBackButton", false) ?: false

        // Extra bottom spacing when the hosting activity shows a back button
        if (showBackButton) {
            val offset = resources.getDimensionPixelOffset(R.dimen.spacing_default)
            binding!!.contentLayout.updatePadding(bottom = offset)
        }
    }

}
