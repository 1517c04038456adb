package com.obvavan.mobile.adapters.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.mobile.databinding.CardSecondaryTextBinding

/** A card that shows only its title, [width] pixels wide. */
class SecondaryTextCardViewHolder(private val binding: CardSecondaryTextBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(title: String?, width: Int) {
        binding.legalText.setTextProcessed(title.orEmpty())
        itemView.updateLayoutParams { this.width = width }
    }

    companion object {
        fun newInstance(parent: ViewGroup) =
            SecondaryTextCardViewHolder(CardSecondaryTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
