/*
 * Draws a square box whose border, fill and checkmark are chosen from checked, enabled and
 * readOnly. It keeps no state of its own. A click reports the flipped value through
 * onCheckedChange. The caller must pass that value back as checked before the drawing changes.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommPhonePage

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

@Composable
fun FSCheckBox(
    modifier: Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean,
    readOnly: Boolean
) {
    // readOnly wins over disabled for the border; readOnly with enabled=false still gets the
    // accent border.
    val borderColor = when {
        readOnly -> FSTheme.customColorsPalette.colorSurfacePalette.accent // Read-only border
        !enabled && !checked -> FSTheme.customColorsPalette.colorBorderPalette.borderPrimary // Disabled border when unchecked
        !enabled -> FSTheme.customColorsPalette.colorTextPalette.colorTextDisabled // Disabled border when checked
        else -> FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary // Default border
    }
    // Branch order decides the fill: a box that is checked, read-only and disabled gets accent,
    // because the read-only branch comes before the disabled one.
    val backgroundColor = when {
        checked && enabled && !readOnly -> FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary // Fill when checked and enabled
        checked && readOnly -> FSTheme.customColorsPalette.colorSurfacePalette.accent // Fill when checked and read-only
        checked && !enabled -> FSTheme.customColorsPalette.colorTextPalette.colorTextDisabled // Disabled fill when checked
        else -> Color.Unspecified // No fill when unchecked
    }
    val checkmarkColor = FSTheme.customColorsPalette.colorTextPalette.colorTextInversePrimary
    // The 14 dp checkmark sits centered inside the larger iconSize box.
    val size = 14.dp

    Box(
        modifier = modifier
            .size(FSTheme.dimens.iconSize)
            .border(1.dp, borderColor, RectangleShape)
            .background(backgroundColor, RectangleShape)
            .clickable(enabled = enabled && !readOnly, onClick = { onCheckedChange(!checked) }), // Only allow click if enabled and not read-only
        contentAlignment = Alignment.Center
    ) {
        // Only checked boxes draw the checkmark, and it is always in colorTextInversePrimary
        // whatever the enabled or read-only state.
        if (checked) {
            Icon(
                painter = painterResource(id = R.drawable.ic_checkmark),
                contentDescription = null, // Decorative element
                modifier = Modifier.size(size),
                tint = checkmarkColor
            )
        }
    }
}
