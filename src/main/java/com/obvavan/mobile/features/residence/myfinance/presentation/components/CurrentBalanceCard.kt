/*
 * Renders a card for one house account picked from a list, showing its title, who it is shared
 * with, the formatted balance, when it was last refreshed, and either payment actions or the
 * payment method on file. CurrentBalanceCard builds display strings from the HouseAccount and
 * takes every label from the optional content object, using empty strings when content is null.
 * When payments are disabled it hands the raw payment method string to PaymentMethodRow. That
 * function normalizes the string and maps it to an icon and a label. The card keeps no state, and
 * user actions leave through the callbacks.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.Image
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent
import com.obvavan.mobile.features.residence.myfinance.presentation.utill.PaymentMethodIcon
import com.obvavan.mobile.features.residence.myfinance.presentation.utill.PaymentMethodLabel
import com.obvavan.mobile.features.residence.myfinance.presentation.utill.formatAmount
import com.obvavan.mobile.features.residence.myfinance.presentation.utill.formatCurrencyAmount
import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.HouseAccount
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSButton
import com.obvavan.mobile.widget.compose.FSOutlinedButton
import com.obvavan.mobile.widget.compose.FSTextIconButton
import com.obvavan.mobile.widget.compose.FSTextIconButtonUiModel
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The houseAccounts list supplies the data and selectedAccountId only chooses which entry to show.
 * content may be null, and then every label is blank while the account values still render.
 */
@Composable
internal fun CurrentBalanceCard(
    modifier: Modifier,
    content: UiMyFinanceInformationContent?,
    houseAccounts: List<HouseAccount>,
    selectedAccountId: String?,
    onNavigateToPaymentMethods: () -> Unit,
    onSelectAccount: (HouseAccount) -> Unit,
    onNavigateToHowToPay: () -> Unit
) {
    // The account whose id matches is preferred. If there is no match, the first account is used
    // instead, so the card still shows something when the selection is stale or null.
    val account = houseAccounts.find { it.id == selectedAccountId } ?: houseAccounts.firstOrNull()
    // An empty account list composes nothing at all, not even the card frame.
    account ?: return

    val title = "${account.houseAccountNumber} - ${account.profileName}"
    val balance = account.balance
    val formattedBalance = formatCurrencyAmount(balance?.currencyCode ?: "", formatAmount(balance?.amount))

    // joinToString uses its default ", " separator. A sharer without a name still leaves an
    // empty entry between separators.
    val sharedWithNames =
        account.sharedWith?.joinToString { it.name ?: "" }
            ?: ""
    val lastUpdatedLabel = content?.lastUpdatedOn ?: ""
    val lastRefreshed = account.lastRefreshed
        ?.takeIf { it.isNotBlank() }
        ?.let {
            // A missing or blank lastRefreshed skips this block entirely, and orEmpty turns that
            // null into an empty string.
            try {
                // If input string ends in "Z", or has offset like "+00:00" etc, remove offset and parse as LocalDateTime
                val dateOnly = it.replace(Regex("[Zz]$"), "")
                    .replace(Regex("[+-]\\d{2}:?\\d{2}$"), "")
                // Because the offset was stripped and not applied, the time is shown exactly as
                // written in the input, with no shift to the device's zone. Text that is not an
                // ISO local date-time throws here and is shown as an empty string.
                val time = LocalDateTime.parse(dateOnly)
                // Locale.ENGLISH keeps the AM/PM marker and the short month name in English
                // whatever the device locale. The result is 12-hour time first, then the month,
                // day and year.
                val formatter = DateTimeFormatter.ofPattern("h:mm a MMM d, yyyy", Locale.ENGLISH)
                time.format(formatter)
            } catch (e: Exception) {
                ""
            }
        }.orEmpty()
    // A null paymentsEnabled counts as disabled, so such accounts get the payment-method row and
    // the how-to-pay button.
    val paymentsEnabled = account.paymentsEnabled == true
    val paymentMethod =
        account.paymentMethod
            ?: ""
    val padding = FSTheme.FSDimens.spacing.cardPaddingS
    // The same mediumShape is used for the shadow, background, border and clip, so they all follow
    // one outline. Because clip comes last, children such as the full-width Divider are cut to the
    // rounded corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .shadow(FSTheme.dimens.cardElevation, shape = FSTheme.shapes.mediumShape)
            .background(FSTheme.customColorsPalette.colorSurfacePalette.base, FSTheme.shapes.mediumShape)
            .border(
                FSTheme.dimens.borderWidth,
                FSTheme.customColorsPalette.colorBorderPalette.borderPrimary.copy(alpha = 0.15f),
                FSTheme.shapes.mediumShape
            )
            .clip(FSTheme.shapes.mediumShape)
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Top Section:
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = padding)
            ) {
                Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.sectionMargin))
                Text(
                    text = title,
                    color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = FSTheme.FSTypography.labelLargeBold
                )
                Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.stackXs))
                // The text is always "label: names". With no content and no sharers this is just
                // ": ".
                Text(
                    text = "${content?.sharedAccessWith ?: ""}: $sharedWithNames",
                    color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                    letterSpacing = 0.72.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = FSTheme.FSTypography.captionMedium
                )
                Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.sectionMargin))
            }
            Divider(
                modifier = Modifier.fillMaxWidth(),
                thickness = FSTheme.dimens.borderWidth,
                color = FSTheme.customColorsPalette.colorBorderPalette.borderSecondary
            )
            // Bottom Section:
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = padding)
            ) {
                Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.large))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) lets the label take the width that remains, which keeps the
                    // balance text pushed to the right edge.
                    Text(
                        text = (content?.currentBalance ?: "").uppercase(),
                        modifier = Modifier.weight(1f),
                        color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = FSTheme.FSTypography.labelLargeBold
                    )
                    Text(
                        text = formattedBalance,
                        color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                        fontWeight = FontWeight(400),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = FSTheme.FSTypography.headlineMedium
                    )
                }
                Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.small))
                // Both parts are joined with a space, so when the label and the time are both
                // empty a single space is still laid out.
                Text(
                    text = "$lastUpdatedLabel $lastRefreshed",
                    color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = FSTheme.FSTypography.captionMedium
                )
                // These two ifs test the same flag. The disabled branch adds the payment method
                // row here and then reaches the outlined how-to-pay button in the else below.
                if (!paymentsEnabled) {
                    Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.medium))
                    PaymentMethodRow(paymentMethod, content?.paymentMethodOnFile ?: "")
                    Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.medium))
                }
                if (paymentsEnabled) {
                    Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.medium))
                    // This passes the resolved account, which may be the fallback first account
                    // and not the one named by selectedAccountId.
                    FSButton(
                        text = (content?.makeAPayment ?: "").uppercase(),
                        onClick = { onSelectAccount(account) },
                        containerColor = FSTheme.customColorsPalette.colorSurfacePalette.accent
                    )
                    Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.medium))
                    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                        FSTextIconButton(
                            FSTextIconButtonUiModel(
                                text = (content?.paymentMethods ?: "").uppercase(),
                                textStyle = FSTheme.FSTypography.labelLargeBold,
                                color = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary
                            ),
                            modifier = Modifier,
                            onClick = onNavigateToPaymentMethods
                        )
                    }
                } else {
                    // This is shown only when payments are disabled, and it appears directly under
                    // the payment method row and its spacer.
                    FSOutlinedButton(
                        text = (content?.howToPay ?: "").uppercase(),
                        onClick = onNavigateToHowToPay,
                        containerColor = FSTheme.customColorsPalette.colorSurfacePalette.base
                    )
                }
                Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.large))
            }
        }
    }
}

@Composable
internal fun PaymentMethodRow(paymentMethodName: String?, directBillLabel: String) {
    // A null or blank name becomes null here, which sends both the icon and the label to Unknown.
    val paymentMethod = paymentMethodName?.takeIf { it.isNotBlank() }
    val icon = if (paymentMethod != null) {
        // Underscores, hyphens and spaces are removed before lowercasing. For example "American
        // Express" becomes "americanexpress" and maps to AX, and "MASTER_CARD" becomes
        // "mastercard" and maps to MC.
        val normalized = paymentMethod.replace("_", "").replace("-", "").replace(" ", "").lowercase()
        when (normalized) {
            "mastercard", "master", "mcnp" -> PaymentMethodIcon.MC
            "americanexpress", "amex", "axnp" -> PaymentMethodIcon.AX
            "jc", "jcb", "japancreditbureau" -> PaymentMethodIcon.JC
            "vinp", "visa" -> PaymentMethodIcon.VA
            else -> PaymentMethodIcon.entries.find { it.name.lowercase() == normalized }
                ?: PaymentMethodIcon.Unknown
        }
    } else {
        PaymentMethodIcon.Unknown
    }

    val label = paymentMethod?.let {
        // The normalization is the same as for the icon, so "DB" maps to DirectBill, "ACH" maps to
        // Ach, and anything unknown maps to Unknown.
        val normalized = paymentMethod.replace("_", "").replace("-", "").replace(" ", "").lowercase()
        when (normalized) {
            "ca", "db", "di" -> PaymentMethodLabel.DirectBill
            "ch", "ach" -> PaymentMethodLabel.Ach
            else -> PaymentMethodLabel.entries.find { it.name.lowercase() == normalized }
                ?: PaymentMethodLabel.Unknown
        }
    } ?: PaymentMethodLabel.Unknown
    // The text on a label entry may be null, and then nothing shows in the fallback text slot.
    val labelText = label.text ?: ""

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The heading text is whatever the caller passes in, and the card passes its
        // paymentMethodOnFile label here.
        Text(
            text = directBillLabel.uppercase(),
            modifier = Modifier.weight(1f),
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = FSTheme.FSTypography.labelLargeBold
        )
        // The image and the text label are exclusive. A method without a drawable falls back to
        // its text label, which may be empty.
        if (icon.drawableRes != null) {
            // The content description uses the raw, un-normalized name as given, not the mapped
            // label.
            Image(
                painter = painterResource(icon.drawableRes!!),
                contentDescription = paymentMethodName ?: "",
                modifier = Modifier.size(36.dp, 25.dp)
            )
        } else {
            Text(
                text = labelText,
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = FSTheme.FSTypography.bodyMediumRegular
            )
        }
    }
}
