/*
 * Shows a full-width bordered card holding the filter label, which opens the filter sheet when
 * tapped. The card is drawn only when at least one house account exists.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.HouseAccount
import com.obvavan.mobile.theme.FSTheme

@Composable
internal fun PaymentTypeYearFilterCard(
    modifier: Modifier = Modifier,
    houseAccounts: List<HouseAccount>,
    accountId: String?,
    onFilterSheetClick: () -> Unit,
    filterTextOverride: String,
) {
    // The account whose id matches accountId is chosen, falling back to the first account when
    // accountId is null or unknown. The result only decides whether anything is drawn.
    val selectedAccount = houseAccounts.firstOrNull { it.id == accountId }
        ?: houseAccounts.firstOrNull()
    // An empty houseAccounts list returns before the card, so nothing is shown.
    selectedAccount ?: return // guard if no accounts

    Card(
        modifier = Modifier.fillMaxWidth(1f),
        shape = FSTheme.shapes.mediumShape,
        border = BorderStroke(FSTheme.dimens.borderWidth, FSTheme.customColorsPalette.colorBorderPalette.borderPrimary.copy(0.15f)),
        colors = CardDefaults.cardColors(containerColor = FSTheme.customColorsPalette.colorSurfacePalette.base),
    ) {
        // The caller's modifier goes on the inner clickable column, not the card, so it shapes
        // only the tap area. The card always fills the full width.
        Column(modifier = modifier.clickable(onClick = onFilterSheetClick)) {
            Text(text = filterTextOverride)
        }
    }
}
