/*
 * Exposes keyboard visibility to Compose as state: a remembered Keyboard state, starting as
 * Closed, is given to a KeyboardStateListener that is registered for the current view's global
 * layout events, and callers read the returned state.
 */
package com.obvavan.mobile.utilities.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView

@Composable
fun keyboardAsState(): MutableState<Keyboard> {
    val keyboardState = remember { mutableStateOf(Keyboard.Closed) }
    val view = LocalView.current

    // Keyed on the view, so a new view gets a fresh listener, and onDispose unregisters the old
    // one so it no longer writes to this state.
    DisposableEffect(view) {
        val listener = KeyboardStateListener(
            view,
            keyboardState,
        )
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)

        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
    return keyboardState
}

/**
 * Keyboard visibility as reported by KeyboardStateListener.
 */
enum class Keyboard {
    Opened,
    Closed
}
