/*
 * Draws a Material 3 button with a white container. It shows an uppercased black label, or a small
 * black spinner in its place while loading is true.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme

@Composable
fun FilledWhiteButton(
    modifier: Modifier,
    text: String,
    loading: Boolean = false,
    shape: Shape = FSTheme.shapes.smallShape,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        colors = ButtonDefaults.buttonColors(containerColor = FSTheme.colors.colorWhite)
    ) {
        // The spinner replaces the text instead of sitting over it, so the button's content width
        // can change when loading toggles. onClick stays attached in both states.
        if (loading) {
            CircularProgressIndicator(
                modifier = Modifier.height(16.dp).width(16.dp),
                color = FSTheme.colors.colorBlack,
                strokeWidth = 1.5.dp,
            )
        } else {
            // The inverse label style is copied with a black color so the text stands out against
            // the white container.
            Text(
                text = text.uppercase(),
                style = FSTheme.typography.labelLargeInverse.copy(
                    color = FSTheme.colors.colorBlack
                )
            )
        }
    }
}
