package com.obvavan.mobile.redesign.arrivalDocument.guestList

import com.google.common.collect.ImmutableList
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.kmp.features.bff.model.yacht.ArrivalChecklistStep
import com.obvavan.mobile.kmp.features.bff.model.yacht.ArrivalChecklistStepType

/**
 * Builds the guest list of one checklist step (type is the step's id): the list's title and
 * description and one row per guest, labelled primary guest, adult or child. A guest is done when
 * verified (identity step) or when it already holds data for the step.
 */
class ArrivalDocumentGuestListPageMapper(
    val textRepository: TextRepository
) {
    operator fun invoke(type: String, steps: List<ArrivalChecklistStep>): UiArrivalDocumentGuestListContent {
        val step = steps.firstOrNull { it.step.value == type }
        val items = step?.guests.orEmpty().map { guest ->
            UiGuestItem(
                id = guest.guestId,
                name = "${guest.firstName} ${guest.lastName}".trim(),
                label = when {
                    guest.isPrimary -> textRepository.getText("arrivalDocument", "primaryGuest")
                    guest.isAdult -> textRepository.getText("arrivalDocument", "adult")
                    else -> textRepository.getText("arrivalDocument", "child")
                },
                disabledText = null,
                done = if (step?.step == ArrivalChecklistStepType.IDENTITY_VERIFICATION) guest.isVerified
                else guest.checklistData != null,
                enabled = true,
            )
        }
        return UiArrivalDocumentGuestListContent(
            // the step's title and subtitle hold its boarding times, not words for this page
            title = textRepository.getText("arrivalDocument", "guestListTitle"),
            subtitle = textRepository.getText("arrivalDocument", "guestListDescription"),
            description = textRepository.getText("arrivalDocument", "guestListDescription"),
            items = ImmutableList.copyOf(items),
        )
    }
}
