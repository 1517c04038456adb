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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obvavan.mobile.redesign.serviceMenu.model.AmenitiesScreenLabels
import com.obvavan.mobile.redesign.serviceMenu.model.AmenitiesUiModel
import com.obvavan.mobile.redesign.serviceMenu.model.AmenityDraftOrder
import com.obvavan.mobile.redesign.serviceMenu.model.AmenityOrderItem
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.components.AmenityItemSelectorBottomSheet
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.components.OrderSummaryItemFull
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.AmenitiesBottomSheetState
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.AmenitiesEventType
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.AmenitiesViewModel
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode
import com.obvavan.mobile.widget.compose.ExpandableCardFromModel
import com.obvavan.mobile.widget.compose.FSExpandableCardModel
import com.obvavan.mobile.widget.compose.NativeDeleteDialog

import kotlinx.coroutines.launch

@Composable
fun AmenitiesScreen(
    viewModel: AmenitiesViewModel,
    onBack: () -> Unit,
    onNavigateToForm: () -> Unit,
) {
    // These collections stop while the lifecycle is below STARTED, so events emitted in the
    // background are seen only as the latest value on return.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val bottomSheetState by viewModel.bottomSheetState.collectAsStateWithLifecycle()
    val showToast by viewModel.showToast.collectAsStateWithLifecycle()
    val cartButtonText by viewModel.cartButtonText.collectAsStateWithLifecycle()
    val draftOrder by viewModel.draftOrder.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }
    val labels = viewModel.labels
    var showOrderSummary by remember { mutableStateOf(false) }
    var showExitDialog by remember { mutableStateOf(false) }
    var editingItemId by remember { mutableStateOf<String?>(null) }

    // showToast acts as a counter, so each new value restarts this effect and shows the snackbar
    // again even when the message is the same. The initial 0 is skipped so nothing shows on first
    // composition.
    LaunchedEffect(showToast) {
        if (showToast > 0) {
            snackbarHostState.showSnackbar(labels.itemAddedMessage)
        }
    }

    // Only the scaffold content is inside this provider. The summary sheet, item selector and exit
    // dialog below are composed outside it.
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
                AmenitiesCardListV2(
                    uiModel = uiState,
                    onExpandableCardClick = { card, item ->
                        viewModel.handleEvent(AmenitiesEventType.ITEM_SELECTED, card, item)
                    },
                    modifier = Modifier,
                    addBottomPadding = draftOrder.items.isNotEmpty(),
                )
                // This button is drawn over the list, not below it. Its condition must match
                // addBottomPadding above.
                if (draftOrder.items.isNotEmpty()) {
                    Box(modifier = Modifier.align(Alignment.BottomCenter)) {
                        SubmitButton(cartButtonText) { showOrderSummary = true }
                    }
                }
            }
        }
    }

    if (showOrderSummary) {
        viewModel.handleEvent(AmenitiesEventType.ORDER_SUMMARY_VIEWED)
        // With skipPartiallyExpanded the sheet opens straight to full height and hides in one
        // step.
        val modalSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val scope = rememberCoroutineScope()

        // Close the summary once the cart has been emptied
        LaunchedEffect(draftOrder.items.isEmpty()) {
            if (draftOrder.items.isEmpty()) {
                // The flag is cleared only if the sheet really ended up hidden. If hide() is
                // cancelled, for example by a drag, the sheet stays open and its state stays
                // consistent.
                scope.launch { modalSheetState.hide() }.invokeOnCompletion {
                    if (!modalSheetState.isVisible) {
                        showOrderSummary = false
                    }
                }
            }
        }

        ModalBottomSheet(
            onDismissRequest = { showOrderSummary = false },
            sheetState = modalSheetState,
            containerColor = FSTheme.colors.background.secondary,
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
                        showOrderSummary = false
                        onNavigateToForm()
                    }
                },
                onEditItem = { item ->
                    editingItemId = item.id
                    viewModel.handleEvent(AmenitiesEventType.EDIT_ITEM, item)
                },
            )
        }
    }

    // Copied to a local so the smart cast to ItemSelector holds inside the branch.
    when (val bottomSheet = bottomSheetState) {
        is AmenitiesBottomSheetState.ItemSelector -> {
            // Read when this sheet is composed. A non-null editingItemId means the selector was
            // opened from the order summary's edit action, so confirming updates that cart item
            // instead of adding a new one.
            val isEditing = editingItemId != null
            AmenityItemSelectorBottomSheet(
                bottomSheet.config,
                {
                    // Cleared on dismiss and on confirm, so the next selector opened from the card
                    // list is treated as an add.
                    editingItemId = null
                    viewModel.handleEvent(AmenitiesEventType.DISMISS_ITEM_SELECTOR)
                },
                { selection, quantity ->
                    if (isEditing) {
                        viewModel.handleEvent(AmenitiesEventType.UPDATE_CART_ITEM, bottomSheet.config, selection, quantity)
                    } else {
                        viewModel.handleEvent(AmenitiesEventType.ADD_TO_CART, bottomSheet.config, selection, quantity)
                    }
                    editingItemId = null
                },
            )
        }
        AmenitiesBottomSheetState.None -> Unit
    }

    NativeDeleteDialog(
        showExitDialog,
        { showExitDialog = false },
        {
            // The dialog is hidden before leaving, so it is not still showing if this screen stays
            // in composition.
            showExitDialog = false
            onBack()
        },
        labels.exitDialogTitle,
        labels.exitDialogMessage,
        labels.exitDialogConfirm,
        labels.exitDialogCancel,
    )
}

@Composable
private fun AmenitiesCardListV2(
    uiModel: AmenitiesUiModel,
    onExpandableCardClick: (FSExpandableCardModel, Any) -> Unit,
    modifier: Modifier,
    addBottomPadding: Boolean,
    bottomPadding: Dp = FSTheme.dimens.spacing.bottomBarInset,
) {
    val expandableCards = uiModel.expandableCards
    val scrollState = rememberScrollState()
    // The bottom padding grows by bottomBarInset only while the cart button overlays the list. For
    // example, 24.dp plus an 80.dp inset gives 104.dp, which lets the last card scroll clear of
    // the button.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = FSTheme.colors.background.primary, shape = RectangleShape)
            .verticalScroll(scrollState)
            .padding(
                start = FSTheme.dimens.spacing.screenPadding,
                top = FSTheme.dimens.spacing.sectionPadding,
                end = FSTheme.dimens.spacing.screenPadding,
                bottom = FSTheme.dimens.spacing.contentBottomPadding + if (addBottomPadding) bottomPadding else 0.dp,
            ),
    ) {
        expandableCards.forEachIndexed { index, model ->
            ExpandableCardFromModel(model = model, onItemClick = { onExpandableCardClick(model, it) })
            // Dividers go only between cards, so one card gets none and an empty list draws
            // nothing.
            if (index < expandableCards.size - 1) {
                HorizontalDivider(color = FSTheme.colors.border.primary)
            }
        }
    }
}

@Composable
private fun OrderSummary(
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
            .padding(bottom = FSTheme.dimens.spacing.sectionPadding),
    ) {
        SectionHeader(labels.orderSummaryTitle, labels.closeContentDescription, onClose)
        HorizontalDivider(color = FSTheme.colors.border.primary)
        // weight(1f) lets the list take the height left in the sheet, so the continue button below
        // stays visible however many items there are.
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
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = FSTheme.colors.background.secondary, shape = RectangleShape)
            .padding(horizontal = FSTheme.dimens.spacing.listHorizontalPadding),
    ) {
        val buttonColors = ButtonDefaults.buttonColors(
            containerColor = FSTheme.colors.button.container,
            contentColor = FSTheme.colors.button.content,
        )
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = FSTheme.dimens.spacing.buttonTopPadding),
            colors = buttonColors,
            shape = FSTheme.dimens.shapes.button,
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
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = FSTheme.dimens.spacing.headerHeight)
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
            style = FSTheme.typography.headline,
            color = FSTheme.colors.text.primary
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
            .padding(horizontal = FSTheme.dimens.spacing.listHorizontalPadding),
    ) {
        // Rows are keyed by position, so two equal items in the cart never produce a duplicate
        // key.
        itemsIndexed(items, key = { index, _ -> index }) { _, item ->
            OrderSummaryItemFull(
                item = item,
                labels = labels,
                onDeleteItem = { viewModel.handleEvent(AmenitiesEventType.REMOVE_FROM_CART, item) },
                onPlusQuantity = { viewModel.handleEvent(AmenitiesEventType.INCREMENT_ITEM_QUANTITY, item) },
                onMinusQuantity = { viewModel.handleEvent(AmenitiesEventType.DECREMENT_ITEM_QUANTITY, item) },
                onEditItem = { onEditItem(item) },
            )
            HorizontalDivider(color = FSTheme.colors.border.primary)
        }
    }
}
