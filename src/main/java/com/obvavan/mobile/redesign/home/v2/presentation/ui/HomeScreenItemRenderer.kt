/*
 * Adapts home screen state into one lazy-list item. The constructor captures the UI state, the
 * text source, the event callback and three shared Compose state holders, and invoke reads those
 * holders on each composition and passes the results to HomePageContent.
 */
package com.obvavan.mobile.redesign.home.v2.presentation.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.media3.common.Player
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.redesign.home.v2.model.ActiveStayMedia
import com.obvavan.mobile.redesign.home.v2.model.HomeScreenUiState

/**
 * Renders the home content as an item of the home screen's lazy list.
 */
class HomeScreenItemRenderer(
    val uiState: HomeScreenUiState,
    val textRepository: TextRepository,
    val onCardAction: (Any?) -> Unit,
    val playerState: MutableState<Player?>,
    val listIndexState: MutableIntState,
    val visibilityState: MutableState<ActiveStayMedia?>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Reading the player state during composition means a new player assigned elsewhere
        // recomposes this item with it.
        val focusedPlayer = playerState.value
        // The content is active only while the index state holds 0. Any other index passes false.
        val isVisible = listIndexState.intValue == 0
        // Remembered so HomePageContent receives the same setter instance across recompositions
        // instead of a new one each pass.
        val toggleHeroCardVisibility = remember { { media: ActiveStayMedia? -> visibilityState.value = media } }

        // fillParentMaxSize needs the LazyItemScope receiver, so the item is sized to the lazy
        // list's own bounds.
        HomePageContent(
            modifier = with(scope) { Modifier.fillParentMaxSize() },
            uiState = uiState,
            textRepository = textRepository,
            player = focusedPlayer,
            isActive = isVisible,
            onActiveStayMediaChange = toggleHeroCardVisibility,
            onEvent = onCardAction
        )
    }
}
