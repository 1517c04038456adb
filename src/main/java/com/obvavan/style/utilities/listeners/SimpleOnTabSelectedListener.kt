package com.obvavan.style.utilities.listeners

import com.google.android.material.tabs.TabLayout

/**
 * Empty tab callbacks, so implementers override only the ones they need.
 */
open class SimpleOnTabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {}
    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
