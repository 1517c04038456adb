/*
 * Screen states are loading, loaded questions, or an error that carries its title, description,
 * contact and button texts.
 */
package com.obvavan.mobile.redesign.arrivalDocument.healthQuestionnaire

sealed class UiState {
    data object Loading : UiState()
    data class Content(val data: HealthQuestionnaireUiModel) : UiState()
    data class SubmitErrorState(
        val title: String,
        val description: String,
        val contactText: String,
        val bottomButtonText: String,
    ) : UiState()
}
