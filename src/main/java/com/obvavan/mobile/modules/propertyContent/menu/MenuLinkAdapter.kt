/*
 * Adapts a nullable list of link items for a RecyclerView. Each row shows an item's name, and a
 * tap reports the row's position to clickHandler. A null list yields zero rows.
 */
package com.obvavan.mobile.modules.propertyContent.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.mobile.databinding.ItemMenuLinkItemBinding
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentLinkItem

class MenuLinkAdapter(
    links: List<ContentLinkItem>?,
    val clickHandler: (Int) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val links = links

    override fun getItemCount(): Int {
        return links?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is ItemViewHolder) {
            // A missing item or a null name is shown as an empty string.
            holder.title.setTextProcessed(links?.get(position)?.name ?: "")
            holder.itemView.setOnClickListener {
                // Only the position captured at bind time is passed, so the caller must look it up
                // in the same list it gave the adapter.
                clickHandler(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself.
        return ItemViewHolder(ItemMenuLinkItemBinding.inflate(inflater, parent, false))
    }

    class ItemViewHolder(binding: ItemMenuLinkItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val title = binding.linkText

    }
}
