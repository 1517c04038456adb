/*
 * Recycler adapter that shows a list of text labels, marks the row at selectedIndex as selected,
 * and gives each row a click listener carrying that row's position and this adapter. A null list
 * gives zero rows, and a null selectedIndex selects no row. Each bind attaches a new click
 * listener for the bound position.
 */
package com.obvavan.mobile.adapters.navigation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolder
import com.obvavan.inroomdining.TaggedDispatcher
import com.obvavan.inroomdining.presentation.adapter.AdapterOnClickListener
import com.obvavan.mobile.databinding.ItemMenuNavigationItemBinding

class DropdownMenuAdapter(
    private val items: ArrayList<String>?,
    private val selectedIndex: Int?,
    val itemClickListener: TaggedDispatcher,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        // Only MenuItemViewHolder rows are bound, and onCreateViewHolder always creates that type.
        if (holder is MenuItemViewHolder) {
            // getOrNull returns null for a position past the list, and a null item is shown as
            // empty text through orEmpty.
            val item = items?.getOrNull(pos)
            // For example, selectedIndex 2 marks only the third row. A recycled view may still be
            // selected from an earlier bind, so isSelected is set on every bind, false included.
            val isSelected = when (val index = selectedIndex) {
                null -> false
                else -> pos == index
            }

            holder.titleView.setTextProcessed(item.orEmpty())
            holder.itemView.isSelected = isSelected

            // the middle argument selects this adapter's click action
            holder.itemView.setOnClickListener(
                AdapterOnClickListener(
                    pos,
                    4,
                    this,
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MenuItemViewHolder.create(parent)
    }

    class MenuItemViewHolder(view: ItemMenuNavigationItemBinding) : CoreViewHolder(view.root) {
        val titleView = view.label

        companion object {
            fun create(parent: ViewGroup): MenuItemViewHolder {
                // attachToParent is false because the RecyclerView adds the row to its parent
                // itself.
                val binding = ItemMenuNavigationItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return MenuItemViewHolder(binding)
            }
        }
    }

}
