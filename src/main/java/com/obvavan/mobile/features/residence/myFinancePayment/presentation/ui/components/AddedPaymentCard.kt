package com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSIconCardUiModel
import com.obvavan.mobile.widget.compose.IconCard
import com.obvavan.mobileapp.R

@Composable
fun AddedPaymentCard(
    modifier: Modifier = Modifier,
    text: String,
    @DrawableRes leadingIconRes: Int,
    isExpired: Boolean,
    expiredText: String?,
    contentDescriptionLeading: String?,
    contentDescriptionTrailing: String?,
    onClick: () -> Unit
) {
    // The trailing icon is always the bold chevron and the elevation is the theme's base plus
    // extra value in dp. Only the text, leading icon, expiry label and content descriptions change
    // between calls.
    val model = FSIconCardUiModel(
        text = text,
        leadingIconRes = leadingIconRes,
        trailingIconRes = R.drawable.ic_chevron_bold,
        elevation = (FSTheme.fsDimens.dimens.elevationBase + FSTheme.fsDimens.dimens.elevationExtra).dp,
        clipCorners = true,
        cardBackgroundColor = FSTheme.customColorsPalette.colors.cardBackground,
        isEnabled = isExpired,
        highlightedText = expiredText,
        contentDescriptionLeading = contentDescriptionLeading,
        contentDescriptionTrailing = contentDescriptionTrailing,
        false
    )
    IconCard(
        model = model,
        modifier = modifier,
        onClick = onClick
    )
}
