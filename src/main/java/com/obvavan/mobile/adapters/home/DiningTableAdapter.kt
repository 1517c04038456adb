/*
 * Shows restaurants in a RecyclerView as secondary image cards, each with its top image and name.
 * Taps are reported by position to an optional listener. Every row uses the same view holder, so
 * viewType is ignored.
 */
package com.obvavan.mobile.adapters.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.mobile.adapters.viewholders.SecondaryCardViewHolder
import com.obvavan.mobile.databinding.CardSecondaryImageBinding
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant
import com.obvavan.mobile.utilities.listeners.OnItemClickListener

class DiningTableAdapter(
    val restaurants: List<Restaurant>,
    private val itemClickListener: OnItemClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Returns null for an out-of-range index instead of throwing.
     */
    fun getItem(index: Int) = restaurants.getOrNull(index)


    override fun getItemCount(): Int = restaurants.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createSecondaryCardViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SecondaryCardViewHolder) {
            // let is called without a safe call, so a missing restaurant still binds a null image
            // and a null name.
            getItem(position).let { restaurant ->
                holder.bindContent(restaurant?.topImageUrl, restaurant?.name)
            }
            // Captures the position at bind time, not the holder's current adapter position.
            holder.itemView.setOnClickListener { itemClickListener?.onItemClick(position) }
        }
    }

    private fun createSecondaryCardViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = CardSecondaryImageBinding.inflate(LayoutInflater.from(parent.context), parent)
        return SecondaryCardViewHolder(binding)
    }
}
