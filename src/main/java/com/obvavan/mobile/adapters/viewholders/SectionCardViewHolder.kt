package com.obvavan.mobile.adapters.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.obvavan.inroomdining.presentation.OnSectionItemClickListener
import com.obvavan.mobile.databinding.ItemInRoomDiningItemBinding

/**
 * The in-room dining carousel row: a horizontal list of menu sections and who hears their clicks.
 */
class SectionCardViewHolder(binding: ItemInRoomDiningItemBinding, val listener: OnSectionItemClickListener) :
    RecyclerView.ViewHolder(binding.root) {
    val recyclerView: RecyclerView = binding.categoryList
}
