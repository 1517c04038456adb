/*
 * On each tab selection, sends the id of the item at that tab's position to the fragment's view
 * model as the vacation style filter. Unselect and reselect do nothing.
 */
package com.obvavan.mobile.features.privateRetreats.presentation

import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.google.android.material.tabs.TabLayout

class TabListenerForAnalytics(
    val fragment: PRChooseVacationFragment,
    val pageContent: UiPRChooseVacationPageContent
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            fragment.viewModel.trackVacationStyleFilter(
                (pageContent.allItems[tab.position] as StringIdRecyclerItem).id
            )
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
