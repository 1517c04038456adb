/*
 * Binds a recommendations section: a title, a nested horizontal RecyclerView of recommendation
 * items, and an explore-property call to action. bind pushes the item's recommendations into a
 * Koin-injected EndlessItineraryAdapter and attaches it to the nested list. It forwards that
 * adapter's item clicks to the outer listener, so nested and outer rows share one click path. The
 * explore container is shown only when the section is not loaded or has no recommendations.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemEndlessItineraryReservationRecommendationsListBinding
import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryClickAction
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.EndlessItineraryAdapter
import com.obvavan.style.extensions.toVisibility
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ItineraryRecommendationsViewHolder(
    private val binding: ItemEndlessItineraryReservationRecommendationsListBinding,
) : CoreViewHolderWithListener(binding.root), KoinComponent {

    companion object {
        fun newInstance(parent: ViewGroup): CoreViewHolderWithListener {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemEndlessItineraryReservationRecommendationsListBinding
                .inflate(inflater, parent, false)
            return ItineraryRecommendationsViewHolder(binding)
        }
    }

    /**
     * Resolved lazily on first bind and kept for this holder's lifetime, so later binds reuse it
     * with new items.
     */
    private val adapter: EndlessItineraryAdapter by inject()

    override fun bind(item: RecyclerItem, clickListener: OnItemActionListener?) {
        if (item is UiItineraryRecommendations) {
            adapter.submitItems(item.recommendations)
            binding.endlessItineraryRecommendationsTitle.text = item.title
            // A new horizontal, non-reversed layout manager is created on every bind.
            binding.endlessItineraryRecommendationsRecyclerView.layoutManager = LinearLayoutManager(
                binding.root.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            binding.endlessItineraryRecommendationsRecyclerView.adapter = adapter
            // Rebuilt on each bind so that nested clicks reach the clickListener from the latest
            // bind, unchanged.
            adapter.itemActionListener = (object : OnItemActionListener {
                override fun onItemAction(clickedItem: ClickedRecyclerItem) {
                    clickListener?.onItemAction(clickedItem)
                }
            })
            // The value given to toVisibility is true when not loaded or when the list is empty.
            // For isLoaded=false it is true; for isLoaded=true with 0 items it is true; for
            // isLoaded=true with 3 items it is false.
            binding.endlessItineraryRecommendationsExplorePropertyContainer.visibility = item.isLoaded.not()
                .or(item.recommendations.isEmpty()).toVisibility()
            binding.endlessItineraryRecommendationsExplorePropertyButton.text = item.ctaTitle
            // This sends OpenExploreProperty with the section item, separately from the nested
            // recommendation clicks.
            binding.endlessItineraryRecommendationsExplorePropertyButton.setOnClickListener {
                clickListener?.onItemAction(ClickedRecyclerItem(EndlessItineraryClickAction.OpenExploreProperty, item))
            }
        }
    }
}
