/*
 * Resolves offer texts by key under the node, preferring any non-empty repository value over the
 * caller's default. Two methods, nights and the my-stays confirmationNumber, share one pattern:
 * pick a template, then pass it with a parameter map to replacePlaceholders. No state is shared
 * between calls.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.inroomdining.presentation.mapOfPair
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Offers String Provider
 *
 * Provides localized strings stored under [node], falling back to the given default when a value is empty.
 *
 */
class McmOffersString(
    private val repository: TextRepository,
    private val node: String,
) {
    fun checkRates(defaultValue: String = "Check Rates | 查看房價"): String =
        repository.getText(node, "checkRates").takeIf { it.isNotEmpty() } ?: defaultValue

    fun details(defaultValue: String = "Details"): String =
        repository.getText(node, "details").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * details and detailsCTA have the same default but read separate keys, so one can change in
     * the repository without touching the other.
     */
    fun detailsCTA(defaultValue: String = "Details"): String =
        repository.getText(node, "detailsCTA").takeIf { it.isNotEmpty() } ?: defaultValue

    fun maximumStay(defaultValue: String = "Maximum Stay"): String =
        repository.getText(node, "maximumStay").takeIf { it.isNotEmpty() } ?: defaultValue

    fun minimumStay(defaultValue: String = "Minimum Stay"): String =
        repository.getText(node, "minimumStay").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * For example, nights("3") maps number_of_nights to "3". If the nights key is empty, the
     * default template with its {number_of_nights} token goes to replacePlaceholders instead. The
     * count arrives as a String, so the caller formats it. oneNight is a separate fixed text
     * chosen by the caller.
     */
    fun nights(numberOfNights: String, defaultValue: String = "{number_of_nights}  Nights"): String {
        val param = mapOfPair("number_of_nights",numberOfNights)
        val template = repository.getText(node, "nights").takeIf { it.isNotEmpty() } ?: defaultValue
        return replacePlaceholders(template, param)
    }

    fun noData(defaultValue: String = "No Data Available"): String =
        repository.getText(node, "noData").takeIf { it.isNotEmpty() } ?: defaultValue

    fun oneNight(defaultValue: String = "1 Night"): String =
        repository.getText(node, "oneNight").takeIf { it.isNotEmpty() } ?: defaultValue

    fun title(defaultValue: String = "Offers"): String =
        repository.getText(node, "title").takeIf { it.isNotEmpty() } ?: defaultValue

    fun validFrom(defaultValue: String = "Valid From"): String =
        repository.getText(node, "validFrom").takeIf { it.isNotEmpty() } ?: defaultValue

}
