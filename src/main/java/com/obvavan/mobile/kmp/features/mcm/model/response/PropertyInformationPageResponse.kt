package com.obvavan.mobile.kmp.features.mcm.model.response

import com.obvavan.mobile.kmp.features.mcm.model.data.CardType
import kotlinx.serialization.Serializable

/**
 * Not a data class, so equality is by reference. Every field, including type and isEnabled, may be
 * null and needs a fallback.
 */
@Serializable
class PropertyInformationPageResponse(
    // Property information page ID
    val id: Int?,
    // Property information page card type
    val type: CardType?,
    // Property information page title
    val title: String?,
    // Property information page content url
    val contentUrl: String?,
    // Property information page image url
    val imageUrl: String?,
    // Specifies whether the property information page is enabled
    val isEnabled: Boolean?,
    // Property information page image order
    val imageOrder: Int?
)
