package com.obvavan.mobile.widget.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A Composable function that hooks into a LifecycleOwner's lifecycle events and invokes a callback for each event.
 *
 * @param owner The LifecycleOwner to observe. Defaults to the owner provided by [LocalLifecycleOwner.current].
 * @param onEvent A lambda function that will be called with the LifecycleOwner and the current Lifecycle.Event.
 */
@Composable
fun ComposableLifecycle(
    owner: LifecycleOwner = LocalLifecycleOwner.current,
    onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit
) {
    // The DisposableEffect block registers a lifecycle observer on entering the composition and whenever the owner changes.
    DisposableEffect(owner) {
        // Create a LifecycleEventObserver to react to lifecycle changes.
        val observer = LifecycleEventObserver { _, event ->
            // Invoke the provided lambda with the observed LifecycleOwner and the current event.
            onEvent(owner, event)
        }
        // On registration the lifecycle replays events up to its current state, so onEvent may get
        // several calls at once. The observer keeps the onEvent from when the effect last ran.
        owner.lifecycle.addObserver(observer)

        // Removes the observer when this leaves the composition or the owner changes, so no
        // observer outlives its composable.
        ComposableLifecycleDisposable(owner, observer)
    }
}
