/*
 * Binds one recommendation card, typically placed inside the horizontal list built by
 * ItineraryRecommendationsViewHolder. bind sets the title, the icon from the item's iconType, and
 * the image through the injected ImageLoader. It makes the whole card report a fixed
 * OpenRecommendation action along with the item.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.mobile.R
import com.obvavan.mobile.databinding.ItemEndlessItineraryRecommendationBinding
import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryClickAction
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ItineraryRecommendationItemViewHolder(
    private val binding: ItemEndlessItineraryRecommendationBinding,
) : CoreViewHolderWithListener(binding.root), KoinComponent {

    /**
     * Lazily resolved from Koin on first bind.
     */
    private val imageLoader: ImageLoader by inject()

    companion object {
        fun newInstance(parent: ViewGroup): CoreViewHolderWithListener {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemEndlessItineraryRecommendationBinding.inflate(inflater, parent, false)
            return ItineraryRecommendationItemViewHolder(binding)
        }
    }

    override fun bind(item: RecyclerItem, clickListener: OnItemActionListener?) {
        if (item is UiItineraryRecommendationItem) {
            binding.endlessItineraryRecommendationTitle.text = item.title
            // The drawable resource comes from the item's iconType, so the icon depends only on
            // that type.
            binding.endlessItineraryRecommendationIcon.setImageResource(item.iconType.drawable)
            // The transparent placeholder shows until the remote image arrives.
            imageLoader.loadImageWithPlaceholder(item.imageUrl, R.drawable.background_transparent, binding.endlessItineraryRecommendationImage)

            // The whole card is the tap target. The action is always OpenRecommendation, and the
            // item is passed along so the handler can tell which card was tapped. Nothing happens
            // when clickListener is null.
            binding.root.setOnClickListener {
                clickListener?.onItemAction(ClickedRecyclerItem(EndlessItineraryClickAction.OpenRecommendation, item))
            }
        }
    }

}
