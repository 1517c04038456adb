/*
 * Gives ViewPager2 one TravelFormTabItemFragment per entry in uiModels. The page count follows
 * that list, which TravelFormActionHandler replaces before calling notifyDataSetChanged.
 */
package com.obvavan.mobile.features.leadWithCare.travelAdvisory.form

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class TravelFormViewPagerAdapter(fragment: TravelFormFragment, private val formFragment: TravelFormFragment) :
    FragmentStateAdapter(fragment) {

    var uiModels: List<TravelFormUiModel> = emptyList()

    override fun getItemCount(): Int {
        return uiModels.size
    }

    override fun createFragment(position: Int): Fragment {
        return TravelFormTabItemFragment.newInstance().apply {
            arguments = Bundle().apply {
                // The page's kind 3 handler reads this "index" to pick its model.
                putInt("index", position)
            }
            parentForm = formFragment
        }
    }

}
