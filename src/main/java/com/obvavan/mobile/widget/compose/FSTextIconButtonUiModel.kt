/*
 * Describes a text-and-icon button. Only text, textStyle and color have no defaults, and textStyle
 * may be null.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.obvavan.mobileapp.R

data class FSTextIconButtonUiModel(
    val text: String,
    val trailingIconRes: Int = R.drawable.ic_arrow_right_black,
    val textStyle: TextStyle?,
    val color: Color,
    val iconSpacing: Dp? = null,
    val maxLines: Int = 2,
    val contentDescriptionText: String = "",
    val contentDescriptionIcon: String = "Chevron icon",
)
