/*
 * Recycler item for the property care info row, holding a title and description under the fixed id
 * "topInfo", so every instance shares one identity and differs only in content.
 */
package com.obvavan.mobile.features.leadWithCare.property.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

class UiPropertyCareInfo(
    val title: String,
    val description: String,
) : StringIdRecyclerItem(
    id = "topInfo",
    itemViewType = RecyclerViewType.PropertyCareInfoType,
) {
    override val id: String = "topInfo"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiPropertyCareInfo) return false
        return id == other.id && title == other.title && description == other.description
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + title.hashCode()
        // Hashes the same three fields that equals compares, so equal items always hash alike.
        return result * 31 + description.hashCode()
    }

    override fun toString(): String =
        "UiPropertyCareInfo(id=$id, title=$title, description=$description)"
}
