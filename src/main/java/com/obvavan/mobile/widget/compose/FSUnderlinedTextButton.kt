/*
 * Draws a clickable column with text centred above a divider of the theme border width. Because
 * the column takes its intrinsic width, the divider spans exactly as wide as the text plus
 * padding. When enabled is false, clicks are ignored, and the text and divider both use the colour
 * at 0.4 alpha. paddingTop sets the minimum width, paddingStart sets the gap above the divider,
 * and paddingEnd sets the text's horizontal padding.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.obvavan.mobile.theme.FSTheme

@Composable
@JvmName("FSUnderlinedTextButton")
fun FSUnderlinedTextButton(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle,
    color: Color,
    paddingStart: Float,
    paddingTop: Float,
    paddingEnd: Float = 0f,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Remembered so the same interaction source survives recomposition and keeps driving the
    // LocalIndication feedback.
    val interactionSource = remember { MutableInteractionSource() }

    // The width is the widest child's intrinsic width but at least paddingTop dp. With paddingTop
    // 48f and text 30dp wide, the column and its divider are 48dp.
    Column(
        modifier = modifier
            .widthIn(min = paddingTop.dp)
            .width(IntrinsicSize.Max)
            .clickable(
                interactionSource = interactionSource,
                indication = LocalIndication.current,
                enabled = enabled,
                onClick = onClick,
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // paddingEnd pads both sides of the text, so 8f adds 16dp to the intrinsic width and
        // lengthens the underline.
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = paddingEnd.dp),
            // Dimmed when disabled
            color = if (enabled) {
                color
            } else {
                color.copy(alpha = 0.4f)
            },
            style = textStyle,
        )

        // With 0f, the divider sits directly under the text.
        if (paddingStart > 0) {
            Spacer(modifier = Modifier.height(paddingStart.dp))
        }

        // The divider repeats the text's alpha rule so the underline dims with it.
        Divider(
            color = if (enabled) {
                color
            } else {
                color.copy(alpha = 0.4f)
            },
            thickness = FSTheme.dimens.borderWidth,
        )
    }
}
