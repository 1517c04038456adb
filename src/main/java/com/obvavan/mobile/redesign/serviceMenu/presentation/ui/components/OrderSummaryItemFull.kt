/*
 * Renders one order line: the amenity label, with the chosen option's label appended in
 * parentheses, then either stepper controls or a plain quantity with a trash button, plus an edit
 * link for items with an option. It only displays state. Every change goes back through the
 * onRemove, onIncrement, onDecrement and onEdit lambdas, so the caller must update the item for
 * the shown quantity to change. Which controls appear depends on the item's minimum, maximum and
 * selectedOption.
 */
package com.obvavan.mobile.redesign.serviceMenu.presentation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.obvavan.mobile.redesign.serviceMenu.model.AmenitiesScreenLabels
import com.obvavan.mobile.redesign.serviceMenu.model.AmenityOrderItem
import com.obvavan.mobile.theme.FSTheme

@Composable
fun OrderSummaryItemFull(
    item: AmenityOrderItem,
    labels: AmenitiesScreenLabels,
    onRemove: () -> Unit,
    onIncrement: () -> Unit,
    onDecrement: () -> Unit,
    onEdit: () -> Unit
) {
    // Copying the item's fields into local vals lets the null checks below smart-cast minimum and
    // maximum to Int for the enabled comparisons.
    val amenityLabel = item.amenityLabel
    val selectedOption = item.selectedOption
    val quantity = item.quantity
    val maximum = item.maximum
    val minimum = item.minimum

    // For example, amenity label Towels with option label Large is shown as "Towels (Large)".
    val displayLabel = if (selectedOption != null) {
        "$amenityLabel (${selectedOption.label})"
    } else {
        amenityLabel
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = FSTheme.FSDimens.padding.small)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 gives the label the leftover width, which keeps the controls pinned to the
            // right edge.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = displayLabel,
                    style = FSTheme.FSTypography.bodyMediumRegular,
                    color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
                )
            }

            Spacer(modifier = Modifier.width(FSTheme.FSDimens.spacing.stackS))

            // Items with an option or without quantity limits only offer removal
            val showQuantityControls = minimum != null && maximum != null && selectedOption == null
            if (showQuantityControls) {
                // With minimum 1, maximum 3 and quantity 3, increase is disabled and decrease is
                // enabled. At quantity 1, decrease is disabled, which turns the left button into
                // removal.
                QuantityControlButtons(
                    quantity = quantity,
                    increaseEnabled = quantity < maximum,
                    decreaseEnabled = quantity > minimum,
                    removeContentDescription = labels.removeItemContentDescription,
                    onIncrement = onIncrement,
                    onDecrement = onDecrement,
                    onRemove = onRemove
                )
            } else {
                QuantityWithTrashButton(
                    quantity = quantity,
                    removeContentDescription = labels.removeItemContentDescription,
                    onRemove = onRemove
                )
            }
        }

        if (selectedOption != null) {
            Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.buttonStack))
            EditLink(
                text = labels.editText,
                onClick = onEdit
            )
        }
    }
}
