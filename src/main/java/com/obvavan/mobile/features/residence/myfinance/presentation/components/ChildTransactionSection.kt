/*
 * Renders an activity's detail view in Compose. It shows the description, the identifier, the
 * total, the date, optional payment method and status rows, and, when the activity has child
 * transactions, a breakdown that lists the parent line followed by each child. ActivityDetails
 * builds every row from the two helpers above it. FinanceDetailRow makes the bold-labelled
 * breakdown lines and SectionHeaderRow makes the uppercase caption rows; both push the value to
 * the trailing edge with a weighted spacer. Labels come from the nullable content object and fall
 * back to empty strings, or to "date", so the layout still renders when content is null.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent
import com.obvavan.mobile.features.residence.myfinance.presentation.utill.formatActivityAmount
import com.obvavan.mobile.features.residence.myfinance.presentation.utill.formatAmount
import com.obvavan.mobile.features.residence.myfinance.presentation.utill.formatCurrencyAmount
import com.obvavan.mobile.features.residence.myfinance.presentation.utill.formatDate
import com.obvavan.mobile.features.residence.myfinance.presentation.utill.maskedCardLabel
import com.obvavan.mobile.features.residence.myfinance.presentation.utill.resolveStatusMessage
import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.Activity
import com.obvavan.mobile.theme.FSTheme

/** Row pairing a left label with a right-aligned value. */
@Composable
fun FinanceDetailRow(
    title: String,
    value: String,
    style: TextStyle = FSTheme.FSTypography.bodyMediumRegular,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The title always uses labelLargeBold with fixed letter spacing; callers can change only
        // the value's style.
        Text(
            text = title,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            textAlign = TextAlign.Start,
            style = FSTheme.FSTypography.labelLargeBold,
            letterSpacing = 0.48.sp,
        )
        // The weighted spacer takes whatever width the two texts leave, so the value sits flush
        // against the trailing edge.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = value,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            textAlign = TextAlign.End,
            style = style,
        )
    }
}

/** Row with an uppercase caption label and a right-aligned value. */
@Composable
fun SectionHeaderRow(
    title: String,
    value: String,
    style: TextStyle = FSTheme.FSTypography.bodyMediumRegular,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The title is uppercased here, so callers pass it in any case; an empty title gives an
        // empty caption while the value stays right-aligned.
        Text(
            text = title.uppercase(),
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            textAlign = TextAlign.Start,
            style = FSTheme.FSTypography.captionMedium,
        )
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = value,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            textAlign = TextAlign.End,
            style = style,
        )
    }
}

/** Activity detail block with its child transactions. */
@Composable
fun ActivityDetails(
    activity: Activity,
    content: UiMyFinanceInformationContent?,
    modifier: Modifier = Modifier,
) {
    // A null childTransactions list becomes empty here, so a single isNotEmpty check decides both
    // the total's label and whether the breakdown section is drawn.
    val visibleChildren = activity.childTransactions.orEmpty()

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = activity.majorDescription.orEmpty(),
                fontWeight = FontWeight(400),
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                textAlign = TextAlign.Start,
                style = FSTheme.FSTypography.titleMedium,
            )

            Spacer(
                modifier = Modifier
                    .height(FSTheme.FSDimens.padding.large),
            )

            // Prefers transactionId with a "#" prefix, so "123" shows as "#123". Otherwise it
            // falls back to the raw id without a prefix, and to an empty string when both are
            // null.
            Text(
                text = activity.transactionId?.let { "#$it" } ?: activity.id ?: "",
                textAlign = TextAlign.Start,
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                style = FSTheme.FSTypography.bodyMediumRegular,
            )

            Spacer(
                modifier = Modifier
                    .height(FSTheme.FSDimens.padding.large),
            )

            // The total's label depends on whether a breakdown follows: the total amount with
            // children, the amount without.
            val totalLabel = if (visibleChildren.isNotEmpty()) {
                content?.totalAmount.orEmpty()
            } else {
                content?.amount.orEmpty()
            }

            // The amount is formatted once and then split into its currency code and formatted
            // amount for formatCurrencyAmount.
            val formattedActivityAmount = activity.formatActivityAmount()

            SectionHeaderRow(
                title = totalLabel,
                value = formatCurrencyAmount(
                    formattedActivityAmount.currencyCode,
                    formattedActivityAmount.formattedAmount
                ),
                style = FSTheme.FSTypography.titleMedium.copy(
                    fontWeight = FontWeight(400)
                )
            )

            Spacer(
                modifier = Modifier
                    .height(FSTheme.FSDimens.padding.large),
            )

            // With null content the label falls back to the literal "date"; a null activity date
            // leaves the value empty but keeps the row.
            SectionHeaderRow(
                title = content?.paymentDateText ?: "date",
                value = activity.date?.let { formatDate(it) }.orEmpty()
            )

            Spacer(
                modifier = Modifier
                    .height(FSTheme.FSDimens.padding.large),
            )

            // The payment method row and its trailing spacer appear only when maskedCardLabel
            // returns a non-null label, so the gap disappears along with the row.
            activity.maskedCardLabel()?.let { maskedLabel ->
                SectionHeaderRow(
                    title = content?.paymentMethodText.orEmpty(),
                    value = maskedLabel
                )

                Spacer(
                    modifier = Modifier
                        .height(FSTheme.FSDimens.padding.large),
                )
            }

            // The status row needs both paymentDetails and paymentStatus to be non-null. Its text
            // comes from resolveStatusMessage, which receives the same nullable content.
            activity.paymentDetails?.paymentStatus?.let { status ->
                SectionHeaderRow(
                    title = content?.paymentStatusText.orEmpty(),
                    value = resolveStatusMessage(status, content)
                )

                Spacer(
                    modifier = Modifier
                        .height(FSTheme.FSDimens.padding.large),
                )
            }

            // This uses the same condition as totalLabel, so the "total amount" label shows only
            // when this breakdown is drawn beneath it.
            if (visibleChildren.isNotEmpty()) {
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = FSTheme.customColorsPalette.colorBorderPalette.borderSecondary,
                    thickness = FSTheme.dimens.borderWidth,
                )

                Spacer(
                    modifier = Modifier
                        .height(FSTheme.FSDimens.padding.large),
                )

                Text(
                    text = content?.resiMyFinanceTransactionDetails.orEmpty().uppercase(),
                    textAlign = TextAlign.Start,
                    color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                    style = FSTheme.FSTypography.captionMedium,
                )

                Spacer(
                    modifier = Modifier
                        .height(FSTheme.FSDimens.padding.large),
                )

                // The first breakdown line is the parent activity itself. A missing or blank
                // currency code makes its value empty instead of showing an amount without a code.
                FinanceDetailRow(
                    title = activity.description.orEmpty(),
                    value = activity.currencyAmount?.let { amount ->
                        val code = amount.currencyCode?.takeIf { it.isNotBlank() }
                        if (code != null) {
                            formatCurrencyAmount(code, formatAmount(amount.amount))
                        } else {
                            ""
                        }
                    } ?: "",
                )

                Spacer(
                    modifier = Modifier
                        .height(FSTheme.FSDimens.padding.small),
                )

                // Each child uses its own currency code, or the parent's when the child's amount
                // or code is null. A blank child code is passed through unchanged, and a null
                // child amount still goes to formatAmount.
                visibleChildren.forEachIndexed { index, child ->
                    val currencyCode = child.transactionAmount?.currencyCode
                        ?: activity.currencyAmount?.currencyCode.orEmpty()
                    val amountText = formatAmount(child.transactionAmount?.amount)
                    FinanceDetailRow(
                        title = (child.majorDescription ?: child.description).orEmpty(),
                        value = formatCurrencyAmount(currencyCode, amountText),
                    )
                    // Spacers go only between child rows; for example, three children get two
                    // small spacers and none after the last row.
                    if (index < visibleChildren.size - 1) {
                        Spacer(
                            modifier = Modifier
                                .height(FSTheme.FSDimens.padding.small),
                        )
                    }
                }
            }
        }
    }
}
