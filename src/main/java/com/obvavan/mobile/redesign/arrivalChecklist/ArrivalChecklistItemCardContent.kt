/*
 * Builds the body of one arrival checklist card as a composable lambda with a ColumnScope
 * receiver, which the caller runs inside its own column. The lambda lays out a full-width row: the
 * step icon with its done state, a text column with the title and optional lines, and a trailing
 * arrow. Colors, typography and spacing come from FSTheme, apart from the arrow's fixed size.
 */
package com.obvavan.mobile.redesign.arrivalChecklist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.obvavan.mobile.theme.FSTheme

/**Composable: ItemCardContent
 *
 * Display:
 * - Check List Item
 */
internal fun ArrivalChecklistItemCardContent(
    checkListItem: CheckListItem,
): @Composable ColumnScope.() -> Unit {
    // The returned lambda captures checkListItem. Showing a changed item therefore needs a new
    // call to this function rather than reusing a lambda built earlier.
    return {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = FSTheme.dimens.baseScreenHorizontalMargin,
                    vertical = FSTheme.FSDimens.padding.large
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {

            // Receives both the icon and isDone. Its end padding separates it from the text
            // column.
            ChecklistItemIcon(
                checkListItem.icon,
                checkListItem.isDone,
                modifier = Modifier.padding(end = FSTheme.FSDimens.spacing.buttonInlineIcon)
            )
            // weight(1f) gives the text column all the width left over after the icon and the
            // arrow. Long titles then wrap instead of pushing the arrow out of the row.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.weight(1f)
            ) {


                // Title
                Text(
                    text = checkListItem.title,
                    style = FSTheme.typography.labelMedium,
                    color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                )
                // SubTitle: the step's locked-until-later label
                if (checkListItem.disabledDescription.isNotEmpty()) {

                    // Shown only when non-empty. Like the description, it gets stackXs top
                    // padding, so the lines under the title keep equal gaps.
                    Text(
                        text = checkListItem.disabledDescription,
                        style = FSTheme.typography.labelMedium,
                        color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                        modifier = Modifier.padding(
                            top = FSTheme.FSDimens.spacing.stackXs
                        )
                    )
                }
                //  Description
                if (checkListItem.description.isNotEmpty()) {
                    // Uses bodyMedium instead of labelMedium and is skipped when empty. A card
                    // with neither optional text shows only its title.
                    Text(
                        text = checkListItem.description,
                        style = FSTheme.typography.bodyMedium,
                        color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                        modifier = Modifier.padding(
                            top = FSTheme.FSDimens.spacing.stackXs
                        )
                    )
                }

            }
            // A null contentDescription marks the arrow as decorative, so accessibility services
            // skip it. Its 25 dp size is fixed rather than taken from FSTheme.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null,
                tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                modifier = Modifier.size(25.dp),
            )
        }
    }
}
