/*
 * Builds the Compose UI for the stay area: one screen that switches on the boarding pass state,
 * and factories that capture their arguments and return composable lambdas for a drawer entry,
 * pull-to-refresh scaffold content, the service menu landing list, a service menu card row and the
 * top app bar actions. Callers run each returned lambda inside the receiver it declares, such as
 * LazyItemScope, ColumnScope or RowScope, or with scaffold padding. Most click handlers are
 * wrapped in remember, keyed on the values they capture, so recompositions reuse them until a key
 * changes. Apart from the MutableState handed to RefreshableContent, these functions share no
 * state.
 */
package com.obvavan.mobile.redesign.arrivalDocument.boardingPass

import android.graphics.Bitmap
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
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.features.endlessItinerary.presentation.ItineraryItemContent
import com.obvavan.mobile.redesign.arrivalDocument.SubmissionInfoContent
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.EmergencyContentLambda
import com.obvavan.mobile.redesign.bottomSheet.ActivityActionDispatcher
import com.obvavan.mobile.redesign.bottomSheet.DrawerMenuItem
import com.obvavan.mobile.redesign.bottomSheet.model.BottomSheetUiModel
import com.obvavan.mobile.redesign.folio.FolioNavigationAction
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceMenuItemUiModel
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceMenuItemsUiModel
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceMenuLandingUiModel
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.MenuTitleLambda
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.serviceMenuItemCard
import com.obvavan.mobile.redesign.stay.TopAppBarHighlightedButton
import com.obvavan.mobile.redesign.stay.TopAppBarIcon
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.FullScreenLoading
import com.obvavan.mobile.widget.compose.FSLottieLoadingContent
import com.obvavan.mobileapp.R

/**
 * Switches the boarding pass screen on the state: a loader, the pager of passes, or the submission
 * error page. Each branch pads its screen with the caller's modifier (the scaffold paddingValues).
 */
@Composable
internal fun BoardingPassComposable(
    uiState: UiState,
    isActive: Boolean,
    qrCodeGenerator: (String) -> Bitmap,
    callback: ActivityActionCallback,
    modifier: Modifier
) {
    // Binding the state to value lets each is-branch read its subtype's fields, such as data or
    // title, through a smart cast.
    when (val value = uiState) {
        UiState.LoadingState -> {
            FullScreenLoading(
                modifier,
                FSTheme.customColorsPalette.colorSurfacePalette.page,
                FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
            )
        }

        is UiState.BoardingListState -> {
            // filterNotNull drops missing entries before paging, so [a, null, b] reaches the pager
            // as [a, b]; an empty or all-null list still reaches the pager, as an empty list.
            BoardingPassPager(
                modifier,
                value.data.filterNotNull(),
                isActive,
                qrCodeGenerator,
                callback
            )
        }

        is UiState.SubmitErrorState -> {
            // Remembering on the callback keeps the same click handlers across recompositions and
            // rebuilds them only when the callback changes. The two handlers differ only in the
            // mode, 1 (contact) or 2 (close).
            val onFirstClick = remember(callback) { { BoardingPassActionCallback(callback, 1).invoke(); Unit } }
            val onSecondClick = remember(callback) { { BoardingPassActionCallback(callback, 2).invoke(); Unit } }
            // Both handlers go to the error page, and enabled is fixed to false whatever the state
            // holds.
            SubmissionInfoContent(
                modifier = modifier,
                title = value.title,
                description = value.description,
                detail = value.contactText,
                bottomButtonText = value.bottomButtonText,
                enabled = false,
                onContactClick = onFirstClick,
                onCloseClick = onSecondClick
            )
        }
    }
}

/**
 * Returns a lazy-list item that shows one drawer entry, chosen by showMyStays: the stays entry
 * with dispatcher mode 1, or the itinerary entry with mode 2.
 */
internal fun BottomSheetStayItem(
    state: BottomSheetUiModel,
    requestMenuActivity: Map<String, String>,
    BalloonMessage: ActivityActionCallback,
    ChildArrows: Boolean
): @Composable LazyItemScope.() -> Unit = {
    if (state.showMyStays) {
        // A missing "myStays" key gives an empty label rather than an error; the "itinerary"
        // branch below behaves the same way.
        val string = requestMenuActivity.get("myStays") ?: ""
        // The dispatcher is keyed on both the callback and the flag, so changing either one builds
        // a new dispatcher, and the entry then invokes the new one.
        val onClick = remember(BalloonMessage, ChildArrows) {
            ActivityActionDispatcher(BalloonMessage, ChildArrows, 1)
        }
        DrawerMenuItem(
            string,
            R.drawable.ic_beds,
            closeDrawer = { onClick.invoke() }
        )
    } else {
        val string = requestMenuActivity.get("itinerary") ?: ""
        // This branch uses the same keys as the stays branch and differs only in mode 2, so the
        // two entries dispatch through one path with different modes.
        val onClick = remember(BalloonMessage, ChildArrows) {
            ActivityActionDispatcher(BalloonMessage, ChildArrows, 2)
        }
        DrawerMenuItem(
            string,
            R.drawable.ic_itinerary_new,
            closeDrawer = { onClick.invoke() }
        )
    }
}

/**
 * Returns scaffold content: the scaffold's padding becomes a fill-size modifier, and the Boolean
 * passed in is handed to PullToRefreshBox as its refreshing flag. A pull runs
 * FolioNavigationAction with mode 2. The indicator reads the flag through rememberUpdatedState, so
 * it sees the latest value without the lambda being rebuilt.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal fun RefreshableContent(
    isLoading: PullToRefreshState,
    state: MutableState<Boolean>,
    requestMenuActivity: Boolean,
    BalloonMessage: ActivityActionCallback
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    val paddingValues_then = Modifier.padding(paddingValues).fillMaxSize()
    val onRefresh = remember(BalloonMessage) { { FolioNavigationAction(BalloonMessage, 2).invoke(); Unit } }

    PullToRefreshBox(
        requestMenuActivity,
        onRefresh,
        paddingValues_then,
        isLoading,
        indicator = {
            ItineraryItemContent(2, isLoading, rememberUpdatedState(requestMenuActivity))(this)
        },
        content = {
            EmergencyContentLambda(BalloonMessage, state, 1)(this)
        }
    )
}

/**
 * Returns a lazy-list item. While ChildArrows is true it shows only the loading animation.
 * Otherwise it shows up to two service cards, each bound to its own callback.
 */
internal fun ServiceMenuLandingContent(
    state: ServiceMenuLandingUiModel,
    requestMenuActivity: (ServiceMenuItemsUiModel) -> Unit,
    requestMenuTitleAction: (ServiceMenuItemsUiModel) -> Unit,
    ChildArrows: Boolean
): @Composable LazyItemScope.() -> Unit = {
    if (ChildArrows) {
        FSLottieLoadingContent()
    } else {
        // The sectionMargin top padding separates the whole block from the item above it.
        Column(Modifier.padding(top = FSTheme.FSDimens.spacing.sectionMargin)) {
            // First item: request services
            val requestServices = state.requestServices
            // A zero top padding keeps the first card flush with the top of the column, while the
            // second card gets its own sectionMargin.
            val modifier = Modifier.padding(top = 0.dp)
            // This handler is remembered even when requestServices is null, but it is only used if
            // that card is drawn; index 0 here and 1 below tell the two cards apart inside
            // MenuTitleLambda.
            val onRequestServicesClick = remember(requestMenuActivity, requestServices) {
                MenuTitleLambda(requestMenuActivity, requestServices, 0)
            }
            requestServices?.let { serviceMenuItemCard(it, modifier) { onRequestServicesClick.invoke() } }
            // Second item (nullable)
            val requestInRoom = state.requestInRoomComforts
            // When requestInRoomComforts is null, its card is skipped and so is its remembered
            // handler, so the column may show zero, one or two cards.
            if (requestInRoom != null) {
                val paddingInner = Modifier.padding(top = FSTheme.FSDimens.spacing.sectionMargin)
                val onRequestInRoomClick = remember(requestMenuTitleAction, requestInRoom) {
                    MenuTitleLambda(requestMenuTitleAction, requestInRoom, 1)
                }
                serviceMenuItemCard(requestInRoom, paddingInner) { onRequestInRoomClick.invoke() }
            }
        }
    }
}

/**
 * Returns one card row. It draws the background, clips and draws the border with the same shape,
 * then pads the inside. The caller's modifier is appended to every icon and is also the text's
 * modifier, so anything it adds applies to each child.
 */
internal fun ServiceMenuItemCardContent(
    shape: Shape,
    model: ServiceMenuItemUiModel,
    modifier: Modifier,
    showExclusiveIcon: Boolean
): @Composable ColumnScope.() -> Unit = {
    Row(
        Modifier
            .background(FSTheme.customColorsPalette.colorSurfacePalette.secondary, shape)
            .clip(shape)
            .border(1.dp, FSTheme.customColorsPalette.colorBorderPalette.borderPrimary, shape)
            .padding(
                horizontal = FSTheme.FSDimens.spacing.cardPaddingS,
                vertical = FSTheme.FSDimens.spacing.cardPaddingS
            ),
        horizontalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.stackS, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Every icon in the row is sized to the sum of the medium and xSmall padding tokens, so
        // all three icons match.
        Icon(
            ImageVector.vectorResource(model.icon),
            null,
            Modifier.size(FSTheme.FSDimens.padding.medium + FSTheme.FSDimens.padding.xSmall).then(modifier),
            FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
        )
        Text(
            model.name,
            modifier,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            style = FSTheme.typography.bodyMedium
        )
        // The weighted spacer takes up the free width, which pushes the exclusive marker and the
        // arrow to the end of the row.
        Spacer(Modifier.weight(1f))
        // Exclusive marker is shown for exclusive items or when forced by the caller
        if (model.isExclusive || showExclusiveIcon) {
            Icon(
                ImageVector.vectorResource(R.drawable.ic_exclusive_amenities_filled),
                null,
                Modifier.size(FSTheme.FSDimens.padding.medium + FSTheme.FSDimens.padding.xSmall).then(modifier),
                FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary
            )
        }
        // The arrow is always drawn, and it is the only icon with a content description; the other
        // icons pass null.
        Icon(
            Icons.AutoMirrored.Outlined.KeyboardArrowRight,
            "View details icon",
            Modifier.size(FSTheme.FSDimens.padding.medium + FSTheme.FSDimens.padding.xSmall).then(modifier),
            FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary
        )
    }
}

/**
 * Returns the top bar action row. The itinerary icon always shows, and a null lambda hides the
 * call slot or the email slot. For example, a non-null state with BalloonMessage false shows the
 * plain email icon, while with BalloonMessage true it shows the highlighted button.
 */
internal fun TopAppBarActions(
    position: () -> Unit,
    currentMenuOpen: (() -> Unit)?,
    state: (() -> Unit)?,
    BalloonMessage: Boolean
): @Composable RowScope.() -> Unit = {
    Row {
        // Content 1: Itinerary Icon
        TopAppBarIcon(iconRes = R.drawable.ic_itinerary_new, onClick = position)

        // Content 2: Call Icon (Conditional)
        if (currentMenuOpen != null) {
            TopAppBarIcon(iconRes = R.drawable.ic_call, onClick = currentMenuOpen)
        }

        // Content 3: Email Icon (Conditional)
        if (state != null) {
            // Both forms of the email action run the same state lambda; only their look differs.
            if (BalloonMessage) {
                TopAppBarHighlightedButton(state)
            } else {
                // Standard Email Icon
                TopAppBarIcon(iconRes = R.drawable.ic_email, onClick = state)
            }
        }
    }
}
