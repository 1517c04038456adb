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
 * Shows the label uppercased on the left and the value as given on the right.
 */
@Composable
fun LabelValueRow(
    label: String,
    value: String,
    style: TextStyle = FSTheme.fsTypography.body
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label.uppercase(),
            style = FSTheme.fsTypography.label,
            color = FSTheme.customColorsPalette.primary.main,
            textAlign = TextAlign.Start,
        )
        // The weighted spacer takes the free width, which pushes the value to the right edge.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = value,
            style = style,
            color = FSTheme.customColorsPalette.primary.main,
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
    Box() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // Falls back to the fixed title when the content or its title is null.
            Text(
                text = myFinanceInformationContent?.transactionDetailsTitle ?: "Transaction details",
                style = FSTheme.fsTypography.sectionTitle,
                color = FSTheme.customColorsPalette.primary.main,
                textAlign = TextAlign.Start,
            )
            Spacer(modifier = Modifier.height(FSTheme.fsDimens.standard.sectionSpacing))
            // Reference code, shown with a leading "#"
            if (transactionDetail.showReferenceCode) {
                // Adds "#" only to a non-blank code that lacks one. "A12" becomes "#A12", "#A12"
                // stays as it is, and a blank code is shown unchanged.
                val displayRef = if (transactionDetail.referenceCode.isNotBlank() && !transactionDetail.referenceCode.startsWith("#")) "#" + transactionDetail.referenceCode else transactionDetail.referenceCode
                Text(
                    text = displayRef,
                    color = FSTheme.customColorsPalette.primary.main,
                    textAlign = TextAlign.Start,
                    style = FSTheme.fsTypography.body
                )
                Spacer(modifier = Modifier.height(FSTheme.fsDimens.standard.sectionSpacing))
            }
            // When the content is null, each row label becomes an empty string while its value
            // still shows. Only this row uses the emphasis style.
            LabelValueRow(myFinanceInformationContent?.primaryValueLabel?:"", transactionDetail.primaryValue,
                style = FSTheme.fsTypography.bodyEmphasis.copy(fontWeight = FontWeight(400)))
            Spacer(modifier = Modifier.height(FSTheme.fsDimens.standard.sectionSpacing))
            // Optional row, only when enabled
            if (transactionDetail.showSecondaryValue) {
                LabelValueRow(myFinanceInformationContent?.secondaryValueLabel?:"", transactionDetail.secondaryValue)
                Spacer(modifier = Modifier.height(FSTheme.fsDimens.standard.sectionSpacing))
            }
            LabelValueRow(myFinanceInformationContent?.tertiaryValueLabel?:"", transactionDetail.tertiaryValue)
            Spacer(modifier = Modifier.height(FSTheme.fsDimens.standard.sectionSpacing))
            // This row takes its label from transactionDetail rather than the content, and it is
            // always shown.
            LabelValueRow(transactionDetail.extraLabel, transactionDetail.extraValue)
        }

    }

}
