/*
 * Binds the full-width header row: it sizes the background image from the screen height, loads the
 * image, fills the texts and routes two taps to the item listener. showDescription decides both
 * whether the description shows and how much of the available height the image takes. Each bind
 * recomputes the height and resets the listeners from the current item, so a recycled holder does
 * not keep the previous item's size or click target.
 */
package com.obvavan.mobile.features.fitness.common.presentation

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.mobile.databinding.ItemFitnessHeaderBinding
import com.obvavan.mobile.features.fitness.common.domain.FitnessBioClick
import com.obvavan.mobile.features.fitness.common.domain.FitnessVideoClick
import com.obvavan.mobile.features.fitness.common.domain.UiFitnessHeader
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.toVisibility
import org.koin.core.component.inject
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem

class FitnessHeaderViewHolder(private val binding: ItemFitnessHeaderBinding) :
    CoreViewHolderWithListener(binding.root) {

    /**
     * Koin resolves the loader lazily, only when value is first read during a bind.
     */
    private val imageLoaderLazy: Lazy<ImageLoader> = inject<ImageLoader>()
    private var imageHeight = 0
    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiFitnessHeader) {
            val imageHeightMultiplier = if (item.showDescription) 0.6 else 0.95
            // Screen height minus four times the small dimension, truncated to Int. For example,
            // 2000 px and an 8 px small dimen give 1968, so the image is 1180 px with a
            // description (×0.6) and 1869 px without (×0.95).
            imageHeight = (
                    itemView.resources.displayMetrics.heightPixels -
                            itemView.context.resources.getDimension(R.dimen.small) * 4).toInt()
            with(binding) {
                fitnessHeaderItemBackgroundImage.apply {
                    // The params are reassigned, not just mutated, so the view requests a new
                    // layout with the new height.
                    layoutParams = layoutParams.apply {
                        height = (imageHeight * imageHeightMultiplier).toInt()
                    }
                }
                imageLoaderLazy.value.loadImageWithPlaceholder(item.imageUrl, R.drawable.fs2_grey, fitnessHeaderItemBackgroundImage)
                title.setTextProcessed(item.title)
                subTitle.setTextProcessed(item.subTitle)
                // The description text is still set when it is hidden.
                description.visibility = item.showDescription.toVisibility()
                description.setTextProcessed(item.description)

                // Both listeners are replaced on every bind so they capture the current item; with
                // a null listener, taps do nothing.
                buttonDownloadFullPass.setOnClickListener {
                    listener?.onItemAction(ClickedRecyclerItem(FitnessBioClick, item))
                }

                subTitle.setOnClickListener {
                    listener?.onItemAction(ClickedRecyclerItem(FitnessVideoClick, item))
                }
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup) = FitnessHeaderViewHolder(
            ItemFitnessHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

}
