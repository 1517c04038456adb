/*
 * Feeds the tab list to a ViewPager2, with one tab-item fragment for each
 * CareFindServiceStateUiModel.
 */
package com.obvavan.mobile.features.leadWithCare.findAvailability.recyclerview

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.obvavan.mobile.features.leadWithCare.findAvailability.CareFindServiceStateFragment
import com.obvavan.mobile.features.leadWithCare.findAvailability.CareFindServiceStateUiModel
import com.obvavan.mobile.features.leadWithCare.findAvailability.CareFindServiceStateTabItemFragment

class CareFindServiceStatePagerAdapter(
    fragment: CareFindServiceStateFragment,
    val hostFragment: CareFindServiceStateFragment?
) : FragmentStateAdapter(fragment) {
    var items: List<CareFindServiceStateUiModel> = emptyList()

    // The tabs of the state replace the current pages.
    fun submitData(state: CareFindServiceStateUiModel) {
        // Only tab models are kept and other entries in items are dropped; notifyDataSetChanged
        // then rebuilds every page.
        items = state.items.filterIsInstance<CareFindServiceStateUiModel>()
        notifyDataSetChanged()
    }

    /**
     * Each page fragment receives only its position in its arguments and a reference to the host,
     * not its tab model.
     */
    override fun createFragment(position: Int): Fragment = CareFindServiceStateTabItemFragment().apply {
        arguments = Bundle().apply {
            putInt("index", position)
        }
        stateFragment = hostFragment
    }

    /**
     * Zero before any data is submitted, so the pager shows no pages until submitData runs.
     */
    override fun getItemCount(): Int = if (items.isEmpty()) 0 else items.size
}
