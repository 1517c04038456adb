package com.obvavan.mobile.features.seamlessArrival.selectVehicleType

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemSeamlessArrivalVehicleTypeBinding
import com.obvavan.mobile.features.residence.adapter.ResidenceItemClickListener
import com.obvavan.mobileapp.R

internal class SeamlessArrivalSelectVehicleTypeViewHolder(
    private val binding: ItemSeamlessArrivalVehicleTypeBinding
) : CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Other item types are skipped, so the view keeps its earlier binding.
        if (item is UiSeamlessArrivalVehicleType) {
            binding.card.run {
                // A black stroke marks the selected card. Other cards use the deselected tab text
                // colour.
                strokeColor = ContextCompat.getColor(
                    context,
                    if (item.selected) R.color.black else R.color.tab_text_deselected
                )
            }
            binding.typeText.text = item.vehicleType
            binding.occupantsText.text = item.occupants
            binding.priceText.text = item.price
            binding.selectButton.run {
                // Exactly one of the two buttons is visible for each item.
                isVisible = !item.selected
                text = item.selectButtonText
                // Codes 21 and 22 tell the listener which button was tapped. Both pass the same
                // item.
                setOnClickListener(ResidenceItemClickListener(listener, item, 21))
            }
            binding.selectedButton.run {
                isVisible = item.selected
                text = item.selectedButtonText
                setOnClickListener(ResidenceItemClickListener(listener, item, 22))
            }
        }
    }

    companion object
}
