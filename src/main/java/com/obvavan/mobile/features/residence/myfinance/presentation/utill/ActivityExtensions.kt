package com.obvavan.mobile.features.residence.myfinance.presentation.utill

import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent
import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.Activity

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Formats a Double amount with comma grouping and two decimal places (e.g., 1,234.56).
 */
fun formatAmount(amount: Double?): String {
    if (amount == null) return ""
    // US symbols keep comma grouping and a dot decimal on any device locale: 1234.5 gives
    // "1,234.50" and -30.0 gives "-30.00".
    val df = DecimalFormat(
        "#,##0.00",
        DecimalFormatSymbols.getInstance(Locale.US)
    )
    df.isGroupingUsed = true
    return df.format(amount)
}

/**
 * Formats an ISO date string (e.g., "2024-01-01") to a human-readable date (e.g., "Jan 1, 2024").
 * Returns the original string if parsing fails.
 */
fun formatDate(iso: String): String {
    return try {
        val date = LocalDate.parse(iso)
        // The pattern has no locale, so month abbreviations follow the device default. Only plain
        // yyyy-MM-dd parses; a value with a time part is returned unchanged.
        val formatter = DateTimeFormatter.ofPattern("MMM d, yyyy")
        date.format(formatter)
    } catch (_: Exception) {
        iso
    }
}

/**
 * Formats the amount and currency code for an Activity.
 * Returns a FormattedAmountInfo of (currencyCode, formattedAmount).
 */
fun Activity.formatActivityAmount(): FormattedAmountInfo {
    val preferredCurrency = totalAmount
    // A present totalAmount wins even if its amount is null, giving an empty amount rather than
    // falling back to currencyAmount.
    if (preferredCurrency != null) {
        return FormattedAmountInfo(
            currencyCode = preferredCurrency.currencyCode.orEmpty(),
            formattedAmount = formatAmount(preferredCurrency.amount)
        )
    }

    val activityCurrency = currencyAmount
    return FormattedAmountInfo(
        currencyCode = activityCurrency?.currencyCode.orEmpty(),
        formattedAmount = formatAmount(activityCurrency?.amount)
    )
}

/**
 * Returns masked card label only when both payment method and last 4 are available.
 * Example: "Visa **** 4242".
 */
fun Activity.maskedCardLabel(): String? {
    val method = paymentDetails?.paymentMethod ?: return null
    val last4 = paymentDetails?.cardLast4Digits ?: return null
    return "$method **** $last4"
}

/**
 * Resolves user-facing status text with safe fallbacks.
 */
fun resolveStatusMessage(
    activityStatus: String?,
    content: UiMyFinanceInformationContent?
): String {
    // A null or blank status shows nothing. Unknown statuses, and known ones with blank content
    // text, show the raw status.
    val status = activityStatus?.takeIf { it.isNotBlank() } ?: return ""
    return when {
        status.equals("Accepted", ignoreCase = true) -> {
            content?.paymentProcessed?.takeIf { it.isNotBlank() } ?: status
        }

        status.equals("Declined", ignoreCase = true) -> {
            content?.resiMyFinanceTransactionDetailsStatusDeclined?.takeIf { it.isNotBlank() } ?: status
        }

        status.equals("Refund", ignoreCase = true) -> {
            content?.resiMyFinanceTransactionDetailsStatusRefunded?.takeIf { it.isNotBlank() } ?: status
        }

        else -> status
    }
}
