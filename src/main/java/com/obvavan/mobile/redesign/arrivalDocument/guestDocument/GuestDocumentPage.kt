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
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSFilledButton
import com.obvavan.mobile.widget.compose.FSOutlinedButton

@Composable
fun GuestDocumentPage(
    viewModel: GuestDocumentViewModel,
    callback: ActivityActionCallback
) {

    // The Unit key runs tracking once per entry into composition, not on every recomposition.
    LaunchedEffect(key1 = Unit) {
        viewModel.trackGuestDocumentScreen()
    }
    // Collects only while the lifecycle is at least STARTED, so updates pause in the background.
    val items by viewModel.state.collectAsStateWithLifecycle()

    androidx.compose.material3.Scaffold(
        topBar = {
            ScreenTopBarContent(
                toolbarTitle = viewModel.title,
                onActionCallback = callback
            )
        },
        content = {
            GuestDocumentPageContent(
                items,
                callback,
            )
        })
}

@Composable
private fun GuestDocumentPageContent(
    currentState: GuestDocumentUiModel,
    onEvent: ActivityActionCallback,
) {
    Column(Modifier.fillMaxSize()) {
      // weight(1f) gives the list only the height left over, keeping the buttons pinned below it;
      // without it a long list would push them off screen.
      LazyColumn(
          modifier = Modifier
              .padding(horizontal = FSTheme.FSDimens.gap16)
              .weight(1f),
      ) {
          // Every item, including the last, is followed by a gap12 spacer.
          items(
              items = currentState.items,
              itemContent = {
                  GuestDocumentItemContent(item = it)
                  Spacer(modifier = Modifier.height(FSTheme.FSDimens.gap12))
              }
          )
      }
        /* Buttons Content */
        Column(
            modifier = Modifier
                .background(color = FSTheme.customColorsPalette.colorsFauxBase.main)
                .padding(FSTheme.FSDimens.gap16)
        ) {
            // Both buttons only forward a fragment event id; the callback owner decides what
            // happens next.
            FSOutlinedButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 4.dp),
                text = currentState.updateDocumentButton,
                border = BorderStroke(
                    width = FSTheme.FSDimens.borderWidth2,
                    color = FSTheme.customColorsPalette.colorsBtnPrimary.main,
                ),
                onActionCallback = {
                    onEvent.onActionCallback(GuestDocumentFragment.ArrivalDocumentsEventExtendId)
                }
            )
            FSFilledButton(
                modifier = Modifier.fillMaxWidth(),
                text = currentState.continueButton,
                textStyle = FSTheme.FSTypography.labelLarge.copy(
                    color = FSTheme.customColorsPalette.colorsBtnPrimary.text
                ),
                colors = ButtonDefaults.buttonColors(
                    containerColor = FSTheme.customColorsPalette.colorsBtnPrimary.main,
                    disabledContainerColor = FSTheme.customColorsPalette.colorsBtnPrimary.disabled,
                    disabledContentColor = FSTheme.customColorsPalette.colorsTextLabel.secondary
                ),
                onActionCallback = {
                    onEvent.onActionCallback(GuestDocumentFragment.ArrivalDocumentsEventContinued)
                }
            )
        }
    }
}

/**
 * Shows the label above its value, with the value padded vertically by gap4.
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
            style = FSTheme.FSTypography.labelMedium,
            color = FSTheme.customColorsPalette.colorsTextLabel.primary
        )
        Text(
            text = item.value,
            style = FSTheme.FSTypography.bodyMedium,
            color = FSTheme.customColorsPalette.colorsTextLabel.secondary,
            modifier = Modifier.padding(vertical = FSTheme.FSDimens.gap4)
        )
    }
}
