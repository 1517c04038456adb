package com.obvavan.mobile.widget.compose

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Represents the data model for an expandable card component.
 *
 * This data class holds all the information required to render and manage the state of an
 * expandable card, including its header and a list of content items. It is designed to be
 * a simple, immutable representation of the card's properties.
 *
 * @param id A unique string identifier for the card.
 * @param title The primary title text displayed in the card header.
 * @param icon An optional vector icon for the card header.
 * @param iconRes An optional drawable resource ID for an icon to be displayed at the start of the title.
 * @param items A list of [FSExpandableCardItemModel] objects, which represent the content to be shown
 * inside the card when it is expanded.
 * @param isInitiallyExpanded Whether the card starts in the expanded state.
 * @param showDividerBetweenItems A flag to determine whether a visual divider should be displayed
 * between the items in the list.
 * @param rippleEnabled Whether a ripple is shown when the header is clicked.
 * @param enableAnimation Controls whether the expand and collapse animation is enabled, providing a smooth transition.
 * @param animationDurationMillis Sets the duration of the expand/collapse animation in milliseconds.
 * @param metadata A map for storing any additional, card-specific data not directly tied to the UI.
 */
data class FSExpandableCardModel(
    val id: String,
    val title: String,
    val icon: ImageVector? = null,
    val iconRes: Int? = null,
    val items: List<FSExpandableCardItemModel>,
    val isInitiallyExpanded: Boolean = false,
    val showDividerBetweenItems: Boolean = true,
    val rippleEnabled: Boolean = false,
    val enableAnimation: Boolean = true,
    val animationDurationMillis: Int = 300,
    val metadata: Map<String, Any> = emptyMap()
)
