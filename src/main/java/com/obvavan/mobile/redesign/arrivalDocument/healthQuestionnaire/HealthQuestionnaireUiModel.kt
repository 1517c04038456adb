/*
 * Whole-screen state for the questionnaire: header texts, a separately flagged description box,
 * the button's text, action and enabled flag, and the questions.
 */
package com.obvavan.mobile.redesign.arrivalDocument.healthQuestionnaire

import com.obvavan.core.presentation.ActivityAction
import com.google.common.collect.ImmutableList

data class HealthQuestionnaireUiModel(
    val title: String,
    val description: String,
    val descriptionBoxText: String,
    val showDescriptionBox: Boolean,
    val buttonText: String,
    val buttonAction: ActivityAction,
    val buttonEnabled: Boolean,
    val questions: ImmutableList<HealthQuestionnaireQuestionUiModel>
)
