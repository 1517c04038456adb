/*
 * Immutable input for acceptedCardTypes: caption text, integer items, accessibility text, caption
 * letter spacing and caption color.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import com.google.common.collect.ImmutableList

data class FSAcceptedCardTypesUiModel(
    val label: String,
    val items: ImmutableList<Int>,
    val contentDescription: String,
    val letterSpacing: TextUnit,
    val color: Color
)
