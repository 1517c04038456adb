/*
 * Holds one yes/no question's texts; the mapper starts selected at null.
 */
package com.obvavan.mobile.redesign.arrivalDocument.healthQuestionnaire

data class HealthQuestionnaireQuestionUiModel(
    val id: String,
    val question: String,
    val yesText: String,
    val noText: String,
    val selected: Boolean?
)
