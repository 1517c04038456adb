/*
 * Recycler card for one team member: an image URL, a title, a description and a TeamMemberAction,
 * tagged with the TeamMemberCard view type. Cards with these five values are nested in
 * UiTeamMemberList. List equality depends on each card's equals, so this class's equality decides
 * when a whole list counts as changed.
 */
package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.core.presentation.model.TeamMemberAction

class UiTeamMemberCard(
    override val id: String,
    val imageUrl: String,
    val title: String,
    val description: String,
    val clickAction: TeamMemberAction
) : StringIdRecyclerItem(id, RecyclerViewType.TeamMemberCard) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiTeamMemberCard) return false

        if (id != other.id) return false
        if (imageUrl != other.imageUrl) return false
        if (title != other.title) return false
        if (description != other.description) return false
        // The action is compared through TeamMemberAction's own equals, which decides whether two
        // cards with the same texts match.
        return clickAction == other.clickAction
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        // The fold order matches the field order in equals: id, imageUrl, title, description, then
        // action.
        result = 31 * result + clickAction.hashCode()
        return result
    }

    override fun toString(): String {
        return "UiTeamMemberCard(id=$id, imageUrl=$imageUrl, title=$title, description=$description, " +
                "clickAction=$clickAction)"
    }

}
