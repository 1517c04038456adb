/*
 * Adds a ViewPager2 extension that registers a page-change callback, which passes each
 * onPageScrolled event's position, offset and pixel offset to the given lambda; each call
 * registers a separate callback.
 */
package com.obvavan.inroomdining.presentation

import androidx.viewpager2.widget.ViewPager2

inline fun ViewPager2.onPageScrolled(crossinline onPageScrolledListener: (position: Int, positionOffset: Float, positionOffsetPixels: Int) -> Unit) {
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            onPageScrolledListener.invoke(position, positionOffset, positionOffsetPixels)
        }
    })
}
