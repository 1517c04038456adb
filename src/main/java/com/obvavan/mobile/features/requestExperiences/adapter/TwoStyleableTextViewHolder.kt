package com.obvavan.mobile.features.requestExperiences.adapter

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.obvavan.core.extensions.getLayoutInflater
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.ViewTwoStyleableTextBinding

/** One UiTwoStyleableText row: its first text at the start (a price line's label), its second at the end (the amount). */
class TwoStyleableTextViewHolder(private val binding: ViewTwoStyleableTextBinding) :
    CoreViewHolderWithListener(binding.root) {
    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item !is UiTwoStyleableText) return
        binding.firstText.setTextAppearance(item.firstTextStyle)
        binding.firstText.text = item.firstText
        binding.secondText.setTextAppearance(item.secondTextStyle)
        binding.secondText.text = item.secondText
        val res = itemView.resources
        // A non-negative uniform padding overrides the individual sides
        if (item.padding < 0) {
            binding.root.setPadding(
                toPixelSize(res, item.paddingStart),
                toPixelSize(res, item.paddingTop),
                toPixelSize(res, item.paddingEnd),
                toPixelSize(res, item.paddingBottom),
            )
        } else {
            val padding = toPixelSize(res, item.padding)
            binding.root.setPadding(padding, padding, padding, padding)
        }
        binding.root.setBackgroundColor(ContextCompat.getColor(itemView.context, item.backgroundColor))
    }

    companion object {
        fun create(parent: ViewGroup) =
            TwoStyleableTextViewHolder(ViewTwoStyleableTextBinding.inflate(parent.getLayoutInflater(), parent, false))
    }
}
