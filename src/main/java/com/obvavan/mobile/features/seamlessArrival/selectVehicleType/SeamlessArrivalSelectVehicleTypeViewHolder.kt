/*
 * Binds one vehicle type row: its card, its texts and two buttons that report clicks. The selected
 * flag chooses the card's stroke colour and which button shows. Each button click wraps an action
 * and the item in a ClickedRecyclerItem for the listener. create inflates the row layout for a
 * parent.
 */
package com.obvavan.mobile.features.seamlessArrival.selectVehicleType

import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ItemSeamlessArrivalVehicleTypeBinding
import com.obvavan.mobileapp.R

class SeamlessArrivalSelectVehicleTypeViewHolder(
    private val binding: ItemSeamlessArrivalVehicleTypeBinding
) : CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        // Any other item type is ignored, so the recycled view keeps whatever it showed before.
        if (item is UiSeamlessArrivalVehicleType) {
            binding.card.run {
                // Selected cards get a black stroke and others the deselected tab colour.
                strokeColor = ContextCompat.getColor(
                    context,
                    if (item.isSelected) R.color.black else R.color.tab_text_deselected
                )
            }
            binding.typeText.text = item.type
            binding.occupantsText.text = item.occupants
            binding.priceText.text = item.price
            binding.selectButton.run {
                // Exactly one of the two buttons is visible, following isSelected.
                isVisible = !item.isSelected
                text = item.selectButtonText
                // Select reports the vehicle id; the selected button unselects.
                setOnClickListener {
                    listener?.onItemAction(ClickedRecyclerItem(UiSeamlessArrivalSelectVehicleClickAction.VehicleTypeSelected(item.id), item))
                }
            }
            binding.selectedButton.run {
                isVisible = item.isSelected
                text = item.selectedButtonText
                setOnClickListener {
                    // The unselect action carries no id, only the item in the wrapper.
                    listener?.onItemAction(ClickedRecyclerItem(UiSeamlessArrivalSelectVehicleClickAction.VehicleTypeUnselected, item))
                }
            }
        }
    }

    companion object {
        /**
         * Inflated with attachToRoot false, since the RecyclerView adds the row itself.
         */
        fun create(parent: android.view.ViewGroup): SeamlessArrivalSelectVehicleTypeViewHolder =
            SeamlessArrivalSelectVehicleTypeViewHolder(
                ItemSeamlessArrivalVehicleTypeBinding.inflate(android.view.LayoutInflater.from(parent.context), parent, false)
            )
    }
}
