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
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.EmergencyCommunicationsItem
import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent
import com.obvavan.mobile.features.residence.myfinance.presentation.MyFinanceAccountSummaryUiModel
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.utils.FSCurrency

/**
 * One statement card. It shows an optional date heading, then reference-number and due-date rows,
 * then a row with status, the view-statements text and the amount. Only the card calls onClick,
 * not the date heading or the divider.
 */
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
        // A blank or whitespace-only date hides both the heading and its spacer, so the card
        // starts at the top.
        if (dateText.isNotBlank()) {
            Text(
                text = dateText,
                lineHeight = 20.sp,
                overflow = TextOverflow.Ellipsis,
                color = FSTheme.colorsPalette.text.primary,
                style = FSTheme.typography.body,
            )
            Spacer(Modifier.height(FSTheme.fsDimens.spacing.dimen_xl))
        }
        // The border colour equals the container colour, so the 1-unit border adds width but no
        // visible outline.
        Card(
            shape = FSTheme.fsDimens.shapes.medium,
            colors = CardDefaults.cardColors(
                containerColor = FSTheme.colorsPalette.options.unselectedDark
            ),
            border = BorderStroke(
                FSTheme.fsDimens.spacing.dimen_1,
                FSTheme.colorsPalette.options.unselectedDark
            ),
            modifier = Modifier.fillMaxWidth().clickable { onClick() }
        ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.padding(
                    start = FSTheme.fsDimens.spacing.dimen_s,
                    end = FSTheme.fsDimens.spacing.dimen_s,
                    top = FSTheme.fsDimens.spacing.dimen_m,
                    bottom = FSTheme.fsDimens.spacing.dimen_m,
                ),
            ) {
                // A null reference shows "-" so the row keeps its place and height.
                EmergencyCommunicationsItem(
                    title = stringResource(R.string.refer_number),
                    description = referenceText ?: "-",
                    accountCurrency = currencyCode,
                    labelModel = labelModel,
                    enableDivider = true,
                    modifier = Modifier.padding(horizontal = FSTheme.fsDimens.spacing.dimen_xs),
                )
                EmergencyCommunicationsItem(
                    title = stringResource(R.string.due_date),
                    description = dueDateText,
                    accountCurrency = currencyCode,
                    labelModel = labelModel,
                    enableDivider = true,
                    modifier = Modifier.padding(horizontal = FSTheme.fsDimens.spacing.dimen_xs),
                )
                // The left column is weighted to take the leftover width. This keeps the amount at
                // the end and gives it its full size even with long status text.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
                    modifier = Modifier.padding(horizontal = FSTheme.fsDimens.spacing.dimen_8dp, vertical = FSTheme.fsDimens.spacing.dimen_s),
                ) {
                    Column(
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier
                            .weight(weight = 1f, fill = true)
                            .padding(end = FSTheme.fsDimens.spacing.dimen_xs)
                    ) {
                        // The status label and its spacer appear only for a non-null status. The
                        // string is mapped to a status type before display.
                        if (statusText != null) {
                            StatusLabel(type = MyFinanceAccountSummaryUiModel.getStatusTypeFromString(statusText), labelModel = labelModel)
                            Spacer(Modifier.height(FSTheme.fsDimens.spacing.dimen_5dp))
                        }
                        Text(
                            text = stringResource(R.string.resi_my_finance_view_statements),
                            fontSize = FSTheme.typography.footnote.fontSize,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Left,
                            color = FSTheme.colorsPalette.links.primary,
                        )
                    }
                    // The symbol comes from the currency code and is joined to the preformatted
                    // amount by one space. For example, a symbol "$" and amount "1,250.00" give "$
                    // 1,250.00".
                    Text(
                        text = "${FSCurrency.getCurrencySymbol(currencyCode)} $amountText",
                        fontSize = FSTheme.typography.header.fontSize,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Left,
                        color = FSTheme.colorsPalette.text.primary,
                    )
                }
            }

        }
        // The spacer and divider are drawn together, only when showHorizontalDivider is true.
        if (showHorizontalDivider) {
            Spacer(Modifier.height(FSTheme.fsDimens.spacing.dimen_l))
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = FSTheme.fsDimens.spacing.dimen_1,
                color = FSTheme.colorsPalette.divider.primary
            )
        }
    }
}
