/*
 * Holds a package option row with an edit label, using the BFBedPackageOptionEdit view type, the
 * isLast and showButton flags and a single click handler. Equality and hashing cover all six
 * fields, so toggling showButton alone makes the row unequal to its earlier version.
 */
package com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.features.bookingFlow.selectBed.SelectBookingBedViewModel

class UiBFBedPackageOptionEdit(
    override val id: String,
    val option: String,
    val editText: String,
    val isLast: Boolean,
    val showButton: Boolean,
    val clickAction: SelectBookingBedViewModel.BFSelectClick,
) : StringIdRecyclerItem(id, RecyclerViewType.BFBedPackageOptionEdit) {

    /**
     * The click action is compared with its own equals, so rebuilding it can break equality even
     * when every string matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiBFBedPackageOptionEdit) return false
        return id == other.id &&
                option == other.option &&
                editText == other.editText &&
                isLast == other.isLast &&
                showButton == other.showButton &&
                clickAction == other.clickAction
    }

    /**
     * The fold follows the same field order as equals, keeping equal rows at equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + option.hashCode()
        result = 31 * result + editText.hashCode()
        result = 31 * result + isLast.hashCode()
        result = 31 * result + showButton.hashCode()
        result = 31 * result + clickAction.hashCode()
        return result
    }

    override fun toString(): String =
        "UiBFBedPackageOptionEdit(id=$id, option=$option, editText=$editText, isLast=$isLast" +
                ", showButton=$showButton, clickAction=$clickAction)"
}
