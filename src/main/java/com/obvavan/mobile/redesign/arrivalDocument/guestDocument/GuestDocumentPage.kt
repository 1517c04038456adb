/*
 * Renders the guest document screen in Compose. The page collects the view model's state and shows
 * a top bar with the view model's title. For Content it shows the detail rows with two buttons,
 * and for SubmitSuccessfulState it shows a confirmation page. Nothing here changes state: both
 * buttons hand an action object to the ActivityActionCallback, so submitting and navigating are
 * left to the callback's owner. Each detail row shows one label above its value.
 */
package com.obvavan.mobile.redesign.arrivalDocument.guestDocument

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.arrivalDocument.ScreenTopBarContent
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSFilledButton
import com.obvavan.mobile.widget.compose.FSOutlinedButton

@Composable
internal fun GuestDocumentPage(
    viewModel: GuestDocumentViewModel,
    callback: ActivityActionCallback
) {

    // Keyed on Unit, so the screen tracking call runs once when the page enters composition, not
    // on every recomposition.
    LaunchedEffect(key1 = Unit) {
        viewModel.trackGuestDocumentScreen()
    }
    // Lifecycle-aware collection stops reading while the lifecycle is below STARTED. Each new
    // state recomposes the Scaffold.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // The body switches on the state type. The Scaffold's padding values are applied to whichever
    // page is shown so that its content does not sit under the top bar.
    androidx.compose.material3.Scaffold(
        topBar = {
            ScreenTopBarContent(
                toolbarTitle = viewModel.title,
                onActionCallback = callback
            )
        },
        content = { paddingValues ->
            when (val current = state) {
                is GuestDocumentUiState.Content -> GuestDocumentPageContent(
                    current.data,
                    callback,
                    Modifier.padding(paddingValues),
                )
                is GuestDocumentUiState.SubmitSuccessfulState -> ArrivalDocumentConfirmationPage(
                    modifier = Modifier.padding(paddingValues),
                    subtitle = current.subtitle,
                    description = current.description,
                    buttonText = current.buttonText,
                    callback = callback,
                )
            }
        })
}

/**
 * Lays out a scrollable list of detail items above a fixed button panel. The caller's modifier is
 * applied to the outer column, which fills the available size.
 */
@Composable
internal fun GuestDocumentPageContent(
    currentState: GuestDocumentUiModel,
    onEvent: ActivityActionCallback,
    modifier: Modifier = Modifier,
) {
    // The list's weight of 1f gives it all the height left over after the button column. This
    // keeps the buttons pinned at the bottom while only the list scrolls.
    Column(modifier.fillMaxSize()) {
      LazyColumn(
          modifier = Modifier
              .padding(horizontal = FSTheme.FSDimens.spacing.s16)
              .weight(1f),
      ) {
          // Every item is followed by a spacer of the s12 spacing, including the last one. The
          // list therefore ends with a gap above the buttons.
          items(
              items = currentState.items,
              itemContent = {
                  GuestDocumentItemContent(item = it)
                  Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.s12))
              }
          )
      }
        /* Buttons Content */
        Column(
            modifier = Modifier
                .background(color = FSTheme.customColorsPalette.colorSurfacePalette.base)
                .padding(FSTheme.FSDimens.spacing.s16)
        ) {
            // Both buttons only forward an action; the callback owner decides what
            // happens next.
            FSOutlinedButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 4.dp),
                text = currentState.updateDocumentButton,
                borderColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary,
                onClick = {
                    onEvent.onAction(GuestDocumentUpdateDocumentAction)
                }
            )
            // Continue sends GuestDocumentContinueAction to the same callback as the outlined
            // button. The action object is the only thing that tells the owner which button was
            // pressed.
            FSFilledButton(
                modifier = Modifier.fillMaxWidth(),
                text = currentState.continueButton,
                textStyle = FSTheme.FSTypography.labelLargeBold.copy(
                    color = FSTheme.customColorsPalette.colorTextPalette.colorTextInverseHeading
                ),
                colors = ButtonDefaults.buttonColors(
                    containerColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary,
                    disabledContainerColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimaryDisabled,
                    disabledContentColor = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary
                ),
                onClick = {
                    onEvent.onAction(GuestDocumentContinueAction)
                }
            )
        }
    }
}

/**
 * Draws one detail as a bold label in the primary text colour over its value in the secondary
 * colour. The value's vertical padding separates it from the label and from the spacer the list
 * adds after each row.
 */
@Composable
fun GuestDocumentItemContent(
    item: GuestDocumentDetailItem
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Text(
            text = item.label,
            style = FSTheme.FSTypography.labelLargeBold,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
        )
        Text(
            text = item.value,
            style = FSTheme.FSTypography.bodyMediumRegular,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
            modifier = Modifier.padding(vertical = FSTheme.FSDimens.spacing.s4)
        )
    }
}
