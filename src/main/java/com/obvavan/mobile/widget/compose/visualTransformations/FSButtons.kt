/*
 * Two themed Compose buttons share one rounded shape, the theme's fixed height and the same inner
 * padding, and differ only in being filled or outlined. Each draws its label as a Text tinted with
 * contentColor. Each also applies the caller's modifier first, then horizontal padding, then the
 * theme height. Default colours and dimensions are read from FSTheme.
 */
package com.obvavan.mobile.widget.compose.visualTransformations

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme

@Composable
fun FSButton(
    text : String,
    onClick : () -> Unit,
    padding : Dp = 0.dp,
    modifier : Modifier = Modifier,
    containerColor : Color = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary,
    contentColor : Color = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimaryInverse,
) {
    Button(
        onClick = onClick,
        modifier = modifier
            .padding(horizontal = padding)
            .height(FSTheme.dimens.buttonHeight),
        shape = RoundedCornerShape( 5.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
        ),
        contentPadding = PaddingValues(
            top = FSTheme.FSDimens.padding.small,
            bottom = FSTheme.FSDimens.padding.small,
            start = FSTheme.FSDimens.spacing.buttonPaddingX,
            end = FSTheme.FSDimens.spacing.buttonPaddingX
        ),
    ) {
        Text(
            text = text,
            color = contentColor
        )
    }
}

@Composable
fun FSOutlinedButton(
    text : String,
    onClick : () -> Unit,
    padding : Dp = 0.dp,
    modifier : Modifier = Modifier,
    containerColor : Color,
    contentColor : Color = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary,
    borderColor : Color = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary,
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier
            .padding(horizontal = padding)
            .height(FSTheme.dimens.buttonHeight),
        shape = RoundedCornerShape( 5.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
        ),
        border = BorderStroke(1.dp, borderColor),
        contentPadding = PaddingValues(
            top = FSTheme.FSDimens.padding.small,
            bottom = FSTheme.FSDimens.padding.small,
            start = FSTheme.FSDimens.spacing.buttonPaddingX,
            end = FSTheme.FSDimens.spacing.buttonPaddingX
        )
    ) {
        Text(
            text = text,
            color = contentColor
        )
    }
}
