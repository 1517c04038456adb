/*
 * Draws an icon followed by its label, to be placed as the content of a Row. The drawable
 * resource, tint, text style and caps flag come from the constructor, and invoke is called with
 * the enclosing RowScope from inside the Row's content lambda.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme

/**
 * Row content: an icon and its label, drawn by invoke(scope) inside a Row.
 */
internal class IconLabelContent(
    val iconResId: Int,
    val iconTint: Color,
    val label: String,
    val textStyle: TextStyle,
    val allCaps: Boolean
){
    @Composable
    operator fun invoke(scope: RowScope) {
        // The vector is loaded from the resource id, sized by the theme's icon dimension and given
        // 10 dp of end padding to separate it from the label.
        Icon(
            imageVector = ImageVector.vectorResource(id = iconResId),
            contentDescription = "Icon",
            modifier = Modifier.padding(end = 10.dp).size(FSTheme.dimens.iconSize),
            tint = iconTint
        )
        // When allCaps is set, the label is upper-cased with Kotlin's locale-independent
        // uppercase() before display.
        Text(
            text = if (allCaps) label.uppercase() else label,
            style = textStyle,
            textAlign = TextAlign.Left
        )
    }
}
