/*
 * Draws one label as Material 3 text inside an animated visibility slot, uppercased and padded 4
 * dp below. The label, style and emphasis are fixed when the object is built, and each call emits
 * the text.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme
import java.util.Locale

internal class AnimatedLabelText(
    private val label: String,
    private val textStyle: TextStyle,
    private val emphasized: Boolean,
    private val kind: Int,
) {

    constructor(label: String, emphasized: Boolean, textStyle: TextStyle) :
        this(label = label, textStyle = textStyle, emphasized = emphasized, kind = 1)

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Uppercasing with Locale.ROOT gives the same letters on every device locale. When
        // emphasized is false, the style keeps its own color.
        Text(
            text = label.uppercase(Locale.ROOT),
            modifier = Modifier.padding(bottom = 4.dp),
            style = textStyle.copy(
                color = if (emphasized) FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary else textStyle.color
            )
        )
    }
}
