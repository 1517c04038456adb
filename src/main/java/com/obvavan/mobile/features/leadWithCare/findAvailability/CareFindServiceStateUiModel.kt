/*
 * Pairs a title with an untyped item list that readers filter by type.
 */
package com.obvavan.mobile.features.leadWithCare.findAvailability

data class CareFindServiceStateUiModel(
    val title: String,
    val items: ArrayList<Any>
)
