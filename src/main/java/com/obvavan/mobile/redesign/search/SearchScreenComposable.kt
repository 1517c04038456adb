/*
 * Renders the search screen in Compose, choosing a full-screen loading view, an error view or the
 * result list from the UI state. User interactions are passed on as actions through the
 * ActivityActionCallback, either directly or through adapters and click handlers built around it.
 * The result list draws property, region and no-result models in list order. Title, query, focus,
 * items and filter type all come from the caller, and the only state held here is the remembered
 * click handlers.
 */
package com.obvavan.mobile.redesign.search

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.features.bookingFlow.searchDestination.recyclerview.UiBFDestination
import com.obvavan.mobile.features.bookingFlow.searchDestination.recyclerview.UiBFRegion
import com.obvavan.mobile.redesign.search.SearchViewModel.UiState
import com.obvavan.mobile.redesign.search.model.SearchUiModel
import com.obvavan.mobile.redesign.search.ui.FilterItemType
import com.obvavan.mobile.redesign.search.ui.NoResultItem
import com.obvavan.mobile.redesign.search.ui.PropertyListItem
import com.obvavan.mobile.redesign.search.ui.RegionListItem
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.FullScreenError
import com.obvavan.mobile.theme.FullScreenLoading

/**
 * Only the Success branch uses title, focused, query, items and the filter type; the loading and
 * error branches ignore them.
 */
@Composable
fun SearchScreen(
    title: String,
    focused: Boolean,
    uiState: UiState,
    query: String,
    items: List<SearchUiModel>,
    selectedFilterItemType: FilterItemType,
    activityActionCallback: ActivityActionCallback,
) {
    // On error, the retry button sends OnRetryActivityAction through the same callback that the
    // success content uses.
    when (uiState) {
        is UiState.Loading -> FullScreenLoading(
            backgroundColor = FSTheme.customColorsPalette.colorSurfacePalette.page,
            indicatorColor = FSTheme.customColorsPalette.colorSurfacePalette.accent,
        )
        is UiState.Success -> {
            SuccessScreenContent(
                title = title,
                focused = focused,
                query = query,
                selectedFilterItemType = selectedFilterItemType,
                items = items,
                activityActionCallback = activityActionCallback,
            )
        }

        is UiState.Error -> FullScreenError(
            onRetry = { activityActionCallback.onAction(SearchViewModel.OnRetryActivityAction) },
        )
    }
}

@Composable
fun SuccessScreenContent(
    title: String,
    focused: Boolean,
    query: String,
    selectedFilterItemType: FilterItemType,
    items: List<SearchUiModel>,
    activityActionCallback: ActivityActionCallback,
) {
    // The filter icon is shown only while the search field is not focused, and the current query
    // is passed into the bar as resume.
    Scaffold(
        topBar = {
            SearchTopAppBar(
                title = title,
                showFilter = !focused,
                resume = query,
                filterAction = { activityActionCallback.onAction(SearchViewModel.OnFilterIconClickActivityAction) },
                onQueryChange = ActivityActionAdapter(activityActionCallback, 1),
                onFocusChange = ActivityActionAdapter(activityActionCallback, 2),
                onBack = SearchActionCallback(activityActionCallback, 1) as () -> Unit,
            )
        },
        modifier = Modifier.fillMaxSize(),
        content = { paddingValues ->
            key(selectedFilterItemType) {
                // The list sits inside key(selectedFilterItemType), so a filter change makes
                // Compose treat it as new content and drop its remembered state, such as scroll
                // position and cached handlers.
                LazyColumn(
                    modifier = Modifier
                        .padding(top = paddingValues.calculateTopPadding())
                        .fillMaxSize(),
                ) {
                    // Dividers go under every row except the last. With three items lastIndex is
                    // 2, so rows 0 and 1 get a divider. An empty list emits no rows.
                    itemsIndexed(items) { index, item ->
                        when (item) {
                            is SearchUiModel.PropertyUiModel -> {
                                PropertyListItem(
                                    modifier = Modifier.padding(
                                        horizontal = FSTheme.FSDimens.padding.large
                                    ),
                                    item = item.propertyListItem,
                                    showDivider = (index != items.lastIndex),
                                    onPropertyItemClick = remember(activityActionCallback, item) {
                                        // The handler is remembered per callback and property
                                        // model, so it is rebuilt only when either one changes.
                                        // The outer lambda turns the clicked destination into its
                                        // property code.
                                        PropertyItemClickHandler(activityActionCallback, item)
                                    }.let { handler -> { destination: UiBFDestination -> handler(destination.propertyCode) } }
                                )
                            }

                            is SearchUiModel.RegionUiModel -> {
                                RegionListItem(
                                    modifier = Modifier.padding(
                                        horizontal = FSTheme.FSDimens.padding.large
                                    ),
                                    item = item.regionListItem,
                                    showDivider = (index != items.lastIndex),
                                    onRegionItemClick = remember(activityActionCallback) {
                                        // This is keyed on the callback alone because the region
                                        // handler holds no item data. The region name is taken
                                        // from the clicked UiBFRegion.
                                        RegionItemClickHandler(activityActionCallback)
                                    }.let { handler -> { region: UiBFRegion -> handler(region.regionName) } }
                                )
                            }

                            is SearchUiModel.NoResultUiModel -> {
                                // This row gets only the model's message, with no click callback,
                                // modifier or divider flag.
                                NoResultItem(
                                    text = item.message
                                )
                            }

                            else -> {}
                        }
                    }
                }
            }
        }
    )
}
