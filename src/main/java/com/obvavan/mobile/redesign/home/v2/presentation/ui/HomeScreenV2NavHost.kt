/*
 * Chooses the V2 home content from HomeViewModelV2's screen state: a loading animation, the home
 * screen, or an error screen with retry. Screen state and refreshing are collected with lifecycle
 * awareness, and video and stay media state are passed straight to the content.
 */
package com.obvavan.mobile.redesign.home.v2.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.redesign.home.v2.model.HomeScreenEvent
import com.obvavan.mobile.redesign.home.v2.model.HomeScreenState
import com.obvavan.mobile.redesign.home.v2.presentation.HomeViewModelV2
import com.obvavan.mobile.widget.compose.ErrorScreenData
import com.obvavan.mobile.widget.compose.FSErrorScreen
import com.obvavan.mobile.widget.compose.FSLottieLoadingContent
import org.koin.androidx.compose.koinViewModel

@Composable
fun HomeScreenV2NavHost(
    viewModel: HomeViewModelV2 = koinViewModel(),
    onNavigate: (Any) -> Unit,
    textRepository: TextRepository
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes with the latest value.
    val screenStateState by viewModel.screenState.collectAsStateWithLifecycle()
    val isRefreshing by viewModel.refreshing.collectAsStateWithLifecycle()
    val videoState = viewModel.videoState.value
    val stayMediaState = viewModel.stayMediaState

    when (val screenState = screenStateState) {
        is HomeScreenState.Loading -> {
            FSLottieLoadingContent()
        }
        is HomeScreenState.Success -> {
            // The Unit key runs this once each time Success enters composition, so leaving for
            // Loading or Error and coming back sends the view event again.
            LaunchedEffect(Unit) {
                viewModel.onEvent(HomeScreenEvent.TrackHomeScreenView)
            }
            // A screen event first reaches the view model; every event then goes to the outer onNavigate.
            HomeScreenV2(
                uiState = screenState.content,
                textRepository = textRepository,
                videoState = videoState,
                stayMediaState = stayMediaState,
                onEvent = { event ->
                    if (event is HomeScreenEvent) viewModel.onEvent(event)
                    onNavigate(event)
                },
                isRefreshing = isRefreshing
            )
        }
        is HomeScreenState.Error -> FSErrorScreen(
            errorScreenData = ErrorScreenData(),
            buttonClick = { viewModel.onEvent(HomeScreenEvent.Reload) },
            navigateBack = {},
        )
    }
}
