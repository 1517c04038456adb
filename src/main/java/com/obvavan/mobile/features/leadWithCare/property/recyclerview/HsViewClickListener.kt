/*
 * Reacts to a health and safety row being toggled. It rebinds that row, and when animate is true
 * and the adapter is attached, it smoothly scrolls to that row.
 */
package com.obvavan.mobile.features.leadWithCare.property.recyclerview

import com.obvavan.core.presentation.corerecyclerview.OnViewMoreLessButtonClickListener

class HsViewClickListener(
    private val adapter: PropertyCareAdapter,
): OnViewMoreLessButtonClickListener {

    override fun onViewMoreLessClick(position: Int, animate: Boolean) {
        adapter.notifyItemChanged(position)
        if (animate) {
            adapter.recyclerViewWrapper?.recyclerView?.smoothScrollToPosition(position)
        }
    }
}
