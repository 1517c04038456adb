/*
 * Binds a survey card in the itinerary list. It shows the item's description, lets the user pick a
 * star rating once and reports that rating, and reports when the card is closed. The companion
 * factory inflates the layout without attaching it to the parent. bind wires each callback to the
 * current item, so every event carries the item it was bound with.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemEndlessItinerarySurveyBinding
import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryClickAction

internal class ItinerarySurveyViewHolder(
    private val binding: ItemEndlessItinerarySurveyBinding
) : CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, clickListener: OnItemActionListener?) {
        // Items of any other type are ignored, and the card keeps whatever it last showed.
        if (item is UiItinerarySurvey) {
            binding.surveyCard.apply {
                // Clickability and rating are reset on every bind because an earlier selection
                // locks the bar and leaves stars filled.
                ratingBar.setRatingClickable(true)
                ratingBar.rating = 0
                description.text = item.description
                ratingBar.setOnRatingSelectedCallback {
                    // Only ratings 1 to 5 are reported. After one is reported the bar is locked,
                    // so a second tap sends nothing. A rating of 4 sends the item's embedded data
                    // plus StarRating mapped to "4".
                    if (it in 1..5) {
                        ratingBar.setRatingClickable(false)
                        clickListener?.onItemAction(
                            ClickedRecyclerItem(
                                EndlessItineraryClickAction.DisplayItinerarySurvey(
                                    embeddedData = item.embeddedData + ("StarRating" to it.toString())
                                ),
                                item
                            )
                        )
                    }
                }
            }
            binding.surveyCard.closeButton.setOnClickListener {
                clickListener?.onItemAction(
                    ClickedRecyclerItem(EndlessItineraryClickAction.HideSurveyItem, item)
                )
            }
        }
    }

    companion object {
        fun newInstance(parent: ViewGroup): CoreViewHolderWithListener {
            val binding = ItemEndlessItinerarySurveyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ItinerarySurveyViewHolder(binding)
        }
    }
}
