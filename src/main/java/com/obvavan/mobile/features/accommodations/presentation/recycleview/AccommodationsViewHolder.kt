/*
 * Binds a row whose item carries a list of accommodations to a nested RecyclerView. On
 * construction the holder attaches an injected adapter and a named view pool to the inner list.
 * Each bind call passes the item's accommodations to that adapter.
 */
package com.obvavan.mobile.features.accommodations.presentation.recycleview

import androidx.recyclerview.widget.RecyclerView
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemAccommodationsCategoryBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class AccommodationsViewHolder(binding: ItemAccommodationsCategoryBinding) :
    CoreViewHolderWithListener(binding.root), KoinComponent {

    private val adapter by inject<AccommodationsAdapter>()
    /**
     * The pool is resolved by the qualifier constant below, and the inner list recycles its item
     * views through it.
     */
    private val recycledViewPool by inject<RecyclerView.RecycledViewPool>(named(RECYCLED_VIEW_POOL_ACCOMMODATIONS))

    init {
        binding.categoryRecyclerView.adapter = adapter
        binding.categoryRecyclerView.setRecycledViewPool(recycledViewPool)
    }

    /**
     * Items of any other type are ignored, so the inner list keeps its last content, and the
     * listener is not used.
     */
    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        (item as? UiAccommodations)?.let {
            adapter.submitItems(it.accommodations)
        }
    }

    companion object {
        const val RECYCLED_VIEW_POOL_ACCOMMODATIONS = "RECYCLED_VIEW_POOL_ACCOMMODATIONS"
    }
}
