package com.obvavan.mobile.redesign.arrivalDocument.healthQuestionnaire

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme

/**
 * Title and description of the questionnaire.
 */
@Composable
fun MedicalHeaderItemView(data: HealthQuestionnaireUiModel) {
    Column(Modifier.fillMaxWidth().padding(vertical = FSTheme.FSDimens.padding.medium)) {
        Text(text = data.title, style = FSTheme.FSTypography.titleMedium)
        Spacer(Modifier.height(FSTheme.FSDimens.padding.small))
        Text(text = data.description, style = FSTheme.FSTypography.bodyMediumRegular)
    }
}

/**
 * The description box, shown only while showDescriptionBox is set.
 */
@Composable
fun MedicalItemView(data: HealthQuestionnaireUiModel) {
    if (data.showDescriptionBox) {
        Text(
            text = data.descriptionBoxText,
            style = FSTheme.FSTypography.bodyMediumRegular,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = FSTheme.FSDimens.padding.medium)
                .border(1.dp, FSTheme.customColorsPalette.colorBorderPalette.borderSecondary)
                .padding(FSTheme.FSDimens.padding.medium),
        )
    }
}

@Composable
fun HealthQuestionnaireDivider() {
    HorizontalDivider(color = FSTheme.customColorsPalette.colorBorderPalette.borderSecondary)
}

/**
 * One question with its yes and no choices; onValueChange gets 1 for yes or 0 for no, and the
 * question id.
 */
@Composable
fun MedicalQuestionView(question: HealthQuestionnaireQuestionUiModel, onValueChange: (Int, String) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(vertical = FSTheme.FSDimens.padding.medium)) {
        Text(text = question.question, style = FSTheme.FSTypography.bodyMediumRegular)
        Spacer(Modifier.height(FSTheme.FSDimens.padding.medium))
        YesNoSelector(
            selectedValue = question.selected,
            yesText = question.yesText,
            noText = question.noText,
            onSelectionChanged = { onValueChange(if (it) 1 else 0, question.id) },
        )
    }
}

@Composable
fun HealthQuestionnaireFooter() {
    Spacer(Modifier.fillMaxWidth().height(FSTheme.FSDimens.spacing.sectionMargin))
}
