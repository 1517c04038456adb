/*
 * Renders the things-to-do landing screen in Compose from the view model's UiState.
 * ThingsToDoScreen picks one branch: an animated loader, a request to navigate back for empty or
 * failed states, or the success content. The success content gives the view model a scroll handler
 * once, then draws an optional top app bar above a lazy list of hero and experience carousels.
 * Every user action leaves through the single ActivityActionCallback that the caller passes down.
 */
package com.obvavan.mobile.redesign.thingsToDo.ui.landing

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.datamodule.data.thingsToDo.model.PrimaryExperienceType
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction
import com.obvavan.mobile.redesign.thingsToDo.model.ThingsToDoExperienceUiModel
import com.obvavan.mobile.redesign.thingsToDo.ui.experiences.ExperienceCardCarousel
import com.obvavan.mobile.redesign.thingsToDo.ui.filter.ThingsToDoFilterBottomSheetFragment
import com.obvavan.mobile.redesign.thingsToDo.ui.hero.ThingsToDoHeroCarousel
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSLottieLoadingContent
import com.obvavan.mobile.widget.compose.FSThingsToDoTopAppBar
import com.obvavan.mobile.widget.compose.FSThingsToDoTopAppBarAction

import kotlinx.coroutines.launch

@Composable
internal fun LoadingScreen(isRefreshing: Boolean) {
    // Refreshing uses half the screen height and a first load uses all of it. For example, with
    // screenHeightDp 800 the target is 400.dp or 800.dp, and the box animates between them when
    // isRefreshing flips.
    val height by animateDpAsState(
        targetValue = if (isRefreshing) (LocalConfiguration.current.screenHeightDp.toFloat() * 0.5f).dp
        else LocalConfiguration.current.screenHeightDp.dp,
        label = "thingsToDoLoaderHeight"
    )
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height = height),
        contentAlignment = Alignment.TopCenter,
    ) {
        // Content is aligned to TopCenter, so the loader stays at the top while the box height
        // shrinks or grows.
        FSLottieLoadingContent()
    }
}

@Composable
internal fun SuccessScreenContent(
    title: String,
    experiences: List<ThingsToDoExperienceUiModel>,
    activityActionCallback: ActivityActionCallback,
    isLoading: Boolean,
    showHeader: Boolean,
    experienceSectionTopPadding: Dp?,
) {
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // When showHeader is false, only hero carousel items are removed, and the Experience items
    // keep their order.
    val filteredExperiences = if (showHeader) experiences else {
        experiences.filter { it !is ThingsToDoExperienceUiModel.HeroCarousel }
    }
    // With a Unit key this runs once each time the composable enters composition. The handler
    // captures the scope and list state remembered here, so the view model can only scroll while
    // this instance is on screen. Re-entering composition sends a fresh handler.
    LaunchedEffect(Unit){
        // Lets the view model scroll the list to a given item index.
        activityActionCallback.onAction(
            ThingsToDoViewModel.AutoScrollAction(ScrollToIndexHandler(scope, listState)),
        )
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = FSTheme.customColorsPalette.colorSurfacePalette.page,
                shape = RectangleShape
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The app bar is drawn only when isLoading is true, which is the default that
        // ThingsToDoScreen passes.
        if (isLoading){
            FSThingsToDoTopAppBar(
                title = title,
                query = "",
                isSearchVisible = false,
                topAppBarAction = object : FSThingsToDoTopAppBarAction {
                    override fun onQueryChange(query: String) {
                        // Query changes are not handled on this screen.
                    }

                    override fun onSearchClick() {
                        activityActionCallback.onAction(ThingsToDoViewModel.SearchAllExperienceAction)
                    }

                    // Closing search sends the action that expands the filter bottom sheet instead
                    // of a close action.
                    override fun onCloseSearch() {
                        activityActionCallback.onAction(
                            ThingsToDoFilterBottomSheetFragment.Companion.ExpandFilterBottomSheetActivityAction
                        )
                    }

                    override fun onBackClick() {
                        activityActionCallback.onAction(NavigateBackActivityAction)
                    }

                }
            )
        }
        LazyColumn(
            state = listState,
            contentPadding = PaddingValues(
                bottom = FSTheme.FSDimens.padding.large
            ),
        ) {
            // Each row is chosen by its model subtype: hero items get the video carousel and
            // Experience items get a card carousel.
            items(filteredExperiences) { item ->
                when (item) {
                    is ThingsToDoExperienceUiModel.HeroCarousel -> {
                        ThingsToDoHeroCarousel(item.videoState, activityActionCallback)
                    }

                    is ThingsToDoExperienceUiModel.Experience -> {
                        // This when is used as a value, so it must cover every
                        // PrimaryExperienceType. Adding an enum value means adding a branch here.
                        // Restaurants and spa rows get a fixed 370.dp height, while the other
                        // types size to their content.
                        val modifier = when (item.experienceType) {
                            PrimaryExperienceType.RESTAURANTS,
                            PrimaryExperienceType.BOOK_A_SPA -> {
                                Modifier.height(370.dp)
                            }

                            PrimaryExperienceType.EXPERIENCES,
                            PrimaryExperienceType.DINING_EXPERIENCES -> Modifier
                        }

                        // A null experienceSectionTopPadding is passed through unchanged. Clicks
                        // that are neither an Experience nor an ActivityAction are dropped without
                        // being sent.
                        ExperienceCardCarousel(
                            modifier = modifier,
                            uiModel = item,
                            topPadding = experienceSectionTopPadding,
                            onClickAction = { action ->
                                // the view-all link hands over its section, which opens that section's list
                                if (action is ThingsToDoExperienceUiModel.Experience) activityActionCallback.onAction(ThingsToDoViewModel.ViewAllExperienceAction(action.propertyCode, action.experienceType))
                                else (action as? ActivityAction)?.let { activityActionCallback.onAction(it) }
                            }
                        )
                    }
                }
            }
        }
    }

}

@Composable
fun ThingsToDoScreen(
    title: String,
    uiState: ThingsToDoViewModel.UiState,
    activityActionCallback: ActivityActionCallback,
    isLoading: Boolean = true,
    showHeader: Boolean = true,
    padding: Dp? = null,
    isRefreshing: Boolean = false,
) {
    // Each UiState maps to exactly one branch, so nothing else is drawn while loading or when the
    // state is NoContent or Error.
    when (uiState) {
        is ThingsToDoViewModel.UiState.Loading -> LoadingScreen(isRefreshing)
        is ThingsToDoViewModel.UiState.NoContent, is ThingsToDoViewModel.UiState.Error -> SideEffect { activityActionCallback.onAction(NavigateBackActivityAction) }
        is ThingsToDoViewModel.UiState.Success -> SuccessScreenContent(title = title, experiences = uiState.experiences.filterIsInstance<ThingsToDoExperienceUiModel>(), activityActionCallback = activityActionCallback, isLoading, showHeader, padding)

    }
}
