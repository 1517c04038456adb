/*
 * Builds the error state shown when submitting fails, reading every string from TextRepository by
 * node and text id. The title and description come from the arrivalChecklist node, and the two
 * button labels come from the global node.
 */
package com.obvavan.mobile.redesign.arrivalDocument.generateBoardingPass

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

import java.util.Locale

internal class GenerateBoardingPassListPageMapper(
    internal val textRepository: TextRepository,
) {

    fun buildSubmitErrorState(): UiState.SubmitErrorState {
        return UiState.SubmitErrorState(
            title = textRepository.getText(
                node = "arrivalChecklist",
                textId = "generatePassErrorTitle",
            ),
            description = textRepository.getText(
                node = "arrivalChecklist",
                textId = "generatePassErrorMessage",
            ),
            contactText = textRepository.getText(
                node = "global",
                textId = "chatWithUsCTA",
            ).uppercase(locale = Locale.ROOT),
            bottomButtonText = textRepository.getText(
                node = "global",
                textId = "close",
            ).uppercase(locale = Locale.ROOT),
        )
    }
}
