/*
 * Feeds the slideshow pager one SlideshowItemFragment per image URL. Each URL goes under the
 * "image" argument that the fragment reads. A null list yields zero pages.
 */
package com.obvavan.mobile.modules.propertyContent.slideshow

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class SlideshowPagerAdapter(
    fragment: Fragment,
    private val imageUrls: List<String>?
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return imageUrls?.size ?: 0
    }

    override fun createFragment(position: Int): Fragment {
        val args = Bundle()
        args.putString("image", imageUrls?.get(position))
        return SlideshowItemFragment().also {
            it.arguments = args
        }
    }
}
