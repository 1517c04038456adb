package com.obvavan.mobile.features.endlessItinerary.presentation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier

import com.obvavan.core.presentation.ActivityActionCallback

class EndlessItineraryContent(
    val viewModel: EndlessItineraryViewModel,
    val pullToRefreshState: PullToRefreshState,
    val isRefreshingState: State<Boolean>,
    val enabled: Boolean,
    val selectionState: MutableState<*>,
    val onRefresh: Function<Unit>,
    val contentState: State<*>,
    val scrollIndexState: MutableIntState,
    val texts: UiEndlessItineraryStaticTexts,
    val actionCallback: ActivityActionCallback
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(paddingValues: PaddingValues, composer: Composer, flags: Int) {
        val paddingValues2 = paddingValues
        val i = flags
        val stabilityInferred: Int
        // When bits 1–2 of flags are zero, the caller gave no change information for
        // paddingValues, so it is checked here: 4 if it changed, 2 if not.
        if ((flags and 6) == 0) {
            stabilityInferred = i or if (composer.changed(paddingValues2)) 4 else 2
        } else {
            stabilityInferred = i
        }
        // The body is skipped only when the masked bits equal 18 and the composer is skipping.
        // Example: flags 16 with unchanged padding gives 18, which may skip. Flags 0 gives 2,
        // which always composes.
        if ((stabilityInferred and 19) != 18 || !composer.skipping) {
            val height = Modifier.padding(paddingValues2).fillMaxSize()

            val isRefreshing = isRefreshingState.value
            val viewModelChanged = composer.changedInstance(viewModel)

            var refreshAction = composer.rememberedValue()

            // Remembered refresh callback, recreated when the view model instance changes
            if (viewModelChanged || refreshAction === Composer.Empty) {
                refreshAction = DeferredAction(viewModel, 0)
                composer.updateRememberedValue(refreshAction)
            }

            // paddingValues is applied to the box modifier and is also handed to the content.
            PullToRefreshBox(isRefreshing, refreshAction as () -> Unit, height,
                pullToRefreshState, null, composableLambda(composer, 221313894, true,
                    PullToRefreshStateProvider(
                    2, pullToRefreshState, isRefreshingState
                )
                ), composableLambda(composer, -2129681497, true,
                    PullToRefreshContent(
                    enabled, viewModel, selectionState, onRefresh,
                    contentState, scrollIndexState, texts, paddingValues2, actionCallback
                )
                ),
                composer, 1769472, 16)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
