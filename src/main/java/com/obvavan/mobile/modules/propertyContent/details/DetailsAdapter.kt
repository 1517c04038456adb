/*
 * Shows a nullable list of icon items as rows, each with an icon, a title and a subtitle, using a
 * single view holder type. A null list counts as empty, and missing item fields fall back to
 * resource 0 or an empty string.
 */
package com.obvavan.mobile.modules.propertyContent.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.mobile.databinding.ItemDetailsItemBinding
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentIconItem

class DetailsAdapter(private val items: List<ContentIconItem>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Keeps the three child views from the row binding, so binding a row does not look them up
     * again.
     */
    class ItemViewHolder(binding: ItemDetailsItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val icon = binding.detailsItemIcon
        val title = binding.detailsItemTitle
        val subTitle = binding.detailsItemSubTitle
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val itemView =
            ItemDetailsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            // getOrNull stops a position past the end from throwing, and the null item then takes
            // the fallbacks below.
            val item = items?.getOrNull(position)
            holder.icon.setImageResource(item?.icon?.drawable ?: 0)
            holder.title.setTextProcessed(item?.label ?: "")
            holder.subTitle.setTextProcessed(item?.text ?: "")
        }
    }

}
