/*
 * Renders the arrival-time check-in screen and sends every user choice back as an action object
 * through the callback's onAction. VoyageCheckinPage collects state from the view model, logs two
 * analytics events, and picks what the scaffold shows: a loading view, the form, or a result page.
 * The form (VoyageCheckinContent) reads everything from its UiVoyageCheckinPageModel, so a picked
 * time only shows once the view model sends a new model. InfoBanner and CheckboxRow are
 * self-contained pieces, and only CheckboxRow keeps state of its own.
 */
package com.obvavan.mobile.redesign.voyageCheckin

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.arrivalDocument.ArrivalDocumentBottomButton
import com.obvavan.mobile.redesign.arrivalDocument.OnContactAction
import com.obvavan.mobile.redesign.arrivalDocument.ScreenTopBarContent
import com.obvavan.mobile.theme.FullScreenLoading
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.outlineTimeField
import com.obvavan.mobileapp.R
import org.joda.time.format.DateTimeFormat

/**
 * Clips before drawing the background, so the plain rectangular background is cut to the same
 * rounded shape the border uses. The padding comes last, so it sits inside the border.
 */
@Composable
fun InfoBanner(modifier: Modifier, text: String) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(FSTheme.shapes.mediumLargeShape)
            .border(
                width = 1.dp,
                color = FSTheme.customColorsPalette.colorSecurityPalette.informationSecondary,
                shape = FSTheme.shapes.mediumLargeShape
            )
            .background(
                color = FSTheme.customColorsPalette.colorSecurityPalette.informationBackground,
                shape = RectangleShape
            )
            .padding(all = FSTheme.FSDimens.padding.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_information),
            contentDescription = "info icon",
            tint = FSTheme.customColorsPalette.colorSecurityPalette.informationPrimary
        )
        Text(
            text = text,
            modifier = Modifier.padding(start = FSTheme.FSDimens.padding.small),
            color = FSTheme.customColorsPalette.colorSecurityPalette.informationPrimary,
            style = FSTheme.FSTypography.captionMedium
        )
    }
}

@Composable
fun CheckboxRow(
    modifier: Modifier,
    text: String,
    onCheckedChange: (Boolean) -> Unit
) {
    // Local state only: it starts unchecked, ignores the model's applyToAllCheckboxSelected, and
    // is rebuilt as unchecked whenever text changes.
    val isChecked = remember(text) { mutableStateOf(false) }
    // The whole row is the click target, so tapping the label also toggles the box. Role.Checkbox
    // gives the row checkbox semantics for accessibility.
    Row(
        modifier = modifier
            .clip(FSTheme.shapes.smallShape)
            .toggleable(
                value = isChecked.value,
                role = Role.Checkbox,
                onValueChange = {
                    isChecked.value = it
                    onCheckedChange(it)
                }
            )
            .padding(vertical = FSTheme.FSDimens.padding.medium)
    ) {
        // The row already handles touch, so the Checkbox's minimum touch size is cut to 24dp to
        // drop its extra padding. Passing a null onCheckedChange makes the box display-only, so
        // one tap is never handled twice.
        CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides 24.dp) {
            Checkbox(
                checked = isChecked.value,
                onCheckedChange = null
            )
        }
        Text(
            text = text,
            modifier = Modifier.padding(start = FSTheme.FSDimens.padding.small),
            style = FSTheme.FSTypography.bodyMediumRegular
        )
    }
}

/**
 * Top-level screen; callback gets every action from the form and the result pages.
 */
@Composable
fun VoyageCheckinPage(
    viewModel: VoyageCheckinViewModel,
    callback: ActivityActionCallback
) {
    // These are collected only while the lifecycle is at least STARTED, and uiState drives both
    // the analytics and the content switch below.
    val uiState = viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val titleState = viewModel.titleFlow.collectAsStateWithLifecycle()
    val toolbarState = viewModel.topBarState.collectAsStateWithLifecycle()

    // analytics
    val didTrackScreen = remember { mutableStateOf(false) }
    // The two flags are kept with remember, not rememberSaveable, so each event is logged once per
    // composition but can be logged again after the activity is recreated.
    val didTrackSubmitSuccess = remember { mutableStateOf(false) }
    // Re-runs for each new state value. The when takes only the first matching branch, and since a
    // state has just one type, at most one event is logged per run.
    LaunchedEffect(uiState.value) {
        when {
            !didTrackScreen.value && uiState.value is UiState.CheckinState -> {
                viewModel.trackArrivalTimeScreen()
                didTrackScreen.value = true
            }

            // A state emitted again after success will not log again, because the flag stays true.
            !didTrackSubmitSuccess.value && uiState.value is UiState.SubmitSuccessfulState -> {
                viewModel.trackArrivalTimeSubmittedSuccessfully()
                didTrackSubmitSuccess.value = true
            }
        }
    }


    // The form shows in the check-in state; the submit result replaces it with its message and
    // buttons.
    Scaffold(topBar = {
        ScreenTopBarContent(titleState.value, callback)
    }, content = { padding ->
        val modifier = Modifier.padding(padding).fillMaxSize()
        when (val state = uiState.value) {
            is UiState.LoadingState -> FullScreenLoading(modifier)
            is UiState.CheckinState -> VoyageCheckinContent(modifier = modifier, model = state.model, callback = callback)
            is UiState.SubmitSuccessfulState ->
                VoyageCheckinResultContent(modifier, state.subtitle, state.description, null, state.bottomButtonText, callback)
            is UiState.SubmitErrorState ->
                VoyageCheckinResultContent(modifier, state.subtitle, state.description, state.contactText, state.bottomButtonText, callback)
        }
    })
}

/**
 * The form: a scrolling body with the action button fixed below it.
 */
@Composable
fun VoyageCheckinContent(
    modifier: Modifier,
    model: UiVoyageCheckinPageModel,
    callback: ActivityActionCallback
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives the scrolling body all the height the button leaves, keeping the button
        // pinned at the bottom however long the text gets.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = model.subtitle,
                modifier = Modifier.padding(
                    top = FSTheme.FSDimens.padding.xLarge,
                    bottom = FSTheme.FSDimens.padding.large
                ),
                style = FSTheme.FSTypography.titleMedium
            )
            Text(
                text = model.description,
                modifier = Modifier.padding(bottom = FSTheme.FSDimens.padding.medium),
                style = FSTheme.FSTypography.bodyMediumRegular
            )

            Text(
                text = model.checkInDateLabel,
                modifier = Modifier,
                style = FSTheme.FSTypography.titleMedium
            )
            Text(
                text = model.checkInDate,
                modifier = Modifier.padding(vertical = FSTheme.FSDimens.padding.small),
                style = FSTheme.FSTypography.bodyMediumRegular
            )

            // onValueChange turns the picker's text back into a time with the default locale's
            // short-time pattern and puts it on the date of selectedArrivalDateTime. For example,
            // "3:30 PM" on an arrival day held at midnight gives 15:30 that day. parseLocalTime
            // throws if the text does not fit that pattern. With the mapper's model, minDateTime
            // is midnight of the arrival day, so that is what endTime gets.
            outlineTimeField(
                modifier = Modifier.padding(vertical = FSTheme.FSDimens.padding.medium),
                value = model.selectedArrivalTime,
                onValueChange = {
                    // The picker gives the time as shown (short time); it is placed on the
                    // arrival day.
                    callback.onAction(
                        OnEtaSelected(DateTimeFormat.shortTime().parseLocalTime(it).toDateTime(model.selectedArrivalDateTime))
                    )
                },
                label = model.arrivalTimeLabel,
                selectedDateTime = model.selectedArrivalDateTime,
                // as FSTimeField gives its dialog: the pick on the shown day, and the earliest time it may be
                startTime = model.selectedArrivalDateTime,
                endTime = model.minDateTime ?: model.selectedArrivalDateTime.withTimeAtStartOfDay()
            )

            // The banner text comes straight from the model, and the banner sends no action.
            InfoBanner(
                modifier = Modifier,
                text = model.infoBannerText
            )

            // Only the primary guest sees the apply-to-all choice. Each toggle sends
            // OnApplyToAllAction with the new checked value.
            if (model.isPrimaryGuest) {
                CheckboxRow(
                    Modifier.fillMaxWidth(),
                    model.applyToAllCheckbox
                ) {
                    callback.onAction(OnApplyToAllAction(it))
                }
            }
        }


        // Sits outside the scrolling column, so it stays visible. Whether it is enabled comes from
        // the model, and the mapper always sets it to true.
        ArrivalDocumentBottomButton(
            modifier = Modifier,
            buttonText = model.bottomButtonText,
            enabled = model.bottomButtonEnabled
        ) {
            // Sends the model's button action; the view model submits the arrival time chosen
            // last.
            callback.onAction(model.bottomButtonAction)
        }
    }
}

/**
 * The submit result: its title and message, then (after a failure) the contact button, and the
 * close button.
 */
@Composable
fun VoyageCheckinResultContent(
    modifier: Modifier,
    subtitle: String,
    description: String,
    contactText: String?,
    bottomButtonText: String,
    callback: ActivityActionCallback
) {
    // The inner column's weight pushes the buttons to the bottom of the screen, below the title
    // and message.
    Column(modifier = modifier, verticalArrangement = Arrangement.Top) {
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin)
        ) {
            Text(
                text = subtitle,
                modifier = Modifier.padding(top = FSTheme.FSDimens.padding.xLarge, bottom = FSTheme.FSDimens.padding.large),
                style = FSTheme.FSTypography.titleMedium
            )
            Text(text = description, style = FSTheme.FSTypography.bodyMediumRegular)
        }
        // The success state passes null here, so the contact button appears only on the error
        // page.
        if (contactText != null) {
            ArrivalDocumentBottomButton(buttonText = contactText) { callback.onAction(OnContactAction) }
        }
        // The close button appears in both outcomes and always sends OnCloseAction.
        ArrivalDocumentBottomButton(buttonText = bottomButtonText) { callback.onAction(OnCloseAction) }
    }
}
