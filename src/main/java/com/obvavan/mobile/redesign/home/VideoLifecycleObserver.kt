/*
 * Ties the player held by a VideoState to a lifecycle: it is set up on start and released on stop,
 * and each change is mirrored into a Compose MutableState so composables see the current player or
 * null.
 */
package com.obvavan.mobile.redesign.home

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import com.obvavan.mobile.redesign.exoPlayer.VideoState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class VideoLifecycleObserver(
    private val context: Context,
    private val playerState: MutableState<ExoPlayer?>,
    private val videoState: VideoState,
    private val scope: CoroutineScope
) : (LifecycleOwner, Lifecycle.Event) -> Unit {
    override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Setup runs in a coroutine, so playerState is updated only some time after ON_START
            // returns.
            Lifecycle.Event.ON_START -> scope.launch {
                videoState.initPlayer(context)
                // The cast throws if initPlayer leaves a player that is not an ExoPlayer.
                playerState.value = videoState.player as ExoPlayer?
            }
            Lifecycle.Event.ON_STOP -> {
                // The player is released before both references are cleared, so neither one keeps
                // pointing at a released player.
                videoState.player?.release()
                videoState.player = null
                playerState.value = null
            }
            else -> Unit
        }
    }
}
