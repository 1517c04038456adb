/*
 * Turns one yacht folio response into page content that is ready to display. Labels come from the
 * text repository's "folio" group, every summary amount is formatted as USD, and activity stays
 * grouped by day with each day's date reformatted. The mapper keeps no state between calls, so it
 * can be called again on each reload.
 */
package com.obvavan.mobile.redesign.folio

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.extensions.formatCurrency
import com.obvavan.mobile.kmp.features.bff.model.yacht.YachtFolioActivity
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class FolioPageMapper(private val dateTimeFormatter: DateTimeFormatter, val textRepository: TextRepository) {
    fun toPageContent(item: YachtFolioActivity): UiFolioPageContent {
        // DateTime() is the device's current time when mapping runs, not a time from the response,
        // so every successful reload refreshes this line.
        val lastUpdated: String = "${textRepository.getText("folio", "lastUpdatedOn")} ${dateTimeFormatter.formatWithFormatter(DateTime(), DateTimeFormat.mediumDateTime())}"

        val totalBalanceLabel: String = textRepository.getText("folio", "totalBalance")
        // The currency is fixed to USD for all amounts here and below, whatever the user's locale.
        val totalBalanceCost = item.summary.totalBalance.formatCurrency("USD")

        val amountPaidLabel: String = textRepository.getText("folio", "amountPaid")
        val amountPaidCost = item.summary.amountPaid.formatCurrency("USD")

        val creditsLabel: String = textRepository.getText("folio", "credits")
        val creditsCost = item.summary.credits.formatCurrency("USD")

        val yourActivityLabel: String = textRepository.getText("folio", "yourActivity")

        val activityItems: MutableList<UiFolioActivityPerDay> = mutableListOf()
        // Days and their items keep the response's order. An empty activity list gives an empty
        // list, not an error.
        item.activity.forEach {
            var dayFormatted: String
            try {
                // The pattern gives an abbreviated weekday, abbreviated month, day without a
                // leading zero and a four-digit year. Joda's DateTime(String) throws
                // IllegalArgumentException on a string that isn't ISO format.
                dayFormatted = dateTimeFormatter.formatDateTime("EEE, MMM d, yyyy", DateTime(it.date))
            } catch (e: Exception) {
                // Show the raw date when it can't be parsed
                dayFormatted = it.date
            }

            val itemsPerDay: MutableList<UiFolioActivityItem> = mutableListOf()
            it.items.forEach { activityItem ->
                itemsPerDay.add(UiFolioActivityItem(activityItem.venue, activityItem.amount.formatCurrency("USD")))
            }
            activityItems.add(UiFolioActivityPerDay(dayFormatted, itemsPerDay))
        }

        // The arguments are positional and nearly all Strings, so their order must match
        // UiFolioPageContent exactly. A swapped pair would still compile.
        return UiFolioPageContent(
            totalBalanceLabel,
            totalBalanceCost,
            amountPaidLabel,
            amountPaidCost,
            creditsLabel,
            creditsCost,
            lastUpdated,
            yourActivityLabel,
            activityItems
        )
    }
}
