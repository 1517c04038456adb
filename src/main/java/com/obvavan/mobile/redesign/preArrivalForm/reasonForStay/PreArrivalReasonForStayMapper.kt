/*
 * Builds the display model for the reason-for-stay step of the pre-arrival form, resolving every
 * label through the text repository. map() is the only public entry point; it gathers the step,
 * note and button texts and pulls in the fixed category list from getAllReasonForStay, so each
 * call looks up all texts again and returns new objects.
 */
package com.obvavan.mobile.redesign.preArrivalForm.reasonForStay

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class PreArrivalReasonForStayMapper(private val textProvider: TextRepository){

    /**
     * Returns a fixed structure of three categories with five items each, fifteen items in all;
     * only the label texts vary, and all of them come from the "preArrival" text group.
     */
    private fun getAllReasonForStay(): List<ReasonForStayCategory> {

        // The order is leisure, celebration, business, and it is kept as given; each item holds
        // only its resolved label text, with no key passed alongside it.
        return listOf(
            ReasonForStayCategory(
                categoryTitle = textProvider.getText("preArrival","leisure"),
                listOf(
                    ReasonForStayCategoryItem(textProvider.getText("preArrival","vacation")),
                    ReasonForStayCategoryItem(textProvider.getText("preArrival","familyVacation")),
                    ReasonForStayCategoryItem(textProvider.getText("preArrival","staycation")),
                    ReasonForStayCategoryItem(textProvider.getText("preArrival","sightseeing")),
                    ReasonForStayCategoryItem(textProvider.getText("preArrival","specialEvent"))
                )
            ),

                ReasonForStayCategory(
                categoryTitle = textProvider.getText("preArrival","celebration"),
                listOf(
                    ReasonForStayCategoryItem(textProvider.getText("preArrival","birthday")),
                    ReasonForStayCategoryItem(textProvider.getText("preArrival","anniversary")),
                    ReasonForStayCategoryItem(textProvider.getText("preArrival","wedding")),
                    ReasonForStayCategoryItem(textProvider.getText("preArrival","honeymoon")),
                    ReasonForStayCategoryItem(textProvider.getText("preArrival","babymoon"))
                )
            ),
            ReasonForStayCategory(
                categoryTitle = textProvider.getText("preArrival","business"),
                listOf(
                    ReasonForStayCategoryItem(textProvider.getText("preArrival","conference")),
                    ReasonForStayCategoryItem(textProvider.getText("preArrival","tradeShow")),
                    ReasonForStayCategoryItem(textProvider.getText("preArrival","businessMeeting")),
                    ReasonForStayCategoryItem(textProvider.getText("preArrival","workcation")),
                    ReasonForStayCategoryItem(textProvider.getText("preArrival","corporateRetreats"))
                )
            )
        )
    }

    /**
     * The back and next labels come from the "global" group, while the update label comes from
     * "preArrival" like the rest, so changing a global text also changes these buttons.
     */
    fun map() = PreArrivalFormReasonForStayUIModel(
        stepTitle = textProvider.getText("preArrival","stayReasonTitle"),
        stepDescription = textProvider.getText("preArrival","stayReasonDes"),
        allReasonForStay= getAllReasonForStay(),
        specialNoteTitle = textProvider.getText("preArrival","specialNoteTitle"),
        specialNoteHint = textProvider.getText("preArrival", "specialNoteHint"),
        backButtonText = textProvider.getText("global","back"),
        nextButtonText = textProvider.getText("global","nextCTA"),
        updateButtonText = textProvider.getText("preArrival","update"),
    )
}
