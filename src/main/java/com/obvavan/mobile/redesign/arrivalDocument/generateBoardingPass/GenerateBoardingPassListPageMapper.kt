package com.obvavan.mobile.redesign.arrivalDocument.generateBoardingPass

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

import java.util.Locale

internal class GenerateBoardingPassListPageMapper(
    private val textRepository: TextRepository,
) {

    fun buildSubmitErrorState(): UiState.SubmitErrorState {
        // Each call reads the texts again from the repository.
        return UiState.SubmitErrorState(
            title = textRepository.getText(
                section = "arrivalChecklist",
                key = "generatePassErrorTitle",
            ),
            description = textRepository.getText(
                section = "arrivalChecklist",
                key = "generatePassErrorMessage",
            ),
            contactText = textRepository.getText(
                section = "global",
                key = "chatWithUsCTA",
            ).uppercase(locale = Locale.ROOT),
            bottomButtonText = textRepository.getText(
                section = "global",
                key = "close",
            ).uppercase(locale = Locale.ROOT),
        )
    }
}
