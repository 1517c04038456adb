/*
 * Renders the My Finance content through one invokable object whose stored kind picks the layout
 * at composition time. The constructors fill kind, information and data, and invoke reads them
 * back, casting data to a String for kinds 0 and 1 and to an Activity for any other kind. Every
 * kind but 1 treats the receiver passed to invoke as PaddingValues, and kind 1 ignores it. Labels
 * come from the nullable information content and fall back to empty strings. Amounts, dates,
 * statuses and card text come from the helper functions in the utill package.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.ResidenceNavLambda
import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent
import com.obvavan.mobile.features.residence.myfinance.presentation.components.ActivityDetails
import com.obvavan.mobile.features.residence.myfinance.presentation.components.TransactionDetail
import com.obvavan.mobile.features.residence.myfinance.presentation.components.TransactionDetailsSection
import com.obvavan.mobile.features.residence.myfinance.presentation.utill.FormattedAmountInfo
import com.obvavan.mobile.features.residence.myfinance.presentation.utill.formatActivityAmount
import com.obvavan.mobile.features.residence.myfinance.presentation.utill.formatCurrencyAmount
import com.obvavan.mobile.features.residence.myfinance.presentation.utill.formatDate
import com.obvavan.mobile.features.residence.myfinance.presentation.utill.maskedCardLabel
import com.obvavan.mobile.features.residence.myfinance.presentation.utill.resolveStatusMessage
import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.Activity
import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.PaymentDetails
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.HTMLViewer

/**
 * Composable content of the My Finance screens; [kind] selects the content:
 * 0 = information page with an HTML body, 1 = a title/amount row, 2 = transaction details.
 */
class MyFinanceInformationLambda : @Composable (Any) -> Unit {
    /**
     * Chooses the branch in invoke. The values 0 and 1 have their own cases, and any other value,
     * including the 2 set by the activity constructor, reaches the transaction-details branch.
     */
    val kind: Int
    /**
     * Source of the screen labels. Every read of it uses a safe call with an empty-string
     * fallback, so null gives blank labels rather than a failure.
     */
    val information: UiMyFinanceInformationContent?
    val data: Any

    /**
     * Stores text as data. Kind 0 reads it as the HTML body and kind 1 as the amount. Only those
     * two kinds read data as a String, so kind must be 0 or 1 here.
     */
    constructor(information: UiMyFinanceInformationContent?, text: String, kind: Int) {
        this.kind = kind
        this.information = information
        this.data = text
    }

    /**
     * Fixes kind at 2 so that invoke takes the transaction-details branch with the activity as
     * data.
     */
    constructor(activity: Activity, information: UiMyFinanceInformationContent?) {
        this.kind = 2
        this.data = activity
        this.information = information
    }

    @Composable
    override fun invoke(receiver: Any) {
        // The branch is chosen from kind alone on every composition, and data is never checked
        // before it is cast.
        when (kind) {
            0 -> {
                val html = data as String
                // The receiver must be PaddingValues; the Kotlin cast throws otherwise.
                val values = receiver as PaddingValues
                // The incoming padding is applied before verticalScroll, so it stays outside the
                // scrolling area. The theme padding after verticalScroll applies to the scrolled
                // content.
                Column(
                    modifier = Modifier.fillMaxSize().padding(values).verticalScroll(rememberScrollState())
                        .padding(FSTheme.dimens.baseScreenHorizontalMargin, FSTheme.dimens.spacingLarge),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null howToPay becomes "", which splits into one empty word. "How To Pay"
                    // becomes "how to pay" and splits into three words. Runs of spaces yield empty
                    // words that are still passed on.
                    val header = (information?.howToPay ?: "").lowercase()
                    val words = header.split(" ")
                    // remembered word transform, created once per composition
                    val transform = remember { ResidenceNavLambda(18) }
                    // Each word goes through the remembered transform, and its result is cast to
                    // CharSequence. The words are then joined back with single spaces.
                    val title = words.joinToString(" ", transform = { transform(it) as CharSequence })
                    val body: TextStyle = FSTheme.FSTypography.bodyMediumRegular
                    // FontWeight(400) overrides whatever weight the body style carries.
                    val weight = FontWeight(400)
                    Text(title, color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary, fontWeight = weight, style = body)
                    Spacer(Modifier.height(FSTheme.FSDimens.spacing.sectionMargin))
                    // scrollable is false because the surrounding Column already scrolls
                    // vertically.
                    HTMLViewer(htmlContent = html, scrollable = false)
                }
            }

            1 -> {
                val amount = data as String
                // The label gets weight 1f and takes the width the amount leaves. Both texts stop
                // at two lines with an ellipsis.
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    val label = information?.houseAccountDues ?: ""
                    val heading: TextStyle = FSTheme.FSTypography.titleMedium
                    val color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
                    Text(label, Modifier.weight(1.0f), color = color, overflow = TextOverflow.Ellipsis, maxLines = 2, style = heading)
                    val body: TextStyle = FSTheme.FSTypography.bodyMediumRegular
                    val weight = FontWeight(400)
                    Text(amount, color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary, fontWeight = weight, overflow = TextOverflow.Ellipsis, maxLines = 2, style = body)
                }
            }

            else -> {
                // This cast holds when the activity constructor set data, or when the text
                // constructor was given a kind other than 0 or 1.
                val activity = data as Activity
                val values = receiver as PaddingValues
                // The padding comes before background, so the page colour fills only the area
                // inside the insets.
                Box(
                    modifier = Modifier.padding(values).fillMaxSize()
                        .background(FSTheme.customColorsPalette.colorSurfacePalette.page)
                ) {
                    Column(
                        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())
                            .padding(FSTheme.dimens.baseScreenHorizontalMargin, FSTheme.dimens.spacingLarge),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Null or empty childTransactions count as having no children. Only a
                        // non-empty list shows ActivityDetails.
                        val isChildForward = activity.childTransactions.isNullOrEmpty().not()
                        if (isChildForward) {
                            ActivityDetails(activity, information)
                        } else {
                            // Without child transactions and without paymentDetails, neither
                            // branch emits content, so the Column stays empty.
                            val isPayment = activity.paymentDetails != null
                            if (isPayment) {
                                // A null source counts as "". The match is case-insensitive
                                // anywhere in the text, so "pms" or "HotelPMS" both count.
                                val isPms = activity.source.orEmpty().contains("PMS", ignoreCase = true)
                                // A transactionId of "1234" gives "#1234". Without one, the id is
                                // used unprefixed, and without either the field is empty.
                                val lastFour = activity.transactionId?.let { "#$it" } ?: activity.id ?: ""
                                // The currency and amount come from the activity and are combined
                                // into the shown amount.
                                val sigParts: FormattedAmountInfo = activity.formatActivityAmount()
                                // For example, a currency code and a formatted amount from
                                // formatActivityAmount are joined by formatCurrencyAmount into the
                                // single string shown as the amount.
                                val signature = formatCurrencyAmount(sigParts.currencyCode, sigParts.formattedAmount)
                                val details: PaymentDetails? = activity.paymentDetails
                                // paymentStatus may be null when details are absent, and the
                                // status text then depends on how resolveStatusMessage handles
                                // that with the given information.
                                val paymentType = resolveStatusMessage(details?.paymentStatus, information)
                                // A missing date leaves the date field as "" instead of calling
                                // formatDate.
                                val date = activity.date?.let { formatDate(it) } ?: ""
                                // PMS activities pair the description label with the description. All
                                // others pair the payment-method label with the card text. Every
                                // missing piece falls back to "".
                                val label = if (isPms) {
                                    information?.description ?: ""
                                } else {
                                    information?.paymentMethodText ?: ""
                                }
                                val value = if (isPms) {
                                    activity.description ?: ""
                                } else {
                                    activity.maskedCardLabel() ?: ""
                                }
                                // notPms is passed as both showTransactionId and showStatus, so those
                                // two flags are always equal.
                                val notPms = !isPms
                                // A plain Modifier is passed, so the section receives no extra
                                // sizing or padding from this screen.
                                TransactionDetailsSection(
                                    TransactionDetail(showTransactionId = notPms, transactionId = lastFour, amount = signature, status = paymentType, date = date, detailLabel = label, detailValue = value, showStatus = notPms),
                                    information,
                                    Modifier
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
