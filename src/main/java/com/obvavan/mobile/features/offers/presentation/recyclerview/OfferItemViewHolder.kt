/*
 * Binds one offer row. It fills in the title and description, picks between the check-rates and
 * call buttons using the item's flag, and sets fixed labels. It then attaches click listeners
 * tagged 1, 2 and 3 for check rates, details and call. Each listener passes the item to the
 * adapter's shared listener, which may be null. create() inflates the row layout for a parent
 * RecyclerView.
 */
package com.obvavan.mobile.features.offers.presentation.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemOfferListingBinding
import com.obvavan.mobile.extensions.view.setTextByKey
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.list.recyclerview.TravelDestinationItemClickListener
import com.obvavan.mobile.features.offers.presentation.model.UiOfferItem
import com.obvavan.style.extensions.toVisibility

class OfferItemViewHolder(val binding: ItemOfferListingBinding) :
    CoreViewHolderWithListener(binding.root) {
    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Any other item type is ignored, and the views keep whatever they showed before.
        if (item is UiOfferItem) {
            with(binding) {
                offerListingTitle.setTextProcessed(item.title)
                offerListingDescription.setTextProcessed(item.description)
                // INVISIBLE hides the button but keeps its space in the layout, so the row's
                // layout does not shift.
                offersListingCheckRates.visibility =
                    if (item.showCheckRatesButton) View.VISIBLE else View.INVISIBLE
                // The labels come from keys rather than item data, so every row gets the same
                // button texts.
                offersListingCheckRates.setTextByKey("offers", "checkRates")
                offersListingDetails.setTextByKey("offers", "detailsCTA")
                // The call button's visibility comes from the negated flag, the opposite choice of
                // the check-rates button.
                offersListingCall.visibility = (!item.showCheckRatesButton).toVisibility()
                offersListingCall.text = item.propertyPhoneNumber

                // The first argument selects which click action is dispatched to the listener.
                offersListingCheckRates.setOnClickListener(
                    TravelDestinationItemClickListener(
                        1,
                        listener,
                        item
                    )
                )
                // Each bind sets new listeners that hold the current item, so a recycled holder
                // does not report clicks for the row it showed before.
                offersListingDetails.setOnClickListener(
                    TravelDestinationItemClickListener(
                        2,
                        listener,
                        item
                    )
                )
                // Tag 3 marks the call button. The receiving listener must check for these same
                // numbers.
                offersListingCall.setOnClickListener(
                    TravelDestinationItemClickListener(
                        3,
                        listener,
                        item
                    )
                )
            }
        }
    }

    companion object {
        /**
         * attachToParent is false because RecyclerView attaches the row itself. Passing parent
         * still lets the root's layout params be resolved.
         */
        fun create(parent: ViewGroup): OfferItemViewHolder =
            OfferItemViewHolder(
                ItemOfferListingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }
}
