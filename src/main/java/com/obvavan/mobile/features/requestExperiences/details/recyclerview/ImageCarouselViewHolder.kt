/*
 * Shows a carousel item's images in a nested RecyclerView that snaps one item at a time, with
 * small spacing between items. The inner adapter comes from Koin on first use and is reused by
 * every bind. Each bind replaces its item action listener and its items.
 */
package com.obvavan.mobile.features.requestExperiences.details.recyclerview

import androidx.recyclerview.widget.PagerSnapHelper
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemImageCarouselBinding
import com.obvavan.mobile.features.requestExperiences.adapter.RequestExperiencesAdapter
import com.obvavan.mobileapp.R
import com.obvavan.style.utilities.spaceDecoration.ItemOffsetDecoration
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class ImageCarouselViewHolder(binding: ItemImageCarouselBinding):
    CoreViewHolderWithListener(binding.root), KoinComponent {

    /**
     * The init block reads this value, so the Koin lookup happens at construction. Whether holders
     * share one adapter depends on how Koin defines it.
     */
    private val adapter: Lazy<RequestExperiencesAdapter> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    init {
        val imageSpaceDecoration = ItemOffsetDecoration(itemView.context, R.dimen.spacing_small)
        val snapHelper = PagerSnapHelper()

        binding.imageList.apply {
            snapHelper.attachToRecyclerView(binding.imageList)
            addItemDecoration(imageSpaceDecoration)
            // The qualified this is needed because inside apply, adapter means the RecyclerView's
            // own property.
            adapter = this@ImageCarouselViewHolder.adapter.value
        }
    }

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Items of any other type are ignored, leaving whatever images were shown before.
        if (item is UiImageCarousel) {
            adapter.value.itemActionListener = listener
            adapter.value.submitItems(item.images.filterIsInstance<RecyclerItem>())
        }
    }

    companion object
}
