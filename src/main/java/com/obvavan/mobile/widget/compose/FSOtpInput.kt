/*
 * Draws a six-box one-time-code entry over a BasicTextField: the field holds the text, and its
 * decoration lays out six OtpInput boxes, each given its own index and the whole code. From that
 * index, each box works out whether it shows a digit, the blinking cursor or an underline, and it
 * sizes itself from the screen width. The field keeps the caret at the end and reports every edit
 * with a flag that is set only at exactly six characters. It calls onOtpClicked whenever the soft
 * keyboard opens.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.graphics.RectangleShape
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
 * Gap in dp units between boxes; it also enters the box-width calculation and shortens the cursor.
 */
val otpSpacing = 12f

@Composable
fun OtpInput(length: Int, value: String, isError: Boolean) {

    // The length parameter carries the box index. With value "12", boxes 0 to 2 get the underline,
    // only box 2 gets the cursor, and boxes 0 and 1 show 1 and 2. At six characters no box has the
    // cursor.
    val filled = value.length >= length
    val current = value.length == length
    val digit = if (length < value.length) value[length].toString() else ""

    // Six digit boxes with five gaps share the screen width minus the side paddings
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    val digitWidth = (screenWidth - (otpSpacing * 5).dp - FSTheme.FSDimens.padding.xSmall * 2) / 6
    // Boxes keep a 1.33 height-to-width ratio, so a box 48dp wide is about 64dp tall.
    val digitHeight = (digitWidth.value * 1.33).dp

    Box(
        modifier = Modifier
            .size(width = digitWidth, height = digitHeight)
            .background(FSTheme.customColorsPalette.colorSurfacePalette.base, RectangleShape)
            .then(
                if (isError) Modifier.border(
                    1.dp,
                    FSTheme.customColorsPalette.colorWarningPendingPalette.warningIcon,
                    RectangleShape
                ) else Modifier
            )
    ) {
        OtpCursor(visible = current, height = digitHeight - otpSpacing.dp)
        OtpDigit(text = digit)
        OtpUnderline(visible = filled, width = digitWidth)
    }
}

@Composable
fun BoxScope.OtpCursor(visible: Boolean, height: Dp) {
    if (!visible) return
    // Because of the early return, only the cursor box owns this transition. Alpha restarts at 0
    // every 500ms, so the line fades in and then vanishes.
    val blinking = rememberInfiniteTransition(label = "CursorTransition")
    val alpha by blinking.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 500,
                easing = CubicBezierEasing(1f, 0f, 0f, 1f),
            ),
        ), label = "CursorTransition"
    )

    Divider(
        modifier = Modifier
            .size(1.dp, height)
            .align(Alignment.CenterStart)
            .offset(x = FSTheme.FSDimens.padding.medium)
            .alpha(alpha),
        color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
    )
}

@Composable
fun BoxScope.OtpUnderline(visible: Boolean, width: Dp) {
    if (!visible) return
    Divider(
        modifier = Modifier
            .width(width)
            .align(Alignment.BottomCenter),
        thickness = 1.dp,
        color = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary
    )
}

@Composable
fun BoxScope.OtpDigit(text: String) {
    Text(
        text = text,
        modifier = Modifier.align(Alignment.Center),
        style = FSTheme.typography.bodyMedium,
    )
}

@Composable
fun FSOtpTextField(
    modifier: Modifier,
    otpText: String,
    isError: Boolean,
    onOtpTextChange: (String, Boolean) -> Unit,
    onOtpClicked: () -> Unit
) {
    val isKeyboardOpen by keyboardAsState()
    // The effect is keyed on keyboard state, so onOtpClicked runs on each change to Opened,
    // including when the keyboard is already open at first composition.
    LaunchedEffect(isKeyboardOpen) {
        when (isKeyboardOpen) {
            Keyboard.Opened -> onOtpClicked.invoke()
            Keyboard.Closed -> {}
        }
    }
    BasicTextField(
        modifier = modifier
            .fillMaxWidth(),
        value = TextFieldValue(
            text = otpText,
            selection = TextRange(otpText.length)
        ),
        onValueChange = {
            onOtpTextChange(it.text, it.text.length == 6)
        },
        keyboardOptions =
        KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        ),
        decorationBox = {
            Row(horizontalArrangement = Arrangement.spacedBy(otpSpacing.dp)) {
                repeat(6) {
                    OtpInput(
                        length = it,
                        value = otpText,
                        isError = isError,
                    )
                }
            }
        }
    )
}
