/*
 * Holds the data for one of two card layouts and draws it into a column. Each constructor fixes
 * variant and packs its inputs into the untyped first, second and dimension fields. invoke
 * switches on variant and casts those fields back to their original types, so the variant codes
 * and the slot each value goes into must stay in step with the constructors. Variant 0 draws an
 * error-toned alert, and any other variant draws the cart summary row.
 */
package com.obvavan.mobile.redesign.introCard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.components.AmenityCartButtonUiModel
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

/**
 * Card content with two layouts: an alert (icon, title and message) or a cart summary row
 * ("Your Order" label and a cart icon with an item count badge).
 */
class IntroCardSlotContent {
    /**
     * The first constructor sets 0 for the alert and the second sets 1 for the cart row. invoke
     * treats every non-zero value as the cart row.
     */
    val variant: Int
    /**
     * The meaning depends on variant: it is the message's start indent for the alert and the cart
     * icon's size for the cart row.
     */
    val dimension: Dp
    /**
     * Holds the message String for variant 0 or the PaddingValues for variant 1.
     */
    val first: Any
    /**
     * Holds the title String for variant 0 or the AmenityCartButtonUiModel for variant 1.
     */
    val second: Any

    /**
     * In the alert form, message goes into first and title into second, which is the order the
     * casts in invoke expect.
     */
    constructor(messageStartPadding: Dp, message: String, title: String) {
        variant = 0
        dimension = messageStartPadding
        first = message
        second = title
    }

    /**
     * In the cart form, the assignments are written in a different order, but each value still
     * lands in the slot the cart branch casts from.
     */
    constructor(contentPadding: PaddingValues, cartButton: AmenityCartButtonUiModel, iconSize: Dp) {
        variant = 1
        first = contentPadding
        second = cartButton
        dimension = iconSize
    }

    @Composable
    operator fun invoke(scope: ColumnScope) {
        when (variant) {
            0 -> {
                // These casts hold only because variant 0 is set together with two Strings.
                // Storing other types under variant 0 would make them throw ClassCastException.
                val message = first as String
                val title = second as String
                Column(
                    modifier = Modifier
                        .padding(FSTheme.FSDimens.spacing.cardPaddingS),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The icon and title share this row, top-aligned, so the title starts after
                    // the icon plus the inline spacer.
                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.SpaceEvenly
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_alert),
                            contentDescription = "Alert Icon",
                            modifier = Modifier.size(FSTheme.dimens.iconSize),
                            tint = FSTheme.customColorsPalette.colorErrorPalette.colorErrorSecondary
                        )
                        Spacer(modifier = Modifier.width(FSTheme.FSDimens.spacing.buttonInlineIcon))
                        Text(
                            text = title,
                            style = FSTheme.typography.subtitleMedium.copy(color = FSTheme.customColorsPalette.colorErrorPalette.colorErrorSecondary)
                        )
                    }
                    Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.stackXs))
                    // Only the message is indented by dimension. The icon row above starts at the
                    // column's padded edge.
                    Text(
                        text = message,
                        modifier = Modifier.padding(start = dimension),
                        style = FSTheme.typography.bodyMedium.copy(color = FSTheme.customColorsPalette.colorErrorPalette.colorErrorSecondary)
                    )
                }
            }

            else -> {
                // The cast relies on the cart constructor having stored PaddingValues in first and
                // the cart model in second.
                val contentPadding = first as PaddingValues
                val cartButton = second as AmenityCartButtonUiModel
                // SpaceBetween places the "Your Order" label at the start and the cart icon at the
                // end of the full-width row.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(contentPadding)
                ) {
                    val itemCount = cartButton.itemCount
                    Text(
                        text = "Your Order",
                        color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
                        style = FSTheme.typography.labelMedium
                    )
                    // The Box centres the icon and the count on the same spot, so the count is
                    // drawn over the icon.
                    Box(contentAlignment = Alignment.Center) {
                        Icon(
                            imageVector = ImageVector.vectorResource(R.drawable.ic_shopping_cart),
                            contentDescription = "Cart icon",
                            modifier = Modifier.size(dimension),
                            tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
                        )
                        // For example, 3 items draws "3" over the icon, while a count of 0 or
                        // below leaves the bare icon.
                        if (itemCount > 0) {
                            Text(
                                text = itemCount.toString(),
                                modifier = Modifier.offset(y = FSTheme.FSDimens.spacing.tagPaddingY),
                                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                                style = FSTheme.typography.labelMedium
                            )
                        }
                    }
                }
            }
        }
    }
}
