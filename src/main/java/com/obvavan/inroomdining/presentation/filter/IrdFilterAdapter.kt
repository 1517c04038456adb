/*
 * Renders filter rows with a checkbox and reports each check change, with the row's current item,
 * to the callback passed to the constructor. onCreateViewHolder inflates a binding, and
 * onBindViewHolder fills it and rewires its listeners. FilterDiffCallback lets ListAdapter match
 * rows by id and redraw only the rows whose fields changed.
 */
package com.obvavan.inroomdining.presentation.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.inroomdining.databinding.ItemIrdFilterBinding

class IrdFilterAdapter(
    private val onItemCheckedChange: (UiIrdFilterItem, Boolean) -> Unit
) : ListAdapter<UiIrdFilterItem, IrdFilterAdapter.FilterViewHolder>(
    FilterDiffCallback()
) {
    inner class FilterViewHolder(
        val binding: ItemIrdFilterBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            // The listeners are detached first so that setting isChecked below on a recycled row
            // does not fire the listener left by the item it showed before.
            cbFilter.setOnCheckedChangeListener(null)
            llItemContainer.setOnClickListener(null)

            tvFilterTitle.text = item.title
            cbFilter.isChecked = item.selected

            cbFilter.setOnCheckedChangeListener { _, isChecked ->
                val currentPosition = holder.bindingAdapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    onItemCheckedChange.invoke(getItem(currentPosition), isChecked)
                }
            }

            llItemContainer.setOnClickListener {
                val currentPosition = holder.bindingAdapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    // Toggling the checkbox fires its listener above, so a tap on the row reaches
                    // the callback only through that one path.
                    cbFilter.isChecked = !cbFilter.isChecked
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        return FilterViewHolder(
            ItemIrdFilterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class FilterDiffCallback : DiffUtil.ItemCallback<UiIrdFilterItem>() {
        override fun areItemsTheSame(oldItem: UiIrdFilterItem, newItem: UiIrdFilterItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: UiIrdFilterItem,
            newItem: UiIrdFilterItem
        ): Boolean {
            return oldItem == newItem
        }
    }
}
