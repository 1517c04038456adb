/*
 * Renders a checkable list of boarding pass entries above a bottom submit button, fed by a view
 * model's state flows. BoardingPassListScreen collects the title and UI state, shows the title in
 * the top bar and draws content only when the state is BoardingListState.
 * BoardingPassListPageContent lays each item out as a BoardingPassItemRow and passes user input to
 * the ActivityActionCallback as actions: a row toggle becomes OnItemCheckedAction and the button
 * becomes OnBottomButtonAction. None of these composables keep selection state. Checked marks come
 * only from item.isSelected, so a toggle shows only after a new model arrives.
 */
package com.obvavan.mobile.redesign.arrivalDocument.boardingPassList

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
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
import com.obvavan.mobile.redesign.arrivalDocument.ArrivalDocumentBottomButton
import com.obvavan.mobile.redesign.arrivalDocument.ScreenTopBarContent
import com.obvavan.mobile.redesign.arrivalDocument.creditCard.OnBottomButtonAction
import com.obvavan.mobile.theme.FSTheme

@Composable
fun BoardingPassListScreen(viewModel: BoardingPassListViewModel, callback: ActivityActionCallback) {
    // Collects only while the lifecycle is at least STARTED, then recomposes on each new state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val titleState by viewModel.titleFlow.collectAsStateWithLifecycle()
    Scaffold(topBar = {
        ScreenTopBarContent(titleState, callback)
    }, content = { innerPadding ->
        val state = uiState
        if (state is UiState.BoardingListState) {
            // Copying uiState into a local val lets the is-check smart-cast it, which a delegated
            // property does not allow. Any other state, such as loading, leaves the content area
            // blank.
            BoardingPassListPageContent(
                modifier = Modifier.padding(innerPadding),
                model = state.pageModel,
                callback = callback,
            )
        }
    })
}

@Composable
fun BoardingPassListPageContent(
    modifier: Modifier,
    model: UiBoardingPassListPageModel,
    callback: ActivityActionCallback,
) {
    Column(modifier = modifier) {
        // weight(1f) gives the list all height left over by the button, so the button stays at the
        // bottom and only the list scrolls.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.s0)
        ) {
            // The action carries the item object and the new checked value, not an index.
            items(model.items) { item ->
                BoardingPassItemRow(item = item,
                    onCheckedChange = {
                        callback.onAction(OnItemCheckedAction(item, it))
                    })
            }
        }

        // Enabled state comes straight from submitEnabled in the model.
        ArrivalDocumentBottomButton(
            buttonText = model.buttonText,
            enabled = model.submitEnabled,
            onClick = {
                callback.onAction(OnBottomButtonAction)
            },
        )
    }
}

@Composable
fun BoardingPassItemRow(item: UiBoardingPassItem, onCheckedChange: (Boolean) -> Unit) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // A divider is drawn above every row, including the first.
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin),
            color = FSTheme.customColorsPalette.colorBorderPalette.borderSecondary
        )

        // The whole row is the toggle target, with Role.Checkbox for accessibility. Clip comes
        // before toggleable so the ripple keeps the row shape. Padding comes after it so the
        // padded area still responds to taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(FSTheme.shapes.zeroShape)
                .toggleable(
                    value = item.isSelected,
                    onValueChange = onCheckedChange,
                    role = Role.Checkbox
                )
                .padding(
                    horizontal = FSTheme.dimens.baseScreenHorizontalMargin,
                    vertical = FSTheme.FSDimens.spacing.stackM
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Shrinks the checkbox's minimum touch target; the row itself is toggleable
            CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides 24.dp) {
                // A null onCheckedChange makes the checkbox display-only, so a tap is handled
                // once, by the row.
                Checkbox(checked = item.isSelected, onCheckedChange = null)
            }
            Text(
                text = item.text,
                modifier = Modifier.padding(start = FSTheme.FSDimens.spacing.inlineS),
                style = FSTheme.FSTypography.bodyLargeRegular,
            )
        }
    }
}
