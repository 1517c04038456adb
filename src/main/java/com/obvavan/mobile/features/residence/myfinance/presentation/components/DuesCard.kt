/*
 * Wraps the shared IconCard in a fixed dues look: a profile icon on the leading side, a bold
 * chevron on the trailing side, button height and the primary text colour. Callers supply only the
 * text, optional accessibility descriptions for each icon and the click handler, which is passed
 * straight to the card.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSIconCardUiModel
import com.obvavan.mobile.widget.compose.IconCard
import com.obvavan.mobileapp.R

/** Clickable icon card for dues. */
@Composable
fun DuesCard(
    modifier: Modifier = Modifier,
    text: String,
    contentDescriptionLeading: String? = null,
    contentDescriptionTrailing: String? = null,
    onClick: () -> Unit,
) {
    IconCard(
        model = FSIconCardUiModel(
            text = text,
            leadingIconRes = R.drawable.ic_profile_resi,
            trailingIconRes = R.drawable.ic_chevron_bold,
            cardHeight = FSTheme.dimens.buttonHeight,
            textColor = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            contentDescriptionLeading = contentDescriptionLeading,
            contentDescriptionTrailing = contentDescriptionTrailing
        ),
        modifier = modifier,
        onClick = onClick,
    )
}
