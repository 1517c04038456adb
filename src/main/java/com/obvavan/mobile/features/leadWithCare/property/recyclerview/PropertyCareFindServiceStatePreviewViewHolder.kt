/*
 * Binds a preview card that lists service states. The card's own fields come from data binding,
 * and one child row is inflated and appended to a container for each preview item. A tap anywhere
 * on the card goes to the action listener along with the whole preview item.
 */
package com.obvavan.mobile.features.leadWithCare.property.recyclerview

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemCareFindServiceStatePreviewBinding
import com.obvavan.mobile.ItemCareFindServiceStatePreviewItemBinding
import com.obvavan.mobile.features.eliteCard.landing.recyclerview.EliteRecyclerClickListener
import com.obvavan.mobileapp.R

class PropertyCareFindServiceStatePreviewViewHolder(private val binding: ItemCareFindServiceStatePreviewBinding) :
    CoreViewHolderWithListener(binding.root) {
    override fun bind(item: RecyclerItem, actionListener: OnItemActionListener?) {
        (item as? UiCareFindServiceStatePreview)?.let { previewStates ->
            binding.setItem(previewStates)
            val itemLayout = binding.layout
            // Holders are reused, so rows from an earlier bind have to be cleared first; without
            // this, each rebind would append another copy of every row.
            itemLayout.removeAllViews()
            val inflater = LayoutInflater.from(binding.root.context)
            for(i in previewStates.previewItems){
                (DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_care_find_service_state_preview_item,
                    null,
                    false
                ) as ItemCareFindServiceStatePreviewItemBinding).run {
                    setItem(i)
                    itemLayout.addView(this.root)
                }
            }
            binding.root.setOnClickListener(
                EliteRecyclerClickListener(actionListener, previewStates, 29)
            )
        }
    }

    companion object
}
