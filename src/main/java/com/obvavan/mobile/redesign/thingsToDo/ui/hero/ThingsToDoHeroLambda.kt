/*
 * Ties the hero carousel to the screen's lifecycle. A lifecycle observer stops the carousel on
 * ON_STOP and starts it again on ON_START, and each call is launched in a coroutine scope bound to
 * this composition. The observer is added when the composable enters composition or the lifecycle
 * owner changes, and it is removed on dispose.
 */
package com.obvavan.mobile.redesign.thingsToDo.ui.hero

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.obvavan.mobile.redesign.exoPlayer.VideoState
import kotlinx.coroutines.launch

@Composable
private fun SetupLifecycle(
    videoState: VideoState,
    context: Context,
    currentPage: MutableState<Int>
) {

    // This scope is cancelled when SetupLifecycle leaves composition, so a start or stop launched
    // just before disposal may not finish.
    val scope = rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current

    // Stops the carousel when the screen stops and starts it again when the screen starts
    val onLifecycleEvent: (LifecycleOwner, Lifecycle.Event) -> Unit = { _, event ->
        when (event) {
            Lifecycle.Event.ON_STOP -> {
                scope.launch {
                    stopHeroCarousel(videoState)
                }
            }
            Lifecycle.Event.ON_START -> {
                scope.launch {
                    startHeroCarousel(videoState, context, currentPage)
                }
            }
            else -> Unit
        }
    }

    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { owner, event -> onLifecycleEvent(owner, event) }
        // A lifecycle that is already started replays ON_START to a newly added observer, so the
        // carousel starts as soon as the observer is registered.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
