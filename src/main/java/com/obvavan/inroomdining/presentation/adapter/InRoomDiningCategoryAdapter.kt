/*
 * Creates and binds the rows of a category screen. Each integer view type is read back as a
 * RecyclerViewType through fromOrdinal and mapped to the title, description or menu-item holder.
 * Any other type falls back to FSEmptyViewHolder. Rows are fetched with getItem from the
 * FSRecyclerViewAdapter base. Only the menu-item holder receives the click listener, image loader
 * and enabled flag.
 */
package com.obvavan.inroomdining.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.FSEmptyViewHolder
import com.obvavan.core.presentation.corerecyclerview.FSRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.imageLoader.ImageLoader
import com.obvavan.inroomdining.databinding.ItemCategoriesItemsBinding
import com.obvavan.inroomdining.databinding.ItemCategoryDescriptionItemBinding
import com.obvavan.inroomdining.databinding.ItemCategoryTitleItemBinding
import com.obvavan.inroomdining.presentation.SimpleOnItemClickListener

internal class InRoomDiningCategoryAdapter(
    private val listener: SimpleOnItemClickListener,
    private val imageLoader: ImageLoader,
    private val enabled: Boolean,
) : FSRecyclerViewAdapter() {

    override fun onBindViewHolder(holder: CoreViewHolderWithListener, position: Int) {
        val model = getItem(position)
        // Passes null as the listener, so clicks only work through a listener a holder got in its
        // constructor; none of the holders bound here read this argument.
        holder.bind(model, null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreViewHolderWithListener {
        // The view type is treated as a RecyclerViewType ordinal, and any type not listed below
        // falls to the else branch and gets FSEmptyViewHolder.create.
        return when (RecyclerViewType.fromOrdinal(viewType)) {
            RecyclerViewType.IrdCategoryTitle -> {
                // Inflating with the parent but attachToRoot false applies the layout params from
                // the XML while leaving RecyclerView to attach the view itself.
                val itemBinding =
                    ItemCategoryTitleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                InRoomDiningCategoryTitleViewHolder(itemBinding)
            }
            RecyclerViewType.IrdCategoryDescription -> {
                val itemBinding =
                    ItemCategoryDescriptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                InRoomDiningCategoryDescriptionViewHolder(itemBinding)
            }
            RecyclerViewType.IrdCategoriesItems -> {
                val itemBinding =
                    ItemCategoriesItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The adapter's enabled flag is fixed at construction, so changing whether items
                // can be opened means creating a new adapter.
                InRoomDiningCategoriesItemsViewHolder(itemBinding, listener, imageLoader, enabled)
            }
            else -> FSEmptyViewHolder.create(parent)
        }
    }
}
