/*
 * Binds two video players to a lifecycle through its Function2 signature, so an instance can be
 * passed wherever an owner and event callback is expected. On start it initializes both players in
 * a coroutine and publishes them to the Compose state holders. On destroy it releases both players
 * and clears every reference to them. All other events are ignored.
 */
package com.obvavan.mobile.redesign.home.v2.presentation.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.Player
import com.obvavan.mobile.redesign.exoPlayer.StayMediaState
import com.obvavan.mobile.redesign.exoPlayer.VideoState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VideoLifecycleObserver(
    val videoState: VideoState,
    val stayMediaState: StayMediaState,
    val scope: CoroutineScope,
    val playbackState: MutableState<Player?>,
    val trackingState: MutableState<Player?>,
    val context: Context
) : Function2<LifecycleOwner, Lifecycle.Event, Unit> {
    override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                // Each player is released before its reference is nulled, so the release still
                // reaches the instance.
                videoState.player?.release()
                videoState.player = null

                stayMediaState.player?.release()
                stayMediaState.player = null

                // Cleared so readers of these states stop receiving the released players.
                playbackState.value = null
                trackingState.value = null
            }

            Lifecycle.Event.ON_START -> {

                // The steps run in order inside one coroutine. Each state holder is assigned only
                // after its initPlayer call, so it receives whatever player that call left in the
                // state object, with the video player handled before the stay media player.
                scope.launch {
                    videoState.initPlayer(context)
                    playbackState.value = videoState.player
                    stayMediaState.initPlayer(context)
                    trackingState.value = stayMediaState.player
                }
            }

            else -> {}
        }
    }
}
