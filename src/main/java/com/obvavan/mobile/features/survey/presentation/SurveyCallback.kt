/*
 * Serves both ends of the dialog's rating loop. The rating-change callback turns a star count into
 * a description node id and stores it in the view model, and the observer of that ui model updates
 * the sheet's buttons and description text.
 */
package com.obvavan.mobile.features.survey.presentation

import com.obvavan.style.extensions.hide
import com.obvavan.style.extensions.makeInvisible
import com.obvavan.style.extensions.show

/**
 * Mode 0 renders an emitted ui model; any other mode maps a star rating to its description node.
 */
class SurveyCallback(
    private val dialog: SurveyBottomSheetDialog,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val binding = dialog.binding
                val uiModel = value as SurveyBottomSheetViewModel.SurveyBottomSheetUiModel
                // An empty id means there is no valid rating, so only the dismiss button is
                // offered.
                if (uiModel.descriptionNodeId.isEmpty()) {
                    binding.dismissButton.show()
                    binding.submitButton.hide()
                    binding.ratingDescription.makeInvisible()
                } else {
                    binding.dismissButton.hide()
                    binding.submitButton.show()
                    binding.ratingDescription.show()
                    binding.ratingDescription.text = dialog.textRepository.getPlain(
                        "survey",
                        uiModel.descriptionNodeId
                    )
                }
            }

            else -> {
                // The rating callback must pass an Int, or this cast throws.
                val rate = value as Int
                val viewModel = dialog.viewModel
                // For example, 3 stores "3star", which the observer then resolves to the text
                // under survey/3star and shows along with the submit button; 0 or 6 stores an
                // empty id.
                if (rate in 1..5) {
                    viewModel.mutableUiModel.value = SurveyBottomSheetViewModel.SurveyBottomSheetUiModel(
                        when (rate) {
                            1 -> "1star"
                            2 -> "2star"
                            3 -> "3star"
                            4 -> "4star"
                            else -> "5star"
                        }
                    )
                } else {
                    viewModel.mutableUiModel.value = SurveyBottomSheetViewModel.SurveyBottomSheetUiModel("")
                }
            }
        }
    }
}
