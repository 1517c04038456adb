package com.obvavan.mobile.widget.compose

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Represents the data model for a single item within an expandable card.
 *
 * This data class is used to define the properties of each individual item in an expandable list,
 * including its visual representation, content, and state.
 *
 * @param id A unique string identifier for the item.
 * @param label The primary text label displayed for the item.
 * @param actionIcon The vector drawable to be displayed as the trailing action for the item.
 * @param actionContentDescription The content description for the [actionIcon], for accessibility purposes.
 * @param isEnabled Controls the enabled state of the item's action button and its interactivity.
 * When `false`, the item appears disabled and cannot be interacted with.
 * @param isExclusive A flag indicating if the item is exclusive or premium. If `true`, a
 * visual indicator, such as a star icon, may be displayed to highlight its status.
 * @param leadingIcon An optional icon shown before the label.
 * @param metadata A map for storing any additional, item-specific data that is not directly
 * displayed in the UI.
 */
data class FSExpandableCardItemModel(
    val id: String ,
    val label: String ,
    val actionIcon: ImageVector ,
    val actionContentDescription: String ,
    val isEnabled: Boolean = true ,
    val isExclusive: Boolean = false ,
    val leadingIcon: ImageVector? = null ,
    val metadata: Map<String, Any> = emptyMap()
)
