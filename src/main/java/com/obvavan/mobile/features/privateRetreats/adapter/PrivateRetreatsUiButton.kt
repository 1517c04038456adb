/*
 * Models the explore-all button row of the Private Retreats home list. Its type routes it to the
 * adapter's shared button holder. Its id, action and width are fixed, so only buttonText differs
 * between instances.
 */
package com.obvavan.mobile.features.privateRetreats.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.features.privateRetreats.PrivateRetreatsHomeViewModel

class PrivateRetreatsUiButton(val buttonText: String) :
    StringIdRecyclerItem("exploreAll", RecyclerViewType.PrivateRetreatsExploreButtonType) {
    /**
     * This matches the id passed to the superclass, so every instance reports the same id.
     */
    override val id: String = "exploreAll"

    val isFullWidth: Boolean = false

    val buttonAction: PrivateRetreatsHomeViewModel.ExploreAllClick = PrivateRetreatsHomeViewModel.ExploreAllClick

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrivateRetreatsUiButton) return false
        // Equality leaves out isFullWidth, but that field is always false, so equal objects still
        // share a hashCode. Because id and buttonAction are the same for every instance, two
        // buttons are equal exactly when their buttonText matches.
        return id == other.id && buttonText == other.buttonText && buttonAction == other.buttonAction
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + buttonText.hashCode()
        result = 31 * result + isFullWidth.hashCode()
        result = 31 * result + buttonAction.hashCode()
        return result
    }

    override fun toString(): String =
        "PrivateRetreatsUiButton(id=$id, buttonText=$buttonText, isFullWidth=$isFullWidth, buttonAction=$buttonAction)"
}
