/*
 * Draws a full-width primary action button sitting in a padded, secondary-coloured strip, meant as
 * the bottom action area of the arrival document screens. Callers supply the label, the click
 * handler and the enabled and loading flags, which are passed straight through to FSFilledButton.
 */
package com.obvavan.mobile.redesign.arrivalDocument

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSFilledButton

@Composable
fun ArrivalDocumentBottomButton(
    modifier: Modifier = Modifier,
    buttonText: String,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    onClick: () -> Unit,
) {
    // The caller's modifier sizes and places this outer strip, not the button; the background is
    // drawn before the padding, so the padded margin is coloured too.
    Box(
        modifier = modifier
            .background(FSTheme.customColorsPalette.colorSurfacePalette.secondary, RectangleShape)
            .padding(FSTheme.FSDimens.spacing.sectionMargin)
    ) {
        // fillMaxWidth makes the button span the strip minus the section margin on both sides.
        FSFilledButton(
            modifier = Modifier.fillMaxWidth(),
            text = buttonText,
            textStyle = FSTheme.typography.buttonLabel.copy(
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextInversePrimary,
            ),
            isLoading = isLoading,
            enabled = enabled,
            colors = ButtonDefaults.buttonColors(
                containerColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary,
                disabledContainerColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimaryDisabled,
                disabledContentColor = FSTheme.customColorsPalette.colorTextPalette.colorTextInversePrimary,
            ),
            onClick = onClick,
        )
    }
}
