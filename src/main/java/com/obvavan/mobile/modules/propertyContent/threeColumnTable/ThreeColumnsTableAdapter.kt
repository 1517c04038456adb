/*
 * Shows a ContentTableModule as a RecyclerView list of three-column rows, with an optional single
 * header row before them. getItemCount and getItemViewType reserve position 0 for the header when
 * showHeader is true. onCreateViewHolder inflates the binding that matches each view type, and
 * onBindViewHolder fills it, shifting row positions down by one when the header is present.
 */
package com.obvavan.mobile.modules.propertyContent.threeColumnTable

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.mobile.adapters.viewholders.EmptyViewHolder
import com.obvavan.mobile.databinding.ItemThreeColumnsTableHeaderBinding
import com.obvavan.mobile.databinding.ItemThreeColumnsTableItemBinding
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentTableModule
import com.obvavan.mobileapp.R

class ThreeColumnsTableAdapter(val content: ContentTableModule, val showHeader: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The header row exposes only the second column's text view, so the first and third header
     * columns are never bound here.
     */
    class HeaderViewHolder(binding: ItemThreeColumnsTableHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        val headerText = binding.secondColumnHeader
    }

    class ItemViewHolder(binding: ItemThreeColumnsTableItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val firstColumnText = binding.firstColumnText
        val secondColumnText = binding.secondColumnText
        val thirdColumnText = binding.thirdColumnText

        /**
         * A missing cell shows as empty text: a null row clears all three columns, a two-value row
         * leaves the third column empty, and values past index 2 are not shown.
         */
        fun bindRow(row: List<String>?) {
            firstColumnText.setTextProcessed(row?.getOrNull(0) ?: "")
            secondColumnText.setTextProcessed(row?.getOrNull(1) ?: "")
            thirdColumnText.setTextProcessed(row?.getOrNull(2) ?: "")
        }
    }

    override fun getItemCount(): Int {
        val rows = content.rows

        // Example: three rows with showHeader gives 4 items, with the header at 0 and the rows at
        // 1 to 3; null rows with showHeader gives just the header.
        return if (showHeader) {
            (rows?.size ?: 0) + 1    //add 1 for header
        } else {
            rows?.size ?: 0
        }
    }

    /**
     * Only these two types are ever returned, so the else branch in onCreateViewHolder is not
     * reached by this adapter's own items.
     */
    override fun getItemViewType(position: Int): Int = if (showHeader && position == 0) {
        VIEW_TYPE_HEADER
    } else
        VIEW_TYPE_ITEM

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is HeaderViewHolder) {
            // Blank headers are dropped and the rest are joined with commas: ["Beds", "", "Baths"]
            // becomes "Beds & Baths", then "Beds, Baths".
            val headers =
                content.headers?.filter { it.isNotEmpty() }?.joinToString(" & ")?.replace(" &", ",") ?: ""
            holder.headerText.setTextProcessed(headers)
        }

        if (holder is ItemViewHolder) {
            val rows = content.rows
            // Position 0 holds the header, so the row index is position - 1 here.
            if (showHeader)
                holder.bindRow(rows?.get(position - 1))
            else
                holder.bindRow(rows?.get(position))
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            VIEW_TYPE_HEADER -> {
                val binding = ItemThreeColumnsTableHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return HeaderViewHolder(binding)
            }
            VIEW_TYPE_ITEM -> {
                val binding = ItemThreeColumnsTableItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ItemViewHolder(binding)
            }
            else -> {
                return EmptyViewHolder.create(parent)
            }

        }
    }

    companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_ITEM = 1
    }
}
