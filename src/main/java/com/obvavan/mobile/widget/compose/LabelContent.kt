/*
 * Supplies label lambdas for Compose slots: labelContent fills an AnimatedVisibility body, and
 * outlinedButtonLabel fills a button's RowScope content. In labelContent, kind picks the look. 0
 * gives upper-case white text, 1 and 3 give upper-case text in the style's colour, and any other
 * value, 2 included, keeps the text's case and puts the 4dp gap above instead of below.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme

internal fun labelContent(
    text: String,
    style: TextStyle,
    kind: Int
): @Composable AnimatedVisibilityScope.() -> Unit = {
    when (kind) {
        // The theme's white is passed as color, so it overrides any colour in style.
        0 -> {
            Text(
                text = text.uppercase(),
                modifier = Modifier.padding(bottom = 4.dp),
                color = FSTheme.colors.colorWhite,
                style = style
            )
        }

        // With no color argument, the style's colour is used, or the local content colour if the
        // style sets none.
        1 -> {
            Text(
                text = text.uppercase(),
                modifier = Modifier.padding(bottom = 4.dp),
                style = style
            )
        }

        3 -> {
            Text(
                text = text.uppercase(),
                modifier = Modifier.padding(bottom = 4.dp),
                style = style
            )
        }

        else -> {
            // The default case keeps the original casing and pads the top, not the bottom.
            Text(
                text = text,
                modifier = Modifier
                    .padding(top = 4.dp),
                style = style
            )
        }
    }
}

/**
 * TextAlign.Center centres each line when the label wraps inside the button.
 */
internal fun outlinedButtonLabel(
    text: String,
    style: TextStyle
): @Composable RowScope.() -> Unit = {
    Text(
        text = text,
        textAlign = TextAlign.Center,
        style = style
    )
}
