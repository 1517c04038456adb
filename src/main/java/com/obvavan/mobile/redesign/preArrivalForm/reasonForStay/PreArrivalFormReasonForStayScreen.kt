/*
 * Renders the reason-for-stay step of a pre-arrival form in Jetpack Compose and sends user input
 * back to a view model and an activity callback. ReasonForStayScreen observes the view model's
 * uiState and shows a loading spinner, a retry screen or the form content, and only the Success
 * branch draws the form. Category headers expand one at a time to reveal chip buttons. A chip tap
 * is sent up with its category and item indices, so selection state lives in the view model and
 * comes back through a new UI model. The special note is echoed into local state and forwarded on
 * every accepted edit, while the bottom buttons advance, go back or request an update depending on
 * isFromSubmissionScreen.
 */
package com.obvavan.mobile.redesign.preArrivalForm.reasonForStay

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obvavan.mobile.redesign.preArrivalForm.reasonForStay.PreArrivalFormReasonForStayViewModel.UiState
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.FullScreenError
import com.obvavan.mobile.theme.FullScreenLoading
import com.obvavan.mobile.widget.compose.FSFilledButton
import androidx.compose.material3.OutlinedButton
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.preArrivalForm.GoToNextScreenAction
import com.obvavan.mobile.redesign.preArrivalForm.GoToPreviousScreenAction
import com.obvavan.mobile.redesign.preArrivalForm.RetryAction
import com.obvavan.mobile.redesign.preArrivalForm.UpdatePreArrivalAction
import com.obvavan.mobile.widget.compose.FSOutlinedTextField
import com.obvavan.mobile.widget.compose.FSUnderlineButton
import com.obvavan.mobileapp.R

/**
 * Entry point that maps each UiState to a full-screen composable; reading uiState through the
 * delegate makes this function recompose whenever the view model replaces the state.
 */
@Composable
fun ReasonForStayScreen(
    reasonForStayViewModel: PreArrivalFormReasonForStayViewModel,
    isFromSubmissionScreen: Boolean,
    callback: ActivityActionCallback,
) {
    val uiState by reasonForStayViewModel.uiState

    // Binding the delegated value to a local lets the Success branch smart-cast and read
    // preArrivalModel.
    when (val state = uiState) {
        is UiState.Success -> {
            // The selection lambda sends the negation of the tapped item's current flag, so
            // tapping a selected chip asks to clear it and tapping an unselected one asks to set
            // it; the note callback passes each accepted text straight to setSpecialNoteText.
            ReasonForStayContent(
                state.preArrivalModel,
                isFromSubmissionScreen,
                callback,
                { callback.onAction(UpdatePreArrivalAction) },
                { categoryIndex, itemIndex, item ->
                    reasonForStayViewModel.toggleSubCategorySelection(categoryIndex, itemIndex, !item.isSelected)
                },
                reasonForStayViewModel::setSpecialNoteText,
            )
        }

        // Both colors come from the theme palette, so the loading screen uses the same page
        // surface as the form.
        UiState.Loading -> FullScreenLoading(
            backgroundColor = FSTheme.customColorsPalette.colorSurfacePalette.page,
            indicatorColor = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
        )
        // Retry is not handled here; it goes to the hosting activity as RetryAction.
        UiState.Error -> FullScreenError(onRetry = { callback.onAction(RetryAction) })
    }
}

/**
 * Stateless layout: everything shown comes from uiModel, and every user action leaves through one
 * of the four callbacks, so the caller decides how selection, note and navigation change state.
 */
@Composable
fun ReasonForStayContent(
    uiModel: PreArrivalFormReasonForStayUIModel,
    isFromSubmissionScreen: Boolean,
    callback: ActivityActionCallback,
    onUpdateClick: () -> Unit,
    onReasonForStaySelectedCallback: (Int, Int, ReasonForStayCategoryItem) -> Unit,
    specialNoteCallback: (String) -> Unit,
) {
    // The outer column scrolls as a whole, so a long category list or an open chip row pushes the
    // buttons down instead of being clipped.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.navigationBars)
            .background(FSTheme.customColorsPalette.colorSurfacePalette.page, RectangleShape)
            .verticalScroll(rememberScrollState()),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(FSTheme.customColorsPalette.colorSurfacePalette.page, RectangleShape)
                .padding(FSTheme.FSDimens.padding.medium),
        ) {
            Text(
                text = uiModel.pageTitle,
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                style = FSTheme.typography.titleMedium,
                modifier = Modifier.padding(bottom = FSTheme.FSDimens.padding.large),
            )
            Text(
                text = uiModel.pageDescription,
                modifier = Modifier.padding(bottom = FSTheme.FSDimens.padding.large),
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                style = FSTheme.typography.bodyMedium,
            )
            ReasonForStayCategoryList(uiModel, onReasonForStaySelectedCallback)
            // The note field is composed only when the model asks for it; when it leaves
            // composition its local text state is dropped and restarts from uiModel.specialNote
            // next time.
            if (uiModel.shouldShowSpecialNote) {
                // maxLength is fixed at 200 characters here; SpecialNoteField enforces it on each
                // edit.
                SpecialNoteField(
                    label = uiModel.specialNoteTitle,
                    placeholder = uiModel.specialNoteHint,
                    maxLength = 200,
                    onTextChanged = specialNoteCallback,
                    specialNote = uiModel.specialNote,
                )
            }
        }
        Spacer(modifier = Modifier.weight(1f))
        // The same isFromSubmissionScreen flag is passed as showBackButton, which decides both the
        // primary label chosen here and which action the primary button sends.
        ReasonForStayActionButtons(
            backButtonText = uiModel.backButtonText,
            primaryButtonText = if (isFromSubmissionScreen) {
                uiModel.updateButtonText
            } else {
                uiModel.nextButtonText
            },
            showBackButton = isFromSubmissionScreen,
            callback = callback,
            onUpdateClick = onUpdateClick,
        )
    }
}

/**
 * Draws each category as a tappable header with a divider above it and one closing divider after
 * the last; only the expanded category composes its FlowRow of chips.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ReasonForStayCategoryList(
    uiModel: PreArrivalFormReasonForStayUIModel,
    callback: (Int, Int, ReasonForStayCategoryItem) -> Unit,
) {
    // Holds the index of the single open category, or null when all are closed; it is remembered
    // across recompositions but not saved, so it resets to all-closed when this list leaves
    // composition.
    var expandedCategory: Int? by remember { mutableStateOf<Int?>(null) }
    uiModel.reasonForStayItems.forEachIndexed { index, category ->
        Divider(color = FSTheme.customColorsPalette.colorBorderPalette.borderSecondary)
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary),
                        onClick = {
                            expandedCategory = if (expandedCategory == index) {
                                // Tapping the open header closes it: with expandedCategory 2,
                                // tapping index 2 gives null.
                                null
                            } else {
                                // Tapping any other header opens it and closes the previous one:
                                // with expandedCategory 2, tapping index 0 gives 0.
                                index
                            }
                        }
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = category.categoryTitle,
                    style = FSTheme.typography.titleMedium,
                    modifier = Modifier
                        .padding(
                            top = FSTheme.FSDimens.padding.medium,
                            bottom = FSTheme.FSDimens.padding.medium,
                        ),
                )
                Icon(
                    painter = painterResource(
                        if (expandedCategory == null || expandedCategory != index) {
                            // The down chevron shows for every header except the open one; the
                            // null check adds nothing beyond the inequality, since null never
                            // equals an index.
                            R.drawable.chevron_light_down
                        } else {
                            R.drawable.chevron_light_up
                        }
                    ),
                    contentDescription = "Expand Icon",
                    tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                )
            }
            // The open category is matched by position, so if the list order changed while a
            // category was open, the same position would stay open.
            if (expandedCategory == index) {
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = FSTheme.FSDimens.padding.medium),
                    horizontalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.xSmall),
                    verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.xSmall),
                ) {
                    // FlowRow wraps chips onto new lines with xSmall gaps in both directions, so
                    // long item names wrap instead of overflowing the row.
                    ReasonForStayCategoryItems(uiModel, index, callback)
                }
            }
        }
    }
    Divider(color = FSTheme.customColorsPalette.colorBorderPalette.borderSecondary)
}

/**
 * Precondition: categoryIndex must be a valid index into reasonForStayItems; the only caller here
 * passes the forEachIndexed index of that same list.
 */
@Composable
internal fun ReasonForStayCategoryItems(
    uiModel: PreArrivalFormReasonForStayUIModel,
    categoryIndex: Int,
    callback: (Int, Int, ReasonForStayCategoryItem) -> Unit,
) {
    // Each chip's look depends only on item.isSelected from the model, so a tap changes nothing on
    // screen until the view model publishes an updated model.
    uiModel.reasonForStayItems[categoryIndex].items.forEachIndexed { subItemIndex, item ->
        OutlinedButton(
            modifier = Modifier
                .wrapContentWidth(),
            shape = FSTheme.shapes.mediumShape,
            colors = ButtonDefaults.outlinedButtonColors(
                containerColor = if (item.isSelected) {
                    // Selected chips are filled with the primary text color and paired with
                    // inverse text below; unselected chips use the page color with primary text.
                    FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
                } else {
                    FSTheme.customColorsPalette.colorSurfacePalette.page
                },
                contentColor = FSTheme.customColorsPalette.colorSurfacePalette.secondary,
            ),
            border = BorderStroke(
                width = FSTheme.dimens.borderWidth,
                color = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary,
            ),
            contentPadding = PaddingValues(
                horizontal = FSTheme.FSDimens.padding.small,
                vertical = FSTheme.FSDimens.padding.xSmall
            ),
            onClick = {
                // Both indices go back with the item so the view model can find the entry.
                callback(categoryIndex, subItemIndex, item)
            },
        ) {
            // The name is uppercased for display only; the model keeps its original case.
            Text(
                text = item.itemName.uppercase(),
                style = FSTheme.typography.buttonLabel.copy(
                    color = if (item.isSelected) {
                        // The style color sets the label color in each state, overriding the
                        // shared contentColor so the text contrasts with the container chosen
                        // above.
                        FSTheme.customColorsPalette.colorTextPalette.colorTextInversePrimary
                    } else {
                        FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
                    },
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Center,
                        trim = LineHeightStyle.Trim.None
                    )
                ),
            )
        }
    }
}

/**
 * Keeps its own copy of the note so typing updates the field at once, and forwards each accepted
 * value to onTextChanged.
 */
@Composable
private fun SpecialNoteField(
    modifier: Modifier = Modifier,
    label: String,
    placeholder: String,
    maxLength: Int,
    onTextChanged: (String) -> Unit,
    specialNote: String,
) {
    Column(
        modifier = modifier
            .padding(top = FSTheme.FSDimens.padding.large),
    ) {
        // Seeded from specialNote only on first composition; because remember has no key, later
        // changes to specialNote from the model do not replace what is shown while the field stays
        // composed.
        var text by remember { mutableStateOf(specialNote) }

        FSOutlinedTextField(
            modifier = Modifier.fillMaxWidth(),
            value = text,
            onValueChange = {
                // Input longer than maxLength is ignored
                if (it.length <= maxLength) {
                    // Whole edits over the limit are rejected, not truncated: with 198 characters
                    // present, pasting 5 gives 203 and the field keeps the 198, while an edit
                    // reaching exactly 200 is accepted.
                    text = it
                    // Only accepted values reach the caller, so the view model never receives a
                    // note longer than maxLength through this field.
                    onTextChanged(it)
                }
            },
            label = label,
            labelStyle = FSTheme.typography.labelMedium.copy(
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary
            ),
            enabled = true,
            height = 110.dp,
            hint = placeholder,
            shape = FSTheme.shapes.mediumShape,
            singleLine = false,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = FSTheme.customColorsPalette.colorSurfacePalette.secondary,
                unfocusedContainerColor = FSTheme.customColorsPalette.colorSurfacePalette.secondary,
                cursorColor = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                focusedIndicatorColor = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary,
                unfocusedIndicatorColor = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary,
            ),
            textStyle = FSTheme.typography.bodyMedium.copy(
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
            ),
            placeholderStyle = FSTheme.typography.bodyMedium.copy(
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary
            ),
        )
    }
}

/**
 * Bottom bar with an optional underlined back link and a filled primary button; showBackButton
 * decides both whether the link appears and which action the primary button sends.
 */
@Composable
private fun ReasonForStayActionButtons(
    modifier: Modifier = Modifier,
    backButtonText: String,
    primaryButtonText: String,
    showBackButton: Boolean,
    callback: ActivityActionCallback,
    onUpdateClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .windowInsetsPadding(WindowInsets.navigationBars),
    ) {
        Divider(Modifier.fillMaxWidth(), color = FSTheme.customColorsPalette.colorSurfacePalette.secondary)
        Row(
            modifier = Modifier
                .padding(
                    start = FSTheme.FSDimens.padding.medium,
                    end = FSTheme.FSDimens.padding.medium,
                    bottom = FSTheme.FSDimens.padding.large,
                    top = FSTheme.FSDimens.padding.small,
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The back link is composed only when showBackButton is false, that is, when the
            // screen was not opened from the submission screen; it sends GoToPreviousScreenAction.
            if (!showBackButton) {
                FSUnderlineButton(
                    text = backButtonText.uppercase(),
                    textStyle = FSTheme.typography.buttonLabel.copy(
                        letterSpacing = 2.sp
                    ),
                    color = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary,
                ) {
                    callback.onAction(GoToPreviousScreenAction)
                }
                // The weighted spacer pushes the primary button to the end of the row when the
                // back link is present.
                Spacer(modifier = Modifier.weight(1f))
            }
            FSFilledButton(
                modifier = if (!showBackButton) {
                    // With the back link present, the primary button keeps a fixed 144 dp width;
                    // on its own it spans the full row.
                    Modifier.width(144.dp)
                } else {
                    Modifier.fillMaxWidth()
                },
                text = primaryButtonText,
                textStyle = FSTheme.typography.labelLargeInverse.copy(
                    color = FSTheme.customColorsPalette.colorTextPalette.colorTextInversePrimary
                ),
                colors = ButtonDefaults.buttonColors(
                    containerColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary
                ),
                onClick = {
                    if (showBackButton) {
                        // From the submission screen, the primary button runs onUpdateClick, which
                        // ReasonForStayScreen wires to UpdatePreArrivalAction.
                        onUpdateClick()
                    } else {
                        // Otherwise it moves the form forward by sending GoToNextScreenAction to
                        // the activity.
                        callback.onAction(GoToNextScreenAction)
                    }
                },
            )
        }
    }
}
