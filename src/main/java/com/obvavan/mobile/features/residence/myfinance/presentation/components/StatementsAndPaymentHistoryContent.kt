/*
 * Renders one statement entry: an optional date heading, then a clickable card, then an optional
 * divider. The card shows the reference number, the due date, an optional status line, a fixed
 * "view statements" caption and the amount with its currency. All values arrive already formatted.
 * The composable only supplies fallbacks for missing values, maps the status through
 * resolveStatusMessage with the label model, and joins the currency to the amount with
 * formatCurrencyAmount. A tap anywhere on the card calls onClick. The date heading and the
 * trailing divider do not respond to taps.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import com.obvavan.mobile.R
import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent
import com.obvavan.mobile.features.residence.myfinance.presentation.utill.formatCurrencyAmount
import com.obvavan.mobile.features.residence.myfinance.presentation.utill.resolveStatusMessage
import com.obvavan.mobile.theme.FSTheme

@Composable
fun StatementsAndPaymentHistoryContent(
    modifier: Modifier = Modifier,
    dateText: String,
    dueDateText: String,
    amountText: String,
    currencyCode: String,
    referenceText: String?,
    statusText: String?,
    labelModel: UiMyFinanceInformationContent?,
    showHorizontalDivider: Boolean,
    onClick: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Center,
        modifier = modifier
    ) {
        // A blank date, such as "" or "  ", hides both the date text and its xLarge spacer, so the
        // card moves up to the top.
        if (dateText.isNotBlank()) {
            Text(
                text = dateText,
                lineHeight = 20.sp,
                overflow = TextOverflow.Ellipsis,
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                style = FSTheme.typography.bodyMedium,
            )
            Spacer(Modifier.height(FSTheme.FSDimens.padding.xLarge))
        }
        // The border stroke uses the same base color as the container fill, so the one-unit stroke
        // shows no contrast against the card.
        Card(
            shape = FSTheme.shapes.mediumShape,
            colors = CardDefaults.cardColors(
                containerColor = FSTheme.customColorsPalette.colorSurfacePalette.base
            ),
            border = BorderStroke(
                FSTheme.FSDimens.spacing.s1,
                FSTheme.customColorsPalette.colorSurfacePalette.base
            ),
            modifier = Modifier.fillMaxWidth().clickable { onClick() }
        ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.padding(
                    start = FSTheme.FSDimens.padding.small,
                    end = FSTheme.FSDimens.padding.small,
                    top = FSTheme.FSDimens.padding.medium,
                    bottom = FSTheme.FSDimens.padding.medium,
                ),
            ) {
                // Only a null reference falls back to "-". An empty string is shown as is, which
                // leaves the value blank.
                LabelValueRow(
                    label = stringResource(R.string.refer_number),
                    value = referenceText ?: "-",
                )
                // The due date has no fallback, so an empty string leaves this value blank.
                LabelValueRow(
                    label = stringResource(R.string.due_date),
                    value = dueDateText,
                )
                // The amount Text has no weight, so it is measured first at its natural width. The
                // weighted left column then takes whatever width remains. As a result, the status
                // and caption are the parts squeezed on narrow screens, not the amount.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
                    modifier = Modifier.padding(horizontal = FSTheme.FSDimens.spacing.s8, vertical = FSTheme.FSDimens.padding.small),
                ) {
                    // The end padding keeps a gap between the left-hand text and the amount when
                    // the two would otherwise touch.
                    Column(
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier
                            .weight(weight = 1f, fill = true)
                            .padding(end = FSTheme.FSDimens.padding.xSmall)
                    ) {
                        // The status label and its spacer appear only for a non-null status. The
                        // string is mapped to its shown text before display.
                        if (statusText != null) {
                            Text(
                                text = resolveStatusMessage(statusText, labelModel),
                                style = FSTheme.FSTypography.captionMedium,
                                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                            )
                            Spacer(Modifier.height(FSTheme.FSDimens.spacing.s6))
                        }
                        // The caption is shown whether or not a status is present.
                        Text(
                            text = stringResource(R.string.resi_my_finance_view_statements),
                            fontSize = FSTheme.typography.captionMedium.fontSize,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Left,
                            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                        )
                    }
                    // The currency code is joined to the preformatted amount by one space, e.g.
                    // "USD 1,250.00".
                    Text(
                        text = formatCurrencyAmount(currencyCode, amountText),
                        fontSize = FSTheme.typography.titleMedium.fontSize,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Left,
                        color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                    )
                }
            }

        }
        // With a divider, a large spacer comes first so the line sits apart from the card. Without
        // one, the card is the last element and nothing follows it.
        if (showHorizontalDivider) {
            Spacer(Modifier.height(FSTheme.FSDimens.padding.large))
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = FSTheme.FSDimens.spacing.s1,
                color = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary
            )
        }
    }
}
