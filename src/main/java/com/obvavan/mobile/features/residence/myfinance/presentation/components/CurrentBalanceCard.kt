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
import com.obvavan.mobile.features.residence.myfinance.presentation.utill.formatActivityAmount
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
    // Prefer the account whose id matches the selection, otherwise the first one, so a null or
    // stale id still shows a card.
    val account = houseAccounts.find { it.id == selectedAccountId } ?: houseAccounts.firstOrNull()
    // With no house accounts the card renders nothing at all.
    account ?: return

    val title = "${account.houseAccountNumber} - ${account.profileName}"
    val balance = account.balance
    // A missing balance passes an empty amount string rather than skipping formatting, so the text
    // slot is still filled.
    val formattedBalance = formatCurrencyAmount(balance?.amount ?: "", formatActivityAmount(balance?.currencyCode))

    // joinToString uses its default ", " separator. A sharer without a last name still leaves an
    // empty entry between separators.
    val sharedWithNames =
        account.sharedWith?.joinToString { it.lastName ?: "" }
            ?: ""
    val lastUpdatedLabel = content?.lastUpdatedLabel ?: ""
    val lastRefreshed = account.lastRefreshed
        ?.takeIf { it.isNotBlank() }
        ?.let {
            // Any parse failure, or a blank or missing value, yields an empty string, so the
            // caption degrades to just the label instead of failing.
            try {
                // If input string ends in "Z", or has offset like "+00:00" etc, remove offset and parse as LocalDateTime
                val dateOnly = it.replace(Regex("[Zz]$"), "")
                    .replace(Regex("[+-]\\d{2}:?\\d{2}$"), "")
                // The offset is discarded, not applied, so the time is shown as written in the
                // source string and not converted to the device zone.
                val time = LocalDateTime.parse(dateOnly)
                // Fixed English locale keeps the AM/PM marker and month abbreviation in English
                // whatever the device language; "h" gives a 12-hour clock without a leading zero.
                val formatter = DateTimeFormatter.ofPattern("h:mm a MMM d, yyyy", Locale.ENGLISH)
                time.format(formatter)
            } catch (e: Exception) {
                ""
            }
        }.orEmpty()
    // A null flag counts as disabled, so unknown accounts get the payment-method row and the
    // how-to-pay button.
    val paymentsEnabled = account.paymentsEnabled == true
    val paymentMethod =
        account.paymentMethod
            ?: ""
    val padding = FSTheme.fsDimens.sizes.cardPadding
    Box(
        modifier = modifier
            .fillMaxWidth()
            .shadow(FSTheme.fsDimens.sizes.cardElevation, shape = FSTheme.fsDimens.shapes.card)
            .background(FSTheme.customColorsPalette.backgrounds.surface, FSTheme.fsDimens.shapes.card)
            .border(
                FSTheme.fsDimens.sizes.borderWidth,
                FSTheme.customColorsPalette.lines.border.copy(alpha = 0.15f),
                FSTheme.fsDimens.shapes.card
            )
            .clip(FSTheme.fsDimens.shapes.card)
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Top Section:
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = padding)
            ) {
                Spacer(modifier = Modifier.height(FSTheme.fsDimens.sizes.sectionSpacing))
                Text(
                    text = title,
                    color = FSTheme.customColorsPalette.text.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = FSTheme.fsTypography.label
                )
                Spacer(modifier = Modifier.height(FSTheme.fsDimens.sizes.textSpacing))
                // The colon is always rendered, even when the label or the names are empty.
                Text(
                    text = "${content?.sharedWithLabel ?: ""}: $sharedWithNames",
                    color = FSTheme.customColorsPalette.text.primary,
                    letterSpacing = 0.72.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = FSTheme.fsTypography.caption
                )
                Spacer(modifier = Modifier.height(FSTheme.fsDimens.sizes.sectionSpacing))
            }
            Divider(
                modifier = Modifier.fillMaxWidth(),
                thickness = FSTheme.fsDimens.sizes.borderWidth,
                color = FSTheme.customColorsPalette.lines.divider
            )
            // Bottom Section:
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = padding)
            ) {
                Spacer(modifier = Modifier.height(FSTheme.fsDimens.sizes.largeSpacing))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = (content?.currentBalanceLabel ?: "").uppercase(),
                        modifier = Modifier.weight(1f),
                        color = FSTheme.customColorsPalette.text.primary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = FSTheme.fsTypography.label
                    )
                    Text(
                        text = formattedBalance,
                        color = FSTheme.customColorsPalette.text.primary,
                        fontWeight = FontWeight(400),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = FSTheme.fsTypography.headline
                    )
                }
                Spacer(modifier = Modifier.height(FSTheme.fsDimens.sizes.smallSpacing))
                Text(
                    text = "$lastUpdatedLabel $lastRefreshed",
                    color = FSTheme.customColorsPalette.text.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = FSTheme.fsTypography.caption
                )
                // This and the branch below test the same flag, so exactly one of the two layouts
                // is shown.
                if (!paymentsEnabled) {
                    Spacer(modifier = Modifier.height(FSTheme.fsDimens.sizes.mediumSpacing))
                    // The localized heading is passed as directBillLabel and is shown whatever
                    // method the account actually uses.
                    PaymentMethodRow(paymentMethod, content?.paymentMethodLabel ?: "")
                    Spacer(modifier = Modifier.height(FSTheme.fsDimens.sizes.mediumSpacing))
                }
                if (paymentsEnabled) {
                    Spacer(modifier = Modifier.height(FSTheme.fsDimens.sizes.mediumSpacing))
                    FSButton(
                        text = (content?.makePaymentLabel ?: "").uppercase(),
                        onClick = { onSelectAccount(account) },
                        color = FSTheme.customColorsPalette.accent.primary
                    )
                    Spacer(modifier = Modifier.height(FSTheme.fsDimens.sizes.mediumSpacing))
                    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                        FSTextIconButton(
                            FSTextIconButtonUiModel(
                                text = (content?.paymentMethodsLabel ?: "").uppercase(),
                                textStyle = FSTheme.fsTypography.button,
                                color = FSTheme.customColorsPalette.accent.primary
                            ),
                            modifier = null,
                            onClick = onNavigateToPaymentMethods
                        )
                    }
                } else {
                    FSOutlinedButton(
                        text = (content?.howToPayLabel ?: "").uppercase(),
                        onClick = onNavigateToHowToPay,
                        color = FSTheme.customColorsPalette.backgrounds.surface
                    )
                }
                Spacer(modifier = Modifier.height(FSTheme.fsDimens.sizes.largeSpacing))
            }
        }
    }
}

@Composable
internal fun PaymentMethodRow(paymentMethodName: String?, directBillLabel: String) {
    // A blank name is treated like a missing one and falls through to Unknown for both icon and
    // label.
    val paymentMethod = paymentMethodName?.takeIf { it.isNotBlank() }
    val icon = if (paymentMethod != null) {
        // Underscores, hyphens and spaces are stripped and case is folded, so "American Express"
        // and "AMERICAN_EXPRESS" both become "americanexpress". Aliases are checked before the
        // enum-name match.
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
        // Uses the same normalization as the icon lookup; both must stay in step so one input maps
        // consistently.
        val normalized = paymentMethod.replace("_", "").replace("-", "").replace(" ", "").lowercase()
        when (normalized) {
            "ca", "db", "di" -> PaymentMethodLabel.DirectBill
            "ch", "ach" -> PaymentMethodLabel.Ach
            else -> PaymentMethodLabel.entries.find { it.name.lowercase() == normalized }
                ?: PaymentMethodLabel.Unknown
        }
    } ?: PaymentMethodLabel.Unknown
    // A label with no text leaves the trailing slot empty when no icon is drawn.
    val labelText = label.text ?: ""

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = directBillLabel.uppercase(),
            modifier = Modifier.weight(1f),
            color = FSTheme.customColorsPalette.text.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = FSTheme.fsTypography.label
        )
        // An icon image takes priority. The text label appears only when the resolved icon has no
        // drawable.
        if (icon.drawableRes != null) {
            // drawableRes is not smart-cast after the null check, so !! restates the check just
            // made.
            Image(
                painter = painterResource(icon.drawableRes!!),
                contentDescription = paymentMethodName ?: "",
                modifier = Modifier.size(36.dp, 25.dp)
            )
        } else {
            Text(
                text = labelText,
                color = FSTheme.customColorsPalette.text.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = FSTheme.fsTypography.body
            )
        }
    }
}
