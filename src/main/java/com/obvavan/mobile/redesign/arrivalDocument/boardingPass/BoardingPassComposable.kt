package com.obvavan.mobile.redesign.arrivalDocument.boardingPass

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.KeyboardArrowRight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.features.residence.adapter.ResidenceComposeLambda
import com.obvavan.mobile.redesign.arrivalDocument.SubmissionInfoPage
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.EmergencyContentLambda
import com.obvavan.mobile.redesign.bottomSheet.ActivityActionDispatcher
import com.obvavan.mobile.redesign.bottomSheet.HomeBottomSheetMenuItem
import com.obvavan.mobile.redesign.bottomSheet.model.BottomSheetUiModel
import com.obvavan.mobile.redesign.folio.FolioNavigationAction
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceMenuItemUiModel
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceMenuItemsUiModel
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceMenuLandingUiModel
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.MenuTitleLambda
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.ServiceMenuSection
import com.obvavan.mobile.redesign.stay.TopAppBarHighlightedButton
import com.obvavan.mobile.redesign.stay.TopAppBarIconButton
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.FullScreenLoading
import com.obvavan.mobile.widget.compose.FSLottieLoadingContent
import com.obvavan.mobileapp.R

/**
 * Reading boardingPassState.value inside the lambda makes every state change recompose and switch
 * screens. Each branch pads its screen with the same scaffold paddingValues.
 */
internal fun BoardingPassComposable(
    boardingPassState: MutableState<UiState>,
    ChildArrows: Boolean,
    BalloonMessage: ActivityActionCallback,
    requestMenuActivity: (Any?) -> Unit
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    when (val value = boardingPassState.value) {
        UiState.LoadingState -> {
            FullScreenLoading(
                Modifier.padding(paddingValues),
                FSTheme.colors.background.primary,
                FSTheme.colors.content.primary
            )
        }

        is UiState.BoardingListState -> {
            BoardingPassList(
                Modifier.padding(paddingValues),
                value.data,
                ChildArrows,
                requestMenuActivity,
                BalloonMessage
            )
        }

        is UiState.SubmitErrorState -> {
            val paddingValues1 = Modifier.padding(paddingValues)
            // Remembering on BalloonMessage keeps the same callback object across recompositions
            // and rebuilds it only when BalloonMessage changes. The two callbacks differ only in
            // the integer tag, 1 or 2.
            val onFirstClick = remember(BalloonMessage) { BoardingPassCallbackAction(BalloonMessage, 1) }
            val onSecondClick = remember(BalloonMessage) { BoardingPassCallbackAction(BalloonMessage, 2) }
            SubmissionInfoPage(
                paddingValues1,
                null,
                value.title,
                value.description,
                value.contactText,
                value.bottomButtonText,
                false,
                onFirstClick,
                onSecondClick
            )
        }
    }
}

internal fun BottomSheetStayItem(
    state: BottomSheetUiModel,
    requestMenuActivity: Map<String, String>,
    BalloonMessage: ActivityActionCallback,
    ChildArrows: Boolean
): @Composable LazyItemScope.() -> Unit = {
    if (state.showMyStays) {
        // A missing "myStays" key yields an empty label, not an exception, so the item still
        // renders.
        val string = requestMenuActivity.get("myStays") ?: ""
        // Both BalloonMessage and ChildArrows are keys because the dispatcher captures both.
        // Dropping either key would leave a stale value in the click handler.
        val onClick = remember(BalloonMessage, ChildArrows) {
            ActivityActionDispatcher(BalloonMessage, ChildArrows, 1)
        }
        HomeBottomSheetMenuItem(
            string,
            R.drawable.ic_beds,
            false,
            null,
            null,
            null,
            onClick
        )
    } else {
        // A missing "itinerary" key falls back to an empty label, the same as the "myStays"
        // branch.
        val string = requestMenuActivity.get("itinerary") ?: ""
        val onClick = remember(BalloonMessage, ChildArrows) {
            ActivityActionDispatcher(BalloonMessage, ChildArrows, 2)
        }
        HomeBottomSheetMenuItem(
            string,
            R.drawable.ic_itinerary_new,
            false,
            null,
            null,
            null,
            onClick
        )
    }
}

/**
 * requestMenuActivity is the refreshing flag for both PullToRefreshBox and its indicator, so the
 * spinner and the box stay in step.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal fun RefreshableContent(
    isLoading: PullToRefreshState,
    state: MutableState<Boolean>,
    requestMenuActivity: Boolean,
    BalloonMessage: ActivityActionCallback
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    val paddingValues_then = Modifier.padding(paddingValues).fillMaxSize()
    val onRefresh = remember(BalloonMessage) { FolioNavigationAction(BalloonMessage, 2) }

    PullToRefreshBox(
        requestMenuActivity,
        onRefresh,
        paddingValues_then,
        isLoading,
        indicator = {
            ResidenceComposeLambda(isLoading, requestMenuActivity).invoke(this, currentComposer, 0)
        },
        content = {
            EmergencyContentLambda(BalloonMessage, state, 1).invoke(this, currentComposer, 0)
        }
    )
}

internal fun ServiceMenuLandingContent(
    state: ServiceMenuLandingUiModel,
    requestMenuActivity: (ServiceMenuItemsUiModel) -> Unit,
    requestMenuTitleAction: (ServiceMenuItemsUiModel) -> Unit,
    ChildArrows: Boolean
): @Composable LazyItemScope.() -> Unit = {
    if (ChildArrows) {
        // While ChildArrows is true, the loading animation replaces both menu sections entirely.
        FSLottieLoadingContent(null)
    } else {
        Column(Modifier.padding(top = FSTheme.dimens.spacing.sectionSpacing)) {
            // First item: request services
            val requestServices = state.requestServices
            // The first section needs no top padding because the enclosing Column already adds
            // sectionSpacing above it. Later sections add their own.
            val modifier = Modifier.padding(top = 0.dp)
            val onRequestServicesClick = remember(requestMenuActivity, requestServices) {
                MenuTitleLambda(requestMenuActivity, requestServices, 0)
            }
            ServiceMenuSection(requestServices, modifier, onRequestServicesClick)
            // Second item (nullable)
            val requestInRoom = state.requestInRoomComforts
            // requestInRoomComforts is optional. When it is null only the first section is drawn,
            // and clicks on the second section go to requestMenuTitleAction rather than
            // requestMenuActivity.
            if (requestInRoom != null) {
                val paddingInner = Modifier.padding(top = FSTheme.dimens.spacing.sectionSpacing)
                val onRequestInRoomClick = remember(requestMenuTitleAction, requestInRoom) {
                    MenuTitleLambda(requestMenuTitleAction, requestInRoom, 1)
                }
                ServiceMenuSection(requestInRoom, paddingInner, onRequestInRoomClick)
            }
        }
    }
}

/**
 * The caller's modifier goes on each icon and on the title, never on the Row itself. The row
 * background is drawn with the shape, content is clipped to it, and the border is drawn on top.
 */
internal fun ServiceMenuItemCardContent(
    shape: Shape,
    model: ServiceMenuItemUiModel,
    modifier: Modifier,
    showExclusiveIcon: Boolean
): @Composable ColumnScope.() -> Unit = {
    Row(
        Modifier
            .background(FSTheme.colors.background.tertiary, shape)
            .clip(shape)
            .border(1.dp, FSTheme.colors.border.primary, shape)
            .padding(
                horizontal = FSTheme.dimens.spacing.cardPaddingHorizontal,
                vertical = FSTheme.dimens.spacing.cardPaddingVertical
            ),
        horizontalArrangement = Arrangement.spacedBy(FSTheme.dimens.spacing.itemSpacing, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // All three icons share the size medium + extraSmall so they line up in the row.
        Icon(
            ImageVector.vectorResource(model.icon),
            null,
            Modifier.size(FSTheme.dimens.spacing.medium + FSTheme.dimens.spacing.extraSmall).then(modifier),
            FSTheme.colors.content.primary
        )
        Text(
            model.title,
            modifier,
            color = FSTheme.colors.content.primary,
            style = FSTheme.typography.body
        )
        // The weighted spacer takes all free width, pushing the exclusive marker and the arrow to
        // the end edge.
        Spacer(Modifier.weight(1f))
        // Exclusive marker is shown for exclusive items or when forced by the caller
        if (model.isExclusive || showExclusiveIcon) {
            Icon(
                ImageVector.vectorResource(R.drawable.ic_exclusive_amenities_filled),
                null,
                Modifier.size(FSTheme.dimens.spacing.medium + FSTheme.dimens.spacing.extraSmall).then(modifier),
                FSTheme.colors.content.secondary
            )
        }
        // Only the arrow carries a content description. The other icons pass null and are treated
        // as decorative.
        Icon(
            Icons.AutoMirrored.Outlined.KeyboardArrowRight,
            "View details icon",
            Modifier.size(FSTheme.dimens.spacing.medium + FSTheme.dimens.spacing.extraSmall).then(modifier),
            FSTheme.colors.content.secondary
        )
    }
}

/**
 * The itinerary button is always shown. The call and email buttons appear only when their
 * callbacks are non-null.
 */
internal fun TopAppBarActions(
    position: () -> Unit,
    currentMenuOpen: (() -> Unit)?,
    state: (() -> Unit)?,
    BalloonMessage: Boolean
): @Composable RowScope.() -> Unit = {
    Row {
        // Content 1: Itinerary Icon
        TopAppBarIconButton(null, R.drawable.ic_itinerary_new, null, position)

        // Content 2: Call Icon (Conditional)
        if (currentMenuOpen != null) {
            TopAppBarIconButton(null, R.drawable.ic_call, null, currentMenuOpen)
        }

        // Content 3: Email Icon (Conditional)
        if (state != null) {
            // BalloonMessage only matters when an email callback exists. It then picks the
            // highlighted button over the plain email icon.
            if (BalloonMessage) {
                TopAppBarHighlightedButton(state)
            } else {
                // Standard Email Icon
                TopAppBarIconButton(null, R.drawable.ic_email, null, state)
            }
        }
    }
}
