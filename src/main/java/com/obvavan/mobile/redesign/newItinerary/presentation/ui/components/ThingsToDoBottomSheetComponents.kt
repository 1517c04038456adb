/*
 * Renders the things-to-do content of an itinerary bottom sheet and the floating pill that opens
 * it. ThingsToDoBottomSheetContent picks between a landing route and a view-all route from a
 * locally remembered destination. Each route gets its own ActivityActionCallback, which turns
 * screen actions into dismissal, going back, a filter sheet, a search toggle or opening an
 * experience. ThingsToDoSheetHeader draws the shared title bar for both routes. openExperience
 * turns a selected experience into either a FullScreenActivity intent or a navigator call.
 */
package com.obvavan.mobile.redesign.newItinerary.presentation.ui.components

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.fragment.app.FragmentActivity
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.activities.fullscreen.presentation.FullScreenActivity
import com.obvavan.mobile.datamodule.data.thingsToDo.model.PrimaryExperienceType
import com.obvavan.mobile.datamodule.data.thingsToDo.model.RawExperience
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction
import com.obvavan.mobile.redesign.model.UiState
import com.obvavan.mobile.redesign.newItinerary.domain.OverlayAppliedFiltersMapper
import com.obvavan.mobile.redesign.newItinerary.model.ItineraryUiModel
import com.obvavan.mobile.redesign.thingsToDo.ui.ThingsToDoNavigator
import com.obvavan.mobile.redesign.thingsToDo.ui.filter.ThingsToDoFilterBottomSheetFragment
import com.obvavan.mobile.redesign.thingsToDo.ui.landing.ThingsToDoScreen
import com.obvavan.mobile.redesign.thingsToDo.ui.landing.ThingsToDoViewModel
import com.obvavan.mobile.redesign.thingsToDo.ui.viewAll.ThingsToDoViewAllArgumentsModel
import com.obvavan.mobile.redesign.thingsToDo.ui.viewAll.ThingsToDoViewAllScreen
import com.obvavan.mobile.redesign.thingsToDo.ui.viewAll.ThingsToDoViewAllViewModel
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ThingsToDoBottomSheetContent(
    state: UiState<ItineraryUiModel>,
    viewModel: ThingsToDoViewModel,
    propertyCode: String,
    confirmationNumber: String,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onViewAllClick: (List<PrimaryExperienceType>?) -> Unit,
    onViewAllPageOpen: (List<PrimaryExperienceType>?) -> Unit,
    onApplyFilters: (List<String>) -> Unit
) {
    // The title comes only from a Success state; loading, error or a null title all give an empty
    // string, so the header still lays out.
    val title = (state as? UiState.Success<ItineraryUiModel>)?.data?.thingsToDoTitle.orEmpty()
    // The landing state is read once per composition and passed down to ThingsToDoScreen as it
    // stands.
    val landingState = viewModel.uiState.value
    val context = LocalContext.current
    // Koin builds the navigator with the property code and confirmation number as parameters; the
    // view-all branch later uses it to open experiences.
    val navigator = koinInject<ThingsToDoNavigator> { parametersOf(propertyCode, confirmationNumber) }
    // Remembered so recompositions keep one mapper instance instead of building a new one each
    // time.
    val overlayMapper = remember { OverlayAppliedFiltersMapper() }
    // The route lives in remembered local state, so it survives recomposition but starts again at
    // Landing whenever this composable re-enters composition.
    val sheetDestination = remember { mutableStateOf<SheetDestination>(SheetDestination.Landing) }
    // Starts with no search bar and an empty experience list; argsModel and viewAllKey are both
    // derived from this value.
    val viewAllConfig = remember {
        mutableStateOf(
            ViewAllConfig(
                showSearchBar = false,
                experiences = emptyList()
            )
        )
    }

    // The landing callback is rebuilt only when one of these keys changes; it handles just the
    // back action, which dismisses the whole sheet, and ignores every other action.
    val fullScreenCallback = remember(context, viewModel, onApplyFilters, onViewAllClick, onViewAllPageOpen, propertyCode, navigator) {
        object : ActivityActionCallback {
            override fun onAction(action: ActivityAction) {
                when (action) {
                    is NavigateBackActivityAction -> onDismiss()
                    else -> Unit
                }
            }
        }
    }

    if (sheetDestination.value == SheetDestination.Landing) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(FSTheme.colors.background.primary),
            verticalArrangement = Arrangement.Top
        ) {
            // The back click goes through the same callback as the screen's own actions, so both
            // paths dismiss the sheet in the same way.
            ThingsToDoSheetHeader(
                title = title,
                sheetState = sheetState,
                onBack = { fullScreenCallback.onAction(NavigateBackActivityAction) },
                showDragHandle = false,
                onClose = null
            )
            // Any sheet value other than Expanded, such as partially expanded, makes the landing
            // screen use its expandable layout.
            ThingsToDoScreen(
                title = title,
                state = landingState,
                callback = fullScreenCallback,
                showDragHandle = false,
                hideTopBar = false,
                paddingBottom = FSTheme.dimens.spacing.large,
                isExpandableView = sheetState.currentValue != SheetValue.Expanded
            )
        }
    } else {
        // Rebuilt whenever the config or identifiers change; the reservation type is fixed to
        // HOTEL and the query starts empty.
        val argsModel = remember(viewAllConfig.value, propertyCode, confirmationNumber) {
            ThingsToDoViewAllArgumentsModel(
                propertyCode = propertyCode,
                confirmationNumber = confirmationNumber,
                reservationType = ReservationType.HOTEL,
                showSearchBar = viewAllConfig.value.showSearchBar,
                experiences = viewAllConfig.value.experiences,
                query = ""
            )
        }
        // Each distinct config gets its own ViewModel key. With property "ABC", confirmation
        // "123", no search bar and no experiences, the key is "thingsToDoViewAll_ABC_123_false_".
        // Experiences are joined with joinToString's default ", " separator.
        val viewAllKey = remember(propertyCode, confirmationNumber, viewAllConfig.value) {
            "thingsToDoViewAll_${propertyCode}_${confirmationNumber}_${viewAllConfig.value.showSearchBar}_${viewAllConfig.value.experiences.joinToString()}"
        }
        // The parameter lambda runs only when Koin creates a new instance for this key; an
        // existing instance under the same key is reused with its original arguments.
        val viewAllViewModel = koinViewModel<ThingsToDoViewAllViewModel>(key = viewAllKey) {
            parametersOf(argsModel)
        }
        // Not remembered, so every recomposition builds a fresh callback that captures the current
        // view-all ViewModel and context.
        val viewAllActionCallback = object : ActivityActionCallback {
            override fun onAction(action: ActivityAction) {
                when (action) {
                    is NavigateBackActivityAction -> {
                        // Back from view-all returns to the landing route and leaves the sheet
                        // open, unlike the landing callback, which dismisses it.
                        sheetDestination.value = SheetDestination.Landing
                    }
                    is ThingsToDoFilterBottomSheetFragment.Companion.ExpandFilterBottomSheetActivityAction -> {
                        // Unwraps ContextWrapper base contexts until a FragmentActivity is found;
                        // the sequence ends at the first non-wrapper, and if no activity turns up
                        // the filter action is silently dropped.
                        val activity = generateSequence(context) { (it as? ContextWrapper)?.baseContext }
                            .filterIsInstance<FragmentActivity>()
                            .firstOrNull()
                            ?: return@onAction
                        // The view-all ViewModel's analytics object is handed to the filter sheet.
                        val analytics = viewAllViewModel.tripAnalytics
                        // Applying filters updates the view-all list and also reports the mapped
                        // filter strings to the caller, while clearing only resets the view-all
                        // ViewModel.
                        ThingsToDoFilterBottomSheetFragment(
                            reservationType = ReservationType.HOTEL,
                            tripAnalytics = analytics,
                            onApplyFilters = { filterItems ->
                                viewAllViewModel.onApplyFilter(filterItems)
                                onApplyFilters(overlayMapper.map(filterItems))
                            },
                            onClearFilters = viewAllViewModel::onClearFilter
                        ).show(activity.supportFragmentManager, "ThingsToDoFilterBottomSheet")
                    }
                    is ThingsToDoViewAllViewModel.SearchIconClickAction ->
                        viewAllViewModel.showTitle.value = !viewAllViewModel.showTitle.value
                    is ThingsToDoViewAllViewModel.OnQueryChangeActivityAction -> viewAllViewModel.updateQuery(action.query)
                    is ThingsToDoViewModel.SelectExperienceAction -> {
                        // The search is tracked before the session id is read and the experience
                        // opens.
                        viewAllViewModel.trackSearch()
                        val sessionId = viewAllViewModel.tripAnalytics.sessionId.e()
                        openExperience(action.experience, context, propertyCode, viewAllViewModel.reservationType, sessionId, navigator)
                    }
                    else -> Unit
                }
            }
        }
        // These values are read here and passed down to ThingsToDoViewAllScreen.
        val query = viewAllViewModel.query.value
        val showTitle = viewAllViewModel.showTitle.value
        val hasActiveFilter = viewAllViewModel.hasActiveFilter.value
        val viewAllState = viewAllViewModel.uiState.value
        // In this header the dot beside the back button is driven by hasActiveFilter, so it shows
        // while any filter is applied.
        ThingsToDoViewAllScreen(
            bottomScreenTitle = title,
            query = query,
            showTitle = showTitle,
            hasActiveFilter = hasActiveFilter,
            state = viewAllState,
            hideTopBar = false,
            topBar = {
                ThingsToDoSheetHeader(
                    title = title,
                    sheetState = sheetState,
                    onBack = { viewAllActionCallback.onAction(NavigateBackActivityAction) },
                    showDragHandle = viewAllViewModel.hasActiveFilter.value,
                    onClose = null
                )
            },
            callback = viewAllActionCallback
        )
    }
}

/**
 * Shows the things-to-do title as a full-width pill; either a tap or an upward drag calls onClick.
 */
@Composable
fun ThingsToDoFab(
    state: UiState<ItineraryUiModel>,
    onClick: () -> Unit
) {
    val title = (state as? UiState.Success<ItineraryUiModel>)?.data?.thingsToDoTitle.orEmpty()
    val fabModifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = FSTheme.dimens.spacing.medium)
        .pointerInput(Unit) {
            // An upward drag opens the sheet, at most once per gesture
            var opened = false
            // Compose y grows downward, so a negative drag.y means upward movement. The flag
            // resets on start, end and cancel, so deltas of -3, -5 and -2 in one gesture call
            // onClick once. Consuming each change keeps parent containers from also handling the
            // drag.
            detectDragGestures(
                onDragStart = { opened = false },
                onDragEnd = { opened = false },
                onDragCancel = { opened = false },
                onDrag = { change, drag ->
                    change.consume()
                    if (!opened && drag.y < 0f) {
                        opened = true
                        onClick()
                    }
                }
            )
        }
    // The Surface's own onClick covers taps, and the pointerInput modifier above covers drags.
    Surface(
        onClick = onClick,
        modifier = fabModifier,
        shape = RoundedCornerShape(FSTheme.dimens.spacing.xl),
        color = FSTheme.colors.background.elevated,
        shadowElevation = FSTheme.dimens.spacing.xxl,
        border = BorderStroke(FSTheme.dimens.spacing.xs, FSTheme.colors.border.primary.copy(alpha = 0.12f))
    ) {
        Text(title)
    }
}

/**
 * Draws a fixed-height title bar. A left button appears only when onClose is given, and a right
 * back button appears only while the sheet is fully expanded.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ThingsToDoSheetHeader(
    title: String,
    sheetState: SheetState,
    onBack: () -> Unit,
    showDragHandle: Boolean,
    onClose: (() -> Unit)?
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(FSTheme.dimens.spacing.xxxl + FSTheme.dimens.spacing.smallPlus)
    ) {
        // Both callers in this file pass null, so this branch is not reached from here.
        if (onClose != null) {
            Box(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = FSTheme.dimens.spacing.large + FSTheme.dimens.spacing.medium)
                    .width(FSTheme.dimens.spacing.xxxl + FSTheme.dimens.spacing.smallPlus)
                    .height(FSTheme.dimens.spacing.xxxl + FSTheme.dimens.spacing.smallPlus)
                    .clip(RoundedCornerShape(FSTheme.dimens.spacing.xl + FSTheme.dimens.spacing.small))
                    .background(FSTheme.colors.surface.container),
                contentAlignment = Alignment.Center
            ) {
                IconButton(onClick = onClose) {}
            }
        }

        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            color = FSTheme.colors.text.primary,
            textAlign = TextAlign.Center,
            style = FSTheme.typography.title
        )

        // Partially expanded or hidden sheets show no back button; on the landing route, back is
        // still reachable through screen actions that send NavigateBackActivityAction.
        if (sheetState.currentValue == SheetValue.Expanded) {
            Box(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = FSTheme.dimens.spacing.large + FSTheme.dimens.spacing.medium)
                    .width(FSTheme.dimens.spacing.xxxl + FSTheme.dimens.spacing.smallPlus)
                    .height(FSTheme.dimens.spacing.xxxl + FSTheme.dimens.spacing.smallPlus)
                    .clip(RoundedCornerShape(FSTheme.dimens.spacing.xl + FSTheme.dimens.spacing.small))
                    .background(FSTheme.colors.surface.container),
                contentAlignment = Alignment.Center
            ) {
                Box {
                    IconButton(onClick = onBack) {}

                    // The dot is only drawn over the back button, so it can't appear unless the
                    // sheet is expanded.
                    if (showDragHandle) {
                        // Small dot drawn over the top end corner of the button
                        val dotColor = FSTheme.colors.indicator.active
                        val dotRadius = FSTheme.dimens.spacing.smallPlus
                        Canvas(
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .padding(
                                    top = FSTheme.dimens.spacing.largePlus + FSTheme.dimens.spacing.xs,
                                    end = FSTheme.dimens.spacing.largePlus
                                )
                        ) {
                            // The theme dimension is in dp and is converted to pixels inside the
                            // DrawScope before drawing.
                            drawCircle(color = dotColor, radius = dotRadius.toPx())
                        }
                    }
                }
            }
        }
    }
}

/**
 * Dispatches on the experience subtype. Dining and spa open FullScreenActivity with a navigation
 * graph, a start destination and the payload as extras. Request products go through the navigator.
 * Undefined does nothing.
 */
private fun openExperience(
    experience: RawExperience,
    context: Context,
    propertyCode: String,
    reservationType: ReservationType,
    sessionId: String,
    navigator: ThingsToDoNavigator
) {
    when (experience) {
        is RawExperience.RawDining -> {
            // A dining experience without a restaurant opens nothing.
            val restaurant = experience.restaurant ?: return
            val intent = Intent(context, FullScreenActivity::class.java).apply {
                putExtra("navigationId", R.navigation.nav_itinerary)
                putExtra("navigationStartDestination", R.id.diningDetailComposeFragment)
                putExtra("propertyCode", propertyCode)
                putExtra("restaurant", restaurant)
                // A null department type is sent as an empty string, so the extra is always
                // present.
                putExtra("departmentType", restaurant.departmentType.orEmpty())
            }
            context.startActivity(intent)
        }
        is RawExperience.RawSACategoryProduct -> {
            // A product experience with no product opens nothing.
            val product = experience.product ?: return
            // The time slot is passed as an empty string and isFromOnQuest as true for every
            // product opened from here.
            navigator.openRequestExperiences(
                context = context,
                sACategoryProduct = product,
                reservationType = reservationType,
                timeSlot = "",
                sessionId = sessionId,
                isFromOnQuest = true
            )
        }
        is RawExperience.RawSpaService -> {
            val intent = Intent(context, FullScreenActivity::class.java).apply {
                putExtra("navigationId", R.navigation.nav_itinerary)
                putExtra("navigationStartDestination", R.id.spaServicesComposeFragment)
                putExtra("propertyCode", propertyCode)
                putExtra("spaService", experience.spaService)
                // Spa services always send an empty department type.
                putExtra("departmentType", "")
            }
            context.startActivity(intent)
        }
        is RawExperience.Undefined -> Unit
    }
}
