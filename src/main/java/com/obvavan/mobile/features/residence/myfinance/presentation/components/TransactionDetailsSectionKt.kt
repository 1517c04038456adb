/*
 * Lays out a transaction details block: a title, an optional reference code, then label and value
 * rows for amount, optional status, date and one pair supplied by the model. Row labels come from
 * the optional content object and fall back to empty text, while values come from
 * TransactionDetail. LabelValueRow builds every row, and each element except the last row is
 * followed by a section-margin spacer.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent
import com.obvavan.mobile.theme.FSTheme

/**
 * Puts the uppercased label at the start and the value at the end of a full-width row; style
 * applies only to the value, and the label always uses the bold label style.
 */
@Composable
fun LabelValueRow(
    label: String,
    value: String,
    style: TextStyle = FSTheme.FSTypography.bodyMediumRegular
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label.uppercase(),
            style = FSTheme.FSTypography.labelLargeBold,
            color = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary,
            textAlign = TextAlign.Start,
        )
        // The weighted spacer takes all leftover width, pushing the value to the right edge; when
        // both texts are long, it shrinks to nothing.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = value,
            style = style,
            color = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary,
            textAlign = TextAlign.End
        )
    }
}

@Composable
fun TransactionDetailsSection(
    transactionDetail: TransactionDetail,
    myFinanceInformationContent: UiMyFinanceInformationContent?,
    modifier: Modifier
) {
    Box(modifier = modifier) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // Only the title falls back to fixed text; the row labels fall back to an empty
            // string.
            Text(
                text = myFinanceInformationContent?.transactionDetailsText ?: "Transaction details",
                style = FSTheme.FSTypography.titleMedium,
                color = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary,
                textAlign = TextAlign.Start,
            )
            Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.sectionMargin))
            // Reference code, shown with a leading "#"
            if (transactionDetail.showTransactionId) {
                // Adds a single leading #: A1B2 becomes #A1B2, #A1B2 stays as it is, and a blank
                // id is shown unchanged.
                val displayRef = if (transactionDetail.transactionId.isNotBlank() && !transactionDetail.transactionId.startsWith("#")) "#" + transactionDetail.transactionId else transactionDetail.transactionId
                Text(
                    text = displayRef,
                    color = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary,
                    textAlign = TextAlign.Start,
                    style = FSTheme.FSTypography.bodyMediumRegular
                )
                Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.sectionMargin))
            }
            // The amount starts from the bold body style but copies it with weight 400, so it is
            // not drawn bold.
            LabelValueRow(myFinanceInformationContent?.amount?:"", transactionDetail.amount,
                style = FSTheme.FSTypography.bodyMediumBold.copy(fontWeight = FontWeight(400)))
            Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.sectionMargin))
            // Optional row, only when enabled
            if (transactionDetail.showStatus) {
                LabelValueRow(myFinanceInformationContent?.paymentStatusText?:"", transactionDetail.status)
                Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.sectionMargin))
            }
            LabelValueRow(myFinanceInformationContent?.paymentDateText?:"", transactionDetail.date)
            Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.sectionMargin))
            // This label comes from the model itself, not the content object, and no spacer
            // follows the last row.
            LabelValueRow(transactionDetail.detailLabel, transactionDetail.detailValue)
        }

    }

}
