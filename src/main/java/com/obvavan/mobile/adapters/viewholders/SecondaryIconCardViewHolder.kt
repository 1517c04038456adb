package com.obvavan.mobile.adapters.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.mobile.databinding.CardSecondaryIconBinding
import com.obvavan.style.paintcode.icons.ContentIconType

/** A card with an icon above its title, [width] pixels wide. */
class SecondaryIconCardViewHolder(private val binding: CardSecondaryIconBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(icon: ContentIconType?, title: String?, width: Int) {
        binding.iconImage.setImageResource(icon?.drawable ?: 0)
        binding.titleText.setTextProcessed(title.orEmpty())
        itemView.updateLayoutParams { this.width = width }
    }

    companion object {
        fun newInstance(parent: ViewGroup) =
            SecondaryIconCardViewHolder(CardSecondaryIconBinding.inflate(LayoutInflater.from(parent.context), parent))
    }
}
