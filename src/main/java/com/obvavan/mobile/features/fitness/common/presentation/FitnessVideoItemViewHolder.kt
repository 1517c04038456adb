/*
 * View holder for a video row: it loads the thumbnail, fills the title and description, caps the
 * description's lines and reports a tap anywhere on the row as FitnessVideoClick with the bound
 * item. Non-video items leave the views untouched.
 */
package com.obvavan.mobile.features.fitness.common.presentation

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.mobile.databinding.ItemFitnessVideoBinding
import com.obvavan.mobile.features.fitness.common.domain.FitnessVideoClick
import com.obvavan.mobile.features.fitness.common.domain.UiFitnessVideo
import com.obvavan.mobileapp.R
import org.koin.core.component.inject
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem

class FitnessVideoItemViewHolder(@JvmField val binding: ItemFitnessVideoBinding) :
    CoreViewHolderWithListener(binding.root) {
    /**
     * Koin resolves the loader lazily, on the first bind that reads value.
     */
    private val imageLoaderLazy: Lazy<ImageLoader> = inject<ImageLoader>()
    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiFitnessVideo) {
            imageLoaderLazy.value.loadImageWithPlaceholder(item.imageUrl, R.drawable.fs2_grey, binding.fitnessVideoItemImageView)
            binding.videoTitle.setTextProcessed(item.title)
            binding.videoDescription.setTextProcessed(item.description)
            // Set on every bind because a recycled view would otherwise keep the previous item's
            // line limit.
            binding.videoDescription.maxLines = item.descriptionMaxLines
            // Replaced on every bind so the click reports the current item; nothing happens when
            // listener is null.
            binding.root.setOnClickListener { listener?.onItemAction(ClickedRecyclerItem(FitnessVideoClick, item)) }
        }
    }

    companion object {
        fun create(parent: ViewGroup) = FitnessVideoItemViewHolder(
            ItemFitnessVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
