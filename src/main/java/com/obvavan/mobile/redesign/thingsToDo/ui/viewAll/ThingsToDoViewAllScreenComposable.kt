package com.obvavan.mobile.redesign.thingsToDo.ui.viewAll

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
 * Draws the success state: either the search top bar or caller-supplied content, then the
 * experience grid or a no-results message.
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
            .background(FSTheme.customColorsPalette.background.primary),
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top
    ) {
        if (showTopBar) {
            // The bar stays visible when uiState.showTitle is false; only its title is blanked.
            val displayTitle = if (uiState.showTitle) title else ""
            FSThingsToDoTopAppBar(
                title = displayTitle,
                query = query,
                onAction = object : FSThingsToDoTopAppBarAction {
                    override fun onQueryChange(query: String) {
                        activityActionCallback.onAction(ThingsToDoViewAllViewModel.OnQueryChangeActivityAction(query))
                    }

                    override fun onSearchClick() {
                        activityActionCallback.onAction(ThingsToDoViewAllViewModel.SearchIconClickAction)
                    }

                    override fun onCloseSearch() {
                        // Closing the search sends the action that expands the filter bottom sheet
                        // rather than a close action.
                        activityActionCallback.onAction(ThingsToDoFilterBottomSheetFragment.Companion.ExpandFilterBottomSheetActivityAction)
                    }

                    override fun onBackClick() {
                        activityActionCallback.onAction(NavigateBackActivityAction)
                    }
                },
                showHeader = showHeader,
                showFooter = showFooter
            )
        } else {
            // Caller content takes the top bar's place only when showTopBar is false; a null
            // content draws nothing there.
            content?.invoke()
        }

        // Items from every group are merged into one grid. With groups of 3 and 2 items, five
        // cards are shown, in group order.
        val allExperiences = uiState.experiences.flatMap { it.items }
        // The query only changes ordering here, sorting by name while a search is active. The
        // list's contents come from uiState as given.
        val filteredItems = if (query.isNotEmpty()) {
            allExperiences.sortedBy { it.name }
        } else {
            allExperiences
        }

        // The no-results message needs both an active query and an empty list. An empty list with
        // an empty query renders an empty grid instead.
        if (query.isNotEmpty() && filteredItems.isEmpty()) {
            EmptyStateContent()
        } else {
            // Each click sends productId and categoryId from the card's SelectExperienceAction, or
            // "" when the card carries another action type. PrimaryExperienceType.valueOf throws
            // IllegalArgumentException unless categoryId exactly matches a constant name. Position
            // is always 0.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                contentPadding = PaddingValues(
                    start = FSTheme.FSDimens.spacing.medium,
                    end = FSTheme.FSDimens.spacing.medium,
                    top = FSTheme.FSDimens.spacing.medium,
                    bottom = FSTheme.FSDimens.spacing.extraLarge
                ),
                verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.medium),
                horizontalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.medium),
                content = {
                    items(filteredItems) { card ->
                        ExperienceCard(
                            card = card,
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

@Composable
fun EmptyStateContent(modifier: Modifier = Modifier) {
    // Starts empty, so previews and the first frame show a blank message until the repository text
    // is read.
    var noResultsText by remember { mutableStateOf("") }
    val isPreview = LocalInspectionMode.current

    // Koin is not consulted in inspection mode, so previews render without a TextRepository.
    if (!isPreview) {
        val textRepository = koinInject<TextRepository>()
        // This runs on every recomposition outside preview and overwrites the remembered value
        // each time.
        noResultsText = textRepository.getText("thingsToDo", "noResults")
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = FSTheme.FSDimens.spacing.large),
        horizontalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.small, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_alert),
            contentDescription = "alertIcon",
            modifier = Modifier.size(FSTheme.FSDimens.spacing.medium),
            tint = FSTheme.customColorsPalette.content.primary
        )
        Text(
            text = noResultsText,
            color = FSTheme.customColorsPalette.content.primary,
            style = FSTheme.FSTypography.body,
        )
    }
}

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

    // Loading and Error take over the full screen, so the top bar and caller content are shown
    // only on Success.
    when (uiState) {
        is ThingsToDoViewAllViewModel.UiState.Loading -> {
            FullScreenLoading(
                backgroundColor  = FSTheme.customColorsPalette.background.primary,
                progressColor  = FSTheme.customColorsPalette.content.secondary
            )
        }
        is ThingsToDoViewAllViewModel.UiState.Error -> {
            // Retry only dispatches RetryButtonClickAction; the state changes only when a new
            // uiState is passed in.
            FullScreenError { activityActionCallback.onAction(ThingsToDoViewAllViewModel.RetryButtonClickAction) }
        }
        is ThingsToDoViewAllViewModel.UiState.Success -> {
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
