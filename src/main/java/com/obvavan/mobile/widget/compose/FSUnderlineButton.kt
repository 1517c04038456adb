/*
 * Wraps a Material3 Button so that only the text content from FSTextButtonContent shows: the
 * container is transparent and the content padding is zero. isLastItem is always passed as false.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

@Composable
@JvmName("FSUnderlineButton")
fun FSUnderlineButton(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle,
    color: Color,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Transparent is also set for the disabled state, so no background appears when enabled is
    // false.
    val buttonColors = ButtonDefaults.buttonColors(
        containerColor = Color.Transparent,
        disabledContainerColor = Color.Transparent,
    )

    Button(
        onClick = { onClick() },
        modifier = modifier,
        enabled = enabled,
        colors = buttonColors,
        contentPadding = PaddingValues(0.dp),
        content = {
            FSTextButtonContent(
                isLastItem = false,
                textStyle = textStyle,
                color = color,
                text = text,
            )(this)
        },
    )
}
