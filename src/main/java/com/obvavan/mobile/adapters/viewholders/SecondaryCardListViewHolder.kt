package com.obvavan.mobile.adapters.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.databinding.CardSecondaryImageBinding
import com.obvavan.mobile.databinding.ItemSecondaryCardListBinding

/**
 * Shows a UiSecondaryCardList as a horizontal row of secondary cards; a card's click reports its
 * own action to the listener.
 */
class SecondaryCardListViewHolder(val binding: ItemSecondaryCardListBinding) : CoreViewHolderWithListener(binding.root) {

    override fun bind(item: RecyclerItem, onItemActionListener: OnItemActionListener?) {
        if (item !is UiSecondaryCardList) return
        binding.cardList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.cardList.adapter = object : RecyclerView.Adapter<SecondaryCardViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                SecondaryCardViewHolder(CardSecondaryImageBinding.inflate(LayoutInflater.from(parent.context), parent))

            override fun getItemCount() = item.cards.size

            override fun onBindViewHolder(holder: SecondaryCardViewHolder, position: Int) {
                val card = item.cards[position]
                holder.bindContent(card.url, card.text)
                holder.binding.root.setOnClickListener(ItemClickListener(card, onItemActionListener, 0))
            }
        }
    }
}
