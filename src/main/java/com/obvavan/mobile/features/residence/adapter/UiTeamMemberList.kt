/*
 * Recycler item that groups UiTeamMemberCard entries under one id, tagged with the
 * TeamMemberCardList view type. Two lists are equal only when their ids match and their cards
 * match element by element, in order.
 */
package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

class UiTeamMemberList(
    override val id: String,
    val cards: ArrayList<UiTeamMemberCard>
) : StringIdRecyclerItem(id, RecyclerViewType.TeamMemberCardList) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiTeamMemberList) return false

        if (id != other.id) return false
        // ArrayList equality requires the same size and pairwise-equal cards at each index.
        if (cards != other.cards) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + cards.hashCode()
        return result
    }

    override fun toString(): String {
        return "UiTeamMemberList(id=$id, cards=$cards)"
    }
}
