/*
 * Shows a service menu as a scrolling list of category sections, each with an optional heading and
 * a stack of service cards. ServiceMenuListScreen collects the view model's state and turns it
 * into a loading flag, a category list and a title. It passes these to the top bar and to
 * ServiceMenuListContent, or shows the error page instead. While the state is Loading, a fixed
 * sample menu is laid out with the flag set, so the cards draw but ignore taps and hide the
 * exclusive icon. A tap on a loaded card travels through ServiceMenuListContent to the caller's
 * onServiceClick.
 */
package com.obvavan.mobile.redesign.serviceMenu.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obvavan.mobile.redesign.serviceMenu.model.ServiceCategoryUiModel
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceMenuItemUiModel
import com.obvavan.mobile.redesign.serviceMenu.model.UiState
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.ServiceMenuListViewModel
import com.obvavan.mobile.redesign.arrivalDocument.boardingPass.ServiceMenuItemCardContent
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSErrorScreen
import com.obvavan.mobile.widget.compose.FSTopAppBar
import com.obvavan.mobileapp.R
import com.obvavan.style.paintcode.icons.ContentIconType

/**
 * Wraps one service in a full-width Card. The caller's modifier is applied to the inner content
 * rather than to the Card. ServiceMenuItemCardContent(...) returns a composable, which the
 * trailing () invokes at once inside the Card's content slot.
 */
@Composable
fun ServiceMenuItemCard(
    uiModel: ServiceMenuItemUiModel,
    modifier: Modifier,
    isLoading: Boolean,
    onClick: () -> Unit,
) {
    // The shape goes only to the inner content; the Card itself is given no shape here.
    val shape = FSTheme.shapes.mediumLargeShape
    // Items are not clickable while the shimmer placeholders are shown
    val clikableModifier = if (isLoading) Modifier else Modifier.clickable { onClick() }
    // The clickable part is chained after fillMaxWidth, so the tap target spans the whole card
    // width. While loading it is the bare Modifier, so the card takes no clicks.
    Card(
        modifier = Modifier.fillMaxWidth().then(clikableModifier),
        content = {
            ServiceMenuItemCardContent(
                shape = shape,
                model = uiModel,
                modifier = modifier,
                showExclusiveIcon = !isLoading && uiModel.isExclusive
            )()
        },
    )
}

/**
 * Builds one lazy item per category, so whole sections are created lazily, but every service
 * inside a section is composed together in a plain Column. The same modifier is applied to each
 * section heading and to each card's content, and isLoading is passed unchanged to every card.
 */
@Composable
fun ServiceMenuListContent(
    categories: List<ServiceCategoryUiModel>,
    onServiceClick: (ServiceMenuItemUiModel) -> Unit,
    modifier: Modifier,
    isLoading: Boolean,
) {
    // The background comes before the padding, so the page colour also fills the side margins. The
    // top gap is fixed padding on the list, while the bottom gap is contentPadding, which scrolls
    // with the items.
    LazyColumn(
        modifier = Modifier
            .background(FSTheme.customColorsPalette.colorSurfacePalette.page, RectangleShape)
            .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin)
            .padding(top = FSTheme.FSDimens.spacing.stackS),
        contentPadding = PaddingValues(bottom = FSTheme.FSDimens.spacing.stackS),
        verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.stackS),
    ) {
        // An empty categories list, as in the error state, renders an empty list.
        items(categories) { category ->
            Column(
                verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.stackS),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A null, empty or whitespace-only name becomes null, so no heading is drawn. For
                // example, "  " is dropped and "Guest Services" is shown.
                val title = category.name?.takeIf { it.isNotBlank() }
                if (title != null) {
                    Text(
                        text = title,
                        modifier = Modifier
                            .padding(vertical = FSTheme.FSDimens.spacing.headingS)
                            .then(modifier),
                        color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                        style = FSTheme.typography.titleSmall,
                    )
                }
                // Cards inside a section use the smaller cardStackXs gap, while sections are
                // separated by stackS. Alignment.Bottom only affects placement when the column is
                // taller than its cards.
                Column(
                    verticalArrangement = Arrangement.spacedBy(
                        FSTheme.FSDimens.spacing.cardStackXs,
                        Alignment.Bottom
                    ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // A category with an empty services list shows only its heading, or nothing at
                    // all if it also has no name.
                    category.services.forEach { item ->
                        ServiceMenuItemCard(
                            uiModel = item,
                            modifier = modifier,
                            isLoading = isLoading,
                            onClick = {
                                if (!isLoading) {
                                    // The click is forwarded only when this composition was not
                                    // loading, so onServiceClick receives items from a loaded menu
                                    // only.
                                    onServiceClick(item)
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Entry point for the screen. onRefresh defaults to a no-op, so the error page's retry does
 * nothing unless the caller supplies one. The modifier reaches the list content and the error
 * column, not the Scaffold.
 */
@Composable
fun ServiceMenuListScreen(
    viewModel: ServiceMenuListViewModel,
    modifier: Modifier = Modifier,
    onServiceClick: (ServiceMenuItemUiModel) -> Unit,
    onBack: () -> Unit,
    onRefresh: () -> Unit = {}
) {
    // Recomposes the screen each time the view model emits a new state, while lifecycle-aware
    // collection is active.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Each branch returns a Triple that is destructured in order as (loading, categories, title),
    // so the branches must keep that order.
    val (loading, categories, title) = when (val currentState = state) {
        is UiState.Success -> {
            // Success is the only branch that takes the list and the title from the loaded data.
            Triple(false, currentState.data.serviceCategories, currentState.data.title)
        }

        is UiState.Loading -> {
            // Placeholder categories rendered under the shimmer while loading
            Triple(
                true,
                listOf(
                    ServiceCategoryUiModel(
                        "1",
                        "Housekeeping Services",
                        listOf(
                            ServiceMenuItemUiModel(
                                "1",
                                ContentIconType.findByValue("room_cleaning")?.drawable ?: R.drawable.ic_residence,
                                "Room Service",
                                false,
                                null
                            ),
                            ServiceMenuItemUiModel(
                                "2",
                                ContentIconType.findByValue("turn_down_service")?.drawable ?: R.drawable.ic_residence,
                                "Turn Down Service",
                                true,
                                null
                            )
                        )
                    ),
                    ServiceCategoryUiModel(
                        "2",
                        "Food & Beverage Services",
                        listOf(
                            ServiceMenuItemUiModel(
                                "3",
                                ContentIconType.findByValue("tray_removal")?.drawable ?: R.drawable.ic_residence,
                                "Dining Tray Removal",
                                false,
                                null
                            )
                        )
                    ),
                    ServiceCategoryUiModel(
                        "3",
                        "Laundry & Garment Care",
                        listOf(
                            ServiceMenuItemUiModel(
                                "4",
                                ContentIconType.findByValue("laundry_pickup")?.drawable ?: R.drawable.ic_residence,
                                "Laundry Pick Up",
                                false,
                                null
                            ),
                            ServiceMenuItemUiModel(
                                "5",
                                ContentIconType.findByValue("express_pressing")?.drawable ?: R.drawable.ic_residence,
                                "Express Pressing",
                                true,
                                null
                            )
                        )
                    ),
                    ServiceCategoryUiModel(
                        "4",
                        "Guest Services",
                        listOf(
                            ServiceMenuItemUiModel(
                                "6",
                                ContentIconType.findByValue("shoe_shine")?.drawable ?: R.drawable.ic_residence,
                                "Shoe Shine",
                                true,
                                null
                            ),
                            ServiceMenuItemUiModel(
                                "7",
                                ContentIconType.findByValue("wake_up_call")?.drawable ?: R.drawable.ic_residence,
                                "Wake-Up Call",
                                false,
                                null
                            ),
                            ServiceMenuItemUiModel(
                                "8",
                                ContentIconType.findByValue("valet_parking")?.drawable ?: R.drawable.ic_residence,
                                "Request Valet",
                                false,
                                null
                            ),
                            ServiceMenuItemUiModel(
                                "9",
                                ContentIconType.findByValue("decor")?.drawable ?: R.drawable.ic_residence,
                                "Unpacking Assistance",
                                true,
                                null
                            ),
                            ServiceMenuItemUiModel(
                                "10",
                                ContentIconType.findByValue("credit_card")?.drawable ?: R.drawable.ic_residence,
                                "Folio Request",
                                false,
                                null
                            )
                        )
                    )
                ),
                ""
            )
        }

        is UiState.Error -> {
            // Error yields no categories and a blank title. The list is not drawn in this state,
            // but the top bar still receives the blank title.
            Triple(false, emptyList<ServiceCategoryUiModel>(), "")
        }
    }

    // The top bar is present in every state. The content lambda switches on state again so that
    // Loading and Success share the list branch, while Error gets the error page.
    Scaffold(
        containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page, topBar = {
            ServiceMenuListTopBar(
                title = title,
                onClose = onBack
            )
        },
        content = { innerPadding ->
            when (val currentState = state) {
                is UiState.Success, is UiState.Loading -> {
                    // innerPadding from the Scaffold is applied through this Box so the list
                    // starts below the top bar.
                    Box(modifier = Modifier.padding(innerPadding)) {
                        // In Loading, categories holds the sample menu with loading set to true.
                        // In Success, it holds the real menu with loading set to false.
                        ServiceMenuListContent(
                            categories = categories,
                            onServiceClick = onServiceClick,
                            modifier = modifier,
                            isLoading = loading
                        )
                    }
                }

                is UiState.Error -> ServiceMenuListErrorUi(
                    modifier = modifier,
                    viewModel = viewModel,
                    onRetry = onRefresh,
                    onClose = onBack
                )
            }
        }
    )
}

/** The list's top bar: the title and a close arrow. */
@Composable
private fun ServiceMenuListTopBar(title: String, onClose: () -> Unit) {
    // The navigation action of the bar calls onClose, which the screen wires to onBack.
    FSTopAppBar(title = title, onNavigationClick = onClose)
}

/** The error page of the list; its button retries the load. */
@Composable
private fun ServiceMenuListErrorUi(
    modifier: Modifier,
    viewModel: ServiceMenuListViewModel,
    onRetry: () -> Unit,
    onClose: () -> Unit,
) {
    // The caller's modifier is applied to this column, so it shapes the error page the same way it
    // shapes the list items.
    Column(modifier = modifier) {
        // The error data is built by the view model's uiMapper on every composition of this page.
        // Retry is routed to onRefresh and close is routed to onBack.
        FSErrorScreen(viewModel.uiMapper.buildErrorScreenData(), onRetry, onClose)
    }
}
