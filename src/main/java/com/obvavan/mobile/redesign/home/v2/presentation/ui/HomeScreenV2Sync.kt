/*
 * Creates the promo video player and the stay media player with the given context, then publishes
 * both players into the compose states that the list pages read from.
 */
package com.obvavan.mobile.redesign.home.v2.presentation.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import com.obvavan.mobile.redesign.exoPlayer.StayMediaState
import com.obvavan.mobile.redesign.exoPlayer.VideoState

/**
 * Player state sync.
 */
internal suspend fun homeScreenV2Sync(
    videoState: VideoState,
    context: Context,
    stayMediaState: StayMediaState,
    player: MutableState<Player?>,
    stayPlayer: MutableState<Player?>
) {
    // Initialize standard video player and stay media player
    videoState.initPlayer(context)
    stayMediaState.initPlayer(context)

    // These assignments come after both initPlayer calls, so the states hold whatever players
    // those calls left behind.
    player.value = videoState.player
    stayPlayer.value = stayMediaState.player
}
