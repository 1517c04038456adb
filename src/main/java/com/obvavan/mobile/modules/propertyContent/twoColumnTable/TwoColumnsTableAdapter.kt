/*
 * Shows a two-column table from a ContentTableModule in a RecyclerView, with an optional header
 * row ahead of the data rows. getItemCount and getItemViewType decide whether position 0 is the
 * header. onCreateViewHolder picks a holder from that type, and onBindViewHolder shifts the
 * position by one when a header exists to find the row. Missing headers, rows or cells show as
 * empty strings.
 */
package com.obvavan.mobile.modules.propertyContent.twoColumnTable

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.mobile.adapters.viewholders.EmptyViewHolder
import com.obvavan.mobile.databinding.ItemTwoColumnsTableHeaderBinding
import com.obvavan.mobile.databinding.ItemTwoColumnsTableItemBinding
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentTableModule

class TwoColumnsTableAdapter(
    val content: ContentTableModule,
    val hasHeader: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        val rows = content.rows
        return if (hasHeader) {
            // The header takes one extra slot, so 3 rows with a header make 4 items, and null rows
            // with a header make 1.
            1 + (rows?.count() ?: 0)
        } else {
            rows?.count() ?: 0
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (hasHeader && position == 0) {
            HEADER_TYPE
        } else DATA_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is HeaderViewHolder) {
            // Only the first header entry is shown, in the second-column header view; a null or
            // empty header list gives an empty string.
            holder.headerText.setTextProcessed(
                content.headers?.getOrNull(0)
                    ?: ""
            )
        }
        if (holder is ItemViewHolder) {
            val rows = content.rows
            if (hasHeader) {
                // Position counts the header, so position 1 maps to rows[0]. get throws past the
                // end, so rows must keep the size getItemCount reported.
                holder.bindRow(rows?.get(position - 1))
            } else {
                holder.bindRow(rows?.get(position))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER_TYPE -> HeaderViewHolder(
                ItemTwoColumnsTableHeaderBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            DATA_TYPE -> ItemViewHolder(
                ItemTwoColumnsTableItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            else -> EmptyViewHolder.create(parent)
        }
    }

    class HeaderViewHolder(binding: ItemTwoColumnsTableHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val headerText = binding.secondColumnHeader
    }

    class ItemViewHolder(binding: ItemTwoColumnsTableItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val firstColumnText = binding.firstColumnText
        val secondColumnText = binding.secondColumnText

        /**
         * A null or one-cell row leaves the missing cells blank, and cells beyond the second are
         * dropped.
         */
        fun bindRow(list: List<String>?) {
            // 2 columns only
            firstColumnText.setTextProcessed(
                list?.getOrNull(0) ?: ""
            )
            secondColumnText.setTextProcessed(
                list?.getOrNull(1) ?: ""
            )
        }
    }

    companion object {
        const val HEADER_TYPE = 0
        const val DATA_TYPE = 1
    }
}
