/*
 * Shows amenity categories as expandable cards, lets the user add items through a selector sheet,
 * review the cart in a modal summary sheet and then continue to a form. The screen reads five
 * view-model flows through collectAsStateWithLifecycle, and each user action goes back through
 * viewModel.handleEvent as an event type plus arguments. Remembered local flags decide whether the
 * summary sheet and exit dialog are open, whether the selector is in edit mode, and how much
 * bottom padding the list needs. The selector sheet opens from the view model's bottomSheetState,
 * while the summary sheet is opened and closed only by local state.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.obvavan.mobile.redesign.serviceMenu.presentation.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obvavan.mobile.redesign.serviceMenu.model.AmenitiesScreenLabels
import com.obvavan.mobile.redesign.serviceMenu.model.AmenitiesUiModel
import com.obvavan.mobile.redesign.serviceMenu.model.AmenityDraftOrder
import com.obvavan.mobile.redesign.serviceMenu.model.AmenityOrderItem
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.components.AmenityCartButton
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.components.AmenityItemSelectorBottomSheet
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.components.OrderSummaryItemFull
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.AmenitiesBottomSheetState
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.AmenitiesEventType
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.AmenitiesViewModel
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode
import com.obvavan.mobile.widget.compose.FSExpandableCard
import com.obvavan.mobile.widget.compose.FSExpandableCardItemModel
import com.obvavan.mobile.redesign.serviceMenu.model.UiState
import com.obvavan.mobile.widget.compose.FSExpandableCardModel
import com.obvavan.mobile.widget.compose.FSNativeDeleteDialog

import kotlinx.coroutines.launch

/**
 * onBack runs either straight from a back press with an empty cart or after the exit dialog is
 * confirmed, and onNavigateToForm runs only after the summary sheet's hide job has ended.
 */
@Composable
fun AmenitiesScreen(
    viewModel: AmenitiesViewModel,
    onBack: () -> Unit,
    onNavigateToForm: () -> Unit,
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val bottomSheetState by viewModel.bottomSheetState.collectAsStateWithLifecycle()
    val showToast by viewModel.refreshCount.collectAsStateWithLifecycle()
    val cartButtonState by viewModel.cartButtonState.collectAsStateWithLifecycle()
    val draftOrder by viewModel.draftOrder.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }
    val labels = viewModel.screenLabels
    var showOrderSummary by remember { mutableStateOf(false) }
    var showExitDialog by remember { mutableStateOf(false) }
    // Non-null from an edit tap in the summary until the selector is dismissed or confirmed; only
    // its nullness is read, to choose between the update and add paths.
    var editingItemId by remember { mutableStateOf<String?>(null) }
    // Seeded with the counter's value at first composition, so the first run of the effect below
    // sees equal values.
    var lastToastCount by remember { mutableStateOf(showToast) }
    // Stays 0.dp until the cart button is measured; it then lets the last card scroll clear of the
    // button laid over the list.
    var cartButtonHeight by remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current

    // showToast acts as a counter, so each new value restarts this effect and shows the snackbar
    // again even when the message is the same. The value present when this screen is composed is
    // skipped so nothing shows on first composition.
    LaunchedEffect(showToast) {
        // Example: if refreshCount is 2 when the screen opens, lastToastCount is also 2 and
        // nothing shows; a change to 3 makes isNewAdd true, and a value of 0 never shows.
        val isNewAdd = showToast > 0 && showToast != lastToastCount
        lastToastCount = showToast
        if (isNewAdd) {
            snackbarHostState.showSnackbar(labels.addedToCartMessage)
        }
    }

    ProvideFSThemeWithDarkMode(false) {
        // Leaving with items in the cart asks for confirmation first
        BackHandler {
            if (draftOrder.items.isNotEmpty()) {
                showExitDialog = true
            } else {
                onBack()
            }
        }
        Scaffold(
            snackbarHost = { SnackbarHost(snackbarHostState) },
        ) { innerPadding ->
            Box(modifier = Modifier.padding(innerPadding)) {
                // The cards show once the amenities have loaded.
                val amenities = (uiState as? UiState.Success)?.data ?: return@Box
                // If no amenity id matches the row, null is passed to AddItemTap; the row must be
                // an FSExpandableCardItemModel or the cast throws ClassCastException.
                AmenitiesCardListV2(
                    uiModel = amenities,
                    onExpandableCardClick = { card, item ->
                        // A card row stands for the amenity of the same id.
                        val amenity = amenities.amenityCategories.flatMap { it.amenities }
                            .firstOrNull { it.id == (item as FSExpandableCardItemModel).id }
                        viewModel.handleEvent(AmenitiesEventType.AddItemTap, amenity)
                    },
                    modifier = Modifier,
                    addBottomPadding = draftOrder.items.isNotEmpty(),
                    bottomPadding = cartButtonHeight,
                )
                // Uses the same condition as addBottomPadding, so the extra padding goes away with
                // the button even though cartButtonHeight keeps its last measured value.
                if (draftOrder.items.isNotEmpty()) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .onSizeChanged { cartButtonHeight = with(density) { it.height.toDp() } },
                    ) {
                        // When cartButtonState is null the Box has no content and measures zero
                        // high, so no extra padding is added.
                        cartButtonState?.let { AmenityCartButton(it, { showOrderSummary = true }, Modifier) }
                    }
                }
            }
        }
    }

    // The summary's sheet state and coroutine scope are remembered inside this branch, so they are
    // dropped on close and each opening starts with a fresh sheet.
    if (showOrderSummary) {
        // Keyed on Unit, so ScreenView is sent once each time the summary opens, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            viewModel.handleEvent(AmenitiesEventType.ScreenView)
        }
        // Skipping the partial state makes the sheet open fully expanded and hide in one step.
        val modalSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val scope = rememberCoroutineScope()

        // Close the summary once the cart has been emptied
        LaunchedEffect(draftOrder.items.isEmpty()) {
            if (draftOrder.items.isEmpty()) {
                // invokeOnCompletion also runs if the hide is cancelled; the isVisible check keeps
                // the flag set while the sheet is still showing.
                scope.launch { modalSheetState.hide() }.invokeOnCompletion {
                    if (!modalSheetState.isVisible) {
                        showOrderSummary = false
                    }
                }
            }
        }

        // A swipe or scrim tap has already hidden the sheet by the time onDismissRequest runs, so
        // the flag is cleared directly.
        ModalBottomSheet(
            onDismissRequest = { showOrderSummary = false },
            sheetState = modalSheetState,
            containerColor = FSTheme.customColorsPalette.colorSurfacePalette.secondary,
        ) {
            OrderSummary(
                viewModel = viewModel,
                draftOrder = draftOrder,
                labels = labels,
                onClose = {
                    scope.launch { modalSheetState.hide() }.invokeOnCompletion {
                        if (!modalSheetState.isVisible) {
                            showOrderSummary = false
                        }
                    }
                },
                onContinueClick = {
                    scope.launch { modalSheetState.hide() }.invokeOnCompletion {
                        // Runs once the hide job ends, without a visibility check, so navigation
                        // starts only after the sheet animation is over or cut short.
                        showOrderSummary = false
                        onNavigateToForm()
                    }
                },
                onEditItem = { item ->
                    editingItemId = item.id
                    viewModel.handleEvent(AmenitiesEventType.EditItemTap, item)
                },
            )
        }
    }

    // Copying the delegated state into a local val lets the when branch smart-cast it to
    // ItemSelector.
    when (val bottomSheet = bottomSheetState) {
        is AmenitiesBottomSheetState.ItemSelector -> {
            // Captured when composed; the confirm lambda uses this snapshot.
            val isEditing = editingItemId != null
            AmenityItemSelectorBottomSheet(
                bottomSheet.config,
                {
                    // Clearing the edit id here means the next selector opened from a card adds a
                    // new item instead of updating one.
                    editingItemId = null
                    viewModel.handleEvent(AmenitiesEventType.BackNavigation)
                },
                { quantity, option ->
                    if (isEditing) {
                        // The key is the amenity id followed by the initial option id, or the
                        // amenity id alone when there is none; for example "a1" and "o2" give
                        // "a1o2". Note that option comes before quantity here, but after it for
                        // AddToDraftOrder.
                        viewModel.handleEvent(AmenitiesEventType.UpdateItemTap, bottomSheet.config.amenity.id + (bottomSheet.config.initialSelectedOption?.id ?: ""), option, quantity)
                    } else {
                        viewModel.handleEvent(AmenitiesEventType.AddToDraftOrder, bottomSheet.config.amenity, quantity, option)
                    }
                    // Cleared after both paths, so edit mode never outlives one confirmation.
                    editingItemId = null
                },
            )
        }
        // No selector state means nothing is drawn.
        AmenitiesBottomSheetState.None -> Unit
    }

    // The first lambda only hides the dialog; the second hides it and leaves the screen through
    // onBack.
    FSNativeDeleteDialog(
        showExitDialog,
        { showExitDialog = false },
        {
            showExitDialog = false
            onBack()
        },
        labels.backConfirmationTitle,
        labels.backConfirmationMessage,
        labels.backConfirmationPositive,
        labels.backConfirmationNegative,
    )
}

/**
 * A scrolling Column composes every card at once, not lazily. The bottom padding is large plus the
 * cart height when addBottomPadding is set; for example, if large were 16.dp and the button 72.dp,
 * it would be 88.dp.
 */
@Composable
private fun AmenitiesCardListV2(
    uiModel: AmenitiesUiModel,
    onExpandableCardClick: (FSExpandableCardModel, Any) -> Unit,
    modifier: Modifier,
    addBottomPadding: Boolean,
    bottomPadding: Dp = FSTheme.FSDimens.padding.large,
) {
    val expandableCards = uiModel.expandableCards
    val scrollState = rememberScrollState()
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = FSTheme.customColorsPalette.colorSurfacePalette.page, shape = RectangleShape)
            .verticalScroll(scrollState)
            .padding(
                start = FSTheme.dimens.baseScreenHorizontalMargin,
                top = FSTheme.FSDimens.spacing.sectionMargin,
                end = FSTheme.dimens.baseScreenHorizontalMargin,
                bottom = FSTheme.FSDimens.padding.large + if (addBottomPadding) bottomPadding else 0.dp,
            ),
    ) {
        // Dividers go only between cards, never after the last one; an empty card list draws
        // nothing.
        expandableCards.forEachIndexed { index, model ->
            FSExpandableCard(model = model, onItemActionClick = { onExpandableCardClick(model, it) })
            if (index < expandableCards.size - 1) {
                HorizontalDivider(color = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary)
            }
        }
    }
}

/**
 * Because the list has weight(1f), it takes the height left after the header and the button, so
 * the continue button stays in view when the cart is long.
 */
@Composable
internal fun OrderSummary(
    viewModel: AmenitiesViewModel,
    draftOrder: AmenityDraftOrder,
    labels: AmenitiesScreenLabels,
    onClose: () -> Unit,
    onContinueClick: () -> Unit,
    onEditItem: (AmenityOrderItem) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = FSTheme.FSDimens.spacing.sectionMargin),
    ) {
        SectionHeader(labels.orderSummaryTitle, labels.closeContentDescription, onClose)
        HorizontalDivider(color = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary)
        OrderSummaryItemsList(
            items = draftOrder.items,
            labels = labels,
            viewModel = viewModel,
            onEditItem = onEditItem,
            modifier = Modifier.weight(1f),
        )
        SubmitButton(labels.continueButtonText, onContinueClick)
    }
}

/**
 * Submit button for AmenitiesScreen — full-width.
 */
@Composable
private fun SubmitButton(
    text: String,
    onClick: () -> Unit
) {
    // The wrapper's background uses the same surface colour as the summary sheet container, so the
    // area around the button blends into the sheet.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = FSTheme.customColorsPalette.colorSurfacePalette.secondary, shape = RectangleShape)
            .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin),
    ) {
        val buttonColors = ButtonDefaults.buttonColors(
            containerColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary,
            contentColor = FSTheme.customColorsPalette.colorTextPalette.colorTextInverseHeading,
        )
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = FSTheme.FSDimens.spacing.buttonStack),
            colors = buttonColors,
            shape = FSTheme.shapes.smallShape,
            onClick = onClick
        ) {
            Text(text = text)
        }
    }
}

@Composable
private fun SectionHeader(
    title: String,
    closeIconDescription: String,
    onClose: () -> Unit
) {
    // Both children are aligned inside one full-width Box, so the title is centred on the whole
    // header whatever the icon's width.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = FSTheme.dimens.topBarHeight)
    ) {
        IconButton(
            onClick = onClose,
            modifier = Modifier.align(Alignment.CenterStart)
        ) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = closeIconDescription
            )
        }
        Text(
            text = title,
            modifier = Modifier.align(Alignment.Center),
            style = FSTheme.typography.titleMedium,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
        )
    }
}

@Composable
private fun OrderSummaryItemsList(
    items: List<AmenityOrderItem>,
    labels: AmenitiesScreenLabels,
    viewModel: AmenitiesViewModel,
    onEditItem: (AmenityOrderItem) -> Unit,
    modifier: Modifier,
) {
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin),
    ) {
        // Keys are positions, not item ids, so removing a row shifts the keys of every row after
        // it. Remove and quantity taps go straight to the view model, while edit is passed up so
        // the screen can record the editing id.
        itemsIndexed(items, key = { index, _ -> index }) { _, item ->
            OrderSummaryItemFull(
                item = item,
                labels = labels,
                onRemove = { viewModel.handleEvent(AmenitiesEventType.RemoveItemTap, item) },
                onIncrement = { viewModel.handleEvent(AmenitiesEventType.IncrementQuantity, item) },
                onDecrement = { viewModel.handleEvent(AmenitiesEventType.DecrementQuantity, item) },
                onEdit = { onEditItem(item) },
            )
            // A divider follows every row, including the last.
            HorizontalDivider(color = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary)
        }
    }
}
