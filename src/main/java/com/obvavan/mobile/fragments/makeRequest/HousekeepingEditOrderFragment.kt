/*
 * Shows the housekeeping order passed in through navigation as a list and reports the screen to
 * analytics. initViews copies the navigation argument into the activity-scoped view model before
 * it builds the list, so the adapter and any other screen sharing that view model work from the
 * same order. onResume reports the screen each time it becomes visible again.
 */
package com.obvavan.mobile.fragments.makeRequest

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.mobile.adapters.makeRequest.HousekeepingEditOrderAdapter
import com.obvavan.mobile.databinding.FragmentHousekeepingEditOrderBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.makeRequest.presentation.HousekeepingRequestViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class HousekeepingEditOrderFragment :
    ViewBindingFragment<FragmentHousekeepingEditOrderBinding>(FragmentHousekeepingEditOrderBinding::inflate) {

    private val textRepository: TextRepository by inject()
    private val analyticsManager: AnalyticsManager by inject()

    /**
     * The activity scope means fragments in the same activity share this instance, along with its
     * order and property code.
     */
    private val requestViewModel: HousekeepingRequestViewModel by activityViewModel()
    val navArgs: HousekeepingEditOrderFragmentArgs by navArgs()

    companion object {
        private const val ANALYTICS_SCREEN_NAME = "house_keeping_edit_order"
    }

    override fun initViews() {
        // This must run before the adapter is built below, because the adapter reads the order
        // from the view model.
        requestViewModel.order = navArgs.housekeepingOrder

        binding.housekeepingEditOrderTopNavBar.setBackClickListener { findNavController().navigateUp() }
        // If the order is null, the list keeps no layout manager or adapter, and adapter stays
        // null.
        val adapter = requestViewModel.order?.let {
            binding.housekeepingEditOrderRecycleView.setHasFixedSize(true)
            binding.housekeepingEditOrderRecycleView.layoutManager =
                LinearLayoutManager(activity)
            HousekeepingEditOrderAdapter(it).also {
                binding.housekeepingEditOrderRecycleView.adapter = it
            }
        }
        binding.housekeepingEditOrderUpdateButton.setOnClickListener {
        }

        // The button label is looked up from the text repository by node and text id.
        binding.housekeepingEditOrderUpdateButton.text =
            textRepository.getText(node = "fstMakeRequest", textId = "updateOrderCTA")
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only on first creation. A null property code is sent as
        // an empty string.
        analyticsManager.trackScreenForProperty(ANALYTICS_SCREEN_NAME, requestViewModel.propertyCode ?: "")
    }
}
