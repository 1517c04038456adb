/*
 * Shows a quantity as read-only text beside an always-enabled delete button, for order lines whose
 * quantity can't be stepped. The only action is onRemove, and the button uses the same removal
 * description and style that the stepper's left button takes at its lower limit.
 */
package com.obvavan.mobile.redesign.serviceMenu.presentation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.obvavan.mobile.theme.FSTheme

@Composable
fun QuantityWithTrashButton(
    quantity: Int,
    removeContentDescription: String,
    onRemove: () -> Unit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.stackS)
    ) {
        // This is plain text, so the caller must recompose with a new quantity for it to change.
        Text(
            text = quantity.toString(),
            style = FSTheme.FSTypography.bodyMediumRegular,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
        )

        CircularIconButton(
            icon = Icons.Filled.Delete,
            contentDescription = removeContentDescription,
            enabled = true,
            onClick = onRemove,
            buttonStyle = CircularIconButtonStyle.PRIMARY
        )
    }
}
