/*
 * Supplies one onboarding page fragment per card, using the stored card list only to decide the
 * page count; each fragment gets just its index and reads its card elsewhere.
 */
package com.obvavan.mobile.features.onBoarding.presentation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.obvavan.mobile.datamodule.domain.onBoardingRepository.model.OnBoardingCard

class OnBoardingPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private var items = listOf<OnBoardingCard>()

    override fun getItemCount(): Int = items.size

    /**
     * Only the position is passed on, so the fragment must find the same card list on its own.
     */
    override fun createFragment(position: Int): Fragment = OnBoardingPagerFragment.newInstance(position)

    fun setData(newItems: List<OnBoardingCard>) {
        items = newItems
        notifyDataSetChanged()
    }
}
