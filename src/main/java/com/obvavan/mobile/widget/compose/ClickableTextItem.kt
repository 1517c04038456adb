package com.obvavan.mobile.widget.compose

/**
 * Data class to represent a clickable text item
 */
data class ClickableTextItem(
    val text: String,
    val onClick: () -> Unit
)
