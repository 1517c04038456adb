/*
 * Holds one dining experience choice: its id, display texts and offered add-ons.
 */
package com.obvavan.mobile.redesign.dining.slr

data class DiningExperienceItem(
    val id: String,
    val title: String,
    val description: String,
    val priceText: String,
    val pricePerText: String,
    val addOns: List<UiAddOnItem>
)
