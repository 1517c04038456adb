/*
 * Shows a Compose modal bottom sheet on top of an Android View hierarchy.
 * showBottomSheetInFragment finds the activity's content frame and passes it to
 * attachBottomSheetToGroup, which adds a new ComposeView that hosts BottomSheetWrapper inside the
 * theme. The wrapper starts Hidden and opens the sheet once after the given delay. It closes the
 * sheet on a back press or when content calls its hideSheet callback. On returning to Hidden, it
 * removes its own ComposeView from the parent and runs extraActionOnDismiss, so each call adds one
 * view that removes itself.
 */
package com.obvavan.mobile.widget.compose

import android.view.View
import android.view.ViewGroup

import androidx.activity.compose.BackHandler
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * parent must be the group that composeView was added to, because dismissal calls
 * parent.removeView(composeView).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomSheetWrapper(
    parent: ViewGroup,
    composeView: ComposeView,
    isSkipHalfExpanded: Boolean,
    timeMillisDelay: Long,
    extraActionOnDismiss: () -> Unit = {},
    content: @Composable (hideSheet: () -> Unit) -> Unit
) {
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        skipHalfExpanded = isSkipHalfExpanded
    )
    // The flag is remembered so it survives recomposition, and once set it stays true, which makes
    // any later Hidden count as a dismissal.
    val isSheetOpened = remember { mutableStateOf(false) }
                    // Background content is empty, so only the sheet and its scrim draw over the
                    // views beneath.
                    ModalBottomSheetLayout(
                        sheetContent = {
                            content {
                                // This is passed to content as hideSheet. extraActionOnDismiss
                                // runs from the effect below, once the sheet reaches Hidden.
                                scope.launch {
                                    sheetState.hide()
                                }
                            }
                        },
                        sheetState = sheetState,
                        sheetBackgroundColor = Color.White,
                        content = {}
                    )

    // Back presses are intercepted while this composition is active and animate the sheet closed
    // instead of leaving the screen, which then leads to the dismissal branch below.
    BackHandler {
        scope.launch {
            sheetState.hide()
        }
    }
    // The first Hidden state opens the sheet after the delay; a later one means it was dismissed.
    LaunchedEffect(key1 = sheetState.currentValue) {
        when (sheetState.currentValue) {
            ModalBottomSheetValue.Hidden -> {
                if (isSheetOpened.value) {
                    parent.removeView(composeView)
                    extraActionOnDismiss()
                } else {
                    isSheetOpened.value = true
                    // With the default delay of 0 the sheet starts opening right after the first
                    // composition.
                    delay(timeMillisDelay)
                    sheetState.show()
                }
            }

            else -> Unit
        }
    }
}

fun attachBottomSheetToGroup(
    group: ViewGroup,
    isSkipHalfExpanded: Boolean,
    timeMillisDelay: Long,
    extraActionOnDismiss: () -> Unit = {},
    content: @Composable (hideSheet: () -> Unit) -> Unit
) {
    val composeView = ComposeView(group.context)
    composeView.setContent {
        // a fresh composition: the sheets read the theme's palette, following the dark mode setting
        ProvideFSThemeWithDarkMode {
        BottomSheetWrapper(group, composeView, isSkipHalfExpanded, timeMillisDelay, extraActionOnDismiss, content)
        }
    }
    group.addView(composeView)
}

fun Fragment.showBottomSheetInFragment(
    isSkipHalfExpanded: Boolean = false,
    timeMillisDelay: Long = 0L,
    extraActionOnDismiss: () -> Unit = {},
    content: @Composable (hideSheet: () -> Unit) -> Unit
) {                    val group = requireActivity().findViewById<View>(android.R.id.content) as ViewGroup
    // The content frame is used so the sheet overlays the whole activity; requireActivity throws
    // if the fragment is not attached.
    attachBottomSheetToGroup(group, isSkipHalfExpanded, timeMillisDelay, extraActionOnDismiss, content)
}
