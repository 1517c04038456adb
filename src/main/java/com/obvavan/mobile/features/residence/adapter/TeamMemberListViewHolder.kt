/*
 * Shows a UiTeamMemberList as a horizontal, nested RecyclerView of cards driven by its own
 * ResidenceAdapter. The outer listener is handed to that adapter.
 */
package com.obvavan.mobile.features.residence.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderWithListener
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.ItemTeamMemberListBinding
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.replaceItemDecoration

class TeamMemberListViewHolder(
    val binding: ItemTeamMemberListBinding
) : CoreViewHolderWithListener(binding.root) {

    /**
     * There is one nested adapter per holder, and it is kept across rebinds. Each bind submits the
     * new card list to it.
     */
    private val adapter = ResidenceAdapter()

    override fun bind(item: RecyclerItem, listener: OnItemActionListener?) {
        if (item is UiTeamMemberList) {
            with(binding.recyclerView) {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(
                    itemView.context,
                    RecyclerView.HORIZONTAL,
                    false
                )
                adapter = this@TeamMemberListViewHolder.adapter
                // This runs on every bind, so it replaces the decoration rather than adding
                // another one. Otherwise the spacing would stack up on each rebind.
                replaceItemDecoration(HorizontalItemDecoration(itemView.context, R.dimen.spacing_medium))
            }
            adapter.submitItems(item.cards)
            adapter.itemActionListener = listener
        }
    }

    companion object
}
