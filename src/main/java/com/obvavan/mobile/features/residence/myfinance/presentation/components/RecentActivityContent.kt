/*
 * Renders one recent-activity entry. An optional date heading sits above a full-width card showing
 * the description, the currency code joined to the amount, and the transaction code. A bottom
 * spacer follows, and its height depends on showDivider.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import com.obvavan.mobile.theme.FSTheme

@Composable
fun RecentActivityContent(
    modifier: Modifier,
    dateText: String,
    majorDescriptionText: String,
    amountText: String,
    currencyCode: String,
    transactionCode: String,
    showDivider: Boolean,
    onClick: (() -> Unit)? = null,
) {
    // A non-null onClick both makes the card clickable and shows the transaction code line. With a
    // null callback the card is inert and the code is hidden.
    val showClicker = onClick != null
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // An empty or whitespace-only date drops both the heading and the spacer after it, so the
        // card starts the entry.
        if (dateText.isNotBlank()) {
            Text(
                text = dateText,
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                style = FSTheme.typography.titleMedium,
                lineHeight = 20.sp,
                overflow = TextOverflow.Ellipsis
            )
            Spacer(Modifier.height(FSTheme.FSDimens.spacing.buttonInlineIcon))
        }


        Card(
            modifier = Modifier.fillMaxWidth(1f).then(
                if (onClick != null) Modifier.clickable { onClick() } else Modifier
            ),
            shape = FSTheme.shapes.mediumShape,
            border = BorderStroke(FSTheme.dimens.borderWidth, FSTheme.customColorsPalette.colorSurfacePalette.base),
            colors = CardDefaults.cardColors(containerColor = FSTheme.customColorsPalette.colorSurfacePalette.base),
        ) {
            Column {
                Text(text = majorDescriptionText)
                // With currency code "USD" and amount "12.50" this shows "USD 12.50". Both strings
                // are shown exactly as passed.
                Text(text = "$currencyCode $amountText")
                if (showClicker) {
                    Text(text = transactionCode)
                }
            }
        }

        // No divider is drawn. The flag only picks the bottom gap: inline-icon spacing when true,
        // small stack spacing when false.
        if (showDivider) {
            Spacer(Modifier.height(FSTheme.FSDimens.spacing.buttonInlineIcon))
        } else {
            Spacer(Modifier.height(FSTheme.FSDimens.spacing.stackS))
        }
    }
}
