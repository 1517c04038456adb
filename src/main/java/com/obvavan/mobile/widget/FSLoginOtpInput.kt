/*
 * Compose OTP entry made of one BasicTextField that holds the whole code. Its decoration box draws
 * six square boxes, and each box shows one character or a blinking cursor. The caller owns the
 * text: the field always shows otpText with the cursor at its end, and hands both the old and the
 * new text to onOtpTextChange, which leaves any limit on length or characters to the caller. Each
 * time the soft keyboard opens, onOtpClicked is called.
 */
package com.obvavan.mobile.widget

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.utilities.compose.Keyboard
import com.obvavan.mobile.utilities.compose.keyboardAsState

/**
 * Used both for the gaps between boxes and in the box width calculation, so the two stay in step.
 */
val otpSpacing = 16.dp

@Composable
fun FSLoginOtpTextField(
    modifier: Modifier,
    otpText: String,
    onOtpTextChange: (String, String) -> Unit,
    onOtpClicked: () -> Unit
) {
    val isKeyboardOpen by keyboardAsState()

    // The effect is keyed on the keyboard state, so it runs again on each change and reports every
    // opening, including one already open at first composition.
    LaunchedEffect(isKeyboardOpen) {
        when (isKeyboardOpen) {
            Keyboard.Opened -> onOtpClicked()
            Keyboard.Closed -> Unit
        }
    }

    BasicTextField(
        modifier = modifier
            .fillMaxWidth(),
        value = TextFieldValue(otpText, TextRange(otpText.length, otpText.length)),
        onValueChange = { onOtpTextChange(otpText, it.text) },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        ),
        decorationBox = {
            LazyRow(
                contentPadding = PaddingValues(
                    horizontal = 8.dp
                ),
                horizontalArrangement = Arrangement.spacedBy(otpSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The box count is fixed at six, and characters past the sixth are never drawn.
                items(6) { index ->
                    otpDigitBox(
                        index = index,
                        otpText = otpText
                    )
                }
            }
        }
    )
}

@Composable
internal fun otpDigitBox(index: Int, otpText: String) {
    // The focused box is the next one to fill. For "12", box 2 shows the cursor. With six
    // characters no box is focused.
    val isFocused = otpText.length == index
    val char = when {
        index >= otpText.length -> ""
        else -> otpText[index].toString()
    }

    // Takes the screen width, subtracts five gaps and two side margins, then divides by six. For a
    // 360dp screen with a 16dp margin this gives (360 − 80 − 32) / 6 ≈ 41.3dp.
    val boxSize = (LocalConfiguration.current.screenWidthDp.dp -
            otpSpacing * 5.0f -
            FSTheme.dimens.baseScreenHorizontalMargin * 2) / 6

    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(5.0f))
            .size(boxSize, boxSize)
            .background(FSTheme.colors.colorWhite),
        contentAlignment = Alignment.Center
    ) {
        // The cursor is 40% of the box height. Only an empty focused box shows it, so the cursor
        // and a digit never overlap.
        cursor(isFocused, boxSize / 2.5f)
        digitText(char = char)
    }
}

@Composable
private fun BoxScope.cursor(isFocused: Boolean, cursorHeight: Dp) {
    if (isFocused) {
        // Alpha goes from 0 to 1 over 500ms and then restarts, which makes the cursor fade in and
        // snap back to invisible.
        val infiniteTransition = rememberInfiniteTransition(label = "CursorTransition")
        val alpha by infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                animation = tween(500, easing = CubicBezierEasing(1f, 0f, 0f, 1f)),
            ), label = "CursorTransition"
        )

        // A 1dp-wide Divider drawn as a vertical bar at the box's start edge.
        Divider(
            color = FSTheme.colors.colorSilver, modifier = Modifier
                .size(1.dp, cursorHeight)
                .align(Alignment.CenterStart)
                .alpha(alpha = alpha)
        )
    }
}

@Composable
private fun BoxScope.digitText(modifier: Modifier = Modifier, char: String) {
    // Aligned to the start edge, like the cursor, rather than centred in the box.
    Text(
        modifier = modifier
            .align(Alignment.CenterStart),
        text = char,
        style = FSTheme.typography.captionMedium
    )
}
