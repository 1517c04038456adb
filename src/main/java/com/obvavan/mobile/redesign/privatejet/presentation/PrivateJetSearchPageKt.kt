/*
 * Renders the private-jet journey search screen from two view models: one supplies landing content
 * with titles, the other supplies load state, the query, the selected tag and the filtered
 * journeys. PrivateJetSearchScreen collects their flows with lifecycle awareness and picks
 * loading, error or content from the journeys state. Content appears only once both models report
 * success. JourneySearchContent holds no state: it draws a search bar, a row of tag chips, and
 * either a no-results message or the journey list, and it passes every edit, tag tap and back
 * press up through callbacks.
 */
package com.obvavan.mobile.redesign.privatejet.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obvavan.mobile.kmp.features.bff.model.Journey
import com.obvavan.mobile.kmp.features.bff.model.PrivateJetSummaryResponse
import com.obvavan.mobile.kmp.features.bff.model.Tag
import com.obvavan.mobile.redesign.privatejet.data.SearchLabels
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.FullScreenLoading
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.PrivateJetError
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.TopOverlayBar
import com.obvavan.mobile.redesign.privatejet.presentation.components.searchpage.JourneyItem
import com.obvavan.mobile.redesign.privatejet.presentation.components.searchpage.SearchBar
import com.obvavan.mobile.redesign.privatejet.presentation.components.searchpage.TagChip
import com.obvavan.mobile.theme.FSTheme

/**
 * Wires the journeys model's flows and actions into JourneySearchContent and shows the shared
 * loading and error screens while data is not ready.
 */
@Composable
fun PrivateJetSearchScreen(
    viewModel: PrivateJetAllJourneysViewModel,
    jetViewModel: PrivateJetViewModel,
    onJourneyClick: (Journey) -> Unit,
    onBack: () -> Unit
) {
    // The landing state only provides the screen and filter titles; the journeys state alone
    // decides which branch is drawn.
    val contentState by jetViewModel.uiState.collectAsStateWithLifecycle()
    val journeysState by viewModel.uiState.collectAsStateWithLifecycle()
    val searchQuery by viewModel.searchQuery.collectAsStateWithLifecycle()
    val selectedTagId by viewModel.selectedTag.collectAsStateWithLifecycle()
    // Filtering by query and tag happens in the model, so this list is already narrowed, while the
    // tag row below is built from the unfiltered journeys.
    val filteredJourneys by viewModel.filteredJourneys.collectAsStateWithLifecycle()
    val labels = viewModel.searchLabels

    // System back calls clearAll before onBack, as the top bar's back callback further down does.
    BackHandler {
        viewModel.clearAll()
        onBack()
    }

    Box(modifier = Modifier.fillMaxSize()) {
        when (val currentData = journeysState) {
            is PrivateJetAllJourneysUiState.Loading -> {
                FullScreenLoading()
            }

            is PrivateJetAllJourneysUiState.Error -> {
                // Retry calls loadData on the journeys model, and back here calls onBack without
                // clearAll.
                PrivateJetError(
                    errorData = currentData.errorData,
                    onRetry = viewModel::loadData,
                    onBack = onBack
                )
            }

            is PrivateJetAllJourneysUiState.Success -> {
                // The safe cast gives null for any landing state other than Success, so loaded
                // journeys still show the spinner until landing data arrives, for example when the
                // landing state is an error.
                val landingData = (contentState as? PrivateJetUiState.Success)?.data
                if (landingData != null) {
                    // Distinct tags of all journeys, sorted by name
                    val allTags = currentData.data.journeys.orEmpty()
                        .flatMap { it.tags.orEmpty() }
                        .distinctBy { it.id }
                        .sortedBy { it.title?.lowercase().orEmpty() }
                    JourneySearchContent(
                        data = landingData,
                        journeys = filteredJourneys,
                        allTags = allTags,
                        query = searchQuery,
                        selectedTagId = selectedTagId,
                        onQueryChange = viewModel::onQueryChange,
                        onSearchSubmit = { viewModel.onQueryChange(it) },
                        onTagSelected = viewModel::onTagSelected,
                        onBack = { viewModel.clearAll(); onBack() },
                        labels = labels,
                        onJourneyClick = onJourneyClick
                    )
                } else {
                    FullScreenLoading()
                }
            }
        }
    }
}

/**
 * Draws the search bar, tag row and results beneath an overlay top bar, taking all values as
 * parameters and sending every action back through the callbacks.
 */
@Composable
fun JourneySearchContent(
    data: PrivateJetSummaryResponse,
    journeys: List<Journey>,
    allTags: List<Tag>,
    query: String,
    selectedTagId: String?,
    onQueryChange: (String) -> Unit,
    onSearchSubmit: (String) -> Unit,
    onTagSelected: (String?) -> Unit,
    onBack: () -> Unit,
    labels: SearchLabels,
    onJourneyClick: (Journey) -> Unit
) {
    // Missing global or search sections fall back to empty titles instead of failing.
    val allJourneysTitle = data.global?.search?.allFilter?.title ?: ""
    val screenTitle = data.global?.search?.title ?: ""

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(FSTheme.customColorsPalette.colorSurfacePalette.base),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 72.dp),
        ) {
            SearchBar(query, onQueryChange, onSearchSubmit, Modifier, labels)

            LazyRow(
                contentPadding = PaddingValues(
                    horizontal = FSTheme.FSDimens.spacing.s16,
                    vertical = FSTheme.FSDimens.spacing.s16
                ),
                horizontalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.s8)
            ) {
                // A chip is selected only when its id equals selectedTagId, so no chip is
                // highlighted while that id is null.
                items(allTags) { tag ->
                    TagChip(
                        label = tag.title.orEmpty(),
                        allJourneysTitle = allJourneysTitle,
                        iconName = tag.icon.orEmpty(),
                        onClick = {
                            onTagSelected(tag.id)
                        },
                        selected = selectedTagId == tag.id
                    )
                }
            }

            // The message shows whenever the filtered list is empty, whether the filters matched
            // nothing or there were no journeys at all.
            if (journeys.isEmpty()) {
                Box(modifier = Modifier.fillMaxSize()) {
                    Text(
                        text = labels.noResultsText,
                        style = FSTheme.FSTypography.headlineMedium,
                        color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                        modifier = Modifier.padding(
                            horizontal = FSTheme.FSDimens.spacing.s16,
                            vertical = FSTheme.FSDimens.spacing.s8
                        ),
                    )
                }
            } else {
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    items(journeys) { journey ->
                        JourneyItem(
                            journey = journey,
                            onJourneyClick = onJourneyClick
                        )
                        // A divider follows every item, including the last one in the list.
                        HorizontalDivider(
                            modifier = Modifier.padding(horizontal = FSTheme.FSDimens.spacing.s12),
                            color = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary
                        )
                    }
                }
            }
        }

        // Top bar over the content, below the system insets
        TopOverlayBar(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.safeDrawing)
                .height(FSTheme.dimens.buttonHeight)
                .align(Alignment.TopCenter),
            title = screenTitle,
            onBack = onBack,
            startColor = FSTheme.customColorsPalette.colorSurfacePalette.base
        )
    }
}
