/*
 * Labels each tab with the tabTitle at the same position in the form's pager adapter list.
 */
package com.obvavan.mobile.features.leadWithCare.travelAdvisory.form

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TravelFormTabConfigurator(private val form: TravelFormFragment) :
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // The text stays null when the adapter is null.
        tab.text = form.pagerAdapter?.uiModels?.get(position)?.tabTitle
    }
}
