/*
 * Provides the fragment's composable root and the answer handler for the health questionnaire,
 * chosen by kind. For kinds 0 and 1 the owner is cast to the fragment; for any other kind it is
 * cast to the view model. Kind 0 applies FSTheme around a new kind 1 instance, which renders
 * HealthQuestionnairePage from the view model's current value and the fragment's helper. The
 * remaining kind takes a question id and a Boolean answer and rebuilds the view model's content
 * state.
 */
package com.obvavan.mobile.redesign.arrivalDocument.healthQuestionnaire

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import com.obvavan.mobile.theme.FSThemeKt
import com.google.common.collect.ImmutableList

// kind 0: themed root content, kind 1: page content, otherwise: answer selection for a question
class HealthQuestionnaireLambda(
    val owner: Any,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val f = owner as HealthQuestionnaireFragment
            val composer = p1 as Composer
            // The content runs unless the change flags equal that value while the composer is
            // skipping.
            if ((p2 as Int) and 3 != 2 || !(composer as ComposerImpl).skipping) {
                FSThemeKt.FSTheme(
                    false,
                    ComposableLambdaKt.b(1020030195, HealthQuestionnaireLambda(f, 1), composer),
                    composer,
                    48,
                    1,
                )
            } else {
                (composer as ComposerImpl).skipToGroupEnd()
            }
            Unit
        }
        1 -> {
            val f = owner as HealthQuestionnaireFragment
            val composer = p1 as Composer
            if ((p2 as Int) and 3 != 2 || !(composer as ComposerImpl).skipping) {
                HealthQuestionnairePageKt.HealthQuestionnairePage(f.viewModel.value, f.helper, composer, 0)
            } else {
                (composer as ComposerImpl).skipToGroupEnd()
            }
            Unit
        }
        else -> {
            val vm = owner as HealthQuestionnaireViewModel
            val questionId = p1 as String
            val selected = p2 as Boolean
            // An answer that arrives while the state is anything other than Content is dropped,
            // and nothing is written back.
            val next = vm.mutableUiState.value as? UiState.Content
            if (next != null) {
                val hData = next.data
                val hItems = hData.questions
                // Only the matching question is replaced by a copy holding the new answer; an
                // unknown id leaves every question unchanged but still rebuilds the state.
                val hDate = hItems.map { localItem ->
                    if (localItem.id != questionId) {
                        localItem
                    } else {
                        HealthQuestionnaireQuestionUiModel(
                                id = localItem.id,
                                question = localItem.question,
                                yesText = localItem.yesText,
                                noText = localItem.noText,
                                selected = selected,
                            )
                    }
                }
                // For example, answers yes, null and no give enableButton false because one
                // question is unanswered, and showDescriptionBox true because one answer is yes.
                // Answering the second question no then enables the button, and the box stays
                // shown.
                val hViewModel = hDate.all { it.selected != null }
                val hForm = hDate.any { it.selected == true }
                val nextState = UiState.Content(
                        data = HealthQuestionnaireUiModel(
                                title = hData.title,
                                description = hData.description,
                                descriptionBoxText = hData.descriptionBoxText,
                                showDescriptionBox = hForm,
                                buttonText = hData.buttonText,
                                buttonAction = hData.buttonAction,
                                enableButton = hViewModel,
                                questions = ImmutableList.copyOf(hDate),
                            ),
                    )
                vm.mutableUiState.value = nextState
            }
            Unit
        }
    }
}
