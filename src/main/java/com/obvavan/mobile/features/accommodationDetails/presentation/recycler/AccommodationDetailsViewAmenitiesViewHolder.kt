/*
 * Renders the single button that opens the amenities view. Its label is read from the text
 * repository, and its click goes through ItemClickListener with the bound item and listener. bind
 * skips any item that is not UiAccommodationViewAmenities and leaves the view unchanged.
 */
package com.obvavan.mobile.features.accommodationDetails.presentation.recycler

import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.adapters.viewholders.ItemClickListener
import com.obvavan.mobile.databinding.ItemAccommodationDetailsViewAmenitiesBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import org.koin.core.component.inject
import android.view.LayoutInflater
import android.view.ViewGroup

class AccommodationDetailsViewAmenitiesViewHolder(val binding: ItemAccommodationDetailsViewAmenitiesBinding) :
    CoreViewHolderWithListener(binding.root) {

    private val textRepository: TextRepository by inject()

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiAccommodationViewAmenities) {
            // Looked up again on each bind, since the item carries no label of its own.
            binding.viewAmenitiesButton.text = textRepository.getText("accommodations", "viewAmenitiesCTA")
            // Replaces any handler left from an earlier binding of this recycled view.
            binding.viewAmenitiesButton.setOnClickListener(
                ItemClickListener(
                    item,
                    listener,
                    3
                )
            )
        }
    }

    companion object {
        fun create(parent: ViewGroup) = AccommodationDetailsViewAmenitiesViewHolder(
            ItemAccommodationDetailsViewAmenitiesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
