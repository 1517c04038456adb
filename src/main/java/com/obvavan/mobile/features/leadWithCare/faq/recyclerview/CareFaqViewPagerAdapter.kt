package com.obvavan.mobile.features.leadWithCare.faq.recyclerview

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obvavan.mobile.features.leadWithCare.faq.CareFaqTabItemFragment
import com.obvavan.mobile.features.leadWithCare.faq.CareFaqUiModel

/**
 * One page per FAQ section; each page gets its position under "index".
 */
class CareFaqViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    var items: List<CareFaqUiModel> = emptyList()

    fun getTitle(position: Int): String? = items.getOrNull(position)?.title

    override fun createFragment(position: Int): Fragment = CareFaqTabItemFragment().apply {
        arguments = Bundle().apply { putInt("index", position) }
    }

    override fun getItemCount(): Int = items.size
}
