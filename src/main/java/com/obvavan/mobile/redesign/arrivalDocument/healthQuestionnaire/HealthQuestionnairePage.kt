/*
 * Renders the health questionnaire screen in Compose from the view model's UI state, switching
 * between a full-screen loader, a submission error panel with contact and close actions, and the
 * question list. The page collects uiState and makes one tracking call the first time content
 * appears. Each question row sends its yes/no pick back to the view model with the question id, so
 * the view model holds the answers and the screen only reflects model.selected. The bottom
 * button's text, enabled flag and action all come from the model and go out through the activity
 * callback.
 */
package com.obvavan.mobile.redesign.arrivalDocument.healthQuestionnaire

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.arrivalDocument.ArrivalDocumentBottomButton
import com.obvavan.mobile.redesign.arrivalDocument.OnCloseAction
import com.obvavan.mobile.redesign.arrivalDocument.OnContactAction
import com.obvavan.mobile.redesign.arrivalDocument.ScreenTopBarContent
import com.obvavan.mobile.redesign.arrivalDocument.SubmissionInfoContent
import com.obvavan.mobile.theme.FullScreenLoading
import com.obvavan.mobile.theme.FSTheme

@Composable
internal fun HealthQuestionnairePage(
    viewModel: HealthQuestionnaireViewModel,
    callback: ActivityActionCallback,
) {
    // Collection follows the lifecycle, so emissions made while the screen is below STARTED are
    // not collected until it returns.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Tracks the screen only once, the first time content is shown
    var hasTracked by remember { mutableStateOf(false) }
    // Keyed on uiState, this effect restarts on every new state, for example each new Content
    // built after an answer changes, so the remembered flag is what limits tracking to one call;
    // remember does not survive activity recreation, so a recreated page starts with false again.
    LaunchedEffect(uiState) {
        if (!hasTracked && uiState is UiState.Content) {
            viewModel.trackHealthQuestionnaireScreen()
            hasTracked = true
        }
    }

    Scaffold(
        topBar = {
            ScreenTopBarContent(
                toolbarTitle = viewModel.checkInText,
                onActionCallback = callback
            )
        },
        content = { paddingValues ->
           when(val state = uiState){
               is UiState.Loading -> FullScreenLoading(Modifier.padding(paddingValues))
               is UiState.SubmitErrorState -> SubmissionInfoContent(
                   modifier = Modifier.padding(paddingValues),
                   title = state.title,
                   description = state.description,
                   detail = state.contactText,
                   bottomButtonText = state.bottomButtonText,
                   onContactClick = { callback.onAction(OnContactAction) },
                   onCloseClick = { callback.onAction(OnCloseAction) },
               )
               is UiState.Content -> QuestionnaireContent(
                   modifier = Modifier.padding(paddingValues),
                   model = state.data,
                   bookNowCallback = callback,
                   onQuestionSelected = viewModel::onQuestionnaireClicked
               )
           }
        }
    )
}

/**
 * Holds no selection state of its own, so a tap shows up only after the view model emits a model
 * with an updated selected value.
 */
@Composable
private fun HealthQuestionnaireQuestion(
    modifier: Modifier = Modifier,
    model: HealthQuestionnaireQuestionUiModel,
    onSelectionChanged: (Boolean) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Text(
            text = model.question,
            style = FSTheme.typography.bodyMedium,
            color = FSTheme.colors.colorBlack,
        )
        Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.medium))
        YesNoSelector(
            selectedValue = model.selected,
            yesText = model.yesText,
            noText = model.noText,
            onSelectionChanged = onSelectionChanged,
        )
        Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.medium))
        HorizontalDivider(
            modifier = Modifier.background(FSTheme.customColorsPalette.colorBorderPalette.borderSecondary)
        )
    }
}

/**
 * The list takes the leftover height through weight(1f), so it scrolls while the bottom button
 * stays at the bottom of the screen.
 */
@Composable
internal fun QuestionnaireContent(
    modifier: Modifier,
    model: HealthQuestionnaireUiModel,
    onQuestionSelected: (String, Boolean) -> Unit,
    bookNowCallback: ActivityActionCallback,
){
    Column(
        modifier = modifier.fillMaxSize()
    ) {
        LazyColumn(
            modifier = Modifier
                .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin)
                .weight(1f)
        ) {
            // Each row's lambda captures that row's question id, so a pick in any row reaches the
            // view model labelled with the right question.
            items(model.questions) { question ->
                HealthQuestionnaireQuestion(
                    model = question,
                    onSelectionChanged = { value ->
                        onQuestionSelected.invoke(question.id, value)
                    }
                )
                Spacer(Modifier.height(FSTheme.FSDimens.padding.medium))
            }
        }

        // Whether the button is enabled is decided by the model, not by this layout, so this code
        // never checks whether every question has an answer.
        ArrivalDocumentBottomButton(
            buttonText = model.buttonText,
            enabled = model.buttonEnabled,
        ) {
            // The model's button action goes to the activity callback, which submits the current
            // answers.
            bookNowCallback.onAction(model.buttonAction)
        }
    }
}

/**
 * selectedValue has three cases: null leaves both buttons off, as for an unanswered question; true
 * marks yes and false marks no.
 */
@Composable
internal fun YesNoSelector(
    selectedValue: Boolean?,
    yesText: String,
    noText: String,
    onSelectionChanged: (Boolean) -> Unit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The row and its radio button both call onSelectionChanged(true), so tapping the label
        // does the same as tapping the button; tapping an option that is already selected just
        // sends the same value again and never clears it.
        Row(
            modifier = Modifier
                .clickable { onSelectionChanged(true) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            RadioButton(
                selected = selectedValue == true,
                onClick = { onSelectionChanged(true)},
            )
            Text(
                text = yesText,
                style = FSTheme.typography.captionMedium,
                color = FSTheme.colors.colorBlack,
                modifier = Modifier.padding(end = 16.dp)
            )
        }

        // Adds a gap between the two options on top of the 16.dp end padding already on the yes
        // label.
        Spacer(modifier = Modifier.width(FSTheme.FSDimens.padding.xLarge))

        Row(
            modifier = Modifier
                .clickable { onSelectionChanged(false) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            RadioButton(
                selected = selectedValue == false,
                onClick = { onSelectionChanged(false) },
            )
            Text(
                text = noText,
                style = FSTheme.typography.captionMedium,
                color = FSTheme.colors.colorBlack,
                modifier = Modifier.padding(end = 16.dp)
            )
        }
    }
}
