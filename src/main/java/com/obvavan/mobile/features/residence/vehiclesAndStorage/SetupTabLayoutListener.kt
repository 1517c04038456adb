/*
 * Keeps the bullet on the selected tab through the fragment's updateTabBullet and reports which
 * section tab was selected to the fragment's view model.
 */
package com.obvavan.mobile.features.residence.vehiclesAndStorage

import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.google.android.material.tabs.TabLayout

class SetupTabLayoutListener(private val fragment: ResidenceVehicleAndStorageFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        fragment.updateTabBullet(tab, true)
        // A null tab falls back to position 0. Only items that are StringIdRecyclerItem report
        // their id.
        val data = fragment.adapter.getItem(tab?.position ?: 0)

        if (data is StringIdRecyclerItem) {
            fragment.viewModel.sendVehiclesAndStorageTabClick(data.id)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        fragment.updateTabBullet(tab, false)
    }

    /**
     * Reselecting a tab does nothing, so its bullet is never added a second time.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
