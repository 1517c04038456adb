/*
 * Supplies each tab's title for a TabLayoutMediator. It fills the "{count}" placeholder of a
 * text-repository string with the matching count from the view model's combined page data, read
 * when the tab is configured.
 */
package com.obvavan.mobile.features.residence.requests

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ResidenceRequestsTabConfigurator (private val fragment: ResidenceRequestsFragment): TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Position 0 maps to requests and position 1 to bookings. Every other position, including
        // any past 2, gets the home access text.
        tab.text = when (position) {
            0 -> fragment.textRepository.getPlain("resiRequestList", "requestTab", "{count}",
                fragment.viewModel.combinedPageData.value?.requestCount.toString())
            1 -> fragment.textRepository.getPlain("resiRequestList", "bookingTab", "{count}",
                fragment.viewModel.combinedPageData.value?.bookingCount.toString())
            else -> fragment.textRepository.getPlain("resiRequestList", "homeAccessTab", "{count}",
                fragment.viewModel.combinedPageData.value?.homeAccessCount.toString())
        }
    }
}
