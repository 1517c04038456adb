/*
 * Jetpack Compose UI for a list of selectable boarding-pass entries with a submit button below it.
 * BoardingPassListScreen collects the view model's uiState and title flows, shows the title in the
 * top bar and hands the state and scaffold padding to CallbackState.
 * GenerateBoardingPassPageContent draws one BoardingPassItemRow per item. No UI state changes
 * here: taps become actions sent through callback.onAction, OnItemCheckedAction for a row and
 * ButtonActionDone for the button. A row's check mark comes only from item.isSelected, so a tap
 * shows only after a new model reaches the page.
 */
package com.obvavan.mobile.redesign.arrivalDocument.generateBoardingPass

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obvavan.core.presentation.ActivityActionCallback
import androidx.compose.material3.Checkbox
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.obvavan.mobile.redesign.arrivalDocument.ArrivalDocumentBottomButton
import com.obvavan.mobile.redesign.arrivalDocument.ScreenTopBarContent
import com.obvavan.mobile.theme.FSTheme

@Composable
internal fun BoardingPassItemRow(
    item: UiBoardingPassItem,
    onToggle: (Boolean) -> Unit,
) {
    Column {
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin),
            color = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary,
        )

        // The whole row is the toggle target, including its padding, because padding comes after
        // toggleable. Toggleable passes the negation of isSelected to onToggle and announces the
        // row as a checkbox.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(FSTheme.shapes.zeroShape)
                .toggleable(
                    value = item.isSelected,
                    onValueChange = onToggle,
                    role = Role.Checkbox,
                )
                .padding(
                    horizontal = FSTheme.dimens.baseScreenHorizontalMargin,
                    vertical = FSTheme.FSDimens.spacing.stackM,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Lowering the minimum interactive size to 24dp stops Checkbox from padding itself out
            // to the larger default touch target. This keeps rows compact, and the row is the real
            // tap target anyway.
            CompositionLocalProvider(
                LocalMinimumInteractiveComponentSize provides 24.dp,
            ) {
                // A null onCheckedChange makes the checkbox display-only, so a tap is handled
                // once, by the row's toggleable.
                Checkbox(
                    checked = item.isSelected,
                    onCheckedChange = null,
                    modifier = Modifier.semantics {
                        // The description follows the current state: a selected item announces
                        // checkedContentDescription, an unselected one
                        // uncheckedContentDescription.
                        contentDescription = if (item.isSelected) item.checkedContentDescription else item.uncheckedContentDescription
                    },
                )
            }

            Text(
                text = item.name,
                modifier = Modifier.padding(start = FSTheme.FSDimens.spacing.inlineS),
                style = FSTheme.FSTypography.bodyLargeRegular,
            )
        }
    }
}

@Composable
internal fun BoardingPassListScreen(
    viewModel: BoardingPassListViewModel,
    callback: ActivityActionCallback,
) {
    // Collection pauses while the lifecycle is below STARTED and resumes with the latest value on
    // return.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val title by viewModel.title.collectAsStateWithLifecycle()

    Scaffold(
        topBar = {
            ScreenTopBarContent(title, callback)
        },
    ) { innerPadding ->

        CallbackState(
            callback = callback,
            uiState = uiState,
            modifier = Modifier.padding(innerPadding),
        )
    }
}

@Composable
internal fun GenerateBoardingPassPageContent(
    modifier: Modifier,
    data: UiBoardingPassListPageModel,
    callback: ActivityActionCallback,
) {
    Column(
        modifier = modifier,
    ) {
        // weight(1f) gives the list the height left over after the bottom button. The button stays
        // pinned under a long scrolling list instead of being pushed off screen.
        LazyColumn(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.s0),
        ) {
            items(data.items) { item ->
                BoardingPassItemRow(
                    item = item,
                    onToggle = { checked ->
                        callback.onAction(OnItemCheckedAction(item = item, isSelected = checked))
                    },
                )
            }
        }

        // A press sends ButtonActionDone with no payload; whether pressing is possible depends
        // only on data.submitEnabled.
        ArrivalDocumentBottomButton(buttonText = data.buttonText, enabled = data.submitEnabled) { callback.onAction(ButtonActionDone) }
    }
}
