/*
 * Holds the texts and guest rows for one guest-list page, published through the view model's
 * content state flow. All four fields are compared by value, so re-mapping an identical page gives
 * an equal object.
 */
package com.obvavan.mobile.redesign.arrivalDocument.guestList

import com.google.common.collect.ImmutableList

class UiArrivalDocumentGuestListContent(
    val title: String,
    val subtitle: String,
    val description: String,
    val items: ImmutableList<UiGuestItem>
) {
    override fun toString(): String {
        return "UiArrivalDocumentGuestListContent(title=$title, subtitle=$subtitle, description=$description, items=$items)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiArrivalDocumentGuestListContent) return false

        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (description != other.description) return false
        // Item lists compare in order, using each UiGuestItem's own equality.
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

}
