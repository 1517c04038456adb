package com.obvavan.mobile.redesign.home.v2.presentation.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.media3.common.Player
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommEmailPage.MutableStateSetter
import com.obvavan.mobile.redesign.home.v2.model.HomeScreenUiState

/**
 * Renders the home content as an item of the home screen's lazy list.
 */
class HomeScreenItemRenderer(
    val uiState: HomeScreenUiState,
    val textRepository: TextRepository,
    val onCardAction: (Any?) -> Unit,
    val playerState: MutableState<Player?>,
    val listIndexState: SnapshotMutableIntStateImpl,
    val visibilityState: MutableState<Any?>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // Reading these states during composition makes this item recompose when the player or the
        // int state changes.
        val focusedPlayer = playerState.value
        // True only when the int state reads exactly 0.
        val isVisible = listIndexState.c() == 0
        // Remembered so HomeContent receives the same setter instance across recompositions
        // instead of a new one each pass.
        val toggleHeroCardVisibility = remember { MutableStateSetter(7, visibilityState) }

        HomeContent(
            modifier = scope.b(Modifier),
            uiState = uiState,
            textRepository = textRepository,
            player = focusedPlayer,
            isVisible = isVisible,
            toggleHeroCardVisibility = toggleHeroCardVisibility,
            onCardAction = onCardAction
        )
    }
}
