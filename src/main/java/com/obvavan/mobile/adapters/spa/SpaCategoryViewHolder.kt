/*
 * Holds a nested RecyclerView for one spa category. On bind, it installs a SpaCategoryAdapter
 * whose dispatcher is built from 0, the given callback and the category.
 */
package com.obvavan.mobile.adapters.spa

import androidx.recyclerview.widget.RecyclerView
import com.obvavan.inroomdining.TaggedDispatcher
import com.obvavan.inroomdining.presentation.DelegatingCallback
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaCategory

import com.obvavan.mobile.databinding.ItemSpaCategoryItemBinding

class SpaCategoryViewHolder(
    binding: ItemSpaCategoryItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    val recyclerView: RecyclerView = binding.categoryList

    /** Lists the category's services; a tapped one reaches [callback] (the spa page's adapter). */
    fun bind(category: SpaCategory, callback: DelegatingCallback) {
        // A new adapter is created on every bind, so a recycled holder never keeps the previous
        // category's services.
        recyclerView.adapter = SpaCategoryAdapter(category, TaggedDispatcher(0, callback, category))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
