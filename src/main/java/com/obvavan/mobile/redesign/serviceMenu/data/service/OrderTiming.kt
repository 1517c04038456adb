package com.obvavan.mobile.redesign.serviceMenu.data.service

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.redesign.serviceMenu.domain.CalculateScheduledStartTimeUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.SelectConfirmationMessageUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.ServiceConfirmationType
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceRequestFormField
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceRequestFormUiModel
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import java.util.Locale

/**
 * When an order starts and how the guest is told: read from the form's date field (none, or the
 * earliest option, means now) and the form's lead time.
 */
internal class OrderTiming(
    val isNow: Boolean,
    val startAt: Instant,
    val timeZone: TimeZone,
) {
    /** The confirmation text of [type]; a direct message from the form wins over the text nodes. */
    fun confirmationMessage(
        selectConfirmationMessage: SelectConfirmationMessageUseCase,
        textRepository: TextRepository,
        type: ServiceConfirmationType,
        model: ServiceRequestFormUiModel,
    ): String {
        val data = selectConfirmationMessage.buildConfirmationMessageForType(
            type, isNow, startAt, timeZone, Locale.getDefault(), model.confirmationMessage, model.name
        )
        return data.directMessage ?: textRepository.getText(data.textNodeId.first, data.textNodeId.second, data.replacements)
    }

    companion object {
        fun of(
            pickedValues: List<*>,
            readyInMinutes: Int,
            fallbackTimeZone: TimeZone,
            calculateScheduledStartTime: CalculateScheduledStartTimeUseCase,
        ): OrderTiming {
            val dateField = pickedValues.filterIsInstance<ServiceRequestFormField.FSDateField>().firstOrNull()
            val timeZone = dateField?.propertyTimeZone ?: fallbackTimeZone
            val isNow = dateField == null || dateField.isEarliestSelected || dateField.value == null
            val startAt = calculateScheduledStartTime.calculateScheduledStartTime(dateField?.value, readyInMinutes, isNow, timeZone)
            return OrderTiming(isNow, startAt, timeZone)
        }

        /** The guest's typed notes (text areas and text fields), one per line; null when empty. */
        fun notes(pickedValues: List<*>): String? = pickedValues.mapNotNull {
            when (it) {
                is ServiceRequestFormField.FSTextAreaField -> it.value
                is ServiceRequestFormField.FSTextField -> it.value
                else -> null
            }
        }.filter { it.isNotBlank() }.joinToString("\n").ifBlank { null }

        fun zoneOf(id: String?): TimeZone? = id?.let { runCatching { TimeZone.of(it) }.getOrNull() }
    }
}
