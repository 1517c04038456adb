/*
 * Draws the edit screen in Compose from UiPreArrivalFormEditModel and forwards taps as actions.
 * PreArrivalFormEditContent wraps the body in the dark-mode-aware theme. PreArrivalFormEditBody
 * lays out the page title and three sections, each a TitledActionButtonScreen whose button sends a
 * PreArrivalFormEditAction to the callback. The body only reads the model, and navigation happens
 * in the callback.
 */
package com.obvavan.mobile.redesign.preArrivalForm.edit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode

/**
 * One section of the edit screen: the title with its underlined action on the right and, when
 * isNested, the current value below.
 */
@Composable
fun TitledActionButtonScreen(title: String, description: String, buttonText: String, isNested: Boolean = true, onClicked: () -> Unit) {
    // Each section provides the theme itself, so it gets theme values even when used outside
    // PreArrivalFormEditContent.
    ProvideFSThemeWithDarkMode {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The weight gives the title all the width the button leaves, so a long title
                // wraps instead of pushing the button off the row.
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                    style = FSTheme.typography.labelLarge,
                )
                // The click handler is entirely the caller's lambda; this composable keeps no
                // state.
                TextButton(onClick = onClicked) {
                    Text(
                        text = buttonText,
                        color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                        style = FSTheme.typography.labelLarge.copy(textDecoration = TextDecoration.Underline),
                    )
                }
            }
            // Only isNested decides whether the description shows. The text itself is not checked,
            // so an empty description with isNested true still adds an empty Text.
            if (isNested) {
                Text(
                    text = description,
                    color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
                    style = FSTheme.typography.bodyMedium,
                )
            }
        }
    }
}

/**
 * The edit screen: the page title, then arrival time, stay reason and guests, each sending
 * PreArrivalFormEditAction with its option. Without a stay reason its button reads "+" and no value
 * is shown.
 */
@Composable
fun PreArrivalFormEditBody(uiModel: UiPreArrivalFormEditModel, activityActionCallback: ActivityActionCallback) {
    Surface {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(FSTheme.customColorsPalette.colorSurfacePalette.page, RectangleShape)
        ) {
            // Sections are 20dp apart; the title adds 10dp bottom padding.
            Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp)
            ) {
                // The 10dp bottom padding stacks on the 20dp spacing, giving 30dp between the
                // title and the first section.
                Text(
                    text = uiModel.pageTitle,
                    modifier = Modifier.padding(bottom = 10.dp),
                    color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                    style = FSTheme.typography.titleMedium
                )
                // Arrival time keeps the default isNested, so its value line always shows, as an
                // empty string when no ETA was stored.
                TitledActionButtonScreen(
                    uiModel.arrivalTimeTitle,
                    uiModel.arrivalTime,
                    uiModel.editButtonText,
                    onClicked = { activityActionCallback.onAction(PreArrivalFormEditAction(PreArrivalFormEditOption.ArrivalTime)) }
                )
                // The empty check reads the string the fragment built. That string is empty both
                // when no ids are stored and when none of the stored ids match an available
                // reason.
                val stayReason = uiModel.stayReason
                TitledActionButtonScreen(
                    uiModel.stayReasonTitle,
                    stayReason,
                    if (stayReason.isEmpty()) "+" else uiModel.editButtonText,
                    stayReason.isNotEmpty(),
                    onClicked = { activityActionCallback.onAction(PreArrivalFormEditAction(PreArrivalFormEditOption.StayReason)) }
                )
                // Guests keep the default isNested, so the value line shows even when there are no
                // active guests and guestsInfo is empty. Otherwise it lists names separated by
                // line breaks.
                TitledActionButtonScreen(
                    uiModel.guestsTitle,
                    uiModel.guestsInfo,
                    uiModel.editButtonText,
                    onClicked = { activityActionCallback.onAction(PreArrivalFormEditAction(PreArrivalFormEditOption.Guests)) }
                )
            }
        }
    }
}

/**
 * Applies the theme around the body. It takes the concrete PreArrivalFormEditActionCallback, while
 * the body accepts any ActivityActionCallback.
 */
@Composable
fun PreArrivalFormEditContent(uiModel: UiPreArrivalFormEditModel, activityActionCallback: PreArrivalFormEditActionCallback) {
    ProvideFSThemeWithDarkMode {
        PreArrivalFormEditBody(
            uiModel = uiModel,
            activityActionCallback = activityActionCallback
        )
    }
}
