/*
 * Draws a horizontal stepper: a left button that decrements or removes, the quantity text, and an
 * add button. Whether the buttons are enabled comes entirely from the caller's increaseEnabled and
 * decreaseEnabled flags. The quantity is only displayed, and the lambdas carry every action back
 * up.
 */
package com.obvavan.mobile.redesign.serviceMenu.presentation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import com.obvavan.mobile.theme.FSTheme

@Composable
fun QuantityControlButtons(
    quantity: Int,
    increaseEnabled: Boolean,
    decreaseEnabled: Boolean,
    removeContentDescription: String,
    onIncrement: () -> Unit,
    onDecrement: () -> Unit,
    onRemove: () -> Unit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.stackS)
    ) {
        // When the quantity can't be decreased further, this button removes the item instead
        CircularIconButton(
            icon = if (decreaseEnabled) Icons.Filled.Remove else Icons.Filled.Delete,
            contentDescription = if (decreaseEnabled) "Decrease quantity" else removeContentDescription,
            enabled = true,
            onClick = if (decreaseEnabled) onDecrement else onRemove,
            buttonStyle = if (decreaseEnabled) CircularIconButtonStyle.DISABLED else CircularIconButtonStyle.PRIMARY
        )

        Text(
            text = quantity.toString(),
            style = FSTheme.FSTypography.bodyMediumRegular,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            textAlign = TextAlign.Center
        )

        // Unlike the left button, this one is disabled by increaseEnabled, so it stops at the
        // caller's upper limit.
        CircularIconButton(
            icon = Icons.Filled.Add,
            contentDescription = "Increase quantity",
            enabled = increaseEnabled,
            onClick = onIncrement,
            buttonStyle = CircularIconButtonStyle.DISABLED
        )
    }
}
