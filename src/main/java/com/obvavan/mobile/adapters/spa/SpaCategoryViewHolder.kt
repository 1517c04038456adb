package com.obvavan.mobile.adapters.spa

import androidx.recyclerview.widget.RecyclerView

import com.obvavan.mobile.databinding.ItemSpaCategoryItemBinding

/**
 * Exposes only the nested RecyclerView from the item binding.
 */
class SpaCategoryViewHolder(
    binding: ItemSpaCategoryItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    val recyclerView: RecyclerView = binding.categoryList

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
