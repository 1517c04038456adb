/*
 * Shows a spa category's available services as image cards in a RecyclerView. The row count
 * follows the category's service list, and each bound card gets the service's image URL and name,
 * plus a click listener built from the adapter, the service and its position.
 */
package com.obvavan.mobile.adapters.spa

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obvavan.inroomdining.TaggedDispatcher
import com.obvavan.inroomdining.customview.ItemClickListener
import com.obvavan.mobile.adapters.viewholders.SecondaryCardViewHolder
import com.obvavan.mobile.databinding.CardSecondaryImageBinding
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaCategory

class SpaCategoryAdapter(
    val spaCategory: SpaCategory,
    val listener: TaggedDispatcher?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // A null service list counts as zero rows.
        return spaCategory.availableServices?.size ?: 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val itemBinding = CardSecondaryImageBinding.inflate(LayoutInflater.from(parent.context), parent)
        return SecondaryCardViewHolder(itemBinding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder is SecondaryCardViewHolder) {
            // getOrNull keeps a position past the end of the list from throwing; the card is then
            // bound with a null image and a null name.
            val item = spaCategory.availableServices?.getOrNull(position)
            holder.bindContent(item?.imageUrl, item?.name)
            holder.itemView.setOnClickListener(ItemClickListener(this, item, position))
        }
    }
}
