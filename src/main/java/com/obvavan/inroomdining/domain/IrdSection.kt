/*
 * Holds one menu section of an outlet: its categories, display order, availability and header
 * content. isAvailable defaults to false.
 */
package com.obvavan.inroomdining.domain

data class IrdSection(
    val name: String,
    val code: String,
    val outletCode: String,
    val categories: List<IrdCategory>,
    val displayOrder: Int,
    val availabilitySummary: IrdAvailabilitySummary,
    val isAvailable: Boolean = false,
    val headerBody: String,
    val imageUrl: String,
    val shipTimezone: String? = null
)
