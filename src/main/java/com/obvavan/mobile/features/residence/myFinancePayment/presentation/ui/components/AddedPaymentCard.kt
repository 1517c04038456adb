/*
 * Renders a tappable card for a saved payment method by packing the caller's text, leading icon,
 * expiry state and accessibility descriptions into an FSIconCardUiModel and passing it to
 * IconCard.
 */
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
    // The trailing icon is always the bold chevron. Only the text, leading icon, expiry label and
    // content descriptions change between calls.
    val model = FSIconCardUiModel(
        text = text,
        leadingIconRes = leadingIconRes,
        trailingIconRes = R.drawable.ic_chevron_bold,
        isExpired = isExpired,
        expiredText = expiredText,
        contentDescriptionLeading = contentDescriptionLeading,
        contentDescriptionTrailing = contentDescriptionTrailing,
    )
    // The modifier and click handler go straight to IconCard instead of into the model, so each
    // caller sets layout and tap behaviour.
    IconCard(
        model = model,
        modifier = modifier,
        onClick = onClick
    )
}
