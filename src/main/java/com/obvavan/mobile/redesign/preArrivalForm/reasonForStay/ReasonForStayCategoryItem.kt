/*
 * One selectable reason: its id, display name and current selection.
 */
package com.obvavan.mobile.redesign.preArrivalForm.reasonForStay

data class ReasonForStayCategoryItem(
    val id: String,
    val itemName: String,
    val isSelected: Boolean,
)
