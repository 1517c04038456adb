/*
 * Binds a featured offer into its layout and sends taps on the details button to the shared list
 * listener as action code 8.
 */
package com.obvavan.mobile.features.privateRetreats.adapter

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.PrivateRetreatFeaturedOfferBinding
import com.obvavan.mobile.features.leadWithCare.travelAdvisory.list.recyclerview.TravelDestinationItemClickListener

class PrivateRetreatsFeaturedOffersViewHolder(private val binding: PrivateRetreatFeaturedOfferBinding) :
    CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiPRFeaturedOffer) {
            binding.setFeaturedOffer(item)
            binding.detailsButton.apply {
                // The label comes from the item and overwrites whatever the layout or a previous
                // bind set.
                text = item.buttonText
                // Code 8 together with the offer lets one listener tell a details tap apart from
                // the codes 9 to 13 used by the other holders here.
                setOnClickListener(TravelDestinationItemClickListener(8, listener, item))
            }
        }
    }

    companion object
}
