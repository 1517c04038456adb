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
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.arrivalDocument.ArrivalDocumentBottomButton
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.outlineTimeField
import com.obvavan.mobileapp.R

@Composable
fun InfoBanner(modifier: Modifier, text: String) {
    // The row is clipped to the rounded shape first, so the rectangular background still shows
    // rounded corners and padding applies inside the border.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(FSTheme.shapes.mediumLargeShape)
            .border(
                width = 1.dp,
                color = FSTheme.customColorsPalette.infoBanner.border,
                shape = FSTheme.shapes.mediumLargeShape
            )
            .background(
                color = FSTheme.customColorsPalette.infoBanner.background,
                shape = RectangleShape
            )
            .padding(all = FSTheme.FSDimens.spacing.regular),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_information),
            contentDescription = "info icon",
            tint = FSTheme.customColorsPalette.infoBanner.icon
        )
        Text(
            text = text,
            modifier = Modifier.padding(start = FSTheme.FSDimens.spacing.small),
            color = FSTheme.customColorsPalette.infoBanner.text,
            style = FSTheme.FSTypography.caption
        )
    }
}

@Composable
fun CheckboxRow(
    modifier: Modifier,
    text: String,
    onCheckedChange: (Boolean) -> Unit
) {
    // Checked state lives only here, starts false, and resets to false whenever the text changes;
    // the model never sets it.
    val isChecked = remember(text) { mutableStateOf(false) }
    // The whole row is the toggle target and exposes one checkbox semantics node, so label taps
    // also toggle.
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
            .padding(vertical = FSTheme.FSDimens.spacing.medium)
    ) {
        // Shrinks the checkbox's minimum touch size to 24dp so it does not add height beyond the
        // row's own padding.
        CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides 24.dp) {
            // A null callback makes the checkbox display-only, leaving the row's toggleable as the
            // single click handler.
            Checkbox(
                checked = isChecked.value,
                onCheckedChange = null
            )
        }
        Text(
            text = text,
            modifier = Modifier.padding(start = FSTheme.FSDimens.spacing.small),
            style = FSTheme.FSTypography.body
        )
    }
}

@Composable
fun VoyageCheckinPage(
    viewModel: VoyageCheckinViewModel,
    callback: ActivityActionCallback
) {
    val uiState = viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val titleState = viewModel.titleFlow.collectAsStateWithLifecycle()
    val toolbarState = viewModel.topBarState.collectAsStateWithLifecycle()
    val onBackClick: () -> Unit = { callback.invoke(ActivityAction.Back) }

    // analytics
    val didTrackScreen = remember { mutableStateOf(false) }
    val didTrackSubmitSuccess = remember { mutableStateOf(false) }
    // Re-runs on every state change; the remembered flags keep each event to at most one call
    // while this page stays in composition.
    LaunchedEffect(uiState.value) {
        // Only the first matching branch runs per state change, and a state matches at most one
        // type check.
        when {
            !didTrackScreen.value && uiState.value is UiState.CheckinState -> {
                viewModel.trackArrivalTimeScreen()
                didTrackScreen.value = true
            }

            !didTrackSubmitSuccess.value && uiState.value is UiState.SubmitSuccessfulState -> {
                viewModel.trackArrivalTimeSubmittedSuccessfully()
                didTrackSubmitSuccess.value = true
            }
        }
    }


    // The content slot casts the current state to UiVoyageCheckinPageModel, so every state emitted
    // on this flow must implement it.
    Scaffold(topBar = {
        EmergencyTopBar(
            callback = callback,
            onBackClick = onBackClick,
            isSticky = toolbarState.value,
            title = titleState.value,
            uiState = uiState.value
        )
    }, content = { padding ->
        VoyageCheckinContent(
            modifier = Modifier.padding(padding).fillMaxSize(),
            model = (uiState.value as UiVoyageCheckinPageModel),
            callback = callback
        )
    })
}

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
        // Weight 1 gives the scrolling area all height left over, keeping the bottom button pinned
        // below it.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = FSTheme.FSDimens.spacing.pageMargin),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = model.subtitle,
                modifier = Modifier.padding(
                    top = FSTheme.FSDimens.spacing.xLarge,
                    bottom = FSTheme.FSDimens.spacing.large
                ),
                style = FSTheme.FSTypography.title
            )
            Text(
                text = model.description,
                modifier = Modifier.padding(bottom = FSTheme.FSDimens.spacing.medium),
                style = FSTheme.FSTypography.body
            )

            Text(
                text = model.checkInDateLabel,
                modifier = Modifier,
                style = FSTheme.FSTypography.subtitle
            )
            Text(
                text = model.checkInDate,
                modifier = Modifier.padding(vertical = FSTheme.FSDimens.padding.textVertical),
                style = FSTheme.FSTypography.body
            )

            // The field shows the model's time; a pick is only sent as an action and appears once
            // a new model is emitted.
            outlineTimeField(
                modifier = Modifier.padding(vertical = FSTheme.FSDimens.spacing.medium),
                value = model.selectedArrivalTime,
                onValueChange = {
                    callback.invoke(
                        ActivityAction.Submit(
                            VoyageCheckinAction.ArrivalTimeSelected(it)
                        )
                    )
                },
                label = model.arrivalTimeLabel,
                selectedDateTime = model.selectedArrivalDateTime,
                minDateTime = model.minDateTime,
                maxDateTime = model.maxDateTime
            )

            InfoBanner(
                modifier = Modifier,
                text = model.infoBannerText
            )

            // The apply-to-all option is shown only to the primary guest.
            if (model.isPrimaryGuest) {
                CheckboxRow(
                    Modifier.fillMaxWidth(),
                    model.applyToAllCheckbox
                ) {
                    callback.invoke(
                        ActivityAction.Submit(
                            VoyageCheckinAction.ApplyToAllToggled(it)
                        )
                    )
                }
            }
        }


        ArrivalDocumentBottomButton(
            modifier = Modifier,
            text = model.bottomButtonText,
            isEnabled = model.bottomButtonEnabled
        ) {
            // Submits the model captured at this composition, including the currently selected
            // arrival time.
            callback.invoke(
                ActivityAction.Submit(
                    VoyageCheckinAction.Submit(model)
                )
            )
        }
    }
}
