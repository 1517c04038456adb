/*
 * One preview row: an optional icon, an indicator colour, a title and a state text.
 */
package com.obvavan.mobile.features.leadWithCare.property.recyclerview

import com.obvavan.style.paintcode.icons.ContentIconType

data class UiCareFindServiceStatePreviewItem(
    val iconType: ContentIconType?,
    val indicatorColor: Int,
    val title: String,
    val state: String,
)
