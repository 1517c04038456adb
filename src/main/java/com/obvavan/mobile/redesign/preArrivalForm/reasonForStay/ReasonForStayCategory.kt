/*
 * Groups the selectable reason items shown under one category heading.
 */
package com.obvavan.mobile.redesign.preArrivalForm.reasonForStay

data class ReasonForStayCategory(
    val categoryTitle: String,
    val items: List<ReasonForStayCategoryItem>,
)
