/*
 * Draws a full-width card of button height with rounded top corners and square bottom corners,
 * filled with the base surface colour. Tapping anywhere on it calls onClick. What it shows inside
 * comes from IntroCardSlotContent, which gets the theme padding, the model and the stack spacing.
 */
package com.obvavan.mobile.redesign.serviceMenu.presentation.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.redesign.introCard.IntroCardSlotContent
import com.obvavan.mobile.theme.FSTheme

@Composable
fun AmenityCartButton(
    model: AmenityCartButtonUiModel,
    onClick: () -> Unit,
    modifier: Modifier
) {
    val contentSpacing = FSTheme.FSDimens.spacing.stackXs
    val cornerRadius = FSTheme.dimens.cornerRadius
    val contentPadding = PaddingValues(
        horizontal = FSTheme.dimens.baseScreenHorizontalMargin,
        vertical = FSTheme.FSDimens.padding.small
    )
    // The elevation uses the corner radius dimension as its value, so changing the theme corner
    // radius also changes the shadow depth.
    Card(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(height = FSTheme.dimens.buttonHeight),
        enabled = true,
        shape = RoundedCornerShape(
            topStart = FSTheme.dimens.cornerRadius,
            topEnd = FSTheme.dimens.cornerRadius,
            bottomStart = 0.dp,
            bottomEnd = 0.dp
        ),
        colors = CardDefaults.cardColors(
            containerColor = FSTheme.customColorsPalette.colorSurfacePalette.base
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = cornerRadius),
        border = null
    ) {
        // The slot content object is built and then called at once with the card's ColumnScope
        // receiver, so its layout goes inside the card's column.
        IntroCardSlotContent(contentPadding, model, contentSpacing)(this)
    }
}
