package com.obvavan.mobile.redesign.preArrivalForm.reasonForStay.domain

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.kmp.features.legacyBff.model.data.PreArrivalPreferences
import com.obvavan.mobile.kmp.features.legacyBff.model.data.StayReason
import com.obvavan.mobile.redesign.preArrivalForm.PreArrivalSelectedData
import com.obvavan.mobile.redesign.preArrivalForm.reasonForStay.PreArrivalFormReasonForStayUIModel
import com.obvavan.mobile.redesign.preArrivalForm.reasonForStay.ReasonForStayCategory
import com.obvavan.mobile.redesign.preArrivalForm.reasonForStay.ReasonForStayCategoryItem

/**
 * Builds the reason-for-stay screen from the brand's stay reasons. Reasons are grouped by
 * reasonType in the order the brand returns them; a group's title is the "preArrival" text keyed
 * by the lower-cased type (e.g. "leisure"), or the type itself when that text is empty.
 */
class PreArrivalReasonForStayMapper(
    val textProvider: TextRepository
) {

    /**
     * Selection and note come from what the guest chose in this form pass when set, otherwise from
     * the saved preferences.
     */
    fun map(
        availableStayReasons: List<StayReason>,
        preArrivalPreferences: PreArrivalPreferences,
        preArrivalSelectedData: PreArrivalSelectedData,
    ): PreArrivalFormReasonForStayUIModel {
        val selectedIds = (preArrivalSelectedData.selectedStayReasonsId
            ?: preArrivalPreferences.stayReasonIds
            ?: emptyList()).toSet()
        val categories = availableStayReasons
            .groupBy { it.reasonType }
            .map { (type, reasons) ->
                ReasonForStayCategory(
                    categoryTitle = textProvider.getText(TEXT_NODE, type.lowercase()).ifEmpty { type },
                    items = reasons.map { reason ->
                        ReasonForStayCategoryItem(
                            id = reason.id,
                            itemName = reason.displayName,
                            isSelected = reason.id in selectedIds,
                        )
                    },
                )
            }
        return PreArrivalFormReasonForStayUIModel(
            pageTitle = textProvider.getText(TEXT_NODE, "stayReasonTitle"),
            pageDescription = textProvider.getText(TEXT_NODE, "stayReasonDes"),
            reasonForStayItems = categories,
            specialNoteTitle = textProvider.getText(TEXT_NODE, "specialNoteTitle"),
            specialNoteHint = textProvider.getText(TEXT_NODE, "specialNoteHint"),
            backButtonText = textProvider.getText("global", "back"),
            nextButtonText = textProvider.getText("global", "nextCTA"),
            updateButtonText = textProvider.getText(TEXT_NODE, "update"),
            shouldShowSpecialNote = true,
            specialNote = preArrivalSelectedData.comments ?: preArrivalPreferences.comments ?: "",
        )
    }

    private companion object {
        const val TEXT_NODE = "preArrival"
    }
}
