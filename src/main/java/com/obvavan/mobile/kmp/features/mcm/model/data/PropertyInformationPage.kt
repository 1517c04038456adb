/*
 * Describes one information page of a property: its CardType, title, content and image URLs,
 * enabled flag and image order.
 */
package com.obvavan.mobile.kmp.features.mcm.model.data

data class PropertyInformationPage(
    val id: Int,
    val type: CardType,
    val title: String,
    val contentUrl: String,
    val imageUrl: String,
    val isEnabled: Boolean,
    val imageOrder: Int,
)
