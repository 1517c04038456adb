/*
 * Builds the questionnaire's starting screen state and its submit error state from localized texts
 * and symptom strings. buildUiModel gathers the header texts and turns thirteen symptom strings
 * into unanswered questions through buildQuestionUiModel. It starts with the description box
 * hidden and the button disabled. buildSubmitErrorState assembles the error texts and uppercases
 * the two button labels.
 */
package com.obvavan.mobile.redesign.arrivalDocument.healthQuestionnaire

import com.obvavan.mobile.datamodule.data.text.McmString
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.google.common.collect.ImmutableList
import java.util.Locale
import java.util.UUID

class HealthQuestionnaireUiMapper(
    private val textRepository: TextRepository,
    private val mcmData: McmString
) {

    fun buildUiModel(): HealthQuestionnaireUiModel {
        val title = textRepository.getText("checkInReservation", "healthQuestionnaire")
        val description = textRepository.getText("checkInReservation", "askingSickness")
        val descriptionBoxText = textRepository.getText("arrivalChecklist", "symptomsAlert")
        // Copies into an ImmutableList that keeps the order symptom1 through symptom13, so the
        // page shows thirteen questions in that order.
        val questions = ImmutableList.copyOf(
            buildList {
                add(buildQuestionUiModel(mcmData.arrivalChecklist.symptom1()))
                add(buildQuestionUiModel(mcmData.arrivalChecklist.symptom2()))
                add(buildQuestionUiModel(mcmData.arrivalChecklist.symptom3()))
                add(buildQuestionUiModel(mcmData.arrivalChecklist.symptom4()))
                add(buildQuestionUiModel(mcmData.arrivalChecklist.symptom5()))
                add(buildQuestionUiModel(mcmData.arrivalChecklist.symptom6()))
                add(buildQuestionUiModel(mcmData.arrivalChecklist.symptom7()))
                add(buildQuestionUiModel(mcmData.arrivalChecklist.symptom8()))
                add(buildQuestionUiModel(mcmData.arrivalChecklist.symptom9()))
                add(buildQuestionUiModel(mcmData.arrivalChecklist.symptom10()))
                add(buildQuestionUiModel(mcmData.arrivalChecklist.symptom11()))
                add(buildQuestionUiModel(mcmData.arrivalChecklist.symptom12()))
                add(buildQuestionUiModel(mcmData.arrivalChecklist.symptom13()))
            }
        )
        // This is the starting state: the description box is hidden and the button is disabled
        // until something else in the flow changes these flags.
        return HealthQuestionnaireUiModel(
            title = title,
            description = description,
            descriptionBoxText = descriptionBoxText,
            showDescriptionBox = false,
            buttonText = textRepository.getText("global", "continue"),
            buttonAction = ContinueAction,
            buttonEnabled = false,
            questions = questions
        )
    }

    fun buildQuestionUiModel(question: String): HealthQuestionnaireQuestionUiModel {
        // A fresh random id is made on every call, so each buildUiModel call yields new ids, and
        // ids from an earlier model never match a later one.
        val id = UUID.randomUUID().toString()
        return HealthQuestionnaireQuestionUiModel(
            id = id,
            question = question,
            yesText = textRepository.getText("global", "yes"),
            noText = textRepository.getText("global", "no"),
            selected = null
        )
    }

    fun buildSubmitErrorState(): UiState.SubmitErrorState {
        val title = textRepository.getText("arrivalChecklist", "generatePassErrorTitle")
        val message = textRepository.getText("arrivalChecklist", "generatePassErrorMessage")
        // Uppercasing with Locale.ROOT gives the same result on every device locale. For example,
        // under a Turkish locale "i" would otherwise become a dotted capital.
        val chatButtonText = textRepository.getText("global", "chatWithUsCTA").uppercase(Locale.ROOT)
        val closeButtonText = textRepository.getText("global", "close").uppercase(Locale.ROOT)
        return UiState.SubmitErrorState(title, message, chatButtonText, closeButtonText)
    }
}
