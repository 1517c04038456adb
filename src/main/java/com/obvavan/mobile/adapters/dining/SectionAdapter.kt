/*
 * Shows a nullable list of carousel sections as secondary image cards, one row per section, and a
 * null list gives no rows. Every row is created as a SecondaryCardViewHolder; binding fills it
 * with the section's image URL and name, then attaches an AdapterClickListener that carries this
 * adapter and the bound section.
 */
package com.obvavan.mobile.adapters.dining

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.inroomdining.domain.IrdCarouselSection
import com.obvavan.inroomdining.presentation.OnSectionItemClickListener
import com.obvavan.inroomdining.presentation.adapter.AdapterClickListener
import com.obvavan.mobile.adapters.viewholders.SecondaryCardViewHolder
import com.obvavan.mobile.databinding.CardSecondaryImageBinding

/**
 * Adapter for dining sections
 */

class SectionAdapter(
    val sections: List<IrdCarouselSection>?,
    val clickListener: OnSectionItemClickListener,
    val propertyId: String = ""
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = sections?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is SecondaryCardViewHolder) {
            // getOrNull keeps a position past the end of the list from throwing; the card then
            // binds with a null name and image.
            val section = sections?.getOrNull(position)
            val itemName = section?.name
            val itemImageUrl = section?.imageUrl

            holder.bindContent(itemImageUrl, itemName)

            holder.itemView.setOnClickListener(AdapterClickListener(4, this@SectionAdapter, section))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return SecondaryCardViewHolder(CardSecondaryImageBinding.inflate(layoutInflater, parent))
    }
}
