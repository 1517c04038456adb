/*
 * Draws the things-to-do "view all" screen from the view model's UiState. ThingsToDoViewAllScreen
 * picks a loading, error or success layout. The success layout shows either the search-capable top
 * bar or content supplied by the caller. It then flattens the experience groups into cards and
 * lays them out in a two-column grid, or shows a no-results row when a non-empty query leaves
 * nothing. No interaction changes state in this file; top-bar events, retry and card clicks are
 * each sent as an activity action through the ActivityActionCallback.
 */
package com.obvavan.mobile.redesign.thingsToDo.ui.viewAll

import com.obvavan.mobile.features.requestExperiences.adapter.UiExperiencesCard
import com.obvavan.mobile.redesign.thingsToDo.model.ThingsToDoExperienceUiModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import org.koin.compose.koinInject

import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.requestExperiences.experienceList.ExperienceListViewModel
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction
import com.obvavan.mobile.redesign.thingsToDo.ui.filter.ThingsToDoFilterBottomSheetFragment
import com.obvavan.mobile.redesign.thingsToDo.ui.landing.ThingsToDoViewModel
import com.obvavan.mobile.redesign.thingsToDo.ui.experiences.ExperienceCard
import com.obvavan.mobile.datamodule.data.thingsToDo.model.PrimaryExperienceType
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.FullScreenError
import com.obvavan.mobile.theme.FullScreenLoading
import com.obvavan.mobile.widget.compose.FSThingsToDoTopAppBar
import com.obvavan.mobile.widget.compose.FSThingsToDoTopAppBarAction
import com.obvavan.mobileapp.R

/**
 * Success layout. showHeader decides whether the bar shows the title or the search field, and
 * showFooter controls the bar's actions.
 */
@Composable
fun SuccessScreenContent(
    title: String,
    query: String,
    showHeader: Boolean,
    showFooter: Boolean,
    uiState: ThingsToDoViewAllViewModel.UiState.Success,
    showTopBar: Boolean,
    content: (@Composable () -> Unit)?,
    activityActionCallback: ActivityActionCallback
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(FSTheme.customColorsPalette.colorSurfacePalette.page),
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top
    ) {
        // When showTopBar is false, the caller's content takes the bar's place; if content is also
        // null, nothing is drawn above the grid.
        if (showTopBar) {
            // The bar stays visible when showHeader is false (searching); only its title is blanked.
            val displayTitle = if (showHeader) title else ""
            FSThingsToDoTopAppBar(
                title = displayTitle,
                query = query,
                topAppBarAction = object : FSThingsToDoTopAppBarAction {
                    override fun onQueryChange(query: String) {
                        activityActionCallback.onAction(ThingsToDoViewAllViewModel.OnQueryChangeActivityAction(query))
                    }

                    override fun onSearchClick() {
                        activityActionCallback.onAction(ThingsToDoViewAllViewModel.SearchIconClickAction)
                    }

                    override fun onCloseSearch() {
                        // Closing the search dispatches the action that expands the filter bottom
                        // sheet rather than a back or clear-query action.
                        activityActionCallback.onAction(ThingsToDoFilterBottomSheetFragment.Companion.ExpandFilterBottomSheetActivityAction)
                    }

                    override fun onBackClick() {
                        activityActionCallback.onAction(NavigateBackActivityAction)
                    }
                },
                // The view-all page shows its title; the search page shows the search field.
                isSearchVisible = !showHeader,
                showActions = showFooter,
            )
        } else {
            content?.invoke()
        }

        // Only Experience entries contribute cards, and within them only items that are
        // UiExperiencesCard; everything else is dropped. For example, groups holding 3 and 2 cards
        // plus one non-Experience entry yield 5 cards in group order.
        val allExperiences = uiState.experiences
            .filterIsInstance<ThingsToDoExperienceUiModel.Experience>()
            .flatMap { it.items }
            .filterIsInstance<UiExperiencesCard>()
        // The query is never matched against card names here. It only switches the list to name
        // order and enables the empty-state check below.
        val filteredItems = if (query.isNotEmpty()) {
            allExperiences.sortedBy { it.name }
        } else {
            allExperiences
        }

        // The no-results row appears only while a query is typed. With an empty query and no
        // cards, an empty grid is drawn instead.
        if (query.isNotEmpty() && filteredItems.isEmpty()) {
            EmptyStateContent()
        } else {
            // Two fixed columns, with extra bottom padding below the last row. On click, a
            // clickAction that is not an ExperienceListViewModel.SelectExperienceAction makes both
            // ids fall back to "". categoryId also serves as the enum constant name passed to
            // PrimaryExperienceType.valueOf, so it must equal one of that enum's names. Every
            // click reports position 0, whatever the card's place in the grid.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                contentPadding = PaddingValues(
                    start = FSTheme.FSDimens.padding.medium,
                    end = FSTheme.FSDimens.padding.medium,
                    top = FSTheme.FSDimens.padding.medium,
                    bottom = FSTheme.FSDimens.padding.xLarge
                ),
                verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.medium),
                horizontalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.medium),
                content = {
                    items(filteredItems) { card ->
                        ExperienceCard(
                            item = card,
                            onClick = {
                                val clickedAction = card.clickAction as? ExperienceListViewModel.SelectExperienceAction
                                activityActionCallback.onAction(
                                    ThingsToDoViewModel.SelectExperienceAction(
                                        productId = clickedAction?.productId ?: "",
                                        categoryId = clickedAction?.categoryId ?: "",
                                        experienceType = PrimaryExperienceType.valueOf(clickedAction?.categoryId ?: ""),
                                        rawExperience = card.rawExperience,
                                        position = 0
                                    )
                                )
                            }
                        )
                    }
                }
            )
        }
    }
}

/**
 * Centered alert icon and localized "no results" text, placed a large padding below the bar.
 */
@Composable
fun EmptyStateContent(modifier: Modifier = Modifier) {
    // Held in remembered state so the text survives recomposition. Outside previews it is
    // overwritten from the repository on every composition.
    var noResultsText by remember { mutableStateOf("") }
    // True while rendering in a layout preview. There the Koin lookup is skipped, so the text
    // stays empty.
    val isPreview = LocalInspectionMode.current

    if (!isPreview) {
        val textRepository = koinInject<TextRepository>()
        // Looked up by section "thingsToDo" and key "noResults" each time this composable runs.
        noResultsText = textRepository.getText("thingsToDo", "noResults")
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = FSTheme.FSDimens.padding.large),
        horizontalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.small, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon reuses the medium padding dimension as its size and matches the text color.
        Icon(
            painter = painterResource(id = R.drawable.ic_alert),
            contentDescription = "alertIcon",
            modifier = Modifier.size(FSTheme.FSDimens.padding.medium),
            tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
        )
        Text(
            text = noResultsText,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            style = FSTheme.FSTypography.bodyMediumRegular,
        )
    }
}

/**
 * Entry point. showTopBar defaults to true and content defaults to null, so a standard call gets
 * the search-capable bar.
 */
@Composable
fun ThingsToDoViewAllScreen(
    title: String,
    query: String,
    showHeader: Boolean,
    showFooter: Boolean,
    uiState: ThingsToDoViewAllViewModel.UiState,
    showTopBar: Boolean = true,
    content: (@Composable () -> Unit)? = null,
    activityActionCallback: ActivityActionCallback
) {

    // Branches over the three UiState kinds; no other state is handled.
    when (uiState) {
        is ThingsToDoViewAllViewModel.UiState.Loading -> {
            FullScreenLoading(
                backgroundColor  = FSTheme.customColorsPalette.colorSurfacePalette.page,
                indicatorColor  = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary
            )
        }
        is ThingsToDoViewAllViewModel.UiState.Error -> {
            // The error screen's button sends RetryButtonClickAction, leaving the reload to
            // whoever handles that action.
            FullScreenError { activityActionCallback.onAction(ThingsToDoViewAllViewModel.RetryButtonClickAction) }
        }
        is ThingsToDoViewAllViewModel.UiState.Success -> {
            // uiState is smart-cast to Success here, so SuccessScreenContent can read its
            // experiences directly.
            SuccessScreenContent(
                title = title,
                query = query,
                showHeader = showHeader,
                showFooter = showFooter,
                uiState = uiState,
                showTopBar = showTopBar,
                content = content,
                activityActionCallback = activityActionCallback
            )
        }
    }


}
