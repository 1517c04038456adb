/*
 * Chooses the localized text node and placeholder values for a request confirmation.
 * buildConfirmationMessageForType switches on the confirmation type, and most branches delegate to
 * buildConfirmationMessage. That method picks the "now" or the dated housekeeping node. Resi
 * service requests get their own node with the request label. Chicory service and scheduled
 * amenity requests may return caller-supplied text as directMessage instead of a node.
 */
package com.obvavan.mobile.redesign.serviceMenu.domain

import com.obvavan.mobile.redesign.serviceMenu.utils.formatDisplayDateTime
import java.util.Locale
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone

class SelectConfirmationMessageUseCase {

    /**
     * Builds the standard confirmation copy for a request made now or at [selectedDate].
     */
    fun buildConfirmationMessage(
        isNow: Boolean,
        selectedDate: Instant?,
        timeZone: TimeZone,
        locale: Locale
    ): ConfirmationMessageData {
        // A "now" request needs no date, so selectedDate, timeZone and locale are ignored and no
        // replacements are given.
        if (isNow) {
            return ConfirmationMessageData(
                textNodeId = "fstMakeRequest" to "housekeepingRequestNowConfirmation",
                replacements = emptyMap()
            )
        }

        // A null selectedDate yields an empty string, so {date_time} is still replaced and the
        // message still builds.
        val dateTimeString = selectedDate?.let { it.formatDisplayDateTime(timeZone, locale) }.orEmpty()

        return ConfirmationMessageData(
            textNodeId = "fstMakeRequest" to "housekeepingRequestConfirmation",
            replacements = mapOf("{date_time}" to dateTimeString)
        )
    }

    /**
     * Resolves the confirmation copy for the given confirmation type.
     */
    fun buildConfirmationMessageForType(
        type: ServiceConfirmationType,
        isNow: Boolean,
        selectedDate: Instant?,
        timeZone: TimeZone,
        locale: Locale,
        confirmationMessage: String? = null,
        resiServiceLabel: String? = null
    ): ConfirmationMessageData {
        // The when is exhaustive over ServiceConfirmationType, so a new type fails to compile
        // until it is handled here.
        return when (type) {
            ServiceConfirmationType.SERVICE_RESI -> {
                // This branch does not look at isNow; a null date or label becomes an empty string
                // in the replacements.
                val dateTimeFormatted = selectedDate?.let { it.formatDisplayDateTime(timeZone, locale) }.orEmpty()
                ConfirmationMessageData(
                    textNodeId = "resiRequestNew" to "serviceRequestSuccess",
                    replacements = mapOf(
                        "{request_type}" to resiServiceLabel.orEmpty(),
                        "{date_time}" to dateTimeFormatted
                    )
                )
            }

            ServiceConfirmationType.SERVICE_CHICORY,
            ServiceConfirmationType.AMENITY_CHICORY_SCHEDULED -> {
                // A null or blank message counts as absent. A non-blank one is returned as
                // directMessage with an empty node pair, and it takes precedence over the standard
                // copy.
                if (!confirmationMessage.isNullOrBlank()) {
                    ConfirmationMessageData(
                        textNodeId = "" to "",
                        replacements = emptyMap(),
                        directMessage = confirmationMessage
                    )
                } else {
                    buildConfirmationMessage(
                        isNow = isNow,
                        selectedDate = selectedDate,
                        timeZone = timeZone,
                        locale = locale
                    )
                }
            }

            // These types always use the "now" copy, whatever isNow the caller passes.
            ServiceConfirmationType.AMENITY_RESI,
            ServiceConfirmationType.AMENITY_CHICORY_NOW -> {
                buildConfirmationMessage(
                    isNow = true,
                    selectedDate = selectedDate,
                    timeZone = timeZone,
                    locale = locale
                )
            }

            // This type always uses the dated copy, whatever isNow the caller passes; with a null
            // date the {date_time} value is empty.
            ServiceConfirmationType.AMENITY_CHICORY_LATER -> {
                buildConfirmationMessage(
                    isNow = false,
                    selectedDate = selectedDate,
                    timeZone = timeZone,
                    locale = locale
                )
            }
        }
    }

    /** Data holder for the text node id, its substitutions and an optional direct message */
    data class ConfirmationMessageData(
        val textNodeId: Pair<String, String>,
        val replacements: Map<String, String>,
        val directMessage: String? = null
    )
}
