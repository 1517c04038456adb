/*
 * Draws a full-width card with a 1 dp border and passes the text, the optional link and the tap
 * handler on to WarningCardContent, which lays out the icon and the text. Each colour can be set
 * by the caller. If it is not set, it comes from the theme's warning palette.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.obvavan.mobile.theme.FSTheme

@Composable
fun WarningCard(
    warningText: String,
    linkText: String? = null,
    onClick: (() -> Unit)? = null,
    containerColor: Color = FSTheme.customColorsPalette.colorWarningPendingPalette.warningBackground,
    borderColor: Color = FSTheme.customColorsPalette.colorWarningPendingPalette.warningBorder,
    iconTint: Color = FSTheme.customColorsPalette.colorWarningPendingPalette.warningIcon,
    textColor: Color = FSTheme.customColorsPalette.colorWarningPendingPalette.warningText
) {
    // The fill uses containerColor and the outline uses borderColor, so overriding one leaves the
    // other at its theme default.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = FSTheme.FSDimens.roundedShape.medium,
        colors = CardDefaults.cardColors(
            containerColor = containerColor
        ),
        border = BorderStroke(1.dp, borderColor)
    ) {
        // onClick and linkText stay nullable here, and the text is made tappable only when onClick
        // is not null.
        WarningCardContent(
            iconTint = iconTint,
            textColor = textColor,
            onClick = onClick,
            warningText = warningText,
            linkText = linkText
        )
    }
}
