/*
 * Builds the arrival checklist screen in Jetpack Compose: a top bar with a back button over a
 * pull-to-refresh area whose body comes from the view model's state. ArrivalChecklistPage collects
 * the view model's flows and builds the refresh content once per view model and callback pair.
 * ArrivalChecklistContent stacks a subtitle, a progress bar, the main items and a booking
 * information section. Every card click sends that item's action to the shared
 * ActivityActionCallback, and only a pull gesture calls loadData again.
 */
package com.obvavan.mobile.redesign.arrivalChecklist

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.remember
import androidx.compose.foundation.background
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.arrivalDocument.DescriptionBox
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.Shapes
import com.obvavan.mobileapp.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ArrivalChecklistPage(
    modifier: Modifier = Modifier,
    viewModel: ArrivalChecklistViewModel,
    callback: ActivityActionCallback,
) {
    // uiState and snackBarState stay as State objects instead of delegated values, so the
    // remembered content below can hold them and still see later emissions without being rebuilt.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val snackBarState = viewModel.topSnackBar.collectAsStateWithLifecycle()
    // Delegated because only the Boolean is needed; it drives the refresh spinner.
    val isLoading by viewModel.showLoadingScreen.collectAsStateWithLifecycle()

    val pullToRefreshState = rememberPullToRefreshState()
    // Keyed on viewModel and callback only, so new uiState or snackBar values recompose through
    // the held State objects rather than creating a new content object.
    val content = remember(viewModel, callback) {
        ArrivalChecklistRefreshContent(viewModel, callback, uiState, snackBarState)
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text(text = viewModel.title, style = FSTheme.FSTypography.titleMedium) },
                navigationIcon = {
                    val haptic = LocalHapticFeedback.current
                    IconButton(onClick = {
                        haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                        callback.onAction(NavigateBackActivityAction)
                    }) {
                        Icon(painterResource(R.drawable.ic_back), contentDescription = "Back")
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page),
            )
        }
    ) { innerPadding ->
        PullToRefreshBox(
            isRefreshing = isLoading,
            onRefresh = viewModel::loadData,
            state = pullToRefreshState,
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
                .background(FSTheme.customColorsPalette.colorSurfacePalette.page),
        ) {
            // Runs the content with the PullToRefreshBox's BoxScope as its receiver.
            content(this)
        }
    }
}

/**
 * Lays out the checklist body top to bottom: centred subtitle, progress, main item cards, then the
 * booking information section, all in one scrolling column.
 */
@Composable
fun ArrivalChecklistContent(
    modifier: Modifier,
    content: UiArrivalChecklistContent,
    callback: ActivityActionCallback
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(
                horizontal = FSTheme.dimens.baseScreenHorizontalMargin,
                vertical = FSTheme.FSDimens.spacing.sectionMargin
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            text = content.subtitle,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            style = FSTheme.FSTypography.headlineMedium,
            textAlign = TextAlign.Center,
        )

        // Large padding above and below sets the progress block apart from the subtitle and the
        // card list.
        ChecklistProgress(
            modifier = Modifier.padding(
                top = FSTheme.FSDimens.padding.large,
                bottom = FSTheme.FSDimens.padding.large
            ),
            progress = content.progress
        )

        ChecklistItemList(
            items = content.checkListItems,
            callback = callback,
            modifier = Modifier.padding(
                bottom = FSTheme.FSDimens.spacing.sectionMargin
            )
        )

        // Booking Information section
        ChecklistSection(
            title = content.bookingInformationDescription,
            description = content.bookingInformationLongDescription,
            items = content.bookingInfoItems,
            callback = callback
        )
    }
}

/**
 * Shows completion as a thin full-width bar, with the view model's progress text in capitals
 * beneath it.
 */
@Composable
fun ChecklistProgress(
    modifier: Modifier,
    progress: CheckListProgress,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Progress bar; a negative gap and no stop indicator draw the track as one continuous bar
        LinearProgressIndicator(
            progress = { if (progress.total == 0) 0f else progress.completed.toFloat() / progress.total },
            modifier = Modifier
                .fillMaxWidth()
                .height(4.dp),
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            trackColor = FSTheme.customColorsPalette.colorBorderPalette.borderSecondary,
            gapSize = (-8).dp,
            drawStopIndicator = {}
        )

        Text(
            modifier = Modifier.padding(
                top = 10.dp
            ),
            text = progress.progressText.uppercase(),
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            style = FSTheme.FSTypography.labelLargeBold
        )
    }
}

/**
 * Emits one ChecklistItemCard per item, in list order, with stackS spacing between them.
 */
@Composable
fun ChecklistItemList(
    items: List<CheckListItem>,
    callback: ActivityActionCallback,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.stackS),
        horizontalAlignment = Alignment.Start
    ) {
        // map is used only to emit the cards; each card's click sends that item's own action to
        // the callback.
        items.map { item ->
            ChecklistItemCard(
                item = item,
                onClick = {
                    callback.onAction(item.action)
                }
            )
        }
    }
}

/**
 * Draws a centred heading and a description box above its own card list; its items get the same
 * click handling as ChecklistItemList.
 */
@Composable
fun ChecklistSection(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    items: List<CheckListItem>,
    callback: ActivityActionCallback
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Section header
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = title,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            style = FSTheme.FSTypography.headlineMedium,
            textAlign = TextAlign.Center
        )

        // The bottom padding reuses the screen's horizontal margin as the gap between the
        // description and the cards.
        DescriptionBox(
            modifier = Modifier.padding(
                top = FSTheme.FSDimens.spacing.headingS,
                bottom = FSTheme.dimens.baseScreenHorizontalMargin
            ),
            description = description
        )

        Column(
            verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.stackS),
            horizontalAlignment = Alignment.Start
        ) {

            items.map { item ->
                ChecklistItemCard(
                    item = item,
                    onClick = {
                        callback.onAction(item.action)
                    }
                )
            }
        }
    }
}

/**
 * Draws a 40 dp box with a 25 dp glyph centred in it, so done and pending rows line up the same
 * way.
 */
@Composable
fun ChecklistItemIcon(
    icon: CheckListItemIcon,
    isDone: Boolean,
    modifier: Modifier
) {
    Box(
        modifier = modifier
            .size(40.dp),
        contentAlignment = Alignment.Center
    ) {
        // A finished item shows a secondary-tinted check mark in place of its category icon, and
        // it keeps a content description, while the category icon below is marked decorative with
        // null.
        if (isDone) {
            Icon(
                imageVector = Icons.Default.CheckCircle,
                contentDescription = "Completed",
                modifier = Modifier.size(25.dp),
                tint = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary
            )
        } else {
            // Default icon
            val resourceId = when (icon) {
                CheckListItemIcon.DOCUMENT -> R.drawable.ic_notes
                CheckListItemIcon.CREDIT_CARD -> R.drawable.ic_credit_card
                CheckListItemIcon.CHECK_IN -> R.drawable.ic_check_in
                CheckListItemIcon.BOOKING_DETAILS -> R.drawable.ic_beds
                CheckListItemIcon.BOARDING_PASS -> R.drawable.ic_boarding_pass
                CheckListItemIcon.ARRIVAL_TIME -> R.drawable.ic_key_clock
                CheckListItemIcon.EMERGENCY_CONTACT -> R.drawable.ic_profile
                CheckListItemIcon.HEALTH_QUESTIONNAIRE -> R.drawable.ic_health_wellness
            }
            Icon(
                painter = painterResource(id = resourceId),
                contentDescription = null,
                modifier = Modifier.size(25.dp),
                tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            )
        }
    }
}

/**
 * Wraps one checklist item in a clickable bordered card whose enabled state comes from the item.
 */
@Composable
fun ChecklistItemCard(
    item: CheckListItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val cardBorderColor = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary
    val cardBackgroundColor = FSTheme.customColorsPalette.colorSurfacePalette.base
    // Used as the container colour when item.enabled is false; the card then also ignores clicks.
    val cardDisabledColor = FSTheme.customColorsPalette.colorSurfacePalette.mask


    Card(
        onClick = onClick,
        enabled = item.enabled,
        shape = Shapes.mediumShape,
        colors = CardDefaults.cardColors(
            containerColor = cardBackgroundColor,
            disabledContainerColor = cardDisabledColor
        ),
        border = BorderStroke(1.dp, cardBorderColor),
        modifier = modifier
            .fillMaxWidth()
            .clip(Shapes.mediumShape),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        // Builds the row content for this item and runs it in the Card's ColumnScope.
        ArrivalChecklistItemCardContent(item)(this)
    }
}
